/*
 * Builds the selectable items for each play of a lottery game screen, limits how many numbers can
 * be picked, and recomputes odds from past results. buildPlayItems turns a play's odds config into
 * a title row plus number or footer items, and stores the bet calculator for that play id in the
 * shared calculators() map. reloadOdds runs on a new thread. It parses the model's results once
 * into shared tables, walks every play of every group, and writes odds into the items that
 * playItems() holds for that id. It then refreshes miss counts on the UI thread. The fill helpers
 * count items by position, so they depend on the item order that buildPlayItems lays down.
 */
package com.briderix.pie.ui.game.play

import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder
import com.briderix.arch.rx.scheduleNewThread
import com.briderix.pie.data.bean.lottery.QueryPlayByLotteryId
import com.briderix.pie.ui.game.calc.LotteryItems
import com.briderix.pie.ui.game.bet3.NumberSet
import com.briderix.pie.ui.game.core.GPresenter
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.core.GameActivity
import com.briderix.pie.ui.game.core.GameItemHelper
import com.briderix.pie.ui.game.core.NumberItem
import com.briderix.pie.ui.game.core.ResultItem
import com.briderix.pie.ui.game.core.calculator.CombinationCalculator
import com.briderix.pie.ui.game.core.b.NumberBands
import com.briderix.pie.ui.game.core.b.NumberCalculator
import com.briderix.pie.ui.game.odds.PositionMath
import com.briderix.pie.ui.game.payout.BetUtil
import com.briderix.pie.ui.game.payout.PayoutItems
import com.briderix.pie.ui.game.payout.RoadItem
import com.briderix.pie.ui.game.stats.StatsCalculator
import kotlin.collections.reverse

class LotteryPlayPresenter(activity: GameActivity) : GPresenter(activity) {
    override fun toViewModel(data: GResult): ResultItem = ResultItems.Row(data)
    override fun createDivider(): BindableItem = PayoutItems.TitleItem()

    /**
     * Items that are already visible, and plays with nothing selected yet, always pass. Otherwise
     * the number already chosen is checked against the play's allowed range. At the upper bound a
     * toast states the limit and the tap is refused.
     */
    override fun canSelect(holder: ItemHolder): Boolean {
        holder.adapterPosition
        val item = holder.getItem<NumberItem>()
        val number = item.data
        // The item's maxCount is the key used both for the model's selection and for the range
        // lookup below.
        val playId = number.maxCount
        if (item.visible) {
            return true
        }
        val play = gameActivity().model.selectedNumbers(playId)
        if (play.isNullOrEmpty()) {
            return true
        }
        val point = RoadDataParser.selectionRange(playId)
        // Only the upper bound point.y is checked here. For example, with range 2..5 and five
        // numbers picked, a sixth is refused with the "2-5" message, while a range whose x equals
        // y, say 3, gives the single-count message.
        if (play.size >= point.y) {
            when {
                point.x == point.y -> showDefault("只允许选择${point.y}个号码")
                else -> showDefault("只允许选择${point.x}-${point.y}个号码")
            }
            return false
        }
        return true
    }

    /**
     * Each recognised play id gets its items and a calculator stored in calculators() under the
     * same id. Any other id yields an empty list, registers nothing, and has no branch in fillOdds
     * either.
     */
    override fun buildPlayItems(play: QueryPlayByLotteryId.Play): List<BindableItem> {

        return arrayListOf<BindableItem>().apply {
            when (play.id) {
                12604, 12605, 12606, 12607, 12608, 12609, 12610, 12611, 12612 -> {
                    addNumberItems(play, this)
                    calculators()[play.id] = NumberBands
                }
                // In 12613..12628 the odd ids get footer items priced by NumberCalculator. The
                // even ids between them get plain number items priced by NumberOddsCalculator,
                // followed by a six-span spacer.
                12613, 12615, 12617, 12619, 12621, 12623, 12625, 12627 -> {
                    addNumberItemsWithFooter(play, this)
                    calculators()[play.id] = NumberCalculator
                }
                12614, 12616, 12618, 12620, 12622, 12624, 12626, 12628 -> {
                    addNumberItems(play, this)
                    calculators()[play.id] = NumberOddsCalculator
                    add(LotteryItems.SixSpanEmptyItem())
                }
                12629, 12630, 12631, 12632, 12633, 12634 -> {
                    addNumberItemsWithFooter(play, this)
                    calculators()[play.id] = CombinationCalculator
                }
            }
        }
    }

