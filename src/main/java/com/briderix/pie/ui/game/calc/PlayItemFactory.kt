/*
 * Builds the list items, calculators and statistics for a family of lottery plays identified by
 * numeric play ids, and limits or links number picks. buildItems turns a play's odds configs into
 * a header plus ball, odds and filler items, and registers a calculator under the play id.
 * onItemClick later reads the ball group that the three-ball layout writes into each number's
 * maxHits. refresh runs on a new thread: it releases pooled records, derives statistics from a
 * reversed copy of the history results, pushes them into each known play's number items through
 * the apply methods, then refreshes the number adapter on the UI thread. The apply methods assume
 * the item order that the add methods produce.
 */
package com.briderix.pie.ui.game.calc

import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.holder.BindableItem as AdapterItem
import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder
import com.briderix.arch.rx.scheduleNewThread
import com.briderix.pie.data.bean.lottery.QueryPlayByLotteryId
import com.briderix.pie.ui.game.bet3.BallBackgrounds
import com.briderix.pie.ui.game.bet3.item.BallItem
import com.briderix.pie.ui.game.bet3.item.OddsItem
import com.briderix.pie.ui.game.bet3.item.PlayHeader
import com.briderix.pie.ui.game.bet4.BallNumbers
import com.briderix.pie.ui.game.calc.LotteryItems.FiveBallLotteryItem
import com.briderix.pie.ui.game.calc.LotteryItems.FourSpanEmptyItem
import com.briderix.pie.ui.game.calc.LotteryItems.ResultTitleItem
import com.briderix.pie.ui.game.core.GNumber
import com.briderix.pie.ui.game.core.GPresenter
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.core.GameActivity
import com.briderix.pie.ui.game.core.GameItemHelper
import com.briderix.pie.ui.game.core.NumberItem
import com.briderix.pie.ui.game.core.ResultItem
import com.briderix.pie.ui.game.core.b.NumberBands
import com.briderix.pie.ui.game.core.b.NumberCalculator
import com.briderix.pie.ui.game.core.calculator.NumberCounts
import com.briderix.pie.ui.game.core.calculator.NumberSums
import com.briderix.pie.ui.game.payout.BetUtil
import com.briderix.pie.ui.game.payout.PooledBet

/**
 * Declares no fields of its own; the calculators, play items, selections and views it uses are
 * reached through GPresenter and the activity.
 */
class PlayItemFactory(activity: GameActivity) : GPresenter(activity) {
    override fun createResultView(data: GResult): ResultItem {
        return FiveBallLotteryItem(data)
    }

    override fun createFooterItem(): BindableItem {
        return ResultTitleItem()
    }

    /**
     * Returns true to let a pick go through and false to block it. The play id is read from the
     * number's maxCount, and the limit comes from Results120Stats.getGridSize, whose y is the cap
     * and whose x and y make up the range shown in the toast.
     */
    override fun onItemClick(holder: ItemHolder): Boolean {

        val item = holder.getItem<NumberItem>()
        val bId = item.data.maxCount
        //点击已添加的不限制
        if (item.visible) return true

        val addedItems = gameActivity().model.selectedNumbers(bId)
        // With nothing selected yet, the first pick is always allowed; linked plays still go on to
        // sync the other balls.
        if (addedItems.isNullOrEmpty() && bId != 12140 && bId != 12141) return true

        val gridSize = Results120Stats.getGridSize(bId)
        // Blocks only once the selection already holds y numbers. For example, with y = 5 and five
        // picks made, a sixth is refused with a toast naming 5, or the range x-5 when x differs.
        if (addedItems != null && addedItems.isNotEmpty() && addedItems.size >= gridSize.y) {
            if (gridSize.x == gridSize.y) {
                "只允许选择${gridSize.y}个号码".showDefault()
            } else {
                "只允许选择${gridSize.x}-${gridSize.y}个号码".showDefault()
            }
            return false
        }
        // For the linked plays, an allowed pick also toggles the number at the same position on
        // each other ball.
        if (bId == 12140 || bId == 12141) {
            // 同步切换其他球中相同位置的号码
            val view = gameActivity().tableFragment.numberView()
            val adapter = view.adapter()
            val list0 = mutableListOf<AdapterItem>()
            val list1 = mutableListOf<AdapterItem>()
            val list2 = mutableListOf<AdapterItem>()
            // Items are grouped by the ball group that addThreeBallPlay stored in maxHits. The
            // same index in each list is therefore the same number on another ball.
            adapter.all.forEach {
                if (it is NumberItem) when (it.data.maxHits) {
                    0 -> list0.add(it)
                    1 -> list1.add(it)
                    2 -> list2.add(it)
                }
            }
            if (list0.contains(item)) {
                val index = list0.indexOf(item)
                toggleNumber(list1[index] as NumberItem)
                // list2 is empty in a two-ball layout, so only the other group that exists is
                // toggled.
                if (list2.isNotEmpty()) toggleNumber(list2[index] as NumberItem)
            } else if (list1.contains(item)) {
                val index = list1.indexOf(item)
                toggleNumber(list0[index] as NumberItem)
                if (list2.isNotEmpty()) toggleNumber(list2[index] as NumberItem)
            } else if (list2.contains(item)) {
                val index = list2.indexOf(item)
                // A click in the third group means a three-ball layout, so both other groups are
                // toggled without a check.
                toggleNumber(list0[index] as NumberItem)
                toggleNumber(list1[index] as NumberItem)

            }
        }
        return true
    }

