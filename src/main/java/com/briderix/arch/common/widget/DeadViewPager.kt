/*
 * A ViewPager that users cannot swipe: touches are neither intercepted nor handled, and horizontal
 * scrolling is reported as impossible. Pages change only through setCurrentItem, always without
 * animation.
 */
package com.briderix.arch.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class DeadViewPager : ViewPager {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, false)
    }

    /**
     * smoothScroll is ignored; any exception from the page change is printed and swallowed.
     */
    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        try {
            super.setCurrentItem(item, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun canScrollHorizontally(direction: Int): Boolean {
        return false
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return false
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        return false
    }
}
