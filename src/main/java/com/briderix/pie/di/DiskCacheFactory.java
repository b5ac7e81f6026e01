/*
 * Produces the DiskCache for Dagger. get() resolves Moshi, then calls AppModule.provideDiskCache
 * through the static helper, which callers that already hold a module and a Moshi can also use
 * directly.
 */
package com.briderix.pie.di;

import com.briderix.arch.data.DiskCache;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiskCacheFactory implements Factory<DiskCache> {
  private final AppModule module;

  private final Provider<Moshi> moshiProvider;

  public DiskCacheFactory(AppModule module, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public DiskCache get() {
    return provideDiskCache(module, moshiProvider.get());
  }

  public static DiskCacheFactory create(AppModule module, Provider<Moshi> moshiProvider) {
    return new DiskCacheFactory(module, moshiProvider);
  }

  public static DiskCache provideDiskCache(AppModule instance, Moshi moshi) {
    // A null from the module is turned into a NullPointerException here instead of being injected.
    return Preconditions.checkNotNull(
        instance.provideDiskCache(moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
