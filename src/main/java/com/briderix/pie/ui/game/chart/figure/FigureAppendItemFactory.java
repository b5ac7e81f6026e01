package com.briderix.pie.ui.game.chart.figure;

import android.content.SharedPreferences;

import com.briderix.pie.base.BaseApplicationInjector;
import com.briderix.pie.data.db.AppDatabase;
import com.briderix.pie.data.disk.PrefsRepo;
import com.briderix.pie.data.http.DataService;
import com.squareup.moshi.l;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.s;

/**
 * Dagger factory that builds a new FigureViewModel on every call and fills its six dependencies
 * through BaseApplicationInjector.
 */
public final class FigureAppendItemFactory implements Factory<FigureViewModel> {
  private final Provider<PrefsRepo> prefsRepoProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<l> moshiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<DataService> dataServiceProvider;

  private final Provider<s> retrofitProvider;

  public FigureAppendItemFactory(
      Provider<PrefsRepo> prefsRepoProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<l> moshiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DataService> dataServiceProvider,
      Provider<s> retrofitProvider) {
    this.prefsRepoProvider = prefsRepoProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.moshiProvider = moshiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FigureViewModel get() {
    // Never caches the instance, so each call to get returns a distinct view model.
    return newAppendItem();
  }

  public  FigureViewModel newAppendItem() {
    // Built with the no-arg constructor, so the fields stay unset until the setters below run;
    // code that reads them during construction sees them empty.
    FigureViewModel instance = new FigureViewModel();
    // Each provider's get is called once per new instance, so scoping of the shared objects is
    // left to the providers.
    BaseApplicationInjector.setPrefsRepo(instance, prefsRepoProvider.get());
    BaseApplicationInjector.setDb(instance, appDatabaseProvider.get());
    BaseApplicationInjector.setMoshi(instance, moshiProvider.get());
    BaseApplicationInjector.setSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseApplicationInjector.setDataService(instance, dataServiceProvider.get());
    BaseApplicationInjector.setRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  /**
   * Static entry point with the same argument order as the constructor; both must change together
   * if a dependency is added.
   */
  public static FigureAppendItemFactory create(
      Provider<PrefsRepo> prefsRepoProvider,
      Provider<AppDatabase> appDatabaseProvider,
      Provider<l> moshiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DataService> dataServiceProvider,
      Provider<s> retrofitProvider) {
    return new FigureAppendItemFactory(
        prefsRepoProvider,
        appDatabaseProvider,
        moshiProvider,
        sharedPreferencesProvider,
        dataServiceProvider,
        retrofitProvider);
  }
}
