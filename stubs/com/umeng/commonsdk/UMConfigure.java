// Stand-in for com.umeng.commonsdk.UMConfigure of the Umeng common SDK (a push/analytics cloud
// service, not rebuilt here): accepts the app's settings and talks to no server.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
    }
}
