/*
 * Dagger members injector for MyApp that sets its appKeeper field from the provider, calling the
 * provider once per injectMembers call; injectAppKeeper can also set the field directly.
 */
package com.briderix.pie;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppMembersInjector implements MembersInjector<MyApp> {
  private final Provider<AppLifecycleMqttHandler> appKeeperProvider;

  public AppMembersInjector(Provider<AppLifecycleMqttHandler> appKeeperProvider) {
    this.appKeeperProvider = appKeeperProvider;
  }

  @Override
  public void injectMembers(MyApp instance) {
    injectAppKeeper(instance, appKeeperProvider.get());
  }

  public static void injectAppKeeper(MyApp instance, AppLifecycleMqttHandler appKeeper) {
    instance.appKeeper = appKeeper;
  }
}
