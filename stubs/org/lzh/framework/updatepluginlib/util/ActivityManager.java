// Stand-in for the UpdatePlugin library (org.lzh.framework.updatepluginlib, yjfnypeu, not served).
// Only the members the app calls: tracks the activity in front once registered on the application.
package org.lzh.framework.updatepluginlib.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public final class ActivityManager implements Application.ActivityLifecycleCallbacks {
    private static final ActivityManager INSTANCE = new ActivityManager();
    private WeakReference<Activity> top = new WeakReference<>(null);

    public static ActivityManager get() { return INSTANCE; }

    public void registerSelf(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    public Activity topActivity() { return top.get(); }

    @Override public void onActivityCreated(Activity activity, Bundle bundle) { top = new WeakReference<>(activity); }
    @Override public void onActivityStarted(Activity activity) { }
    @Override public void onActivityResumed(Activity activity) { top = new WeakReference<>(activity); }
    @Override public void onActivityPaused(Activity activity) { }
    @Override public void onActivityStopped(Activity activity) { }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle bundle) { }
    /**
     * This leaves topActivity null until another activity is created or resumed, where the library
     * keeps a stack and falls back to the one below.
     */
    @Override public void onActivityDestroyed(Activity activity) { if (top.get() == activity) top.clear(); }
}
