/*
 * Builds GameOrderRepository instances and fills six dependencies into each one through
 * BaseApplicationInjector setters, one per Provider held by the factory. get() only delegates to
 * create(), so a caller using the generic Factory interface gets the same result as a direct
 * create() call. The static create() method is just a shorthand for the constructor.
 */
package com.briderix.pie.ui.game.append;

import android.content.SharedPreferences;

import com.briderix.pie.base.BaseApplicationInjector;
import com.briderix.pie.data.db.AppDatabase;
import com.briderix.pie.data.disk.PrefsRepo;
import com.briderix.pie.data.http.DataService;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class AppendComponentFactory implements Factory {
    /**
     * Each provider is asked for its value only inside create(), when a repository is built, not
     * when the factory is constructed.
     */
    private final Provider<PrefsRepo> prefsRepoProvider;

    private final Provider<AppDatabase> appDatabaseProvider;

    private final Provider<Moshi> moshiProvider;

    private final Provider<SharedPreferences> sharedPrefsProvider;

    private final Provider<DataService> dataServiceProvider;

    private final Provider<Retrofit> retrofitProvider;

    public AppendComponentFactory(Provider<PrefsRepo> prefsRepoProvider,
            Provider<AppDatabase> appDatabaseProvider,
            Provider<Moshi> moshiProvider,
            Provider<SharedPreferences> sharedPrefsProvider,
            Provider<DataService> dataServiceProvider,
            Provider<Retrofit> retrofitProvider) {
        this.prefsRepoProvider = prefsRepoProvider;
        this.appDatabaseProvider = appDatabaseProvider;
        this.moshiProvider = moshiProvider;
        this.sharedPrefsProvider = sharedPrefsProvider;
        this.dataServiceProvider = dataServiceProvider;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        return create();
    }

    /**
     * Each call builds a new repository, and the six setters run after its no-argument
     * constructor, so that constructor cannot see any of these values yet.
     */
    public GameOrderRepository create() {
        GameOrderRepository gameOrderRepository = new GameOrderRepository();
        BaseApplicationInjector.setPrefsRepo(gameOrderRepository, prefsRepoProvider.get());
        BaseApplicationInjector.setDb(gameOrderRepository, appDatabaseProvider.get());
        BaseApplicationInjector.setMoshi(gameOrderRepository, moshiProvider.get());
        BaseApplicationInjector.setSharedPreferences(gameOrderRepository, sharedPrefsProvider.get());
        BaseApplicationInjector.setDataService(gameOrderRepository, dataServiceProvider.get());
        BaseApplicationInjector.setRetrofit(gameOrderRepository, retrofitProvider.get());
        return gameOrderRepository;
    }

    public static AppendComponentFactory create(Provider<PrefsRepo> prefsRepoProvider,
            Provider<AppDatabase> appDatabaseProvider, Provider<Moshi> moshiProvider,
            Provider<SharedPreferences> sharedPrefsProvider,
            Provider<DataService> dataServiceProvider,
            Provider<Retrofit> retrofitProvider) {
        return new AppendComponentFactory(prefsRepoProvider, appDatabaseProvider, moshiProvider, sharedPrefsProvider, dataServiceProvider, retrofitProvider);
    }
}
