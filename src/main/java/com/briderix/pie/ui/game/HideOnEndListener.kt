/*
 * Animator listener that hides the layout when an animation ends, which also happens after cancel,
 * since cancel reports end too.
 */
package com.briderix.pie.ui.game

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.FrameLayout

/** 动画结束后把指定 FrameLayout 隐藏。 */
class HideOnEndListener(private val layout: FrameLayout) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // GONE also frees the layout's space, unlike INVISIBLE.
        layout.visibility = View.GONE
    }
}
