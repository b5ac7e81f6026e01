/*
 * A ViewPager whose swiping by touch stays off until setScanScroll(true) is called. While the flag
 * is false, both touch interception and touch handling return false, so drags pass on to other
 * views. Pages still change when setCurrentItem is called from code.
 */
package com.briderix.pie.ui.zygote.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class IndexViewPager extends ViewPager	 {

    /**
     * Starts false, so a newly built pager ignores swipes until it is enabled.
     */
    private boolean scanScroll = false;
    public void setScanScroll(boolean scanScroll) {
        this.scanScroll = scanScroll;
    }
    public IndexViewPager(Context context) {
        super(context);
    }

    public IndexViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false here reports the gesture as unhandled, so the pager does not consume it.
        if (scanScroll) {
            return super.onTouchEvent(ev);
        } else {
            return false;
        }
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }




    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scanScroll) {
            return super.onInterceptTouchEvent(ev);
        } else {
            return false;
        }

    }

}
