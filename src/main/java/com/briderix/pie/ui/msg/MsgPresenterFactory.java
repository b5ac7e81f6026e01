/*
 * Builds a MessageRepository by calling its no-argument constructor and then filling in six
 * dependencies through BaseApplicationInjector setters. Because get delegates to createInstance,
 * each request creates a fresh repository and pulls one value from every provider. create is a
 * static shorthand for the constructor.
 */
package com.briderix.pie.ui.msg;

import android.content.SharedPreferences;

import com.briderix.pie.base.BaseApplicationInjector;
import com.briderix.pie.data.db.AppDatabase;
import com.briderix.pie.data.disk.PrefsRepo;
import com.briderix.pie.data.http.DataService;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MsgPresenterFactory implements Factory<MessageRepository> {
  /**
   * These are held as providers, not values, so each dependency is resolved only when an instance
   * is built.
   */
  private final Provider<PrefsRepo> prefsRepoProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<DataService> dataServiceProvider;

  private final Provider<Retrofit> retrofitProvider;

  public MsgPresenterFactory(Provider<PrefsRepo> prefsRepoProvider,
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

  @Override
  public MessageRepository get() {
    // Each call creates a new MessageRepository; callers that need one shared repository must keep
    // the result themselves.
    return createInstance();
  }

  public MessageRepository createInstance() {
    // Dependencies arrive through setters after construction, so the MessageRepository constructor
    // runs before any of them is available.
    MessageRepository instance = new MessageRepository();
    BaseApplicationInjector.setPrefsRepo(instance, prefsRepoProvider.get());
    BaseApplicationInjector.setDb(instance, appDatabaseProvider.get());
    BaseApplicationInjector.setMoshi(instance, moshiProvider.get());
    BaseApplicationInjector.setSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseApplicationInjector.setDataService(instance, dataServiceProvider.get());
    // Providers are asked in a fixed order. If one throws, no repository is returned and the
    // remaining setters never run.
    BaseApplicationInjector.setRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static MsgPresenterFactory create(Provider<PrefsRepo> prefsRepoProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<Moshi> moshiProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<DataService> dataServiceProvider,
      Provider<Retrofit> retrofitProvider) {
    // The arguments are passed through positionally, so they must stay in constructor order.
    return new MsgPresenterFactory(prefsRepoProvider, appDatabaseProvider, moshiProvider, sharedPreferencesProvider, dataServiceProvider, retrofitProvider);
  }
}
