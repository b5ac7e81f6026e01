/*
 * RadioGroup that takes over touches landing on its RadioButton children and reports them to a
 * listener instead of letting the buttons handle them. onInterceptTouchEvent finds the child under
 * ACTION_DOWN and keeps it in v. When that child is a RadioButton the group claims the gesture, so
 * onTouchEvent receives the down and passes v to the listener unless GameHelper.isDebounced(1000L)
 * returns true.
 */
package com.briderix.pie.utils.tools.views

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

import com.briderix.pie.ui.game.GameHelper

class ManualRadioGroup : RadioGroup {

    var onChildRadioButtonClickedListener: OnChildRadioButtonClickedListener? = null

    internal var v: View? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                v = findChildAt(ev.x, ev.y)
                if (v != null && v is RadioButton) {
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (onChildRadioButtonClickedListener != null && v is RadioButton && !GameHelper.isDebounced(1000L)) {
                    onChildRadioButtonClickedListener!!.onChildClicked(v as RadioButton)
                }
                // Down and up are both consumed here, so an intercepted button does not receive
                // the touch itself.
                return true
            }
            MotionEvent.ACTION_UP -> {
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    private fun findChildAt(x: Float, y: Float): View? {
        var view: View? = null
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val frame = Rect(child.left, child.top, child.right, child.bottom)
            // Child bounds are in this group's coordinates, the same as ev.x and ev.y. The first
            // child containing the point wins, and if no child contains it the result is null.
            if (frame.contains(x.toInt(), y.toInt())) {
                view = child
                break
            }
        }
        return view
    }

    interface OnChildRadioButtonClickedListener {
        fun onChildClicked(radioButton: RadioButton)
    }
}
