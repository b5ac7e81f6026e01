/*
 * Supplies AgentRepository instances to Dagger's graph. It builds each repository with its
 * no-argument constructor and then fills six dependencies through BaseApplicationInjector setters.
 * Each dependency comes from its own Provider, which is read again on every creation. Whether
 * repositories share a database, Moshi or Retrofit instance therefore depends on how those
 * providers are scoped.
 */
package com.briderix.pie.ui.proxy.agent;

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
 * Implements Dagger's Factory, so the graph calls get() whenever an AgentRepository is requested;
 * nothing here caches the result.
 */
public final class ProxyFactory implements Factory<AgentRepository> {
  private final Provider<PrefsRepo> prefsRepoProvider;

  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<DataService> dataServiceProvider;

  private final Provider<Retrofit> retrofitProvider;

  public ProxyFactory(
      Provider<PrefsRepo> prefsRepoProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<Moshi> moshiProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DataService> dataServiceProvider, Provider<Retrofit> retrofitProvider) {
    this.prefsRepoProvider = prefsRepoProvider;
    this.appDatabaseProvider = appDatabaseProvider;
    this.moshiProvider = moshiProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Each call builds a new repository; the factory itself holds no instance.
   */
  @Override
  public AgentRepository get() {
    return createInstance();
  }

  public AgentRepository createInstance() {
    AgentRepository instance = new AgentRepository();
    // The fields are set after construction rather than passed to it, so the repository's
    // constructor runs before any of these dependencies are available.
    BaseApplicationInjector.setPrefsRepo(instance, prefsRepoProvider.get());
    BaseApplicationInjector.setDb(instance, appDatabaseProvider.get());
    BaseApplicationInjector.setMoshi(instance, moshiProvider.get());
    BaseApplicationInjector.setSharedPreferences(instance, sharedPreferencesProvider.get());
    BaseApplicationInjector.setDataService(instance, dataServiceProvider.get());
    BaseApplicationInjector.setRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  /**
   * Static entry point that mirrors the constructor; the providers must be passed in this same
   * order.
   */
  public static ProxyFactory create(
      Provider<PrefsRepo> prefsRepoProvider, Provider<AppDatabase> appDatabaseProvider,
      Provider<Moshi> moshiProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DataService> dataServiceProvider, Provider<Retrofit> retrofitProvider) {
    return new ProxyFactory(
        prefsRepoProvider,
        appDatabaseProvider,
        moshiProvider,
        sharedPreferencesProvider,
        dataServiceProvider,
        retrofitProvider);
  }
}
