/*
 * Creates RoadViewModel objects for dependency injection. The providers are stored at
 * construction. Each get call makes a new model and pushes one value from each of six providers
 * into it through BaseApplicationInjector.
 */
package com.briderix.pie.ui.game.chart.road;

import android.content.SharedPreferences;

import com.briderix.pie.base.BaseApplicationInjector;
import com.briderix.pie.data.db.AppDatabase;
import com.briderix.pie.data.disk.PrefsRepo;
import com.briderix.pie.data.http.DataService;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Every get returns a distinct RoadViewModel and this factory caches nothing, so a caller that
 * needs one shared model must keep the instance itself.
 */
public final class RoadAppendDetailFactory implements Factory<RoadViewModel> {
  private final Provider<PrefsRepo> prefsRepoProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<DataService> dataServiceProvider;

  private final Provider<Retrofit> retrofitProvider;

  public RoadAppendDetailFactory(
      Provider<PrefsRepo> prefsRepoProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<Moshi> moshiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DataService> dataServiceProvider,
      Provider<Retrofit> retrofitProvider) {
    this.prefsRepoProvider = prefsRepoProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.moshiProvider = moshiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RoadViewModel get() {
    return newAppendDetail();
  }

  public  RoadViewModel newAppendDetail() {
    // Setter injection happens after construction, so RoadViewModel's constructor cannot use any
    // of the six dependencies; they are only present once this method returns.
    RoadViewModel instance = new RoadViewModel();
    BaseApplicationInjector.setPrefsRepo(instance, prefsRepoProvider.get());
    BaseApplicationInjector.setDb(instance, appDatabaseProvider.get());
    BaseApplicationInjector.setMoshi(instance, moshiProvider.get());
    BaseApplicationInjector.setSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseApplicationInjector.setDataService(instance, dataServiceProvider.get());
    BaseApplicationInjector.setRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor. No provider is called here, so a failure to
   * supply a dependency shows up only when get runs.
   */
  public static RoadAppendDetailFactory create(
      Provider<PrefsRepo> prefsRepoProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<Moshi> moshiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DataService> dataServiceProvider,
      Provider<Retrofit> retrofitProvider) {
    return new RoadAppendDetailFactory(
        prefsRepoProvider,
        appDatabaseProvider,
        moshiProvider,
        sharedPreferencesProvider,
        dataServiceProvider,
        retrofitProvider);
  }
}
