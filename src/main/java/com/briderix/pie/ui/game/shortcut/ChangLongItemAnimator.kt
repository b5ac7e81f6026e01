/*
 * Slides newly added RecyclerView rows in from the right edge of the screen while fading them in,
 * and lets removed rows disappear with no animation. animateAdd builds an 800 ms accelerating set
 * that moves from screen width to zero and raises alpha from 0 to 1. It starts that set on the
 * item view and reports the add finished at once.
 */
package com.briderix.pie.ui.game.shortcut

import android.content.Context
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DefaultItemAnimator
import com.briderix.pie.utils.tools.ScreenUtils

class ChangLongItemAnimator: DefaultItemAnimator() {
    override fun animateAdd(holder: RecyclerView.ViewHolder?): Boolean {
        val left2Right : TranslateAnimation
        var context: Context?
        var width : Int
        var animationSet = AnimationSet(true)
        context = holder?.itemView?.context
        width = ScreenUtils.getScreenWidth(context)
        // The start offset is the full screen width, so the row begins just off the right edge.
        left2Right = TranslateAnimation(width.toFloat(), 0F, 0F, 0F)
        animationSet.duration  = 800
        // fillAfter together with isFillEnabled keeps the end state, x at 0 and alpha at 1, after
        // the animation stops.
        animationSet.fillAfter = true
        animationSet.isFillEnabled = true
        animationSet.interpolator = AccelerateInterpolator()

        animationSet.addAnimation(left2Right)
        var alphaAnimation = AlphaAnimation(0.0F, 1.0F)
        animationSet.addAnimation(alphaAnimation)
        holder?.itemView?.startAnimation(animationSet)
        // The view animation runs on its own, so the add is reported finished at once and the
        // holder can be recycled.
        dispatchAddFinished(holder)
        // Returning true tells RecyclerView to call runPendingAnimations later.
        return true
    }

    override fun animateRemove(holder: RecyclerView.ViewHolder?): Boolean {
        // The removal is reported finished at once and false says nothing is pending, so the row
        // vanishes with no animation.
        dispatchRemoveFinished(holder)
        return false
    }

    /**
     * This is empty and does not call super, so DefaultItemAnimator's cleanup for the holder is
     * skipped and the view animation keeps running.
     */
    override fun endAnimation(item: RecyclerView.ViewHolder) {
    }

}
