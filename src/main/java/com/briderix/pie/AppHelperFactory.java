/*
 * Dagger factory that builds an AppLifecycleMqttHandler from four providers: preferences, the
 * MyApp instance, the data service and the activity tracker. Every get call goes through
 * createAppKeeper and asks each provider afresh, so this class caches nothing itself. Whether
 * callers share one handler depends on the providers and how the component wires them.
 */
package com.briderix.pie;

import com.briderix.arch.common.ActivityTracker;
import com.briderix.pie.data.disk.PrefsRepo;
import com.briderix.pie.data.http.DataService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements the raw Factory type, so get is declared to return Object even though it always
 * yields an AppLifecycleMqttHandler.
 */
public final class AppHelperFactory implements Factory {
  private final Provider<PrefsRepo> prefsRepoProvider;

  private final Provider<MyApp> myAppProvider;

  private final Provider<DataService> dataServiceProvider;

  private final Provider<ActivityTracker> archCommonProvider;

  public AppHelperFactory(
      Provider<PrefsRepo> prefsRepoProvider,
      Provider<MyApp> myAppProvider,
      Provider<DataService> dataServiceProvider,
      Provider<ActivityTracker> archCommonProvider) {
    this.prefsRepoProvider = prefsRepoProvider;
    this.myAppProvider = myAppProvider;
    this.dataServiceProvider = dataServiceProvider;
    this.archCommonProvider = archCommonProvider;
  }

  @Override
  public Object get() {
    return createAppKeeper();
  }

  public AppLifecycleMqttHandler createAppKeeper() {
    // The arguments are passed in the order the handler's constructor takes them.
    return new AppLifecycleMqttHandler(prefsRepoProvider.get(), myAppProvider.get(), dataServiceProvider.get(), archCommonProvider.get());
  }

  public static AppHelperFactory create(
      Provider<PrefsRepo> prefsRepoProvider,
      Provider<MyApp> myAppProvider,
      Provider<DataService> dataServiceProvider,
      Provider<ActivityTracker> archCommonProvider) {
    return new AppHelperFactory(
        prefsRepoProvider, myAppProvider, dataServiceProvider, archCommonProvider);
  }
}
