/*
 * Glide target that sets a finished Drawable as the held view's background once loading completes,
 * and ignores the transition argument.
 */
package com.briderix.pie.ui.game

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

/** Glide target：把加载完成的 Drawable 设置到目标 View 的背景。 */
class BackgroundDrawableTarget(private val view: View) : SimpleTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        view.setBackgroundDrawable(resource)
    }
}
