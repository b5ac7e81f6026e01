/*
 * Adapts AppModule.provideAppDatabase to Dagger's Factory interface. get() pulls the Application
 * from its provider and passes it, with the module, to the static provideAppDatabase, which
 * rejects a null result. The factory keeps no result, so each get() asks the module again.
 */
package com.briderix.pie.di;

import android.app.Application;

import com.briderix.pie.data.db.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppDatabaseFactory implements Factory<AppDatabase> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppDatabaseFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(module, applicationProvider.get());
  }

  public static AppDatabaseFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppDatabaseFactory(module, applicationProvider);
  }

  public static AppDatabase provideAppDatabase(AppModule instance, Application application) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // the failure shows up at injection time.
    return Preconditions.checkNotNull(
        instance.provideAppDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
