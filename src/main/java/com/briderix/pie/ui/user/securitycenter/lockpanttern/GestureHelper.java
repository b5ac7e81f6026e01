/*
 * Stores the gesture lock in the app's SharedPreferences under the key gesture_password_ followed
 * by the user name. Every method reads the user name and the preferences when it is called, so
 * results follow whoever is signed in at that moment.
 */
package com.briderix.pie.ui.user.securitycenter.lockpanttern;

import android.content.SharedPreferences;

import com.briderix.arch.data.StoreUtils;
import com.briderix.pie.MyApp;
import com.briderix.pie.base.AppGlobals;

/**
 * The signed-in member's gesture (pattern) lock: the pattern is kept as its md5, per user name, in
 * the app's preferences.
 */
public class GestureHelper {

    private static final String KEY = "gesture_password_";

    private static SharedPreferences prefs() {
        return MyApp.Companion.getAppComponent().sharedPreferences();
    }

    public String getUsername() {
        return AppGlobals.globe.getUser().getUserName();
    }

    /** Whether the member has a gesture password. */
    public boolean hasGesturePassword() {
        // Only the key's presence is checked, not its value.
        return prefs().contains(KEY + getUsername());
    }

    /** Saves the pattern (the points' indexes in drawing order). */
    public void saveGesturePassword(String pattern) {
        // Overwrites any earlier pattern for the same user. apply writes to disk in the
        // background.
        prefs().edit().putString(KEY + getUsername(), StoreUtils.md5(pattern)).apply();
    }

    /** Whether the pattern is the saved one. */
    public boolean checkGesturePassword(String pattern) {
        // Hashes the attempt the same way and compares it with the stored digest. With nothing
        // stored, the lookup gives null and the result is false.
        return StoreUtils.md5(pattern).equals(prefs().getString(KEY + getUsername(), null));
    }

    /** Forgets the signed-in member's gesture password. */
    public static void clearGesturePassword() {
        // The method is static, so it builds a new instance just to read the current user name.
        prefs().edit().remove(KEY + new GestureHelper().getUsername()).apply();
    }
}
