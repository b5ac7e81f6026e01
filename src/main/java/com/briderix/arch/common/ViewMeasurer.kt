/*
 * Measures a view outside any parent and caches the screen size.
 */
@file:JvmName("ViewMeasurer")

package com.briderix.arch.common

import android.content.res.Resources
import android.graphics.Point
import android.view.View
import android.view.ViewGroup

/**
 * Computed once from the system display metrics, so later rotations are not reflected.
 */
private val screenSizeValue by lazy {
    val metrics = Resources.getSystem().displayMetrics
    Point(metrics.widthPixels, metrics.heightPixels)
}

fun getScreenSize() = screenSizeValue

fun View.toMeasure(): Point {
    val layoutParams = this.layoutParams ?: ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    // A fixed non-negative width becomes an exact spec; MATCH_PARENT and WRAP_CONTENT leave the
    // width unconstrained.
    val childWidthSpec = ViewGroup.getChildMeasureSpec(
        0,
        0,
        layoutParams.width
    )
    val maxHeight = layoutParams.height
    // A positive height such as 120 gives exactly 120; a zero height, MATCH_PARENT or WRAP_CONTENT
    // measures the content height.
    val childHeightSpec = if (maxHeight > 0)
        View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.EXACTLY)
    else
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    measure(childWidthSpec, childHeightSpec)
    return Point(measuredWidth, measuredHeight)
}
