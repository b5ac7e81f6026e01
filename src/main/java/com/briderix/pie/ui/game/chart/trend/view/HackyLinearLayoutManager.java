/*
 * Linear layout manager whose scrolling on both axes can be switched off at runtime.
 */
package com.briderix.pie.ui.game.chart.trend.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

public class HackyLinearLayoutManager extends LinearLayoutManager {
    private boolean scrollDisabled = false;

    public HackyLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public HackyLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * While disabled, reports no scrolling on this axis, so the RecyclerView ignores scroll
     * gestures; when enabled, the usual orientation check applies.
     */
    @Override
    public boolean canScrollHorizontally() {
        if (scrollDisabled) {
            return false;
        }
        return super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        if (scrollDisabled) {
            return false;
        }
        return super.canScrollVertically();
    }

    /**
     * The flag is read on each canScroll query, so a change takes effect on the next scroll
     * attempt without a relayout.
     */
    public void setScrollDisabled(boolean scrollDisabled) {
        this.scrollDisabled = scrollDisabled;
    }
}
