/*
 * Builds a rectangular GradientDrawable from fill, corner, stroke and gradient settings, and wraps
 * it in a RippleDrawable when ripple is enabled. The View overload supplies defaults and forwards
 * to the Context version, which the shape widgets call when no explicit background is set.
 */
package com.briderix.pie.widget2

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.GradientDrawable.Orientation
import android.graphics.drawable.RippleDrawable
import android.view.View

private val drawableRegistry = ArrayList<String>()

fun Context.createDrawable(
    solidColor: Int,
    cornerRadius: Float,
    cornerRadius4: Array<Float>?,
    strokeColor: Int,
    strokeWidth: Int,
    rippleEnabled: Boolean,
    rippleColor: Int,
    startColor: Int,
    centerColor: Int,
    endColor: Int,
    gradientOrientation: Orientation,
    radius: Int?,
    radiusF: Float?,
): Drawable {
    val gradientDrawable = GradientDrawable()
    gradientDrawable.cornerRadius = cornerRadius
    // When given, cornerRadius4 needs at least four values in the order top-left, top-right,
    // bottom-right, bottom-left. GradientDrawable expects eight values, an x and y pair per
    // corner, and these per-corner radii take over from the single cornerRadius.
    if (cornerRadius4 != null) {
        // each corner uses the same x and y radius
        val corrRadius = FloatArray(8)
        corrRadius[0] = cornerRadius4[0]
        corrRadius[1] = cornerRadius4[0]

        corrRadius[2] = cornerRadius4[1]
        corrRadius[3] = cornerRadius4[1]

        corrRadius[4] = cornerRadius4[2]
        corrRadius[5] = cornerRadius4[2]

        corrRadius[6] = cornerRadius4[3]
        corrRadius[7] = cornerRadius4[3]
        gradientDrawable.cornerRadii = corrRadius
    }
    gradientDrawable.setStroke(strokeWidth, strokeColor)
    gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
    // A solid fill is used only when both gradient ends are 0. Any nonzero end switches to a
    // linear gradient, so start red with end 0 fades from red to transparent.
    if (startColor == 0 && endColor == 0) {
        gradientDrawable.setColor(solidColor)
    } else {
        gradientDrawable.orientation = gradientOrientation
        val colors = when {
            // A nonzero centerColor adds a middle stop; otherwise the gradient has two stops.
            centerColor != 0 -> intArrayOf(startColor, centerColor, endColor)
            else -> intArrayOf(startColor, endColor)
        }
        gradientDrawable.colors = colors
    }
    // With a null mask the ripple is confined to the shape it wraps, so rounded corners also bound
    // the touch highlight.
    return if (rippleEnabled) {
        val colorStateList = ColorStateList.valueOf(rippleColor)
        RippleDrawable(colorStateList, gradientDrawable, null)
    } else gradientDrawable
}

fun View.createDrawable(
    solidColor: Int = 0,
    cornerRadius: Float = 0f,
    cornerRadius4: Array<Float>? = null,
    strokeColor: Int = 0,
    strokeWidth: Int = 0,
    rippleEnabled: Boolean = true,
    rippleColor: Int = Color.parseColor("#88999999"),
    startColor: Int = 0,
    centerColor: Int = 0,
    endColor: Int = 0,
    gradientOrientation: Orientation = Orientation.LEFT_RIGHT,
    radius: Int? = null,
    radiusF: Float? = null
): Drawable {
    return context!!.createDrawable(
        solidColor,
        cornerRadius,
        cornerRadius4,
        strokeColor,
        strokeWidth,
        rippleEnabled,
        rippleColor,
        startColor,
        centerColor,
        endColor,
        gradientOrientation,
        radius,
        radiusF,
    )
}
