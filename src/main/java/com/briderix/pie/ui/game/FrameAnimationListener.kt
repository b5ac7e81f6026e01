/*
 * Drives a frame-by-frame image animation: on each animator update, the animated value picks an
 * index into ids and shows that drawable.
 */
package com.briderix.pie.ui.game

import android.animation.ValueAnimator
import android.widget.ImageView

/** ValueAnimator 每帧回调：按 animatedValue 索引切换 ImageView 资源。 */
class FrameAnimationListener(private val view: ImageView, private val ids: IntArray) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        // The animated value must be an Int from 0 until ids.size, e.g. from
        // ValueAnimator.ofInt(0, ids.size - 1), or the cast or the index throws.
        view.setImageResource(ids[animator.animatedValue as Int])
    }
}