    /**
     * Each known play id picks a layout builder and stores its calculator under that id. An
     * unknown id yields an empty list and registers no calculator.
     */
    override fun buildItems(play: QueryPlayByLotteryId.Play): List<BindableItem> {
        val list = arrayListOf<BindableItem>()
        when (play.id) {
            12119, 12120, 12121, 12123, 12124 -> {
                addSimplePlay(play, list)
                calculators()[play.id] = NumberBands
            }
            12122 -> {
                addSimplePlay(play, list)
                calculators()[play.id] = NumberCalculator
            }
            12125, 12126, 12127, 12128, 12129 -> {
                addGroupedPlay(play, list)
                calculators()[play.id] = BetCalculator
            }
            12130 -> {
                addNumberPlay(play, list)
                calculators()[play.id] = NumberSums
            }
            12131, 12133, 12134, 12137, 12138, 12139 -> {
                addNumberPlay(play, list)
                calculators()[play.id] = NumberCounts
            }
            12132, 12135, 12136 -> {
                addNumberPlay(play, list)
                calculators()[play.id] = FixedPlayCalc
            }
            12140, 12141 -> {
                addThreeBallPlay(play, list)
                calculators()[play.id] = MultiPlayCalc
            }
            else -> {
            }
        }
        return list
    }

    /**
     * Adds a header, then one odds item per odds config in config order.
     */
    private fun addSimplePlay(play: QueryPlayByLotteryId.Play, list: java.util.ArrayList<BindableItem>) {
        val header = PlayHeader(play)
        list.add(header)
        val playId = play.id
        play.oddsConfigList
                .map { it.toGNumber(playId) }
                .mapTo(list) {
                    OddsItem(it)
                }
    }

    /**
     * The first 11 configs become ball items and the rest become odds items. The filler inserted
     * at index 12 lands right after the header and those 11 balls, so at least 11 configs are
     * needed or the insert throws IndexOutOfBoundsException.
     */
    private fun addGroupedPlay(play: QueryPlayByLotteryId.Play, list: ArrayList<BindableItem>) {
        val header = PlayHeader(play)
        list.add(header)
        val playId = play.id
        for (i in 0 until play.oddsConfigList.size) {
            val item = play.oddsConfigList[i].toGNumber(playId)
            if (i <= 10) {
                list.add(BallItem(item))
            } else {
                list.add(OddsItem(item))
            }
        }
        list.add(12, FourSpanEmptyItem())
    }

    /**
     * Adds a header, one ball item per config, and a trailing filler.
     */
    private fun addNumberPlay(play: QueryPlayByLotteryId.Play, list: ArrayList<BindableItem>) {
        val header = PlayHeader(play)
        list.add(header)
        val playId = play.id
        play.oddsConfigList
                .map { it.toGNumber(playId) }
                .mapTo(list) {
                    BallItem(it)
                }
        list.add(FourSpanEmptyItem())
    }

