/*
 * Implements pull to refresh with a vertical drag that shifts the first non-refresh child down by
 * offset and lays the refresh view just above it. Touches are taken from the content only while it
 * is at its top, moved at half the finger's speed, clamped to twice refreshOffset, and on release
 * either start a refresh or return to 0. Every position change goes through moveTo, which stores
 * offset, requests layout and tells the listener; onLayout then places both views from offset.
 * While refreshing, touches are ignored until finishRefresh.
 */
package com.briderix.pie.utils.tools.views.pull

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Pull to refresh: the content child follows a downward pull from its top, a refresh view shows
 * above it, and letting go past [refreshOffset] starts a refresh that [finishRefresh] ends.
 */
open class QMUIPullRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    /** The view shown above the content while pulling. */
    interface IRefreshView {
        /** The refresh has ended. */
        fun stop()

        /** The refresh is running. */
        fun doRefresh()

        /** Pulled [offset] of the [total] that starts a refresh, at most [overPull]. */
        fun onPull(offset: Int, total: Int, overPull: Int)
    }

    interface OnPullListener {
        fun onMoveTarget(offset: Int)

        fun onMoveRefreshView(offset: Int)

        fun onRefresh()
    }

    private var listener: OnPullListener? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Created by an open call in the property initializer, so an override runs before any subclass
     * property is set; init then adds it as a child.
     */
    protected val refreshView: View = createRefreshView()
    /**
     * Cached on the first search and never cleared, so a content child replaced later is not
     * picked up.
     */
    private var target: View? = null
    /**
     * Current pull in px, from 0 to maxOffset; both the content and the refresh view are placed
     * from it.
     */
    private var offset = 0
    private var downY = 0f
    private var lastY = 0f
    private var dragging = false
    var isRefreshing = false
        private set

    /** Pull distance in px that starts a refresh. */
    var refreshOffset = (64 * resources.displayMetrics.density).toInt()
    /**
     * Recomputed on each read, so it follows refreshOffset: at density 3, 192 px starts a refresh
     * and a pull stops at 384 px.
     */
    private val maxOffset get() = refreshOffset * 2

    init {
        addView(refreshView)
    }

    /** The view above the content; a subclass gives its own. */
    protected open fun createRefreshView(): View = View(context)

    fun setOnPullListener(listener: OnPullListener?) {
        this.listener = listener
    }

    /** Starts a refresh as if the user had pulled. */
    fun setToRefreshDirectly() {
        // A second call while refreshing does nothing, so the listener hears onRefresh once per
        // refresh.
        if (isRefreshing) return
        isRefreshing = true
        // A pull released beyond the threshold snaps back to refreshOffset while the refresh runs.
        moveTo(refreshOffset)
        (refreshView as? IRefreshView)?.doRefresh()
        listener?.onRefresh()
    }

    /**
     * Not guarded: it stops the view and returns to 0 even when no refresh runs.
     */
    fun finishRefresh() {
        isRefreshing = false
        (refreshView as? IRefreshView)?.stop()
        moveTo(0)
    }

    /**
     * The first child that is not the refresh view is the content; with none, measure and layout
     * skip it.
     */
    private fun findTarget(): View? {
        if (target == null) {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child != refreshView) {
                    target = child
                    break
                }
            }
        }
        return target
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth - paddingLeft - paddingRight
        val height = measuredHeight - paddingTop - paddingBottom
        // The content fills the padded area exactly, whatever its own layout params say.
        findTarget()?.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
        // The refresh view is measured by its own layout params within this layout's padding.
        measureChild(refreshView, widthMeasureSpec, heightMeasureSpec)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val width = measuredWidth
        findTarget()?.let {
            // The content is pushed down by offset from the top padding.
            it.layout(paddingLeft, paddingTop + offset, paddingLeft + it.measuredWidth, paddingTop + offset + it.measuredHeight)
        }
        val rw = refreshView.measuredWidth
        val rh = refreshView.measuredHeight
        // The refresh view's bottom edge sits at offset, so at 0 it lies wholly above the top and
        // appears as the pull opens a gap; it is centred horizontally.
        val top = offset - rh
        refreshView.layout((width - rw) / 2, top, (width + rw) / 2, top + rh)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // No pull while disabled, while refreshing or while the content can still scroll up, so
        // its own scrolling comes first.
        if (!isEnabled || isRefreshing || findTarget()?.canScrollVertically(-1) == true) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                lastY = ev.y
                dragging = false
            }
            // Only a downward move beyond the touch slop starts a pull; lastY is reset there so
            // the pull starts at 0 instead of jumping by the slop.
            MotionEvent.ACTION_MOVE -> if (!dragging && ev.y - downY > touchSlop) {
                dragging = true
                lastY = ev.y
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = false
        }
        // Once this returns true the rest of the gesture goes to onTouchEvent and the child gets a
        // cancel.
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!isEnabled || isRefreshing) return false
        when (ev.actionMasked) {
            // Claiming the down keeps the gesture here when no child took it.
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_MOVE -> {
                // Measured from lastY, which was set where the pull began.
                val dy = ev.y - lastY
                // Truncated half of the finger's move; lastY advances by twice the step so a
                // leftover pixel counts next time: dy 7 gives step 3, lastY moves 6 and 1 px
                // carries over.
                val step = (dy / 2).toInt()
                // The new offset is then clamped to 0 to maxOffset, so pushing back up stops at 0
                // and a long pull stops at twice refreshOffset, and the refresh view hears the
                // offset after the move.
                lastY += step * 2
                // the pull moves at half the finger's speed
                moveTo(min(maxOffset, max(0, offset + step)))
                (refreshView as? IRefreshView)?.onPull(offset, refreshOffset, maxOffset)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                // A release at or past refreshOffset starts the refresh; short of it the content
                // returns to the top.
                if (offset >= refreshOffset) setToRefreshDirectly() else moveTo(0)
            }
        }
        return true
    }

    /**
     * The change takes effect at the next layout, so the content jumps there rather than sliding.
     */
    private fun moveTo(to: Int) {
        // An unchanged non-zero target is skipped; a move to 0 always goes through, so
        // finishRefresh lays out and notifies even when already at 0.
        if (abs(to - offset) == 0 && to != 0) return
        offset = to
        requestLayout()
        // Both callbacks get the same offset, since the content and the refresh view move
        // together.
        listener?.onMoveTarget(offset)
        listener?.onMoveRefreshView(offset)
    }
}
