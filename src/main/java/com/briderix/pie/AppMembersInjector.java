package com.briderix.pie;

import dagger.MembersInjector;

/**
 * Assigns MyApp's appKeeper field directly, so the field must not be private.
 */
public final class AppMembersInjector implements MembersInjector<MyApp> {

  /**
   * Overwrites any handler already set on the instance.
   */
  public static void injectAppKeeper(MyApp instance, AppLifecycleMqttHandler appKeeper) {
    instance.appKeeper = appKeeper;
  }
}