    /**
     * Adds the title, then one Lottery item per odds config entry in config order. The fill
     * helpers read odds slots by the order of NumberItem entries, so this order decides which slot
     * each item gets.
     */
    private fun addNumberItems(play: QueryPlayByLotteryId.Play, list: ArrayList<BindableItem>) {
        list.add(LotteryItems.PlayTitle(play))
        val playId = play.id
        play.oddsConfigList.forEach {
            val number = it.toGNumber(playId)
            list.add(LotteryItems.Lottery(number))
        }
    }

    /**
     * Same layout as addNumberItems, except that each number is wrapped in a SumFooter and the
     * list ends with a four-span spacer. Only entries that are NumberItem are counted by the fill
     * helpers.
     */
    private fun addNumberItemsWithFooter(play: QueryPlayByLotteryId.Play, list: ArrayList<BindableItem>) {
        list.add(LotteryItems.PlayTitle(play))
        val playId = play.id
        play.oddsConfigList.forEach {
            val number = it.toGNumber(playId)
            list.add(LotteryItems.SumFooter(number))
        }
        list.add(LotteryItems.FourSpanEmptyItem())
    }


    override fun reloadOdds() {
        Runnable {
            RoadItem.reset()
            // Copying into a new ArrayList before reversing leaves the model's own list in its
            // order. The parser receives the results in reverse of the model order.
            val data = ArrayList(gameActivity().model.results())
            data.reverse()
            // Every table below is computed once from this parse and shared by all plays in the
            // loop that follows.
            val table315 = RoadDataParser.parseResults(data)
            val sumOdds = StatsCalculator.calcOdds(table315, BetUtil.ballPositions(), 11, 1)
            val head4Odds = StatsCalculator.calcOdds(table315, BetUtil.ballPositions(), 10, 1)
            val head3Odds = StatsCalculator.calcOdds(table315, BetUtil.ballPositions(), 9, 1)
            val sizeOdds = StatsCalculator.calcOdds(table315, NumberSet.positions(), 1, 8)
            val odd0_2 = StatsCalculator.calcOdds(table315, BetUtil.ballPositions(), 2, 8)
            val odd2_2 = StatsCalculator.calcOdds(table315, BetUtil.ballPositions(), 3, 8)
            val odd4_2 = StatsCalculator.calcOdds(table315, BetUtil.ballPositions(), 4, 8)
            val odd6_2 = StatsCalculator.calcOdds(table315, BetUtil.ballPositions(), 5, 8)
            val odd8_2 = StatsCalculator.calcOdds(table315, BetUtil.ballPositions(), 6, 8)
            val odd0_4 = StatsCalculator.calcOdds(table315, intArrayOf(1, 2, 3, 4), 7, 8)
            val odd0_3 = StatsCalculator.calcOdds(table315, intArrayOf(1, 2, 3), 8, 8)

            // posOdds2 is the same position calculation with the extra arguments 0 and 3, and only
            // play 12632 reads it.
            val posOdds = PositionMath.calc(NumberSet.positions(), table315)
            val posOdds2 = PositionMath.calc(NumberSet.positions(), table315, 0, 3)

            // Every play of every plan of every group goes through fillOdds, and each play's items
            // are written in place.
            gameActivity().model.playGroups().forEach { f ->
                f.playPlanList.forEach { plan ->
                    plan.playList.forEach { play ->
                        fillOdds(play.id, sumOdds, head4Odds, head3Odds, sizeOdds, odd0_2, odd2_2, odd4_2, odd6_2, odd8_2, odd0_4, odd0_3, posOdds, posOdds2)
                    }
                }
            }
            // The miss-count refresh works on the table adapter's items, so it is posted to the UI
            // thread after all odds have been written on the worker thread.
            gameActivity().runOnUiThread {
                GameItemHelper.refreshMissCounts(gameActivity().tableFragment.tableAdapter().items())
            }
        }.scheduleNewThread()
    }

