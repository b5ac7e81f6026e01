/*
 * Static wrappers for Java code around the resource extensions. Each one passes its context,
 * activity or fragment and the resource id through unchanged, and none of them keeps any state.
 */
package com.briderix.arch.common

import android.app.Activity
import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.briderix.arch.text.Phrase3

/** Static forms of the resource extensions in ResourceUtils.kt, for callers that want a class. */
object ResourceUtils {

    @JvmStatic
    @ColorInt
    fun getColor(context: Context, colorRes: Int): Int = context.toColor(colorRes)

    @JvmStatic
    fun getDimension(context: Context, @DimenRes dimenRes: Int): Float = context.dimension(dimenRes)

    /**
     * This is the same call and gives the same result as getDimension.
     */
    @JvmStatic
    fun getDimensionFloat(context: Context, @DimenRes dimenRes: Int): Float = context.dimension(dimenRes)

    @JvmStatic
    fun getDimensionPixelSize(context: Context, @DimenRes dimenRes: Int): Int = context.dimensionPixelSize(dimenRes)

    /**
     * Activity and Fragment forms of getDimensionPixelSize, each forwarding to the extension for
     * that receiver.
     */
    @JvmStatic
    fun getDimenPx(activity: Activity, @DimenRes dimenRes: Int): Int = activity.dimensionPixelSize(dimenRes)

    @JvmStatic
    fun getDimenPxInFragment(fragment: Fragment, @DimenRes dimenRes: Int): Int = fragment.dimensionPixelSize(dimenRes)

    /**
     * Returns the builder made by the fragment's phrase3 extension for this string.
     */
    @JvmStatic
    fun getPhrase(fragment: Fragment, @StringRes stringRes: Int): Phrase3.Builder = fragment.phrase3(stringRes)
}
