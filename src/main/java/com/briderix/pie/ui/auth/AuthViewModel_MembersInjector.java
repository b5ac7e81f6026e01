/*
 * Fills the six dependencies of an AuthViewModel that already exists, using the same
 * BaseApplicationInjector setters in the same order as AuthViewModel_Factory.get(). The
 * constructor or the static create method stores the providers, and every injectMembers call asks
 * them again. Injecting the same instance twice therefore overwrites each field with whatever the
 * providers return at that moment.
 */
package com.briderix.pie.ui.auth;

import android.content.SharedPreferences;

import com.briderix.pie.base.BaseApplicationInjector;
import com.briderix.pie.data.db.AppDatabase;
import com.briderix.pie.data.disk.PrefsRepo;
import com.briderix.pie.data.http.DataService;
import com.squareup.moshi.Moshi;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthViewModel_MembersInjector implements MembersInjector<AuthViewModel> {
  /**
   * Providers are held rather than values, so each injection can receive a new or a scoped object.
   */
  private final Provider<PrefsRepo> prefsRepoProvider;

  private final Provider<AppDatabase> dbProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<DataService> dataServiceProvider;

  private final Provider<Retrofit> retrofitProvider;

  public AuthViewModel_MembersInjector(Provider<PrefsRepo> prefsRepoProvider,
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

  /**
   * Static counterpart of the constructor, typed as the MembersInjector interface so callers
   * depend only on injectMembers.
   */
  public static MembersInjector<AuthViewModel> create(Provider<PrefsRepo> prefsRepoProvider,
      Provider<AppDatabase> dbProvider, Provider<Moshi> moshiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DataService> dataServiceProvider, Provider<Retrofit> retrofitProvider) {
    return new AuthViewModel_MembersInjector(prefsRepoProvider, dbProvider, moshiProvider, sharedPreferencesProvider, dataServiceProvider, retrofitProvider);
  }

  @Override
  public void injectMembers(AuthViewModel instance) {
    BaseApplicationInjector.setPrefsRepo(instance, prefsRepoProvider.get());
    BaseApplicationInjector.setDb(instance, dbProvider.get());
    BaseApplicationInjector.setMoshi(instance, moshiProvider.get());
    BaseApplicationInjector.setSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseApplicationInjector.setDataService(instance, dataServiceProvider.get());
    BaseApplicationInjector.setRetrofit(instance, retrofitProvider.get());
  }
}
