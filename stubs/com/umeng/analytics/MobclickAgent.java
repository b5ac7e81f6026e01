// Stand-in for com.umeng.analytics.MobclickAgent of the Umeng analytics SDK (a cloud service, not
// rebuilt here): page visits are not counted and reported errors go to logcat.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public final class MobclickAgent {

    private MobclickAgent() {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void reportError(Context context, Throwable error) {
        Log.e("MobclickAgent", "reportError", error);
    }
}
