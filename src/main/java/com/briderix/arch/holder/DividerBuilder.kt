/*
 * Collects divider settings on a builder and turns them into a DividerDecoration, which reserves
 * room for each line in getItemOffsets and paints it in onDraw. Both of those ask hasDivider, so
 * the space and the line always agree. Color and size resources are resolved once, in build, so
 * later builder changes do not reach a decoration that is already built.
 */
package com.briderix.arch.holder

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.R

/**
 * Builds a [RecyclerView.ItemDecoration] that draws solid divider lines: horizontal lines under
 * the rows (the default) or vertical lines between the columns. The line under the last row is
 * left out unless [showLastDivider] is called.
 */
class DividerBuilder private constructor(private val context: Context) {

    private var vertical = false
    private var showLast = false
    @ColorRes
    private var colorRes = R.color.arch_divider
    @DimenRes
    private var sizeRes = R.dimen.arch_divider_size

    /** Lines under the rows. */
    fun horizontal() = apply { vertical = false }

    /** Lines between the columns. */
    fun vertical() = apply { vertical = true }

    fun showLastDivider() = apply { showLast = true }

    /** Color and thickness of the line. */
    fun line(@ColorRes color: Int, @DimenRes size: Int) = apply {
        colorRes = color
        sizeRes = size
    }

    /**
     * This and the next three methods are other names for line.
     */
    fun color(@ColorRes color: Int, @DimenRes size: Int) = line(color, size)

    fun style(@ColorRes color: Int, @DimenRes size: Int) = line(color, size)

    fun colorAndSize(@ColorRes color: Int, @DimenRes size: Int) = line(color, size)

    fun setColorAndSize(@ColorRes color: Int, @DimenRes size: Int) = line(color, size)

    /** Back to horizontal lines without the last one; the color and size are kept. */
    fun withDefaults() = apply {
        vertical = false
        showLast = false
    }

    /**
     * A size resource of 0 px is raised to 1, so the line stays visible.
     */
    fun build(): DividerDecoration = DividerDecoration(
        ContextCompat.getColor(context, colorRes),
        context.resources.getDimensionPixelSize(sizeRes).coerceAtLeast(1),
        vertical,
        showLast
    )

    class DividerDecoration internal constructor(
        color: Int,
        private val size: Int,
        private val vertical: Boolean,
        private val showLast: Boolean
    ) : RecyclerView.ItemDecoration() {

        private val paint = Paint().apply {
            this.color = color
            style = Paint.Style.FILL
        }

        fun get(): RecyclerView.ItemDecoration = this

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            // NO_POSITION, for example on a view whose row is being removed, gets no space.
            if (position == RecyclerView.NO_POSITION || !hasDivider(parent, position)) return
            if (vertical) outRect.right = size else outRect.bottom = size
        }

        override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                val position = parent.getChildAdapterPosition(child)
                if (position == RecyclerView.NO_POSITION || !hasDivider(parent, position)) continue
                val params = child.layoutParams as RecyclerView.LayoutParams
                if (vertical) {
                    // The line starts just past the child's margin and follows translationX, so it
                    // moves with an animated row. For example, right 300, rightMargin 8,
                    // translationX 0 and size 2 fill x from 308 to 310.
                    val left = (child.right + params.rightMargin + child.translationX).toInt()
                    c.drawRect(left.toFloat(), child.top.toFloat(), (left + size).toFloat(), child.bottom.toFloat(), paint)
                } else {
                    val top = (child.bottom + params.bottomMargin + child.translationY).toInt()
                    c.drawRect(child.left.toFloat(), top.toFloat(), child.right.toFloat(), (top + size).toFloat(), paint)
                }
            }
        }

        private fun hasDivider(parent: RecyclerView, position: Int): Boolean {
            // Without an adapter the count is 0, so only showLast can give a line.
            val count = parent.adapter?.itemCount ?: 0
            val grid = parent.layoutManager as? GridLayoutManager
            // In plain lists with 5 items, positions 0 to 3 get a line, and position 4 gets one
            // only when showLast is set and the lines are horizontal. Vertical lines never follow
            // the last item.
            if (grid == null) return (showLast && !vertical) || position < count - 1
            val lookup = grid.spanSizeLookup
            val spanCount = grid.spanCount
            if (vertical) {
                // A line is drawn when the item does not end in the last column. With 3 columns,
                // spanIndex 1 and spanSize 1 give 2 < 3, so there is a line; spanIndex 2 gives 3,
                // so there is none. showLast is not used here.
                return lookup.getSpanIndex(position, spanCount) + lookup.getSpanSize(position) < spanCount
            }
            // Every row but the last span group gets a line. With 2 columns and 5 items, the
            // groups are 0, 0, 1, 1 and 2, so only position 4 has none.
            return showLast || lookup.getSpanGroupIndex(position, spanCount) < lookup.getSpanGroupIndex(count - 1, spanCount)
        }
    }

    /**
     * from, with and create each return a new builder.
     */
    companion object {
        @JvmStatic
        fun from(context: Context) = DividerBuilder(context)

        @JvmStatic
        fun with(context: Context) = DividerBuilder(context)

        @JvmStatic
        fun create(context: Context) = DividerBuilder(context)
    }
}
