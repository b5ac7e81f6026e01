/*
 * Stand-in for LitePal (org.litepal), an SQLite ORM not served by the registry here. The app only
 * calls LitePal.initialize(Context) from its InstallProvider; this keeps the application context
 * the way the library does, so that later ORM work could reach it.
 */
package org.litepal;

import android.content.Context;

public final class LitePal {
    private static Context context;

    private LitePal() {
    }

    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static Context getContext() {
        return context;
    }
}
