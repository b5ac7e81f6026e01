/*
 * Wraps AppModule.provideMoshi as a Dagger factory with no dependencies of its own; each get()
 * calls the module afresh, and a null result throws a NullPointerException.
 */
package com.briderix.pie.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoshiFactory implements Factory<Moshi> {
  private final AppModule module;

  public MoshiFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }

  public static MoshiFactory create(AppModule module) {
    return new MoshiFactory(module);
  }

  public static Moshi provideMoshi(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMoshi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