    /**
     * Sends each play id to the helper that matches its layout. Ids 12605..12612 read rows 0..7 of
     * the two-slot band tables. In 12613..12628, odd ids read sizeOdds and even ids use the wide
     * layout, both at row (id - 12613) / 2; for example, 12620 uses row 3.
     */
    private fun fillOdds(playId: Int, sumOdds: Array<Pair<IntArray, IntArray>>, head4Odds: Array<Pair<IntArray, IntArray>>, head3Odds: Array<Pair<IntArray, IntArray>>, sizeOdds: Array<Pair<IntArray, IntArray>>, odd0_2: Array<Pair<IntArray, IntArray>>, odd2_2: Array<Pair<IntArray, IntArray>>, odd4_2: Array<Pair<IntArray, IntArray>>, odd6_2: Array<Pair<IntArray, IntArray>>, odd8_2: Array<Pair<IntArray, IntArray>>, odd0_4: Array<Pair<IntArray, IntArray>>, odd0_3: Array<Pair<IntArray, IntArray>>, posOdds: Pair<IntArray, IntArray>, posOdds2: Pair<IntArray, IntArray>) {
        when (playId) {
            12604 -> {
                fillSimpleOdds(playId, sumOdds, head4Odds, head3Odds)
            }
            12605 -> fillIndexedOdds(playId, odd0_2, odd2_2, odd4_2, odd6_2, odd8_2, 0)
            12606 -> fillIndexedOdds(playId, odd0_2, odd2_2, odd4_2, odd6_2, odd8_2, 1)
            12607 -> fillIndexedOdds(playId, odd0_2, odd2_2, odd4_2, odd6_2, odd8_2, 2)
            12608 -> fillIndexedOdds(playId, odd0_2, odd2_2, odd4_2, odd6_2, odd8_2, 3)
            12609 -> fillIndexedOdds(playId, odd0_2, odd2_2, odd4_2, odd6_2, odd8_2, 4)
            12610 -> fillIndexedOdds(playId, odd0_2, odd2_2, odd4_2, odd6_2, odd8_2, 5)
            12611 -> fillIndexedOdds(playId, odd0_2, odd2_2, odd4_2, odd6_2, odd8_2, 6)
            12612 -> fillIndexedOdds(playId, odd0_2, odd2_2, odd4_2, odd6_2, odd8_2, 7)

            12613 -> fillSimpleOdds2(sizeOdds, playId, 0)
            12614 -> fillIndexedOddsWide(playId, odd0_2, odd2_2, odd4_2, odd6_2, odd8_2, odd0_4, odd0_3, 0)
            12615 -> fillSimpleOdds2(sizeOdds, playId, 1)
            12616 -> fillIndexedOddsWide(playId, odd0_2, odd2_2, odd4_2, odd6_2, odd8_2, odd0_4, odd0_3, 1)
            12617 -> fillSimpleOdds2(sizeOdds, playId, 2)
            12618 -> fillIndexedOddsWide(playId, odd0_2, odd2_2, odd4_2, odd6_2, odd8_2, odd0_4, odd0_3, 2)
            12619 -> fillSimpleOdds2(sizeOdds, playId, 3)
            12620 -> fillIndexedOddsWide(playId, odd0_2, odd2_2, odd4_2, odd6_2, odd8_2, odd0_4, odd0_3, 3)
            12621 -> fillSimpleOdds2(sizeOdds, playId, 4)
            12622 -> fillIndexedOddsWide(playId, odd0_2, odd2_2, odd4_2, odd6_2, odd8_2, odd0_4, odd0_3, 4)
            12623 -> fillSimpleOdds2(sizeOdds, playId, 5)
            12624 -> fillIndexedOddsWide(playId, odd0_2, odd2_2, odd4_2, odd6_2, odd8_2, odd0_4, odd0_3, 5)
            12625 -> fillSimpleOdds2(sizeOdds, playId, 6)
            12626 -> fillIndexedOddsWide(playId, odd0_2, odd2_2, odd4_2, odd6_2, odd8_2, odd0_4, odd0_3, 6)
            12627 -> fillSimpleOdds2(sizeOdds, playId, 7)
            12628 -> fillIndexedOddsWide(playId, odd0_2, odd2_2, odd4_2, odd6_2, odd8_2, odd0_4, odd0_3, 7)
            12629 -> fillPositionOdds(posOdds, playId)
            12630 -> fillPositionOdds(posOdds, playId)
            12631 -> fillPositionOdds(posOdds, playId)
            // 12632 alone reads posOdds2; the other position plays share posOdds.
            12632 -> fillPositionOdds(posOdds2, playId)
            12633 -> fillPositionOdds(posOdds, playId)
            12634 -> fillPositionOdds(posOdds, playId)
        }
    }

