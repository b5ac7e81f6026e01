package com.briderix.pie.ui.game.chart

/**
 * The chart screens' current selection, read by the pagers, builders and cells: the lottery, its
 * type (category), the selected play and the page variant. The values live in
 * LotteryChartViewModel's companion, which the host activity fills.
 */
object ChartState {

    val lotteryType: Int
        get() = LotteryChartViewModel.getLotteryType()

    val category: Int
        get() = LotteryChartViewModel.getLotteryType()

    val playId: Int
        get() = LotteryChartViewModel.selectedPlayId

    /** Sub-page (variant) of the road pages; 0 until one is picked. */
    var variant = 0

    fun lotteryId(): Int = LotteryChartViewModel.lotteryId

    fun lotteryType(): Int = LotteryChartViewModel.getLotteryType()

    fun currentPlanCode(): Int = LotteryChartViewModel.getLotteryType()
}

typealias StateHolder = ChartState
