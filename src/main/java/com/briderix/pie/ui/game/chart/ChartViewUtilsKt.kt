/*
 * Helpers for chart views: they turn arrow icons with a 400 ms rotation, colour part of a
 * TextView's text with a ForegroundColorSpan built from a colour resource through
 * ColorSpanMatcher, scroll a HorizontalScrollView to its right edge after a delay, and enlarge a
 * view's touch area through its parent's TouchDelegate. The range variants cut the target
 * substring out of the text and pass it to the matching variant.
 */
package com.briderix.pie.ui.game.chart

import android.graphics.Rect
import android.text.style.ForegroundColorSpan
import android.view.TouchDelegate
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import com.briderix.arch.common.ResourceUtils
import com.briderix.pie.utils.tools.views.ColorSpanMatcher

/**
 * Rotation is absolute, so calling toCollapse or toExpand twice leaves the arrow where the first
 * call put it.
 */
fun ImageView.toCollapse() {
    rotateArrow(this, 0f)
}

fun ImageView.toExpand() {
    rotateArrow(this, 180f)
}

fun rotateArrow(imageView: ImageView, f: Float) {
    imageView.animate()
        .setDuration(400)
        .rotation(f)
        .start()
}


/**
 * substring throws if start > end or end exceeds the text length; for "abcd", 1, 3 the matched
 * text is "bc".
 */
fun TextView.applyColorSpan(text: String, start: Int, end: Int, @ColorRes colorRes: Int) {
    applyColorSpan(text, text.substring(start, end), colorRes)
}

fun TextView.applyColorSpan(text: String, matcher: String, @ColorRes colorRes: Int) {
    this.text = ColorSpanMatcher(text).match(matcher, fun(): Any {
        // The colour is resolved against this view's context each time the span factory is called.
        return ForegroundColorSpan(ResourceUtils.getColor(context, colorRes))
    })
}

fun TextView.applyColorSpan2ByRange(
    text: String, start: Int, end: Int, @ColorRes colorRes: Int
) {
    applyColorSpan2(text, text.substring(start, end), colorRes)
}

fun TextView.applyColorSpan2(text: String, matcher: String, @ColorRes colorRes: Int) {
    this.text = ColorSpanMatcher(text).matchAlt(matcher, fun(): Any {
        return ForegroundColorSpan(ResourceUtils.getColor(context, colorRes))
    })
}

fun TextView.applyTextColor(@ColorRes colorRes: Int) {
    setTextColor(ResourceUtils.getColor(context, colorRes))
}

fun HorizontalScrollView.scrollToRight() {
    // fullScroll runs on the UI thread 300 ms after this call, so it uses whatever content width
    // exists at that time.
    postDelayed({
        fullScroll(View.FOCUS_RIGHT)
    }, 300)

}

fun View.expandTouchArea(radius: Int) {

    // The cast throws if the view has no parent or its parent is not a View.
    val parent: View = this.parent as View
    // getHitRect gives the rect in the parent's coordinates, which is what TouchDelegate expects;
    // a parent holds one touchDelegate, so expanding two children of the same parent keeps only
    // the last.
    parent.post {
        val rect = Rect()
        getHitRect(rect)
        // A hit rect of (10, 10, 50, 50) with radius 8 becomes (2, 2, 58, 58).
        rect.top -= radius
        rect.bottom += radius
        rect.left -= radius
        rect.right += radius
        parent.touchDelegate = TouchDelegate(rect, this)
    }
}

fun View.expandTouchArea(left: Int, top: Int, right: Int, bottom: Int) {

    val parent: View = this.parent as View
    parent.post {
        val rect = Rect()
        getHitRect(rect)
        rect.top -= top
        rect.bottom += bottom
        rect.left -= left
        rect.right += right
        parent.touchDelegate = TouchDelegate(rect, this)
    }
}
