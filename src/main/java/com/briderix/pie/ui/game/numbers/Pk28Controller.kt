/*
 * Builds the betting grid for this numbered game and later fills in its odds. createPlayItems
 * turns each supported play into a title row plus odds cells, and registers a calculator for that
 * play id in calculatorMap. loadOdds, in a Runnable handed to scheduleNewThread, parses sorted bet
 * data into per-code statistic pairs and sends every play in activity.model.playGroups to
 * dispatchOddsByPlay. That method picks a fill routine that binds the statistics onto the OddsItem
 * entries stored under the play id in itemMap, counting only OddsItem entries. The table is then
 * refreshed on the UI thread.
 */
package com.briderix.pie.ui.game.numbers

import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder
import com.briderix.arch.rx.scheduleNewThread
import com.briderix.pie.data.bean.lottery.QueryPlayByLotteryId.Play
import com.briderix.pie.ui.game.bet3.GameItemTypes.FourSpanEmptyItem
import com.briderix.pie.ui.game.bet4.BallNumbers
import com.briderix.pie.ui.game.calc.BetCodes
import com.briderix.pie.ui.game.calc.LotteryItems
import com.briderix.pie.ui.game.core.GPresenter
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.core.GameActivity
import com.briderix.pie.ui.game.core.GameItemHelper
import com.briderix.pie.ui.game.core.OddsItem
import com.briderix.pie.ui.game.core.ResultItem
import com.briderix.pie.ui.game.core.b.NumberCalculator
import com.briderix.pie.ui.game.payout.BetData
import com.briderix.pie.ui.game.payout.OddsBinder
import com.briderix.pie.ui.game.payout.PayoutItems

class Pk28Controller(activity: GameActivity) : GPresenter(activity) {

    override fun createResultItem(data: GResult): ResultItem = Pk28ItemViews.LotteryItem(data)

    override fun createTitleItem(): BindableItem = PayoutItems.TitleItem()

    /**
     * Play ids not listed in the when get an empty list and no calculator entry, so loadOdds later
     * finds nothing to bind for them.
     */
    override fun createPlayItems(play: Play): List<BindableItem> {
        val items = ArrayList<BindableItem>()
        when (play.id) {
            12509 -> {
                addSizeItems(play, items)
                // Registering here ties the splitter to the same play id that the odds fill
                // routines look up in itemMap.
                calculatorMap()[play.id] = TwoGroupSplitter
            }
            12507 -> {
                addPlayItems(play, items)
                calculatorMap()[play.id] = FiveGroupSplitter
            }
            12508 -> {
                addBallItems(play, items)
                calculatorMap()[play.id] = NumberCalculator
            }
            12510 -> {
                addSizeItems(play, items)
                calculatorMap()[play.id] = TwoGroupSplitter
            }
            12511 -> {
                addSizeItems(play, items)
                calculatorMap()[play.id] = TwoGroupSplitter
            }
        }
        return items
    }

    /**
     * The title row comes first, then one cell per odds config, kept in server order; the first
     * ten become primary cells and the rest secondary cells.
     */
    private fun addPlayItems(play: Play, list: ArrayList<BindableItem>) {
        list.add(LotteryItems.PlayTitleItem(play))
        val playId = play.id
        play.oddsConfigList.forEachIndexed { i, oddsConfig ->
            val number = oddsConfig.toGNumber(playId)
            if (i < 10) {
                list.add(LotteryItems.PrimaryOddsItem(number))
            } else {
                list.add(LotteryItems.SecondaryOddsItem(number))
            }
        }
    }

    /**
     * Every odds config becomes a number cell with no primary or secondary split.
     */
    private fun addBallItems(play: Play, list: ArrayList<BindableItem>) {
        list.add(LotteryItems.PlayTitleItem(play))
        val playId = play.id
        play.oddsConfigList.forEach { oddsConfig ->
            val number = oddsConfig.toGNumber(playId)
            list.add(Pk28ItemViews.NumberItem(number))
        }
        // Two four-span empty cells are appended after the number cells to pad the end of the
        // grid.
        list.add(FourSpanEmptyItem())
        list.add(FourSpanEmptyItem())
    }

