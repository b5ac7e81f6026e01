/*
 * Builds the Retrofit instance for Dagger from three resolved dependencies, the OkHttpClient, the
 * Moshi instance and SharedPreferences, all passed to AppModule.provideRetrofit. Each provider is
 * invoked on every get(), so this factory adds no caching. Constructing it only stores the
 * providers, which lets the graph be wired before any dependency is built.
 */
package com.briderix.pie.di;

import android.content.SharedPreferences;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final AppModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RetrofitFactory(AppModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are called left to right: OkHttpClient first, then Moshi, then SharedPreferences.
    return provideRetrofit(module, okHttpClientProvider.get(), moshiProvider.get(), sharedPreferencesProvider.get());
  }

  public static RetrofitFactory create(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RetrofitFactory(module, okHttpClientProvider, moshiProvider, sharedPreferencesProvider);
  }

  public static Retrofit provideRetrofit(AppModule instance, OkHttpClient okHttpClient, Moshi moshi,
      SharedPreferences sharedPreferences) {
    // The module must not return null; checkNotNull turns a null into a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        instance.provideRetrofit(okHttpClient, moshi, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
