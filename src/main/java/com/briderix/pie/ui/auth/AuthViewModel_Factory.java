/*
 * Builds AuthViewModel instances for Dagger. Each call to get() creates a new view model and then
 * pushes six dependencies into it through BaseApplicationInjector setters, taking one value from
 * each held Provider. The providers are captured once at construction and reused for every
 * instance.
 */
package com.briderix.pie.ui.auth;

import android.content.SharedPreferences;

import com.briderix.pie.base.BaseApplicationInjector;
import com.briderix.pie.data.db.AppDatabase;
import com.briderix.pie.data.disk.PrefsRepo;
import com.briderix.pie.data.http.DataService;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthViewModel_Factory implements Factory<AuthViewModel> {
  private final Provider<PrefsRepo> prefsRepoProvider;

  private final Provider<AppDatabase> dbProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<DataService> dataServiceProvider;

  private final Provider<Retrofit> retrofitProvider;

  public AuthViewModel_Factory(Provider<PrefsRepo> prefsRepoProvider,
      Provider<AppDatabase> dbProvider, Provider<Moshi> moshiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DataService> dataServiceProvider, Provider<Retrofit> retrofitProvider) {
    this.prefsRepoProvider = prefsRepoProvider;
    this.dbProvider = dbProvider;
    this.moshiProvider = moshiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthViewModel get() {
    // A new view model is made on every call and nothing is cached here, so whether the
    // dependencies are shared depends on each provider's own scope.
    AuthViewModel instance = new AuthViewModel();
    // Dependencies are set only after construction, so the view model's constructor must not rely
    // on them. The setter order matches injectMembers in AuthViewModel_MembersInjector.
    BaseApplicationInjector.setPrefsRepo(instance, prefsRepoProvider.get());
    BaseApplicationInjector.setDb(instance, dbProvider.get());
    BaseApplicationInjector.setMoshi(instance, moshiProvider.get());
    BaseApplicationInjector.setSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseApplicationInjector.setDataService(instance, dataServiceProvider.get());
    BaseApplicationInjector.setRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static AuthViewModel_Factory create(Provider<PrefsRepo> prefsRepoProvider,
      Provider<AppDatabase> dbProvider, Provider<Moshi> moshiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DataService> dataServiceProvider, Provider<Retrofit> retrofitProvider) {
    return new AuthViewModel_Factory(prefsRepoProvider, dbProvider, moshiProvider, sharedPreferencesProvider, dataServiceProvider, retrofitProvider);
  }

  /**
   * Returns a bare view model with none of the six dependencies set, so a caller must inject them
   * separately, for example through AuthViewModel_MembersInjector.
   */
  public static AuthViewModel newInstance() {
    return new AuthViewModel();
  }
}
