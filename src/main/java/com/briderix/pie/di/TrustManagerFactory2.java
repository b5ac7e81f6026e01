/*
 * Exposes AppModule.provideX509TrustManager to Dagger as a factory with no inputs. The
 * X509TrustManager it produces is the type that SslContextFactory and OkHttpClientFactory take as
 * input.
 */
package com.briderix.pie.di;

import javax.net.ssl.X509TrustManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TrustManagerFactory2 implements Factory<X509TrustManager> {
  private final AppModule module;

  public TrustManagerFactory2(AppModule module) {
    this.module = module;
  }

  @Override
  public X509TrustManager get() {
    return provideTrustManager(module);
  }

  public static TrustManagerFactory2 create(AppModule module) {
    return new TrustManagerFactory2(module);
  }

  public static X509TrustManager provideTrustManager(AppModule instance) {
    // A null trust manager throws a NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provideX509TrustManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
