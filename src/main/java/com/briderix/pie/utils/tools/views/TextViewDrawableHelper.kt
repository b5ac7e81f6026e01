/*
 * Sets a text view's margins in px, doing nothing when its layout params carry no margins.
 */
package com.briderix.pie.utils.tools.views

import android.view.ViewGroup
import android.widget.TextView

/**
 * Places a text view (a label with its drawable background, such as a marker over a progress
 * bar) by its margins, in px.
 */
object TextViewDrawableHelper {

    @JvmStatic
    fun setDrawableMargin(textView: TextView, left: Int, top: Int, right: Int, bottom: Int) {
        // Params without margins, or none at all before the view has a parent, leave the view
        // unchanged.
        val params = textView.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.setMargins(left, top, right, bottom)
        // Setting the params again requests a new layout so the margins take effect.
        textView.layoutParams = params
    }

    /**
     * Sets margins exactly as setDrawableMargin does; no drawable is touched.
     */
    @JvmStatic
    fun setDrawables(textView: TextView, left: Int, top: Int, right: Int, bottom: Int) =
        setDrawableMargin(textView, left, top, right, bottom)
}
