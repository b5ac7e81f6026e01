/*
 * Builds and feeds the number board for a set of play ids. buildPlayItems turns a play's odds
 * configs into a header item plus number items, with a layout chosen by play id, and stores that
 * id's bet calculator in calculators(). loadPlays works on a new thread. It reverses a copy of the
 * model's history and groups it with PositionMath. It then computes distributions with
 * DistributionCalculator and PositionMath, binds them to each play's number items through
 * BetUtil.bindDistribution, and refreshes the number adapter on the UI thread. onItemClicked keeps
 * the two six-item rows of plays 12073, 12074 and 12077 linked.
 */
package com.briderix.pie.ui.game.odds

import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder
import com.briderix.arch.rx.scheduleNewThread
import com.briderix.pie.data.bean.lottery.QueryPlayByLotteryId
import com.briderix.pie.data.bean.lottery.QueryPlayByLotteryId.Play
import com.briderix.pie.ui.game.bet3.NumberSet
import com.briderix.pie.ui.game.core.AdapterUpdater
import com.briderix.pie.ui.game.core.GNumber
import com.briderix.pie.ui.game.core.GPresenter
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.core.GameActivity
import com.briderix.pie.ui.game.core.NumberItem
import com.briderix.pie.ui.game.core.ResultItem
import com.briderix.pie.ui.game.core.calculator.CircleCalculator
import com.briderix.pie.ui.game.core.b.NumberCalculator
import com.briderix.pie.ui.game.core.calculator.PositionCalculator
import com.briderix.pie.ui.game.payout.BetUtil
import com.briderix.pie.ui.game.payout.PooledBet
import com.briderix.pie.ui.game.stats.DistributionCalculator

/**
 * Gets its GameActivity through gameActivity(). Both click handling and loading reach the shared
 * number adapter through tableFragment.numberList().numberAdapter().
 */
