/*
 * Hands the Application to AppModule.provideSharedPreferences so Dagger can inject
 * SharedPreferences. get() resolves the application on each call and goes through the static
 * provideSharedPreferences, which callers holding a module and an Application can also call
 * directly.
 */
package com.briderix.pie.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public SharedPreferencesFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, applicationProvider.get());
  }

  public static SharedPreferencesFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new SharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences provideSharedPreferences(AppModule instance,
      Application application) {
    // A null result is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideSharedPreferences(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
