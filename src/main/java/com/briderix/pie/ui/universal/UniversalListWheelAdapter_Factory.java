/*
 * Creates a new PlayDescViewModel for each request and injects six dependencies into it via
 * BaseApplicationInjector setters after construction. The providers are captured once in the
 * constructor and read on every newInstance call, so whether two view models share a database,
 * Moshi or Retrofit object depends on the providers given. get simply forwards to newInstance, and
 * the static create method only wraps the constructor, so both entry points yield the same fully
 * populated object.
 */
package com.briderix.pie.ui.universal;

import android.content.SharedPreferences;

import com.briderix.pie.base.BaseApplicationInjector;
import com.briderix.pie.data.db.AppDatabase;
import com.briderix.pie.data.disk.PrefsRepo;
import com.briderix.pie.data.http.DataService;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import retrofit2.Retrofit;

public final class UniversalListWheelAdapter_Factory implements Factory {
  private final javax.inject.Provider<PrefsRepo> prefsRepoProvider;

  private final javax.inject.Provider<AppDatabase> appDatabaseProvider;

  /**
   * Supplies the Moshi instance handed to setMoshi, whatever its field name suggests.
   */
  private final javax.inject.Provider<Moshi> gsonProvider;

  private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  private final javax.inject.Provider<DataService> dataServiceProvider;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public UniversalListWheelAdapter_Factory(javax.inject.Provider<PrefsRepo> prefsRepoProvider,
      javax.inject.Provider<AppDatabase> appDatabaseProvider, javax.inject.Provider<Moshi> gsonProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<DataService> dataServiceProvider,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    this.prefsRepoProvider = prefsRepoProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.gsonProvider = gsonProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call yields a distinct view model, since nothing is stored between calls.
   */
  @Override
  public Object get() {
    return newInstance();
  }

  public PlayDescViewModel newInstance() {
    // Setters run in a fixed order after the no-argument constructor, so any field the view model
    // reads in its constructor is still unset at that point.
    PlayDescViewModel instance = new PlayDescViewModel();
    BaseApplicationInjector.setPrefsRepo(instance, prefsRepoProvider.get());
    BaseApplicationInjector.setDb(instance, appDatabaseProvider.get());
    BaseApplicationInjector.setMoshi(instance, gsonProvider.get());
    BaseApplicationInjector.setSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseApplicationInjector.setDataService(instance, dataServiceProvider.get());
    BaseApplicationInjector.setRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static UniversalListWheelAdapter_Factory create(
      javax.inject.Provider<PrefsRepo> prefsRepoProvider,
      javax.inject.Provider<AppDatabase> appDatabaseProvider, javax.inject.Provider<Moshi> gsonProvider,
      javax.inject.Provider<SharedPreferences> sharedPreferencesProvider,
      javax.inject.Provider<DataService> dataServiceProvider,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new UniversalListWheelAdapter_Factory(prefsRepoProvider, appDatabaseProvider, gsonProvider, sharedPreferencesProvider, dataServiceProvider, retrofitProvider);
  }
}