    /**
     * Same layout as addPlayItems, but only the first four configs are primary and every later one
     * is an extra cell.
     */
    private fun addSizeItems(play: Play, list: ArrayList<BindableItem>) {
        list.add(LotteryItems.PlayTitleItem(play))
        val playId = play.id
        play.oddsConfigList.forEachIndexed { i, oddsConfig ->
            val number = oddsConfig.toGNumber(playId)
            if (i < 4) {
                list.add(LotteryItems.PrimaryOddsItem(number))
            } else {
                list.add(LotteryItems.ExtraOddsItem(number))
            }
        }
    }


    /**
     * Each array holds Pair<IntArray, IntArray> entries built by BallNumbers.pairs in loadOdds.
     * Parameters are matched by position, so the labels used inside the fill routines follow
     * argument order, not these names.
     */
    private fun dispatchOddsByPlay(
        playId: Int,
        amount: Array<Pair<IntArray, IntArray>>,
        dd: Array<Pair<IntArray, IntArray>>,
        df: Array<Pair<IntArray, IntArray>>,
        d: Array<Pair<IntArray, IntArray>>,
        s: Array<Pair<IntArray, IntArray>>,
        x: Array<Pair<IntArray, IntArray>>,
        q: Array<Pair<IntArray, IntArray>>,
        sumSize: Array<Pair<IntArray, IntArray>>,
        size: Array<Pair<IntArray, IntArray>>,
        sumColor: Array<Pair<IntArray, IntArray>>,
        color: Array<Pair<IntArray, IntArray>>
    ) {
        when (playId) {
            12507 -> fillNumberRows(playId, amount, dd, df, d, s, x, q)
            // This play binds every one of its odds cells from the second entry of the array
            // passed in the sumSize position.
            12508 -> bindOdds(sumSize[1], playId)
            // The three split plays share one routine and differ only in which entry of each array
            // they read: 0, 1 or 2.
            12509 -> fillSplitRows(playId, size, sumColor, color, 0)
            12510 -> fillSplitRows(playId, size, sumColor, color, 1)
            12511 -> fillSplitRows(playId, size, sumColor, color, 2)
        }
    }

    // Only OddsItem entries advance index, as in the row fills below.
    private fun bindOdds(stats: Pair<IntArray, IntArray>, playId: Int) {
        // A play with no entry in itemMap is skipped silently.
        itemMap()[playId]?.also { numberModelList ->
            var index = 0
            numberModelList.forEach {
                if (it is OddsItem) {
                    OddsBinder.bind(it, stats, index)
                    ++index
                }
            }
        }
    }

    /**
     * Cells are read in runs: OddsItem index 0–1 from size[group], 2–3 from sumSize[group] at
     * slots 0–1, and every later index from sumColor[group] starting at slot 0. For example, group
     * 2 and index 5 bind sumColor[2] at slot 1.
     */
    private fun fillSplitRows(
        playId: Int,
        size: Array<Pair<IntArray, IntArray>>,
        sumSize: Array<Pair<IntArray, IntArray>>,
        sumColor: Array<Pair<IntArray, IntArray>>,
        group: Int
    ) {
        itemMap()[playId]?.also { numberModelList ->
            var index = 0
            numberModelList.forEach {
                if (it is OddsItem) {
                    if (index < 2) {
                        OddsBinder.bind(it, size[group], index)
                    } else if (2 <= index && 3 >= index) {
                        OddsBinder.bind(it, sumSize[group], index - 2)
                    } else {
                        OddsBinder.bind(it, sumColor[group], index - 4)
                    }
                    ++index
                }
            }
        }
    }

