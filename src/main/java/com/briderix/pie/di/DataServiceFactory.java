/*
 * Builds the DataService for Dagger by handing the Retrofit instance from retrofitProvider to
 * AppModule.provideDataService. The Retrofit provider is resolved only inside get(), not at
 * construction, so Retrofit is built only when a DataService is requested.
 */
package com.briderix.pie.di;

import com.briderix.pie.data.http.DataService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataServiceFactory implements Factory<DataService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DataServiceFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DataService get() {
    return provideDataService(module, retrofitProvider.get());
  }

  public static DataServiceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DataServiceFactory(module, retrofitProvider);
  }

  public static DataService provideDataService(AppModule instance, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.provideDataService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
