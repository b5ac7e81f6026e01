/*
 * RecyclerView whose own touch handling is switched off: onTouchEvent always returns false, so it
 * neither scrolls nor consumes touches, and they go back up to its parent.
 */
package com.briderix.pie.utils.tools.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

class UntouchableRecyclerView: RecyclerView {
    constructor(context: Context): super(context)

    constructor(context: Context, attrs: AttributeSet): super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        return false
    }
}
