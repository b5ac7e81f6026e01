/*
 * Turns an X509TrustManager into an SSLContext for Dagger through AppModule.provideSslContext. It
 * takes the same kind of trust manager provider that OkHttpClientFactory takes, so both the
 * SSLContext and the OkHttpClient are built from a trust manager supplied through Dagger.
 */
package com.briderix.pie.di;

import javax.net.ssl.SSLContext;
import javax.net.ssl.X509TrustManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SslContextFactory implements Factory<SSLContext> {
  private final AppModule module;

  private final Provider<X509TrustManager> trustManagerProvider;

  public SslContextFactory(AppModule module, Provider<X509TrustManager> trustManagerProvider) {
    this.module = module;
    this.trustManagerProvider = trustManagerProvider;
  }

  @Override
  public SSLContext get() {
    return provideSslContext(module, trustManagerProvider.get());
  }

  public static SslContextFactory create(AppModule module,
      Provider<X509TrustManager> trustManagerProvider) {
    return new SslContextFactory(module, trustManagerProvider);
  }

  public static SSLContext provideSslContext(AppModule instance, X509TrustManager trustManager) {
    // A null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideSslContext(trustManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
