package com.briderix.pie.ui.game

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.d.a.g
import com.bumptech.glide.d.b.b_2

/** Glide target：把加载完成的 Drawable 设置到目标 View 的背景。 */
class BackgroundDrawableTarget(private val view: View) : g<Drawable>() {
    /**
     * Glide calls this once the drawable is ready. The transition is ignored, so the background is
     * set without animation.
     */
    override fun a(resource: Drawable, transition: b_2<in Drawable>?) {
        view.setBackgroundDrawable(resource)
    }
}