class BetAdapter constructor(activity: GameActivity) :
    GPresenter(activity) {

    /**
     * Each GResult gets a fresh ItemFactory.GameItemFactory wrapper; this method keeps no cache.
     */
    override fun createResultItem(data: GResult): ResultItem {
        return ItemFactory.GameItemFactory(data)
    }

    /**
     * Returns a new DecorationItem on every call.
     */
    override fun createItemFactory(): BindableItem {
        return ItemFactory.DecorationItem()
    }

    /**
     * 玩法 12073、12074、12077 点击号码时，刷新另一排同一位置的号码
     */
    override fun onItemClicked(holder: ItemHolder): Boolean {
        val position = holder.adapterPosition
        val result = holder.getItem<NumberItem>()
        // The play id is read from the clicked item's data.maxCount. The calculators pass the same
        // field to model.findPlay.
        val currPlayId = result.data.maxCount
        // Only 12073 and 12077 have selection limits (see updateLinkedSelection); 12074 only gets
        // the mirror refresh below.
        val isGroupPlay = currPlayId == 12073 || currPlayId == 12077
        if (isGroupPlay) {
            // This is stamped before the visible check, so a group-play click records its time
            // even when handling stops on the next line.
            result.lastUpdate = System.currentTimeMillis()
        }
        // A visible item ends handling here with true, so neither the mirror refresh nor the
        // limits run for it.
        if (result.visible) return true
        if (currPlayId == 12074 || isGroupPlay) {
            val table = gameActivity().tableFragment.numberList().numberAdapter()
            val firstResult = mutableListOf<NumberItem>()
            val secondResult = mutableListOf<NumberItem>()
            // 第一排位于 1..6，第二排位于 8..13
            for (i in 1..6) {
                // Positions 0 and 7 are skipped because addSplitItems and addGroupedItems put an
                // untitled header before each six-item row. Both rows are read again from the
                // adapter on every click.
                firstResult.add(table.itemAt(i))
            }
            for (i in 8..13) {
                secondResult.add(table.itemAt(i))
            }
            // contains and indexOf rely on NumberItem equality. An item found in neither row falls
            // through with no refresh.
            if (firstResult.contains(result)) {
                // Selection limits are applied before the mirror refresh, so the opposite item is
                // redrawn after any linked items.
                if (isGroupPlay) updateLinkedSelection(
                    true,
                    currPlayId,
                    firstResult,
                    secondResult
                )
                // The other row is refreshed at the same slot. Clicking position 3 gives index 2,
                // so secondResult[2], the item at position 10, is refreshed.
                val index = firstResult.indexOf(result)
                val previous = secondResult[index]
                refreshItem(previous)
            } else if (secondResult.contains(result)) {
                if (isGroupPlay) updateLinkedSelection(
                    false,
                    currPlayId,
                    firstResult,
                    secondResult
                )
                // Mirror case: position 12 is index 4 in the second row, so firstResult[4] at
                // position 5 is refreshed.
                val index = secondResult.indexOf(result)
                val previous = firstResult[index]
                refreshItem(previous)
            }
        }
        // Always reports the click as handled, whatever the play or row.
        return true
    }

    /**
     * @param isFirst 第一排还是第二排
     */
    private fun updateLinkedSelection(
        isFirst: Boolean,
        currPlayId: Int,
        firstResult: List<NumberItem>,
        secondResult: List<NumberItem>
    ) {
        // Both rows' selections are gathered on each call, though only the clicked row's set is
        // tested.
        val firstSet = selectedItems(firstResult)
        val secondSet = selectedItems(secondResult)
        // Play ids other than 12073 and 12077, such as 12074, match no branch and change nothing.
        when (currPlayId) {
            12073 -> {
                // For 12073 the first row triggers at two or more selected items and the second at
                // five or more. The triggering row's selected set goes to linkedItems, and every
                // item it returns is refreshed.
                if (isFirst && firstSet.size >= 2) {
                    val invalid = linkedItems(firstSet)
                    refreshItems(invalid)
                }
                if (!isFirst && secondSet.size >= 5) {
                    val invalid = linkedItems(secondSet)
                    refreshItems(invalid)
                }
            }
            12077 -> {
                // 12077 differs only in the first row: a single selected item is enough to trigger
                // linkedItems.
                if (isFirst && firstSet.isNotEmpty()) {
                    val invalid = linkedItems(firstSet)
                    refreshItems(invalid)
                }
                if (!isFirst && secondSet.size >= 5) {
                    val invalid = linkedItems(secondSet)
                    refreshItems(invalid)
                }
            }
        }
    }

    /**
     * Each listed play id gets an item builder and a calculator registered under the same id. An
     * unknown id yields an empty list and leaves calculators() untouched. Calling again for the
     * same id replaces the stored calculator.
     */
    override fun buildPlayItems(play: QueryPlayByLotteryId.Play): List<BindableItem> {
        val playItems = mutableListOf<BindableItem>()
        // Several ids share a builder but differ in calculator; for example, 12079 and 12085 both
        // use addRowItems, with PositionCalculator and NumberCalculator respectively.
        when (play.id) {
            12070 -> {
                addSimpleItems(play, playItems)
                calculators()[play.id] = NumberCalculator
            }
            12072 -> {
                addSimpleItems(play, playItems)
                calculators()[play.id] = NumberCalculator
            }
            12075 -> {
                addSingleItems(play, playItems)
                calculators()[play.id] = NumberCalculator
            }
            12079 -> {
                addRowItems(play, playItems)
                calculators()[play.id] = PositionCalculator
            }
            12085 -> {
                addRowItems(play, playItems)
                calculators()[play.id] = NumberCalculator
            }
            12068 -> {
                addCompoundItems(play, playItems)
                calculators()[play.id] = RowOddsCalculator
            }
            12071 -> {
                addRowItems(play, playItems)
                calculators()[play.id] = CircleCalculator
            }
            12076 -> {
                addRowItems(play, playItems)
                calculators()[play.id] = CircleCalculator
            }
            12074 -> {
                addSplitItems(play, playItems)
                // 12074 pairs the two-row split layout with BallGroupRule, whose splitByPosition
                // the two odds calculators also use.
                calculators()[play.id] = BallGroupRule
            }
            12077 -> {
                addGroupedItems(play, playItems)
                // 12077 and 12073 share addGroupedItems and differ only in calculator:
                // DirectOddsCalculator versus CombinationOddsCalculator.
                calculators()[play.id] = DirectOddsCalculator
            }
            12069 -> {
                addStandardItems(play, playItems)
                calculators()[play.id] = NumberCalculator
            }
            12073 -> {
                addGroupedItems(play, playItems)
                calculators()[play.id] = CombinationOddsCalculator
            }
            12067 -> {
                addStandardItems(play, playItems)
                calculators()[play.id] = NumberCalculator
            }
        }
        return playItems
    }

    /**
     * Every builder starts with a PlayItem header for the play and then adds one number item per
     * odds config, in list order. Here each config becomes a StandardNumberItem.
     */
    private fun addStandardItems(play: Play, playRTItems: MutableList<BindableItem>) {
        playRTItems.add(BetItems.PlayItem(play))
        // toGNumber receives play.id, held under the name lotteryId.
        val lotteryId = play.id
        val configs = play.oddsConfigList
        for (i in configs.indices) {
            val t = configs[i]
            val rtItem = BetItems.StandardNumberItem(t.toGNumber(lotteryId))
            playRTItems.add(rtItem)
        }
    }

    private fun addCompoundItems(play: Play, playRTItems: MutableList<BindableItem>) {
        playRTItems.add(BetItems.PlayItem(play))
        val lotteryId = play.id
        val list = play.oddsConfigList
        for (i in list.indices) {
            val t = list[i]
            val number: GNumber = t.toGNumber(lotteryId)
            // The first four configs get maxHits 0 and the rest get 1. With six configs, indices 0
            // to 3 get 0 and indices 4 and 5 get 1. distributeToRows splits the same play's
            // numbers at index 4 when 12068 is loaded.
            if (i >= 4) {
                number.maxHits = 1
            } else {
                number.maxHits = 0
            }
            val rtItem = BetItems.StandardNumberItem(number)
            playRTItems.add(rtItem)
        }
    }

    /**
     * Like addStandardItems, but each config becomes a CompoundNumberItem and maxHits is not
     * touched.
     */
    private fun addSingleItems(play: Play, playRTItems: MutableList<BindableItem>) {
        playRTItems.add(BetItems.PlayItem(play))
        val lotteryId = play.id
        play.oddsConfigList.forEach {
            val number: GNumber = it.toGNumber(lotteryId)
            val rtItem = BetItems.CompoundNumberItem(number)
            playRTItems.add(rtItem)
        }
    }

    /**
     * Plain row: one SimpleNumberItem per config, with maxHits not touched.
     */
    private fun addRowItems(play: Play, playRTItems: MutableList<BindableItem>) {
        playRTItems.add(BetItems.PlayItem(play))
        val lotteryId = play.id
        play.oddsConfigList.forEach {
            val t = it
            val rtItem = BetItems.SimpleNumberItem(t.toGNumber(lotteryId))
            playRTItems.add(rtItem)
        }
    }

    /**
     * One SpecialNumberItem per config, with maxHits not touched.
     */
    private fun addSimpleItems(play: Play, playRTItems: MutableList<BindableItem>) {
        playRTItems.add(BetItems.PlayItem(play))
        val lotteryId = play.id
        play.oddsConfigList.forEach {
            val t = it
            val rtItem = BetItems.SpecialNumberItem(t.toGNumber(lotteryId))
            playRTItems.add(rtItem)
        }
    }

    /**
     * Lays out two rows, each under an untitled PlayItem. The first six configs become
     * GroupNumberItems with maxHits 0; the rest become SimpleNumberItems with maxHits 1.
     */
    private fun addSplitItems(play: Play, playRTItems: MutableList<BindableItem>) {
        val playRTItem = BetItems.PlayItem(play)
        playRTItem.setTitle("")
        playRTItems.add(playRTItem)
        val lotteryId = play.id
        val list = play.oddsConfigList
        for (i in list.indices) {
            val t = list[i]
            val number = t.toGNumber(lotteryId)
            // The second header goes in just before the seventh number. With twelve configs, the
            // numbers therefore sit at positions 1 to 6 and 8 to 13 counted from the first header,
            // which is the layout onItemClicked reads. Fewer than seven configs give no second
            // header.
            if (i == 6) {
                val rtItem =
                    BetItems.PlayItem(play)
                rtItem.setTitle("")
                playRTItems.add(rtItem)
            }
            if (i >= 6) {
                number.maxHits = 1
                val rtItem =
                    BetItems.SimpleNumberItem(
                        number
                    )
                playRTItems.add(rtItem)
            } else {
                number.maxHits = 0
                val rtItem =
                    BetItems.GroupNumberItem(
                        number
                    )
                playRTItems.add(rtItem)
            }
        }
    }

    /**
     * Same two-row shape as addSplitItems, but every config becomes a SimpleNumberItem. Only
     * maxHits (0 for the first six, 1 after) tells the rows apart.
     */
    private fun addGroupedItems(play: Play, playRTItems: MutableList<BindableItem>) {
        val playRTItem = BetItems.PlayItem(play)
        playRTItem.setTitle("")
        playRTItems.add(playRTItem)
        val lotteryId = play.id
        val list = play.oddsConfigList
        for (i in list.indices) {
            val t = list[i]
            val number = t.toGNumber(lotteryId)
            if (i < 6) {
                number.maxHits = 0
            } else {
                if (i == 6) {
                    val rtItem =
                        BetItems.PlayItem(play)
                    rtItem.setTitle("")
                    playRTItems.add(rtItem)
                }
                number.maxHits = 1
            }
            val rtItem =
                BetItems.SimpleNumberItem(number)
            playRTItems.add(rtItem)
        }
    }

    override fun loadPlays() {
        // The whole load runs in a Runnable handed to scheduleNewThread, so loadPlays returns
        // before any item is bound.
        Runnable {
            // PooledBet.releaseAll runs first, before any distribution is computed.
            PooledBet.releaseAll()
            // ArrayList copies the model's history, so reverse() below changes only this copy and
            // the model keeps its order.
            val history = ArrayList(gameActivity().model.historyList())
            history.reverse()
            // Every distribution below is computed from this single grouping.
            val resultMap = PositionMath.groupByPosition(history)
            // Each compute call takes the grouped map, a number set (NumberSet.extraNumbers(),
            // BetUtil.defaultNumbers() or an empty IntArray) and two integers. Only element 0 of
            // each returned array is used later.
            val resultArrayOfTriples =
                DistributionCalculator.compute(
                    resultMap,
                    NumberSet.extraNumbers(),
                    7,
                    1
                )
            val twoDigits =
                DistributionCalculator.compute(
                    resultMap,
                    BetUtil.defaultNumbers(),
                    8,
                    1
                )
            val someTwoDigits =
                DistributionCalculator.compute(
                    resultMap,
                    BetUtil.defaultNumbers(),
                    9,
                    1
                )
            val resultArrayOfLuckyNumbers =
                DistributionCalculator.compute(
                    resultMap,
                    IntArray(0),
                    10,
                    1
                )
            val resultArrayOfPositionTwoDigits =
                DistributionCalculator.compute(
                    resultMap,
                    IntArray(0),
                    6,
                    1
                )
            val resultArrayOfYearLuckyNumber =
                DistributionCalculator.compute(
                    resultMap,
                    BetUtil.defaultNumbers(),
                    5,
                    1
                )
            val resultArrayOfCompoundThirds =
                DistributionCalculator.compute(
                    resultMap,
                    IntArray(0),
                    2,
                    1
                )
            val resultArrayOfFullFlush =
                DistributionCalculator.compute(
                    resultMap,
                    IntArray(0),
                    3,
                    1
                )
            val resultArrayOfFlushTwo =
                DistributionCalculator.compute(
                    resultMap,
                    IntArray(0),
                    4,
                    1
                )
            // Unlike compute, combinedDistribution returns one Pair, shared by plays 12071, 12073,
            // 12076, 12077, 12079 and 12085.
            val combinationSelection =
                PositionMath.combinedDistribution(NumberSet.pairNumbers(), resultMap)
            // This is the only call whose last argument is 2; its element 0 feeds play 12072.
            val resultArrayOfTwoDigits =
                DistributionCalculator.compute(
                    resultMap,
                    BetUtil.defaultNumbers(),
                    10,
                    2
                )
            // All distributions are computed once per load and then handed to every play of every
            // play plan of every lottery. A play id that appears more than once is bound again
            // with the same data.
            gameActivity().model.lotteries().forEach { lottery ->
                lottery.playPlanList.forEach { playPlan ->
                    playPlan.playList.forEach { play ->
                        val playId = play.id
                        distributeNumbers(
                            playId,
                            resultArrayOfTriples,
                            twoDigits,
                            someTwoDigits,
                            resultArrayOfLuckyNumbers,
                            resultArrayOfPositionTwoDigits,
                            resultArrayOfYearLuckyNumber,
                            resultArrayOfCompoundThirds,
                            resultArrayOfFullFlush,
                            resultArrayOfFlushTwo,
                            combinationSelection,
                            resultArrayOfTwoDigits
                        )
                    }
                }
            }
            // The binding happens off the main thread, so the adapter refresh is posted to the UI
            // thread at the end.
            gameActivity().runOnUiThread {
                AdapterUpdater.refresh(gameActivity().tableFragment.numberList().numberAdapter())
            }
        }.scheduleNewThread()
    }

    private fun distributeNumbers(
        playId: Int,
        resultArrayOfTriples: Array<Pair<IntArray, IntArray>>,
        twoDigits: Array<Pair<IntArray, IntArray>>,
        someTwoDigits: Array<Pair<IntArray, IntArray>>,
        resultArrayOfLuckyNumbers: Array<Pair<IntArray, IntArray>>,
        resultArrayOfPositionTwoDigits: Array<Pair<IntArray, IntArray>>,
        resultArrayOfYearLuckyNumber: Array<Pair<IntArray, IntArray>>,
        resultArrayOfCompoundThirds: Array<Pair<IntArray, IntArray>>,
        resultArrayOfFullFlush: Array<Pair<IntArray, IntArray>>,
        resultArrayOfFlushTwo: Array<Pair<IntArray, IntArray>>,
        combinationSelection: Pair<IntArray, IntArray>,
        resultArrayOfTwoDigits: Array<Pair<IntArray, IntArray>>
    ) {
        // Every play id laid out in buildPlayItems has a branch here, and any other id is ignored.
        // Most ids bind one pair to all their numbers, while 12068, 12073, 12074 and 12077 split
        // their numbers into runs.
        when (playId) {
            12067 -> applyDistribution(resultArrayOfTriples[0], playId)
            12068 -> distributeToRows(twoDigits, someTwoDigits, resultArrayOfLuckyNumbers, playId)
            12069 -> applyDistribution(resultArrayOfPositionTwoDigits[0], playId)
            12070 -> applyDistribution(resultArrayOfYearLuckyNumber[0], playId)
            12071 -> applyDistribution(combinationSelection, playId)
            12075 -> applyDistribution(resultArrayOfFlushTwo[0], playId)
            12076 -> applyDistribution(combinationSelection, playId)
            12079 -> applyDistribution(combinationSelection, playId)
            12085 -> applyDistribution(combinationSelection, playId)
            12072 -> applyDistribution(resultArrayOfTwoDigits[0], playId)
            12077 -> distributeToSingle(combinationSelection, playId)
            12073 -> distributeToSingle(combinationSelection, playId)
            12074 -> distributeToHalves(resultArrayOfCompoundThirds, resultArrayOfFullFlush, playId)
        }
    }

    /**
     * Binds the pair to each NumberItem of the play in order. Headers are skipped without
     * advancing the index, so a header followed by three numbers gives indices 0, 1 and 2. A play
     * with no item list is skipped.
     */
    private fun applyDistribution(pair: Pair<IntArray, IntArray>, playId: Int) {
        (itemsByPlay()[playId] as List<BindableItem>?)?.let { items ->
            var index = 0
            items.forEach { item ->
                if (item !is NumberItem) return@forEach
                BetUtil.bindDistribution(item, pair, index)
                index++
            }
        }
    }

    private fun distributeToRows(
        tens: Array<Pair<IntArray, IntArray>>,
        units: Array<Pair<IntArray, IntArray>>,
        hundreds: Array<Pair<IntArray, IntArray>>,
        playId: Int
    ) {
        (itemsByPlay()[playId] as List<BindableItem>?)?.let { items ->
            var index = 0
            items.forEach { item ->
                if (item !is NumberItem) return@forEach

                // Numbers are bound in three runs. Indices 0 and 1 use tens[0] at 0 and 1, indices
                // 2 and 3 use units[0] at 0 and 1, and index 4 onward uses hundreds[0] starting
                // again at 0. For 12068 these are twoDigits, someTwoDigits and
                // resultArrayOfLuckyNumbers.
                if (index < 2) {
                    BetUtil.bindDistribution(item, tens[0], index)
                } else if (index in 2..3) {
                    BetUtil.bindDistribution(item, units[0], index - 2)
                } else {
                    BetUtil.bindDistribution(item, hundreds[0], index - 4)
                }
                index++
            }
        }
    }

    private fun distributeToHalves(
        firstHalf: Array<Pair<IntArray, IntArray>>,
        secondHalf: Array<Pair<IntArray, IntArray>>,
        playId: Int
    ) {
        (itemsByPlay()[playId] as List<BindableItem>?)?.let { items ->
            var index = 0
            items.forEach { item ->
                if (item !is NumberItem) return@forEach
                // The first six numbers read firstHalf[0] at 0 to 5; from the seventh on,
                // secondHalf[0] is read starting again at 0. Header items are skipped, so for
                // 12074 this split matches its two rows.
                if (index < 6) {
                    BetUtil.bindDistribution(item, firstHalf[0], index)
                } else {
                    BetUtil.bindDistribution(item, secondHalf[0], index - 6)
                }
                index++
            }
        }
    }

    private fun distributeToSingle(
        pair: Pair<IntArray, IntArray>,
        playId: Int
    ) {
        (itemsByPlay()[playId] as List<BindableItem>?)?.let { items ->
            var index = 0
            items.forEach { item ->
                if (item !is NumberItem) return@forEach
                // Both rows read the same pair, and the second row restarts at 0, so the seventh
                // number gets the same index as the first.
                if (index < 6) {
                    BetUtil.bindDistribution(item, pair, index)
                } else {
                    BetUtil.bindDistribution(item, pair, index - 6)
                }
                index++
            }
        }
    }
}
