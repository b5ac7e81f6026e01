/*
 * Builds a LotteryFilterViewModel each time get() is called. It fetches an AppDatabase and a
 * DataService from the two providers and hands them to the view model's constructor; create is a
 * static shortcut for the constructor.
 */
package com.briderix.pie.ui.zygote.main;

import com.briderix.pie.data.db.AppDatabase;
import com.briderix.pie.data.http.DataService;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings("all")
public final class MainDataFactory implements Factory {
    private final Provider<AppDatabase> appDatabase;

    private final Provider<DataService> dataService;

    public MainDataFactory(Provider<AppDatabase> appDatabase, Provider<DataService> dataService) {
        this.appDatabase = appDatabase;
        this.dataService = dataService;
    }

    @Override
    public Object get() {
        return createInstance();
    }

    /**
     * Each call asks both providers again, so whether instances are shared depends on how those
     * providers are scoped.
     */
    public LotteryFilterViewModel createInstance() {
        LotteryFilterViewModel instance = new LotteryFilterViewModel(appDatabase.get(), dataService.get());
        return instance;
    }

    public static MainDataFactory create(Provider<AppDatabase> appDatabase,
                                            Provider<DataService> dataService) {
        return new MainDataFactory(appDatabase, dataService);
    }
}
