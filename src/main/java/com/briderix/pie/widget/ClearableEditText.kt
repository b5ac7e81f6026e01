/*
 * Edit text that shows a close icon as its end compound drawable while it holds text, and empties
 * itself when that icon is tapped. onTextChanged keeps the clearVisible flag and the drawable in
 * step, and onTouchEvent reads the flag to decide whether a release lands on the icon.
 */
package com.briderix.pie.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import com.briderix.pie.R

class ClearableEditText : AppCompatEditText {

    private val clearDrawable = resources.getDrawable(R.drawable.ic_common_close, null)
    private var clearVisible = false

    private fun setClearVisible(value: Boolean) {
        clearVisible = value
        if (clearVisible) {
            // Intrinsic bounds size the icon from the drawable itself, and its width then counts
            // in totalPaddingRight for the hit test.
            setCompoundDrawablesWithIntrinsicBounds(null, null, clearDrawable, null)
        } else {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null,
                    null)
        }
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int,
            lengthAfter: Int) {
        if (text!!.length > 0) {
            showClear()
        } else {
            hideClear()
        }
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
    }

    private fun hideClear() {
        setClearVisible(false)
    }

    private fun showClear() {
        setClearVisible(true)
    }


    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (clearVisible && event.action == MotionEvent.ACTION_UP) {
            val x = event.x
            // The hit zone is the icon column between the text area and the right padding. With
            // width 300, paddingRight 10 and totalPaddingRight 58, a release at x from 242 to 290
            // clears the text, and onTextChanged then hides the icon.
            if (x >= width - totalPaddingRight && x <= width - paddingRight) {
                setText("")
            }
        }
        return super.onTouchEvent(event)
    }


    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context,
            attributeSet, defStyleAttr)
}
