/*
 * Supplies OkHttpClient to Dagger by resolving an X509TrustManager and an SSLContext and passing
 * both to AppModule.provideOkHttpClient. Both are fetched from separate providers on every get(),
 * and the factory stores no client between calls.
 */
package com.briderix.pie.di;

import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<X509TrustManager> trustManagerProvider;

  private final Provider<SSLContext> sslContextProvider;

  public OkHttpClientFactory(AppModule module,
      Provider<X509TrustManager> trustManagerProvider, Provider<SSLContext> sslContextProvider) {
    this.module = module;
    this.trustManagerProvider = trustManagerProvider;
    this.sslContextProvider = sslContextProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the trust manager provider runs before the SSL
    // context provider, and any provider with side effects sees that order.
    return provideOkHttpClient(module, trustManagerProvider.get(), sslContextProvider.get());
  }

  public static OkHttpClientFactory create(AppModule module,
      Provider<X509TrustManager> trustManagerProvider, Provider<SSLContext> sslContextProvider) {
    return new OkHttpClientFactory(module, trustManagerProvider, sslContextProvider);
  }

  public static OkHttpClient provideOkHttpClient(AppModule instance, X509TrustManager trustManager,
      SSLContext sslContext) {
    // A null client from the module throws here with the message below.
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(trustManager, sslContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
