/*
 * Gives the chart code one place to read the selection held in LotteryChartViewModel's companion.
 * Every getter reads that companion again on each call, so the values follow any later change
 * there. lotteryType, category and currentPlanCode all return the same lottery type, and
 * StateHolder.lotteryId returns the selected play id.
 */
package com.briderix.pie.ui.game.chart

/**
 * The chart screens' current selection, read by the pagers, builders and cells: the lottery, its
 * type (category), the selected play and the page variant. The values live in
 * LotteryChartViewModel's companion, which the host activity fills.
 */
object ChartState {

    val lotteryType: Int
        get() = LotteryChartViewModel.getLotteryType()

    /**
     * Returns the lottery type, the same value as lotteryType.
     */
    val category: Int
        get() = LotteryChartViewModel.getLotteryType()

    val playId: Int
        get() = LotteryChartViewModel.selectedPlayId

    /** Sub-page (variant) of the road pages; 0 until one is picked. */
    var variant = 0

    fun lotteryId(): Int = LotteryChartViewModel.lotteryId

    fun currentPlanCode(): Int = LotteryChartViewModel.getLotteryType()
}

/**
 * The trend pages' view of the selection: the lottery type, and the selected play's code, which
 * the trend tables are chosen by (the pages compare it with the codes of their tables).
 */
object StateHolder {
    /**
     * Returns selectedPlayId, the same value as ChartState.playId.
     */
    fun lotteryId(): Int = LotteryChartViewModel.selectedPlayId

    fun lotteryType(): Int = LotteryChartViewModel.getLotteryType()
}
