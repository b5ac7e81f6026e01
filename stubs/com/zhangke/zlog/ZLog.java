// Stand-in for com.zhangke.zlog.ZLog (a file logger, not served). The app only calls Init and
// writes no log through it, so no log file is kept here; the app's logging goes to logcat.
package com.zhangke.zlog;

public final class ZLog {

    private ZLog() {
    }

    public static void Init(String logPath) {
    }
}
