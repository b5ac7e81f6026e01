/*
 * A LinearLayout that takes every touch gesture for itself. onInterceptTouchEvent returns true for
 * every event, so its children never receive touches. Each event then reaches onTouchEvent, which
 * passes it to the optional listener and still reports it as consumed.
 */
package com.briderix.pie.ui.game.chart.trend.view

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

class HackyLinearLayout : LinearLayout {

    private var touchListener: TouchListener? = null

    var hackyOnTouchEvent: TouchListener?
        get() = touchListener
        set(value) {
            touchListener = value
        }

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes)

    /**
     * Returns true even when no listener is set, so the layout keeps the whole gesture and the
     * listener sees each later event.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        touchListener?.onTouch(event)
        return true
    }

    /**
     * Returning true takes each gesture away from the child views from its first event.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return true
    }


    interface TouchListener {
        fun onTouch(event: MotionEvent?)
    }
}
