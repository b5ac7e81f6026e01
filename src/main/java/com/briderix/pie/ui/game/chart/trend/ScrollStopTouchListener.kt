package com.briderix.pie.ui.game.chart.trend

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * An [RecyclerView.OnItemTouchListener] implementation that stops a settling scroll
 * as soon as the user touches down.
 */
class ScrollStopTouchListener : RecyclerView.OnItemTouchListener {

    /**
     * Touching a list that is still flinging stops it at once, so the tap is not lost to the
     * moving content.
     */
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        if (e.action == MotionEvent.ACTION_DOWN) {
            // Stop scrolling
            if (rv.scrollState == RecyclerView.SCROLL_STATE_SETTLING)
                rv.stopScroll()
        }

        // Return false immediately so we don't consume events
        return false
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // Don't really care about this
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
        // Don't really care about this
    }
}
