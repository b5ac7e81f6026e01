package com.briderix.arch.common;

import android.content.Context;
import android.content.pm.PackageManager;

import com.briderix.arch.AppGlobals;

public class AppInfo {
    /**
     * The application id, which is the package name of the running app.
     */
    public static String applicationId() {
        return getPackageName2();
    }

    public static String getPackageName2() {
        Context context = AppGlobals.getAppContext();
        return context.getPackageName();
    }

    /**
     * Returns an empty string rather than null when the package lookup fails.
     */
    public static String getVersionName() {
        PackageManager pm = AppGlobals.getAppContext().getPackageManager();
        try {
            return pm.getPackageInfo(getPackageName2(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * A fixed string, not read from the package manager as the version name is.
     */
    public static String getBuildCode(){
        return "25020601";
    }

    /**
     * The API version that requests declare: the build code of this client.
     */
    public static String getApiVersion() {
        return getBuildCode();
    }

    /**
     * Prints only when AppGlobals.isDebuggable() is true; otherwise the exception is dropped.
     */
    public static void logException(Exception e){
        if(AppGlobals.isDebuggable()){
            e.printStackTrace();
        }
    }
}
