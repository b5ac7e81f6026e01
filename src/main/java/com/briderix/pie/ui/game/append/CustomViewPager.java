/*
 * A ViewPager that ignores touch paging. Both touch handlers return false without reaching the
 * ViewPager logic while swipeEnabled is false, and nothing in this class sets it to true, so pages
 * change only from code such as setCurrentItem.
 */
package com.briderix.pie.ui.game.append;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    private boolean swipeEnabled = false;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return swipeEnabled && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return swipeEnabled && super.onInterceptTouchEvent(ev);
    }
}
