/*
 * Extension functions on Context and Fragment that resolve color, dimension, string and drawable
 * resources. Several Fragment versions reach the Context through !!, so they must only be called
 * while the fragment is attached.
 */
package com.briderix.arch.common

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.briderix.arch.text.Phrase3

@ColorInt
fun Fragment.toColor(@ColorRes colorRes: Int): Int {
    // context!! throws a NullPointerException when the fragment is not attached.
    return context!!.toColor(colorRes)
}

@ColorInt
fun Context.toColor(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(this, colorRes)
}

fun Fragment.toColorDrawable(@ColorRes colorRes: Int): ColorDrawable {
    return ColorDrawable(toColor(colorRes))
}

/**
 * getDimensionPixelSize rounds to the nearest pixel and returns at least 1 for a nonzero size, so
 * 1.5px gives 2.
 */
fun Fragment.dimensionPixelSize(@DimenRes dimenRes: Int): Int {
    return resources.getDimensionPixelSize(dimenRes)
}

/**
 * getDimensionPixelOffset truncates, so 1.5px gives 1.
 */
fun Fragment.dimensionPixelOffset(@DimenRes dimenRes: Int): Int {
    return resources.getDimensionPixelOffset(dimenRes)
}

/**
 * Returns the unrounded pixel value after unit conversion.
 */
fun Context.dimension(@DimenRes dimenRes: Int): Float {
    return resources.getDimension(dimenRes)
}

fun Context.dimensionPixelSize(@DimenRes dimenRes: Int): Int {
    return resources.getDimensionPixelSize(dimenRes)
}

fun Context.dimensionPixelOffset(@DimenRes dimenRes: Int): Int {
    return resources.getDimensionPixelOffset(dimenRes)
}

/**
 * Loads the string and hands it to Phrase3.format, returning a builder for the caller to fill and
 * finish.
 */
fun Context.phrase3(@StringRes stringRes: Int): Phrase3.Builder {
    return Phrase3.format(getString(stringRes))
}

fun Fragment.phrase3(@StringRes stringRes: Int): Phrase3.Builder {
    return Phrase3.format(getString(stringRes))
}

fun Fragment.toDrawable(@DrawableRes drawableRes :Int): Drawable {
    // The theme is null when the fragment is detached, and the !! throws if no drawable is
    // returned.
    return ResourcesCompat.getDrawable(resources, drawableRes, context?.theme)!!
}