    /**
     * Each statistic array supplies only its first entry, and the running OddsItem index picks the
     * array and the slot inside it. The ranges must match the cell order that addPlayItems
     * produced for the same play.
     */
    private fun fillNumberRows(
        playId: Int,
        amount: Array<Pair<IntArray, IntArray>>,
        dd: Array<Pair<IntArray, IntArray>>,
        df: Array<Pair<IntArray, IntArray>>,
        d: Array<Pair<IntArray, IntArray>>,
        s: Array<Pair<IntArray, IntArray>>,
        x: Array<Pair<IntArray, IntArray>>,
        q: Array<Pair<IntArray, IntArray>>
    ) {
        itemMap()[playId]?.also { numberModelList ->
            var index = 0
            numberModelList.forEach {
                if (it is OddsItem) {
                    // Worked case: index 14 falls in 13..15, so it binds x[0] at slot 1; index 17
                    // falls through to q[0] at slot 1.
                    when (index) {
                        0, 1 -> OddsBinder.bind(it, amount[0], index)
                        2, 3 -> OddsBinder.bind(it, dd[0], index - 2)
                        in 4..7 -> OddsBinder.bind(it, df[0], index - 4)
                        8, 9 -> OddsBinder.bind(it, d[0], index - 8)
                        10, 11, 12 -> OddsBinder.bind(it, s[0], index - 10)
                        13, 14, 15 -> OddsBinder.bind(it, x[0], index - 13)
                        else -> OddsBinder.bind(it, q[0], index - 16)
                    }
                    ++index
                }
            }
        }

    }

    /**
     * Runs off the UI thread and touches views only through runOnUiThread at the end.
     */
    override fun loadOdds() {
        Runnable {
            // BetData.prepare() runs before the bet data is read.
            BetData.prepare()
            // The bet data is copied into a new ArrayList before sorting, so the model's own list
            // keeps its order.
            ArrayList(activity.model.betData).also { it.sort() }.let(NumberResults::parseAll)
                .also {
                    // Each call pairs the parsed results with a code set and two integer
                    // arguments; the names below are used only as positional arguments to
                    // dispatchOddsByPlay.
                    val amount = BallNumbers.pairs(it, OddsBinder.defaultCodes(), 10, 1)
                    val dd = BallNumbers.pairs(it, OddsBinder.defaultCodes(), 9, 1)
                    val df = BallNumbers.pairs(it, intArrayOf(101, 201, 301, 401), 8, 1)
                    val d = BallNumbers.pairs(it, OddsBinder.defaultCodes(), 7, 1)
                    val s = BallNumbers.pairs(it, intArrayOf(-1000, -3000, -2000), 6, 1)
                    val x = BallNumbers.pairs(it, intArrayOf(101, 201, 301), 5, 1)
                    val q = BallNumbers.pairs(it, intArrayOf(-100, -300, -200), 4, 1)
                    val sumRows =
                        BallNumbers.pairs(it, BetCodes.sumCodes(), 10, 2)
                    val playSize = BallNumbers.pairs(it, OddsBinder.defaultCodes(), 3, 3)
                    val playOddEven = BallNumbers.pairs(it, OddsBinder.defaultCodes(), 2, 3)
                    val lhdRows = BallNumbers.pairs(it, BetCodes.sideCodes(), 1, 3)
                    // Every play in every plan is dispatched. Ids that dispatchOddsByPlay does not
                    // handle fall through its when and do nothing.
                    activity.model.playGroups.forEach { plan ->
                        plan.playPlanList.forEach { list ->
                            list.playList.forEach { play ->
                                val playId = play.id
                                // In this argument order, sumRows lands in the sumSize slot,
                                // playOddEven in size, playSize in sumColor and lhdRows in color.
                                dispatchOddsByPlay(
                                    playId,
                                    amount,
                                    dd,
                                    df,
                                    d,
                                    s,
                                    x,
                                    q,
                                    sumRows,
                                    playOddEven,
                                    playSize,
                                    lhdRows
                                )
                            }
                        }
                    }
                    // All bindings finish before the refresh is posted, so the table redraws once
                    // with the complete odds.
                    activity.runOnUiThread {
                        GameItemHelper.refresh(activity.tableFragment.table().view())
                    }
                }
        }.scheduleNewThread()
    }

    /**
     * Every holder is selectable, whatever its item type.
     */
    override fun isSelectable(holder: ItemHolder): Boolean = true
}
