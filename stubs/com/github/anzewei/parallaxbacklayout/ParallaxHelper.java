// Stand-in for com.github.anzewei.parallaxbacklayout.ParallaxHelper of ParallaxBackLayout
// (anzewei, not served). Only the members the app calls: the swipe-back layout kept per activity,
// and turning its gesture off.
package com.github.anzewei.parallaxbacklayout;

import android.app.Activity;

import java.util.WeakHashMap;

public class ParallaxHelper {
    private static final WeakHashMap<Activity, ParallaxBackLayout> LAYOUTS = new WeakHashMap<>();

    public static ParallaxBackLayout getParallaxBackLayout(Activity activity, boolean create) {
        ParallaxBackLayout layout = LAYOUTS.get(activity);
        if (layout == null && create) {
            // The new layout is only remembered here and never put into the activity's window,
            // unlike the library.
            layout = new ParallaxBackLayout(activity);
            LAYOUTS.put(activity, layout);
        }
        return layout;
    }

    public static void disableParallaxBack(Activity activity) {
        ParallaxBackLayout layout = getParallaxBackLayout(activity, true);
        layout.setEnableGesture(false);
    }
}
