/*
 * Chooses, for each lottery type, how the header columns of the trend tables are sized, as a pair
 * of weights and widths. Each public accessor gives one of two shapes: a single weight for equal
 * sharing, or a single pixel width for sideways scrolling. byVariant picks between them by page
 * and large by column count.
 */
package com.briderix.pie.ui.game.chart.trend

import android.content.res.Resources

/**
 * Column weights and widths of the trend tables' headers, by lottery type (see
 * BaseTrendFragment.addColumnHeaders): a single weight shares the row equally, and a single width
 * gives every column that many pixels so a wide table scrolls sideways.
 */
object TrendStyles {

    /** Width of one column of a table that scrolls sideways. */
    private val cellWidth: Int
        get() = (36 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    private fun equalWeights(): Pair<FloatArray, IntArray> = Pair(floatArrayOf(1f), intArrayOf())

    /**
     * cellWidth is 36 dp converted to pixels with the system density and rounded: density 3 gives
     * 36 × 3 + 0.5 = 108.5, so 108 px, and density 1.5 gives 54 px. It is worked out again on
     * every read.
     */
    private fun fixedWidths(): Pair<FloatArray, IntArray> = Pair(floatArrayOf(), intArrayOf(cellWidth))

    /** Page 0 (the draws) shares the row; the trend pages of many columns scroll. */
    private fun byVariant(variant: Int): Pair<FloatArray, IntArray> = if (variant == 0) equalWeights() else fixedWidths()

    /** Tall headers: up to two columns share the row, more scroll. */
    private fun large(columnCount: Int): Pair<FloatArray, IntArray> = if (columnCount <= 2) equalWeights() else fixedWidths()

    /**
     * Types without a variant or column count always share the row. For example,
     * columnSizesForType1Large(3) gives fixed widths, while columnSizesForType1Large(2) gives
     * equal weights.
     */
    fun columnSizesForType1() = equalWeights()
    fun columnSizesForType1Large(columnCount: Int) = large(columnCount)
    fun columnSizesForType2() = equalWeights()
    fun columnSizesForType3(variant: Int) = byVariant(variant)
    fun columnSizesForType4(variant: Int) = byVariant(variant)
    fun columnSizesForType6() = equalWeights()
    fun columnSizesForType6Large(columnCount: Int) = large(columnCount)
    fun columnSizesForType7() = equalWeights()
    fun columnSizesForType8() = equalWeights()
    fun columnSizesForType8Large(columnCount: Int) = large(columnCount)
    fun columnSizesForType9() = equalWeights()
    fun columnSizesForType9Large(columnCount: Int) = large(columnCount)
    fun columnSizesForType16(variant: Int) = byVariant(variant)
    fun columnSizesForType19() = equalWeights()
    fun columnSizesForType31() = equalWeights()
    fun columnSizesForType33(variant: Int) = byVariant(variant)
    fun columnSizesForType34() = equalWeights()
}
