/*
 * Supplies SimpleMemoryCache objects to Dagger through one shared, stateless factory; get() and
 * newInstance() both build a fresh cache with its no-argument constructor on every call.
 */
package com.briderix.pie.data.memory;

import dagger.internal.Factory;

public final class SimpleMemoryCache_Factory implements Factory<SimpleMemoryCache> {
  private static final SimpleMemoryCache_Factory INSTANCE = new SimpleMemoryCache_Factory();

  @Override
  public SimpleMemoryCache get() {
    return newInstance();
  }

  public static SimpleMemoryCache_Factory create() {
    return INSTANCE;
  }

  public static SimpleMemoryCache newInstance() {
    return new SimpleMemoryCache();
  }
}
