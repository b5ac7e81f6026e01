// Stand-in for com.github.anzewei.parallaxbacklayout.ParallaxBackLayout of ParallaxBackLayout
// (anzewei, not served). Only the members the app calls: a layout that finishes its activity when
// scrolled away, if the gesture is enabled.
package com.github.anzewei.parallaxbacklayout;

import android.app.Activity;
import android.widget.FrameLayout;

public class ParallaxBackLayout extends FrameLayout {
    private final Activity activity;
    private boolean enableGesture = true;

    public ParallaxBackLayout(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public void setEnableGesture(boolean enable) {
        enableGesture = enable;
    }

    /**
     * Ignores edge and finishes at once, while the library first slides the page away.
     */
    public boolean scrollToFinishActivity(int edge) {
        if (!enableGesture) return false;
        activity.finish();
        return true;
    }
}
