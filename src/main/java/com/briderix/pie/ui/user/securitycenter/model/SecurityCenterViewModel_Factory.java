/*
 * Builds a SecurityDataRepository and fills it with six dependencies taken from the providers
 * passed in at construction. Both get and newViewModel create a fresh instance on every call and
 * ask every provider again. Whether those dependencies are shared between instances therefore
 * depends on how the providers scope them. newInstance is a static alternative to the constructor.
 */
package com.briderix.pie.ui.user.securitycenter.model;

import android.content.SharedPreferences;

import com.briderix.pie.base.BaseApplicationInjector;
import com.briderix.pie.data.db.AppDatabase;
import com.briderix.pie.data.disk.PrefsRepo;
import com.briderix.pie.data.http.DataService;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import retrofit2.Retrofit;

/**
 * Factory is used as a raw type, so get returns Object and callers must cast the result to
 * SecurityDataRepository.
 */
public final class SecurityCenterViewModel_Factory implements Factory {
  private final javax.inject.Provider<PrefsRepo> prefsRepoProvider;

  private final javax.inject.Provider<AppDatabase> appDatabaseProvider;

  private final javax.inject.Provider<Moshi> moshiProvider;

  private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;

  private final javax.inject.Provider<DataService> dataServiceProvider;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public SecurityCenterViewModel_Factory(javax.inject.Provider<PrefsRepo> prefsRepoProvider, javax.inject.Provider<AppDatabase> appDatabaseProvider, javax.inject.Provider<Moshi> moshiProvider, javax.inject.Provider<SharedPreferences> sharedPreferencesProvider, javax.inject.Provider<DataService> dataServiceProvider, javax.inject.Provider<Retrofit> retrofitProvider) {
    this.prefsRepoProvider = prefsRepoProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.moshiProvider = moshiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The dependencies are set through BaseApplicationInjector after the no-argument constructor has
   * run, so none of them is available inside that constructor.
   */
  public SecurityDataRepository newViewModel() {
    SecurityDataRepository instance = new SecurityDataRepository();
    BaseApplicationInjector.setPrefsRepo(instance, prefsRepoProvider.get());
    BaseApplicationInjector.setDb(instance, appDatabaseProvider.get());
    BaseApplicationInjector.setMoshi(instance, moshiProvider.get());
    BaseApplicationInjector.setSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseApplicationInjector.setDataService(instance, dataServiceProvider.get());
    BaseApplicationInjector.setRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  @Override
  public Object get() {
    // Delegates here so that both entry points build instances in the same way.
    return newViewModel();
  }

  /**
   * Only stores the providers; nothing is fetched from them until get or newViewModel runs.
   */
  public static SecurityCenterViewModel_Factory newInstance(javax.inject.Provider<PrefsRepo> prefsRepoProvider, javax.inject.Provider<AppDatabase> appDatabaseProvider, javax.inject.Provider<Moshi> moshiProvider, javax.inject.Provider<SharedPreferences> sharedPreferencesProvider, javax.inject.Provider<DataService> dataServiceProvider, javax.inject.Provider<Retrofit> retrofitProvider) {
    return new SecurityCenterViewModel_Factory(prefsRepoProvider, appDatabaseProvider, moshiProvider, sharedPreferencesProvider, dataServiceProvider, retrofitProvider);
  }
}
