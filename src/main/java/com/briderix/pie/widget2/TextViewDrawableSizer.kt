package com.briderix.pie.widget2

import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.widget.TextView

/**
 * Size textView compoundDrawables same size
 * @param drawableWidth Int
 * @param drawableHeight Int
 * @param leftDrawableId Int 0 is compoundDrawablesRelative[0]
 * @param topDrawableId Int 0 is compoundDrawablesRelative[1]
 * @param rightDrawableId Int 0 is compoundDrawablesRelative[2]
 * @param bottomDrawableId Int 0 is compoundDrawablesRelative[3]
 */
fun TextView.sizeDrawable(
    drawableWidth: Int,
    drawableHeight: Int,
    leftDrawableId: Int = 0,
    topDrawableId: Int = 0,
    rightDrawableId: Int = 0,
    bottomDrawableId: Int = 0,
) = apply {
    // All four drawables share one Rect, so they get identical bounds.
    val rect = Rect(0, 0, drawableWidth, drawableHeight)
    val left = resolveCompoundDrawable(leftDrawableId, 0, this)?.apply { bounds = rect }
    val top = resolveCompoundDrawable(topDrawableId, 1, this)?.apply { bounds = rect }
    val right = resolveCompoundDrawable(rightDrawableId, 2, this)?.apply { bounds = rect }
    val bottom = resolveCompoundDrawable(bottomDrawableId, 3, this)?.apply { bounds = rect }
    // Relative setter, so index 0 is start and 2 is end in right-to-left layouts.
    this.setCompoundDrawablesRelative(left, top, right, bottom)
}

/**
 * if id==0 use the existing [TextView.getCompoundDrawablesRelative] entry
 * the index is left -> 0  top --> 1 right -> 2  bottom -> 3
 */
private fun resolveCompoundDrawable(id: Int, index: Int, textView: TextView): Drawable? {
    return when {
        id != 0 -> textView.drawable(id)
        // Existing drawables are read from the relative array, matching the relative setter used
        // above.
        textView.compoundDrawablesRelative.isNotEmpty() -> textView.compoundDrawablesRelative[index]
        else -> null
    }
}
