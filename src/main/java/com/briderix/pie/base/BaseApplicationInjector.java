/*
 * Assigns an AppGlobals instance's six dependency fields from Dagger providers. The constructor
 * stores one provider per field. injectMembers then takes one value from each provider and writes
 * it through a matching static setter. The setters assign the fields directly, so AppGlobals has
 * to keep those fields non-private and visible from this package.
 */
package com.briderix.pie.base;

import android.content.SharedPreferences;

import com.briderix.pie.data.db.AppDatabase;
import com.briderix.pie.data.disk.PrefsRepo;
import com.briderix.pie.data.http.DataService;
import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BaseApplicationInjector implements dagger.MembersInjector<AppGlobals> {
    private final Provider<PrefsRepo> prefsRepo;
    private final Provider<AppDatabase> db;
    private final Provider<Moshi> moshi;
    private final Provider<SharedPreferences> sharedPreferences;
    private final Provider<DataService> dataService;
    private final Provider<Retrofit> retrofit;

    public BaseApplicationInjector(Provider<PrefsRepo> prefsRepo, Provider<AppDatabase> db,
            Provider<Moshi> moshi, Provider<SharedPreferences> sharedPreferences,
            Provider<DataService> dataService, Provider<Retrofit> retrofit) {
        this.prefsRepo = prefsRepo;
        this.db = db;
        this.moshi = moshi;
        this.sharedPreferences = sharedPreferences;
        this.dataService = dataService;
        this.retrofit = retrofit;
    }

    @Override
    public void injectMembers(AppGlobals instance) {
        // Each provider's get() is called once per injection, in this fixed order. If a provider
        // throws, the fields assigned before it stay set and the later ones are left untouched.
        setPrefsRepo(instance, prefsRepo.get());
        setDb(instance, db.get());
        setMoshi(instance, moshi.get());
        setSharedPreferences(instance, sharedPreferences.get());
        setDataService(instance, dataService.get());
        setRetrofit(instance, retrofit.get());
    }

    /**
     * Each setter is static and takes the target explicitly, so one field can be set without
     * running the full injection.
     */
    public static void setPrefsRepo(AppGlobals appGlobals, PrefsRepo prefsRepo) {
        appGlobals.prefsRepo = prefsRepo;
    }

    public static void setDb(AppGlobals appGlobals, AppDatabase db) {
        appGlobals.db = db;
    }

    public static void setMoshi(AppGlobals appGlobals, Moshi moshi) {
        appGlobals.moshi = moshi;
    }

    public static void setSharedPreferences(AppGlobals appGlobals, SharedPreferences sharedPreferences) {
        appGlobals.sharedPreferences = sharedPreferences;
    }

    public static void setDataService(AppGlobals appGlobals, DataService dataService) {
        appGlobals.dataService = dataService;
    }

    public static void setRetrofit(AppGlobals appGlobals, Retrofit retrofit) {
        appGlobals.retrofit = retrofit;
    }
}