    private fun addThreeBallPlay(play: QueryPlayByLotteryId.Play, list: ArrayList<BindableItem>) {
        // list1 is the same list object as list, so the size check below sees every item added
        // here.
        val list1 = list

        val headerY: PlayHeader = PlayHeader(play)

        headerY.setTitle("第一球")

        list1.add(headerY)

        val playId: Int = play.id

        // Configs 0-10, 11-21 and 22 onward belong to the first, second and third ball. A new
        // header is added just before configs 11 and 22.
        for (i in 0 until play.oddsConfigList.size) {

            val item: GNumber = play.oddsConfigList[i].toGNumber(playId)
            when (i) {
                11 -> {
                    val headerE: PlayHeader = PlayHeader(play)
                    headerE.setTitle("第二球")
                    list1.add(headerE)
                }
                22 -> {
                    val headerS: PlayHeader = PlayHeader(play)
                    headerS.setTitle("第三球")
                    list1.add(headerS)
                }
            }
            // 每球11个号码，按球分组
            when (i) {
                in 0..10 -> item.maxHits = 0
                in 11..21 -> item.maxHits = 1
                else -> item.maxHits = 2
            }
            list1.add(BallItem(item))
        }

        // With the first header at 0 and balls at 1-11, index 12 puts the filler before the second
        // header. That header shifts to 13, its balls fill 14-24, and the third header sits at 25,
        // so the next insert at 25 goes between the second and third balls.
        list1.add(12, FourSpanEmptyItem())

        list1.add(24 + 1, FourSpanEmptyItem())
        // With 33 configs the list holds 3 headers, 33 balls and 2 fillers, 38 items, so a closing
        // filler is added. With 22 configs the insert at 25 equals the size and already appends at
        // the end, giving 26 items and no extra filler.
        if (list.size > 30) {
            list1.add(FourSpanEmptyItem())
        }

    }


    /**
     * Runs on a new thread; the pooled draw records are released before stats are rebuilt so that no earlier state
     * mixes into this pass.
     */
    override fun refresh() {
        // Everything down to the UI refresh runs off the main thread. Copying the history first
        // keeps reverse() from reordering the model's own list.
        Runnable {
            PooledBet.releaseAll()
            val results = ArrayList(gameActivity().model.historyResults())
            results.reverse()
            val lists = Results120Stats.parseResults120(results)
            // ss10 to ss7 use the same number set, with 10 down to 7 as the first count argument
            // and 1 as the second. Only their first entries are read later, by applyOddsSet.
            val ss10 = BallNumbers.countStats(lists, BetUtil.numberSet.numbers(), 10, 1)
            val ss9 = BallNumbers.countStats(lists, BetUtil.numberSet.numbers(), 9, 1)
            val ss8 = BallNumbers.countStats(lists, BetUtil.numberSet.numbers(), 8, 1)
            val ss7 = BallNumbers.countStats(lists, BetUtil.numberSet.numbers(), 7, 1)
            // ll, ss and aa pass 5 as the second argument and are later read at entries 0-4. ll
            // alone uses the ball number set.
            val ll = BallNumbers.countStats(lists, BallBackgrounds.numberSet.ballNumbers(), 1, 5)
            val ss = BallNumbers.countStats(lists, BetUtil.numberSet.numbers(), 2, 5)
            val aa = BallNumbers.countStats(lists, BetUtil.numberSet.numbers(), 3, 5)
            val counter = Results120Stats.countHits(lists)
            // Visits every play of every plan of every lottery. Ids with no case in
            // applyOddsByPlay are passed over there.
            gameActivity().model.lotteryPlays()
                    .asSequence()
                    .flatMap { lottery ->
                        lottery.playPlanList
                                .asSequence()
                                .flatMap { it.playList.asSequence() }
                    }
                    .forEach {
                        applyOddsByPlay(it.id, ss10, ss9, ss8, ss7, ll, ss, aa, counter)
                    }
            // Adapter work is posted back to the UI thread, because Android views may only be
            // changed there.
            gameActivity().runOnUiThread {
                GameItemHelper.refreshItems(
                        gameActivity().tableFragment.numberView()
                                .adapter()
                )
            }
        }.scheduleNewThread()
    }

    /**
     * Routes each play id to the statistics it reads. For the pair and subset plays the last
     * argument picks entry 0-4 of the shared arrays, so 12120 reads entry 0 and 12124 reads entry
     * 4.
     */
    private fun applyOddsByPlay(playId: Int, ss10: Array<Pair<IntArray, IntArray>>, ss9: Array<Pair<IntArray, IntArray>>, ss8: Array<Pair<IntArray, IntArray>>, ss7: Array<Pair<IntArray, IntArray>>, ll: Array<Pair<IntArray, IntArray>>, ss: Array<Pair<IntArray, IntArray>>, aa: Array<Pair<IntArray, IntArray>>, counter: Pair<IntArray, IntArray>) {
        when (playId) {
            12119 -> {
                applyOddsSet(playId, ss10, ss9, ss8, ss7)
            }
            12120 -> {
                applyPairOdds(playId, ss, aa, 0)
            }
            12121 -> {
                applyPairOdds(playId, ss, aa, 1)
            }
            12122 -> {
                applyPairOdds(playId, ss, aa, 2)
            }
            12123 -> {
                applyPairOdds(playId, ss, aa, 3)
            }
            12124 -> {
                applyPairOdds(playId, ss, aa, 4)
            }
            12125 -> {
                applyOddsSubset(playId, ll, ss, aa, 0)
            }
            12126 -> {
                applyOddsSubset(playId, ll, ss, aa, 1)
            }
            12127 -> {
                applyOddsSubset(playId, ll, ss, aa, 2)
            }
            12128 -> {
                applyOddsSubset(playId, ll, ss, aa, 3)
            }
            12129 -> {
                applyOddsSubset(playId, ll, ss, aa, 4)
            }
            12130, 12131, 12132, 12133, 12134, 12135, 12136, 12137, 12138, 12139 -> {
                applyResultOdds(counter, playId)
            }
            12140, 12141 -> {
                applyBallOdds(playId, ll)
            }
            else -> {

            }
        }
    }

