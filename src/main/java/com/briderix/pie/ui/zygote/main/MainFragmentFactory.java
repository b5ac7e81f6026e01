/*
 * Builds a MainViewModel with its no-argument constructor, then fills its fields one at a time.
 * Six services are set through BaseApplicationInjector, and the LotteryRepo through
 * MainFragmentMembersInjector. get() delegates to createInstance, so each call returns a new model
 * whose dependencies are fetched from the seven providers at that moment. create is a static
 * shortcut for the constructor.
 */
package com.briderix.pie.ui.zygote.main;

import android.content.SharedPreferences;

import com.briderix.pie.base.BaseApplicationInjector;
import com.briderix.pie.data.db.AppDatabase;
import com.briderix.pie.data.disk.PrefsRepo;
import com.briderix.pie.data.http.DataService;
import com.briderix.pie.data.http.LotteryRepo;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import javax.inject.Provider;
import retrofit2.Retrofit;

@SuppressWarnings("all")
public final class MainFragmentFactory implements Factory {
    /**
     * Each dependency is held as a provider rather than a value, so a lookup happens for every
     * model built.
     */
    private final Provider<PrefsRepo> prefsRepo;

    private final Provider<AppDatabase> appDatabase;

    private final Provider<Moshi> moshi;

    private final Provider<SharedPreferences> sharedPreferences;

    private final Provider<DataService> dataService;

    private final Provider<Retrofit> retrofitService;

    private final Provider<LotteryRepo> lotteryRepo;

    /**
     * Only stores the providers; none of them is called until createInstance runs.
     */
    public MainFragmentFactory(Provider<PrefsRepo> prefsRepo, Provider<AppDatabase> appDatabase,
                               Provider<Moshi> moshi, Provider<SharedPreferences> sharedPreferences,
                               Provider<DataService> dataService, Provider<Retrofit> retrofitService,
                               Provider<LotteryRepo> lotteryRepo) {
        this.prefsRepo = prefsRepo;
        this.appDatabase = appDatabase;
        this.moshi = moshi;
        this.sharedPreferences = sharedPreferences;
        this.dataService = dataService;
        this.retrofitService = retrofitService;
        this.lotteryRepo = lotteryRepo;
    }

    @Override
    public Object get() {
        return createInstance();
    }

    public MainViewModel createInstance() {
        // Fields are set after construction, so they are still unset while the MainViewModel
        // constructor runs and it cannot rely on them.
        MainViewModel instance = new MainViewModel();
        BaseApplicationInjector.setPrefsRepo(instance, prefsRepo.get());
        BaseApplicationInjector.setDb(instance, appDatabase.get());
        BaseApplicationInjector.setMoshi(instance, moshi.get());
        BaseApplicationInjector.setSharedPreferences(instance, sharedPreferences.get());
        BaseApplicationInjector.setDataService(instance, dataService.get());
        BaseApplicationInjector.setRetrofit(instance, retrofitService.get());
        // The repository is set last, after the base fields, by the static helper that writes the
        // lotteryRepo field directly.
        MainFragmentMembersInjector.injectLotteryRepo(instance, lotteryRepo.get());
        return instance;
    }

    public static MainFragmentFactory create(Provider<PrefsRepo> prefsRepo,
                                             Provider<AppDatabase> appDatabase, Provider<Moshi> moshi,
                                             Provider<SharedPreferences> sharedPreferences,
                                             Provider<DataService> dataService,
                                             Provider<Retrofit> retrofitService, Provider<LotteryRepo> lotteryRepo) {
        return new MainFragmentFactory(prefsRepo, appDatabase, moshi, sharedPreferences, dataService, retrofitService, lotteryRepo);
    }
}
