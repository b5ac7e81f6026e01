/*
 * A base activity that hosts its content in a SwipeBackLayout: onCreate builds the layout with
 * full-size params and clears the window background. onPostCreate then attaches the layout to the
 * activity. View lookups fall back to the swipe layout when the normal search finds nothing.
 */
package com.briderix.pie.base;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.briderix.pie.utils.tools.views.SwipeBackLayout;

public abstract class SwipeBackActivity extends BaseActivity {
    private SwipeBackLayout swipeBackLayout;
    /**
     * Stays 0 in this class; SwipeBackFragment treats 0 as a request to use the theme's window
     * background.
     */
    private int backgroundResId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSwipeBack();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate, so a content view a subclass set in its own onCreate already exists
        // when the layout attaches.
        swipeBackLayout.attachToActivity(this);
    }

    @Override
    public View findViewById(int id) {
        View v = super.findViewById(id);
        if (v == null && swipeBackLayout != null)
            return swipeBackLayout.findViewById(id);

        return v;
    }

    void initSwipeBack() {
        // Color 0 is fully transparent, and the decor view's own background is removed as well.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().getDecorView().setBackgroundDrawable(null);

        swipeBackLayout = new SwipeBackLayout(this);

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        swipeBackLayout.setLayoutParams(params);
    }

    int getBackgroundResId() {
        return backgroundResId;
    }
}
