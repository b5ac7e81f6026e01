/*
 * Dagger factory that builds a PrefsRepo from a Moshi provider and a SharedPreferences provider.
 * The static create method wraps the two providers in a factory. newInstance builds a repository
 * from values the caller already has.
 */
package com.briderix.pie.data.disk;

import android.content.SharedPreferences;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class PrefsRepo_Factory implements Factory<PrefsRepo> {
    private final Provider<Moshi> moshiProvider;

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public PrefsRepo_Factory(Provider<Moshi> moshiProvider,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        this.moshiProvider = moshiProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public PrefsRepo get() {
        // Each call takes a fresh value from both providers and builds a new PrefsRepo. This
        // factory does not cache it.
        return newInstance(moshiProvider.get(), sharedPreferencesProvider.get());
    }

    public static PrefsRepo_Factory create(Provider<Moshi> moshiProvider,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        return new PrefsRepo_Factory(moshiProvider, sharedPreferencesProvider);
    }

    public static PrefsRepo newInstance(Moshi moshi, SharedPreferences sharedPreferences) {
        return new PrefsRepo(moshi, sharedPreferences);
    }
}
