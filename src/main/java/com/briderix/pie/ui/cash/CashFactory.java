/*
 * Builds CashViewModel objects for Dagger by constructing the view model with its no-argument
 * constructor and then pushing six dependencies into it through BaseApplicationInjector setters.
 * The six providers are held from construction and are asked for a value on every get(). Each call
 * therefore yields a fresh view model, while whether the dependencies themselves are shared
 * depends on how each provider is scoped. Callers normally go through create() rather than the
 * constructor.
 */
package com.briderix.pie.ui.cash;

import android.content.SharedPreferences;

import com.briderix.pie.base.BaseApplicationInjector;
import com.briderix.pie.data.db.AppDatabase;
import com.briderix.pie.data.disk.PrefsRepo;
import com.briderix.pie.data.http.DataService;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class CashFactory implements Factory<CashViewModel> {
  private final Provider<PrefsRepo> prefsRepoProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<DataService> dataServiceProvider;

  private final Provider<Retrofit> retrofitProvider;

  public CashFactory(Provider<PrefsRepo> prefsRepoProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<Moshi> moshiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<DataService> dataServiceProvider,
      Provider<Retrofit> retrofitProvider) {
    this.prefsRepoProvider = prefsRepoProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.moshiProvider = moshiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Dagger's entry point; it adds nothing to createInstance, so both give identical results.
   */
  @Override
  public CashViewModel get() {
    return createInstance();
  }

  /**
   * Injects in a fixed order: prefs repo, database, Moshi, shared preferences, data service,
   * Retrofit. All six are set before the instance is returned, so no caller receives a
   * half-injected view model.
   */
  public CashViewModel createInstance() {
    CashViewModel instance = new CashViewModel();
    BaseApplicationInjector.setPrefsRepo(instance, prefsRepoProvider.get());
    BaseApplicationInjector.setDb(instance, appDatabaseProvider.get());
    BaseApplicationInjector.setMoshi(instance, moshiProvider.get());
    BaseApplicationInjector.setSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseApplicationInjector.setDataService(instance, dataServiceProvider.get());
    BaseApplicationInjector.setRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static CashFactory create(Provider<PrefsRepo> prefsRepoProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<Moshi> moshiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<DataService> dataServiceProvider,
      Provider<Retrofit> retrofitProvider) {
    return new CashFactory(prefsRepoProvider, appDatabaseProvider, moshiProvider, sharedPreferencesProvider, dataServiceProvider, retrofitProvider);
  }
}
