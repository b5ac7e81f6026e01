/*
 * Holds one process-wide map from each activity to its ViewListenerSet. The keys are weak, so an
 * entry also disappears once its activity is garbage-collected; remove drops it at once.
 */
package com.briderix.pie.ui.setting.listener;

import android.app.Activity;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The listener sets kept for each screen; a screen's set is dropped when the screen is released.
 */
public class SettingListener {

    public static final SettingListener instance = new SettingListener();

    private final Map<Activity, ViewListenerSet> sets = new WeakHashMap<>();

    private SettingListener() {
    }

    public void remove(Activity activity) {
        sets.remove(activity);
    }
}
