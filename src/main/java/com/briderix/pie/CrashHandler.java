/*
 * uncaughtException always calls saveCrashLog first. That method returns quietly when storage is
 * not mounted and swallows write errors, so the delegation or restart that follows still runs. The
 * handler that was the default at construction is kept for delegation.
 */
package com.briderix.pie;

import android.content.Intent;
import android.os.Build;
import android.os.Environment;

import com.briderix.arch.AppGlobals;
import com.briderix.pie.ui.zygote.boot.SplashActivity;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Writes a crash log to external storage, then, in debuggable builds, passes the crash on and,
 * in release builds, restarts at the splash screen.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler{

    private Thread.UncaughtExceptionHandler defaultHandler;
    private final MyApp app;
    private static final String crashLogDir = Environment
            .getExternalStorageDirectory().getPath() + "/CrashInfo/13/";

    /**
     * This captures whatever handler is the default at this moment, so the object must be built
     * before it is installed as the default, or it would capture itself.
     */
    CrashHandler(MyApp app) {
        this.app = app;
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        saveCrashLog(ex);
        if (defaultHandler != null && AppGlobals.isDebuggable()) {
            defaultHandler.uncaughtException(thread, ex);
        }
        // NEW_TASK is needed because the activity is started from the application context, and
        // CLEAR_TASK drops the old activity stack. After that the MQTT keeper is shut down and the
        // process is killed.
        if (!AppGlobals.isDebuggable()) {
            Intent intent = new Intent(app, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            app.startActivity(intent);
            MyApp.Companion.getInstance().getAppKeeper().shutdown();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        }
    }

    private void saveCrashLog(Throwable ex) {
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return;
        }
        File dir = new File(crashLogDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        long current = System.currentTimeMillis();
        // The file name has one-second resolution, so a second crash within the same second
        // overwrites the earlier file.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH时mm分ss");
        String time = sdf.format(new Date(current));

        File file = new File(crashLogDir + time + ".txt");
        PrintWriter pw = null;
        try {
            pw = new PrintWriter(new BufferedWriter(new FileWriter(file)));
            pw.println(time);
            writeDeviceInfo(pw);
            pw.println();
            ex.printStackTrace(pw);
            pw.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void writeDeviceInfo(PrintWriter pw) {

        pw.print("APP Version:");
        pw.println("1.3.428");

        // Android版本号
        pw.print("OS Version:");
        pw.print(Build.VERSION.RELEASE + "_");
        pw.println(Build.VERSION.SDK_INT);

        // 手机制造商
        pw.print("Vendor:");
        pw.println(Build.MANUFACTURER);

        // 手机品牌
        pw.print("Brand:");
        pw.println(Build.BRAND);
    }
}
