/*
 * Creates WlChatRepository objects for Dagger. The six providers given at construction are stored.
 * Each get calls newInstance, which uses the no-argument constructor and then feeds one value from
 * each provider into BaseApplicationInjector setters. No caching happens in this class, so every
 * get yields a new WlChatRepository, and any shared values come from the providers.
 */
package com.briderix.pie.mchat.factory;

import android.content.SharedPreferences;

import com.briderix.pie.base.BaseApplicationInjector;
import com.briderix.pie.data.db.AppDatabase;
import com.briderix.pie.data.disk.PrefsRepo;
import com.briderix.pie.data.http.DataService;

import com.squareup.moshi.Moshi;
import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ChatSessionFactory implements Factory<WlChatRepository> {
  /**
   * No provider is touched until newInstance, which calls get on each of them once per object.
   */
  private final Provider<PrefsRepo> prefsRepoProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<DataService> dataServiceProvider;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * References are stored as passed and not checked; a null provider fails only when newInstance
   * uses it.
   */
  public ChatSessionFactory(Provider<PrefsRepo> prefsRepoProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<Moshi> moshiProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<DataService> dataServiceProvider,
      Provider<Retrofit> retrofitProvider) {
    this.prefsRepoProvider = prefsRepoProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.moshiProvider = moshiProvider;
    this.preferencesProvider = preferencesProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WlChatRepository get() {
    // Returns a newly built object on every call, never an earlier one.
    return newInstance();
  }

  /**
   * Static construction path matching the constructor's six parameters in the same order.
   */
  public static ChatSessionFactory create(Provider<PrefsRepo> prefsRepoProvider,
      Provider<AppDatabase> appDatabaseProvider, Provider<Moshi> moshiProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<DataService> dataServiceProvider,
      Provider<Retrofit> retrofitProvider) {
    return new ChatSessionFactory(prefsRepoProvider, appDatabaseProvider, moshiProvider, preferencesProvider, dataServiceProvider, retrofitProvider);
  }

  public WlChatRepository newInstance() {
    WlChatRepository instance = new WlChatRepository();
    // The values are set after the object exists, so it is fully set up only after the sixth
    // setter. An exception from a provider stops the sequence and the object is not returned.
    BaseApplicationInjector.setPrefsRepo(instance, prefsRepoProvider.get());
    BaseApplicationInjector.setDb(instance, appDatabaseProvider.get());
    BaseApplicationInjector.setMoshi(instance, moshiProvider.get());
    BaseApplicationInjector.setSharedPreferences(instance, preferencesProvider.get());
    BaseApplicationInjector.setDataService(instance, dataServiceProvider.get());
    BaseApplicationInjector.setRetrofit(instance, retrofitProvider.get());
    return instance;
  }
}