    // The index counts only number items, so titles and spacers are skipped.
    private fun fillSimpleOdds(
            playId: Int,
            sumOdds: Array<Pair<IntArray, IntArray>>,
            head4Odds: Array<Pair<IntArray, IntArray>>,
            head3Odds: Array<Pair<IntArray, IntArray>>) {
        // A play with no registered items is skipped. Only row 0 of each table is read: index 0-1
        // reads sumOdds slots 0-1, index 2-3 reads head4Odds slots 0-1, and index 4 onward reads
        // head3Odds, so the fifth number item gets head3Odds[0] slot 0.
        val items = playItems()[playId]
        if (items != null) {
            var index = 0
            for (bindableItem in items) {
                if (bindableItem !is NumberItem) continue
                when {
                    index < 2 -> BetUtil.bindOdds(bindableItem, sumOdds[0], index)
                    index in 2..3 -> {
                        BetUtil.bindOdds(bindableItem, head4Odds[0], index - 2)
                    }
                    else -> {
                        BetUtil.bindOdds(bindableItem, head3Odds[0], index - 4)
                    }
                }
                index++
            }
        }
    }

    private fun fillIndexedOdds(
            playId: Int,
            odd0_2: Array<Pair<IntArray, IntArray>>,
            odd2_2: Array<Pair<IntArray, IntArray>>,
            odd4_2: Array<Pair<IntArray, IntArray>>,
            odd6_2: Array<Pair<IntArray, IntArray>>,
            odd8_2: Array<Pair<IntArray, IntArray>>,
            targetPos: Int
    ) {
        // Items read row targetPos in bands of two, and the slot restarts at 0 in each band.
        // Everything from index 8 onward stays in odd8_2; for example, index 5 reads odd4_2 slot 1
        // and index 9 reads odd8_2 slot 1.
        val items = playItems()[playId]
        if (items != null) {
            var index = 0
            for (bindableItem in items) {
                if (bindableItem !is NumberItem) continue
                when {
                    index < 2 -> BetUtil.bindOdds(bindableItem, odd0_2[targetPos], index)
                    index in 2..3 -> BetUtil.bindOdds(bindableItem, odd2_2[targetPos], index - 2)
                    index in 4..5 -> BetUtil.bindOdds(bindableItem, odd4_2[targetPos], index - 4)
                    index in 6..7 -> BetUtil.bindOdds(bindableItem, odd6_2[targetPos], index - 6)
                    else -> BetUtil.bindOdds(bindableItem, odd8_2[targetPos], index - 8)
                }
                index++
            }
        }
    }

