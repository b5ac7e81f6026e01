/*
 * Shrinks its measured height by an expansion fraction from 0 to 1, so the content folds open or
 * shut. setExpanded either jumps to the end value or runs a ValueAnimator from the current
 * fraction, and every change goes through setExpansion, which derives the state, hides the view
 * when shut, requests layout and notifies the listener. onMeasure then applies the fraction to the
 * children's full height.
 */
package com.briderix.pie.utils.tools.views.expandable

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

/**
 * A panel that folds open and shut vertically: its height is its content's height times the
 * expansion (0 shut, 1 open), animated by [expand], [collapse] and [toggle]. Listeners hear the
 * expansion and the state: [COLLAPSED], [COLLAPSING], [EXPANDING] or [EXPANDED].
 */
class ExpandableLayout2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    fun interface OnExpansionUpdateListener {
        fun onExpansionUpdate(expansionFraction: Float, state: Int)
    }

    /**
     * Read when an animation is built, so a change applies from the next expand or collapse.
     */
    var duration = 300L
    var expansion = 0f
        private set
    var state = COLLAPSED
        private set
    private var listener: OnExpansionUpdateListener? = null
    private var animator: ValueAnimator? = null

    /**
     * A layout on its way open counts as expanded, so toggle while expanding collapses it and
     * toggle while collapsing opens it.
     */
    val isExpanded: Boolean get() = state == EXPANDING || state == EXPANDED

    fun setOnExpansionUpdateListener(listener: OnExpansionUpdateListener?) {
        this.listener = listener
    }

    fun toggle() = if (isExpanded) collapse() else expand()

    @JvmOverloads
    fun expand(animate: Boolean = true) = setExpanded(true, animate)

    @JvmOverloads
    fun collapse(animate: Boolean = true) = setExpanded(false, animate)

    fun setExpanded(expand: Boolean, animate: Boolean = true) {
        // Open or opening ignores expand, shut or shutting ignores collapse; a running animation
        // then carries on.
        if (expand == isExpanded) return
        val target = if (expand) 1f else 0f
        // The running animation is cancelled first so two animators never write the fraction at
        // once.
        animator?.cancel()
        if (!animate) {
            setExpansion(target)
            return
        }
        // Starting from the current fraction lets a reversal continue smoothly: collapsing, then
        // expanding at 0.4, animates from 0.4 to 1.
        animator = ValueAnimator.ofFloat(expansion, target).apply {
            duration = this@ExpandableLayout2.duration
            interpolator = DecelerateInterpolator()
            // Values at the ends still map to EXPANDED or COLLAPSED in setExpansion; in between,
            // the direction gives the state.
            addUpdateListener { setExpansion(it.animatedValue as Float, if (expand) EXPANDING else COLLAPSING) }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                // A cancelled animator still gets onAnimationEnd; the flag keeps it from snapping
                // to its old target over the animation that replaced it.
                private var cancelled = false
                override fun onAnimationCancel(animation: android.animation.Animator) {
                    cancelled = true
                }

                override fun onAnimationEnd(animation: android.animation.Animator) {
                    if (!cancelled) setExpansion(target)
                }
            })
            start()
        }
    }

    /**
     * Without a moving state, as for the jumps to 0 or 1, the state follows the value alone.
     */
    private fun setExpansion(value: Float, moving: Int = if (value >= 1f) EXPANDED else COLLAPSED) {
        expansion = value
        state = when {
            value >= 1f -> EXPANDED
            value <= 0f -> COLLAPSED
            else -> moving
        }
        // GONE when shut so the layout takes no space and gets no touches; VISIBLE otherwise so
        // the animated height shows.
        visibility = if (state == COLLAPSED) GONE else VISIBLE
        // The new fraction affects the size only at the next measure.
        requestLayout()
        listener?.onExpansionUpdate(value, state)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Children are measured at full size and only this layout's height is scaled: content of
        // 200 px at 0.5 measures 100 px, rounded.
        setMeasuredDimension(measuredWidth, Math.round(measuredHeight * expansion))
    }

    companion object {
        /**
         * State codes passed to the listener with each update.
         */
        const val COLLAPSED = 0
        const val COLLAPSING = 1
        const val EXPANDING = 2
        const val EXPANDED = 3
    }
}
