/*
 * Starts an endless right-to-left scroll of a label's text as a marquee and of an image view as a
 * translate animation.
 */
package com.briderix.pie.utils

import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.TextView

/**
 * View 工具类
 */
object ViewUtils {

    /**
     * Scrolls the label and its background image from right to left without end: the text runs as
     * a marquee and the image slides across its own width.
     */
    @JvmStatic
    fun startMarquee(image: View, label: TextView) {
        // A marquee runs only on single-line text whose ellipsize is MARQUEE; -1 repeats it
        // without limit, and the view must be selected for the scroll to start.
        label.isSingleLine = true
        label.ellipsize = TextUtils.TruncateAt.MARQUEE
        label.marqueeRepeatLimit = -1
        label.isSelected = true
        // X runs from one view width right of its place to one width left, with no vertical move;
        // a 300 px image travels 600 px every 3000 ms at constant speed.
        val slide = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, -1f,
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f
        ).apply {
            duration = 3000
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
        }
        image.startAnimation(slide)
    }
}
