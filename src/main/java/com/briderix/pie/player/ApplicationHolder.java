/*
 * Finds the process's Application object by reflection and caches it in a static field, for code
 * that holds no Context. getApplication creates a throwaway instance under a class lock, and that
 * constructor fills the field. If any step throws, the stack trace is printed and null is
 * returned, and the next call tries again.
 */
package com.briderix.pie.player;

import android.annotation.SuppressLint;
import android.app.Application;

import java.lang.reflect.Method;

public class ApplicationHolder {
    @SuppressLint("StaticFieldLeak")
    private static Application application;

    private ApplicationHolder() {
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            if (activityThread == null) {
                return;
            }

            Method currentApplication = activityThread.getMethod("currentActivityThread");
            if (currentApplication == null) {
                return;
            }
            currentApplication.setAccessible(true);

            // currentActivityThread is static, so it is invoked with a null receiver;
            // getApplication is then looked up on the returned object's own class.
            Object at = currentApplication.invoke(null);
            Class<?> atClass = at.getClass();
            Method getApplication = atClass.getMethod("getApplication");
            if (getApplication == null) {
                return;
            }
            application = (Application) getApplication.invoke(at);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static Application getApplication() {
        if (application == null) {
            synchronized (ApplicationHolder.class) {
                if (application == null) {
                    new ApplicationHolder();
                }
            }
        }
        return application;
    }
}