    /** Every number item of the play reads its own slot of the odds table at row targetPos. */
    private fun fillSimpleOdds2(odds: Array<Pair<IntArray, IntArray>>, playId: Int, targetPos: Int) {
        // The row comes from targetPos and the slot from number-item order. An absent entry in
        // playItems() makes this a no-op.
        val items = playItems()[playId]
        if (items != null) {
            var index = 0
            for (bindableItem in items) {
                if (bindableItem !is NumberItem) continue
                BetUtil.bindOdds(bindableItem, odds[targetPos], index)
                index++
            }
        }
    }

    /** Every number item of the play reads its own slot of the position table. */
    private fun fillPositionOdds(odds: Pair<IntArray, IntArray>, playId: Int) {
        // The Pair is passed whole with no row picked, so all plays routed to the same table read
        // the same slots, in order of their number items.
        val items = playItems()[playId]
        if (items != null) {
            var index = 0
            for (bindableItem in items) {
                if (bindableItem !is NumberItem) continue
                BetUtil.bindOdds(bindableItem, odds, index)
                index++
            }
        }
    }

    // From position 4 on, the layout has no odd8_2 band and a shorter odd0_4 band.
    private fun fillIndexedOddsWide(
            playId: Int,
            odd0_2: Array<Pair<IntArray, IntArray>>,
            odd2_2: Array<Pair<IntArray, IntArray>>,
            odd4_2: Array<Pair<IntArray, IntArray>>,
            odd6_2: Array<Pair<IntArray, IntArray>>,
            odd8_2: Array<Pair<IntArray, IntArray>>,
            odd0_4: Array<Pair<IntArray, IntArray>>,
            odd0_3: Array<Pair<IntArray, IntArray>>,
            targetPos: Int
    ) {
        // Both branches share the first four two-slot bands; the split only moves index 8 onward.
        // With targetPos 5, index 12 reads odd0_3 slot 0. With targetPos 2, index 12 reads odd0_4
        // slot 2, and odd0_3 starts at index 14.
        val items = playItems()[playId]
        if (items != null) {
            var index = 0
            for (bindableItem in items) {
                if (bindableItem !is NumberItem) continue
                if (targetPos >= 4) {
                    when {
                        index < 2 -> BetUtil.bindOdds(bindableItem, odd0_2[targetPos], index)
                        index in 2..3 -> BetUtil.bindOdds(bindableItem, odd2_2[targetPos], index - 2)
                        index in 4..5 -> BetUtil.bindOdds(bindableItem, odd4_2[targetPos], index - 4)
                        index in 6..7 -> BetUtil.bindOdds(bindableItem, odd6_2[targetPos], index - 6)
                        index in 8..11 -> BetUtil.bindOdds(bindableItem, odd0_4[targetPos], index - 8)
                        else -> BetUtil.bindOdds(bindableItem, odd0_3[targetPos], index - 12)
                    }
                } else {
                    when {
                        index < 2 -> BetUtil.bindOdds(bindableItem, odd0_2[targetPos], index)
                        index in 2..3 -> BetUtil.bindOdds(bindableItem, odd2_2[targetPos], index - 2)
                        index in 4..5 -> BetUtil.bindOdds(bindableItem, odd4_2[targetPos], index - 4)
                        index in 6..7 -> BetUtil.bindOdds(bindableItem, odd6_2[targetPos], index - 6)
                        index in 8..9 -> BetUtil.bindOdds(bindableItem, odd8_2[targetPos], index - 8)
                        index in 10..13 -> BetUtil.bindOdds(bindableItem, odd0_4[targetPos], index - 10)
                        else -> BetUtil.bindOdds(bindableItem, odd0_3[targetPos], index - 14)
                    }
                }
                index++
            }
        }
    }
}