    private fun applyOddsSet(playId: Int, ss10: Array<Pair<IntArray, IntArray>>, ss9: Array<Pair<IntArray, IntArray>>, ss8: Array<Pair<IntArray, IntArray>>, ss7: Array<Pair<IntArray, IntArray>>) {
        val numberItems = playItems()[playId]
        // Items 0-1, 2-3, 4-5 and 6-7 take positions 0 and 1 from the first entry of ss10, ss9,
        // ss8 and ss7 in turn. For example, item 5 reads ss8[0] at position 1. Any item past 7 is
        // left unchanged.
        numberItems?.filterIsInstance<NumberItem>()?.forEachIndexed { index, adapterItem ->
            when (index) {
                in 0..1 -> BetUtil.applyOddsItem(adapterItem, ss10[0], index)
                in 2..3 -> BetUtil.applyOddsItem(adapterItem, ss9[0], index - 2)
                in 4..5 -> BetUtil.applyOddsItem(adapterItem, ss8[0], index - 4)
                in 6..7 -> BetUtil.applyOddsItem(adapterItem, ss7[0], index - 6)
                else -> {

                }
            }
        }
    }


    private fun applyOddsSubset(playId: Int, ll: Array<Pair<IntArray, IntArray>>, ss: Array<Pair<IntArray, IntArray>>, aa: Array<Pair<IntArray, IntArray>>, index: Int) {
        val items = playItems()[playId]
        // Items 0-10 are the 11 balls and read ll at their own index, items 11-12 read ss at
        // positions 0-1, and later items read aa shifted by 13. For example, item 14 reads
        // aa[index] at position 1.
        items?.filterIsInstance<NumberItem>()?.forEachIndexed { i, it ->
            when (i) {
                in 0..10 -> BetUtil.applyOddsItem(it, ll[index], i)
                in 11..12 -> BetUtil.applyOddsItem(it, ss[index], i - 11)
                else -> BetUtil.applyOddsItem(it, aa[index], i - 13)
            }
        }

    }

    private fun applyPairOdds(playId: Int, ss: Array<Pair<IntArray, IntArray>>, aa: Array<Pair<IntArray, IntArray>>, index: Int) {
        val items = playItems()[playId]
        // The first two items read ss at positions 0-1 and the rest read aa shifted by 2. For
        // example, item 3 reads aa[index] at position 1.
        items?.filterIsInstance<NumberItem>()?.forEachIndexed { i, it ->
            when (i) {
                in 0..1 -> BetUtil.applyOddsItem(it, ss[index], i)
                else -> BetUtil.applyOddsItem(it, aa[index], i - 2)
            }
        }
    }

    /**
     * The items of these plays are the balls 01 to 11 in order, as the counter counts them, so
     * item i takes the hits and misses of ball i + 1.
     */
    private fun applyResultOdds(counter: Pair<IntArray, IntArray>, playId: Int) {
        // When no items are stored for the play id, the chain stops at the null and nothing is
        // applied.
        val items = playItems()[playId]
        items?.filterIsInstance<NumberItem>()?.forEachIndexed { i, it ->
            BetUtil.applyOddsItem(it, counter, i)
        }
    }

    private fun applyBallOdds(playId: Int, odds: Array<Pair<IntArray, IntArray>>) {
        val items = playItems()[playId]
        // The ranges match the ball groups built by addThreeBallPlay: items 0-10, 11-21 and 22
        // onward read entries 0, 1 and 2 of ll, each starting again at position 0.
        items?.filterIsInstance<NumberItem>()?.forEachIndexed { i, it ->
            when (i) {
                in 0..10 -> BetUtil.applyOddsItem(it, odds[0], i)
                in 11..21 -> BetUtil.applyOddsItem(it, odds[1], i - 11)
                else -> BetUtil.applyOddsItem(it, odds[2], i - 22)
            }
        }
    }

}
