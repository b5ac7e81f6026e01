/*
 * Builds the option panels, bet counts, bet texts, play settings and payout amounts for a group of
 * four-position play ids by overriding hooks of BetPayoutCalculator. loadOptions reads the odds
 * configuration for GameConfigHolder.playId(), stores the order summary and odds, and then builds
 * one row of GNumber items per position: digit balls for some plays and four named options for
 * others. As the player picks, the per-position integer lists go to computeBetCount, describeBet
 * and calculatePayout. formatSelection and describeBet sort those lists in place, so later steps
 * see them in ascending order. Each method branches on the same play ids, so an id missing from a
 * when block gets zero, an empty list, "nodata" or a default BetState there.
 */
package com.briderix.pie.ui.game.betting

import com.briderix.arch.holder.BindableItem
import com.briderix.arch.rx.observableNewThreadToMain
import com.briderix.pie.data.bean.lottery.QueryPlayByLotteryId
import com.briderix.pie.data.bean.order.queryOrderHistorySummary
import com.briderix.pie.ui.game.BetCategories
import com.briderix.pie.ui.game.BetCounter
import com.briderix.pie.ui.game.BetState
import com.briderix.pie.ui.game.GameHelper
import com.briderix.pie.ui.game.PreciseMath
import com.briderix.pie.ui.game.ScoreCalculator
import com.briderix.pie.ui.game.bet3.BallBackgrounds
import com.briderix.pie.ui.game.bet3.BetPayoutCalculator
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.core.GNumber
import com.briderix.pie.ui.game.core.GameActivity
import com.briderix.pie.ui.game.core.GameModel.GameConfigHolder
import com.briderix.pie.ui.game.core.NumberItem
import com.briderix.pie.ui.game.core.ResultItem
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The hooks share no state of their own; the inherited gameActivity, model, summary and odds are
 * what connect loadOptions with the other overrides.
 */
class PositionBetPresenter(activity: GameActivity) : BetPayoutCalculator(activity) {

    // ── 构建玩法选项列表 ──────────────────────────────

    override fun loadOptions(): Observable<List<BindableItem>> {
        // The list is built inside fromCallable, so nothing runs until subscription. Any exception
        // is printed by ErrorLogConsumer and then replaced by an empty Observable, so a subscriber
        // sees completion with no list at all rather than an error. Scheduling is left to the
        // observableNewThreadToMain helper.
        return (
            Observable.fromCallable<List<BindableItem>> {
                val items = ArrayList<BindableItem>()
                val optionsList = gameActivity.model.oddsConfigs(GameConfigHolder.playId())

                // Without a usable first odds entry (list null or empty, entry null, or maxOdds
                // exactly 0.0), no panel is built and an empty list is emitted.
                if (!optionsList.isNullOrEmpty() && optionsList[0] != null && optionsList[0].maxOdds != 0.0) {
                    // When the model has no order summary for this play, a fresh
                    // queryOrderHistorySummary() is used, so setSummary never receives null.
                    val summary = gameActivity.model
                        .orderHistorySummary(GameConfigHolder.playId())
                        ?: queryOrderHistorySummary()

                    // The summary and the odds are stored before any builder runs, and the
                    // builders then read playInfo() and basePayout() for each item.
                    setSummary(summary)
                    applyOdds(optionsList[0].maxOdds)

                    // Play ids not listed here, including any new id, leave items empty, and the
                    // panel shows nothing.
                    when (GameConfigHolder.playId()) {
                        5013, 5014, 5015, 5016 -> {
                            // The first argument is the 1-based row position. The index passed to
                            // buildCodeItems' row becomes each ball's minHits, which is also the key into
                            // betMap.
                            items.add(Star7Items.UnitItem(1, "千位", buildCodeItems(0), 0))
                            items.add(Star7Items.UnitItem(2, "百位", buildCodeItems(1), 0))
                            items.add(Star7Items.UnitItem(3, "十位", buildCodeItems(2), 0))
                            items.add(Star7Items.UnitItem(4, "个位", buildCodeItems(3), 0))
                        }

                        // 5017 and 5018 use a single row of digits, and the player picks several
                        // balls from it; the bet count is then C(n,2) or C(n,3) of that one list.
                        5017 -> items.add(Star7Items.UnitItem(1, "二字现", buildCodeItems(0), 0))

                        5018 -> items.add(Star7Items.UnitItem(1, "三字现", buildCodeItems(0), 0))

                        // 5019 to 5023 get one entry from createSingleEntry instead of a digit
                        // row, and computeBetCount has no case for them, so their count is 0.
                        5019, 5020, 5021, 5022, 5023 ->
                            items.add(createSingleEntry())

                        // Only the sum-value row passes optionsList, because its two-character
                        // option names take their payout from the odds map built in buildItems.
                        5032 -> items.add(
                            Star7Items.UnitItem(
                                1, "和值",
                                buildSizeItems(0, optionsList), 2
                            )
                        )

                        // Each big/small/odd/even row is indexed from 0 in the order it appears,
                        // whatever position its label names, so for 5035 the label "百位" sits on
                        // row 0.
                        5033 -> {
                            items.add(Star7Items.UnitItem(1, "千位", buildBigSmallItems(0), 2))
                            items.add(Star7Items.UnitItem(2, "百位", buildBigSmallItems(1), 2))
                        }

                        5034 -> {
                            items.add(Star7Items.UnitItem(1, "千位", buildBigSmallItems(0), 2))
                            items.add(Star7Items.UnitItem(2, "百位", buildBigSmallItems(1), 2))
                            items.add(Star7Items.UnitItem(3, "十位", buildBigSmallItems(2), 2))
                        }

                        5035 -> {
                            items.add(Star7Items.UnitItem(1, "百位", buildBigSmallItems(0), 2))
                            items.add(Star7Items.UnitItem(2, "十位", buildBigSmallItems(1), 2))
                            items.add(Star7Items.UnitItem(3, "个位", buildBigSmallItems(2), 2))
                        }

                        5036 -> {
                            items.add(Star7Items.UnitItem(1, "十位", buildBigSmallItems(0), 2))
                            items.add(Star7Items.UnitItem(2, "个位", buildBigSmallItems(1), 2))
                        }

                        5026 -> {
                            items.add(Star7Items.UnitItem(1, "千位", buildBigSmallItems(0), 2))
                            items.add(Star7Items.UnitItem(2, "百位", buildBigSmallItems(1), 2))
                            items.add(Star7Items.UnitItem(3, "十位", buildBigSmallItems(2), 2))
                            items.add(Star7Items.UnitItem(4, "个位", buildBigSmallItems(3), 2))
                        }
                    }
                }
                // A copy is emitted, so later changes to the working ArrayList cannot reach
                // subscribers.
                items.toList()
            }
                .doOnError(ErrorLogConsumer)
                .onErrorResumeNext(Observable.empty())
        ).observableNewThreadToMain()
    }

    // ── 数字项构建器 ──────────────────────────────────

    private fun buildCodeItems(limit: Int): List<NumberItem> {
        // Makes one ball per value of BallBackgrounds.NumberSet.descRange(), in that range's
        // order. The code and period come from the value, the row index goes into minHits, and
        // every ball gets the same basePayout().
        val playId = GameConfigHolder.playId()
        val items = ArrayList<NumberItem>()
        val digitRange = BallBackgrounds.NumberSet.descRange()

        for (n in digitRange) {
            val g = GNumber.obtain().apply {
                code = n.toString()
                period = n
                maxCount = playId
                payout = basePayout()
                minHits = limit
            }

            // 投注状态
            GameHelper.updateSummaryStatus(playInfo().playSummaryList, limit, g)

            // 热门投注信息
            if (GameConfigHolder.betMode() > 0) {
                // betTotal() is only the fallback: it stays when betMap has no entry for this row,
                // and it is replaced when the row is present.
                g.hotText = betTotal()
                // betMap is keyed by the row index as a string, and then by the ball code. For
                // example, with betMap["0"] = {"7": 35.6}, ball "7" in row 0 shows "35", because
                // toInt() truncates.
                val betHotMap = gameActivity.model.betMap[g.minHits.toString()]
                if (betHotMap != null) {
                    if ((betHotMap as Map<String, Double>)[g.code] != null) {
                        g.hotText = (betHotMap[g.code] ?: error("0")).toInt().toString()
                    } else {
                        // If the row exists but this ball is absent, betMode 1 shows "120" and any
                        // other positive mode shows "0".
                        g.hotText = if (GameConfigHolder.betMode() == 1) "120" else "0"
                    }
                }
            } else {
                // When betMode is 0 or negative, the text is cleared so that no count is shown.
                g.hotText = ""
            }
            items.add(Star7Items.InstantDigitItem(g))
        }
        return items
    }

    /** 大单、小单、大双、小双项 */
    private fun buildSizeItems(limit: Int, optionsList: List<QueryPlayByLotteryId.OddsConfig>): List<NumberItem> =
        buildItems(limit, arrayOf("大单", "小单", "大双", "小双"), optionsList)

    /** 大、小、单、双项 */
    private fun buildBigSmallItems(limit: Int): List<NumberItem> =
        buildItems(limit, arrayOf("大", "小", "单", "双"), null)

    /**
     * Shared builder for the named-option rows. Each name becomes one item with a 1-based period,
     * the play id in maxCount, the row index in minHits, and a hot count looked up by period
     * instead of by name.
     */
    private fun buildItems(
        limit: Int,
        panelNames: Array<String>,
        optionsList: List<QueryPlayByLotteryId.OddsConfig>?,
    ): List<NumberItem> {
        val playId = GameConfigHolder.playId()
        val items = ArrayList<NumberItem>()

        // The counter is outside apply so that it keeps rising across names: "大","小","单","双" get
        // periods 1,2,3,4, and "大单","小单","大双","小双" also get 1 to 4.
        var period = 0
        for (name in panelNames) {
            val g = GNumber.obtain().apply {
                code = name
                period++
                this.period = period
                maxCount = playId
            }

            // 赔率
            if (g.code.length == 2) {
                // Only two-character names reach this branch, and only buildSizeItems passes a
                // non-null optionsList. Single-character rows can pass null safely because they
                // never get here. The odds map is rebuilt for every such item.
                val maxOddsMap = GameHelper.buildMaxOddsMap(optionsList!!)
                val maxOdds = maxOddsMap[g.code]
                // When the odds map has no entry for the name, payout keeps whatever value
                // GNumber.obtain() gave it.
                if (maxOdds != null) g.payout = maxOdds
            } else {
                g.payout = basePayout()
            }
            g.minHits = limit

            // 投注状态
            GameHelper.updateSummaryStatus(playInfo().playSummaryList, limit, g)

            // 热门投注数量
            if (GameConfigHolder.betMode() > 0) {
                g.hotText = betTotal()
                val betHotMap = gameActivity.model.betMap[g.minHits.toString()]
                if (betHotMap != null) {
                    // Hot counts for these rows are keyed by period, so betMap["1"]["2"] = 12.9
                    // makes the second option of row 1 show "12".
                    if ((betHotMap as Map<String, Double>)[g.period.toString()] != null) {
                        g.hotText = (betHotMap[g.period.toString()] ?: error("0")).toInt().toString()
                    } else {
                        // Unlike the digit rows, a missing option here always shows "0", whatever
                        // the betMode.
                        g.hotText = "0"
                    }
                }
            } else {
                g.hotText = ""
            }
            items.add(Star7Items.InstantDigitItem(g))
        }
        return items
    }

    // ── 视图创建 ──────────────────────────────────────────

    override fun createTitleItem(): BindableItem = Star7Items.Star7HeaderItem()

    /**
     * Each draw result is wrapped in the row item used by the results list.
     */
    override fun createGameView(data: GResult): ResultItem = Star7Items.Star7LotteryItem(data)

    // ── 注数计算 ──────────────────────────────────────────

    override fun computeBetCount(
        playId: Int, first: ArrayList<Int>, next: ArrayList<Int>, third: ArrayList<Int>,
        forth: ArrayList<Int>, fifth: ArrayList<Int>, list6: ArrayList<Int>, list7: ArrayList<Int>,
        list8: ArrayList<Int>, list9: ArrayList<Int>, list10: ArrayList<Int>,
    ): Int = when (playId) {
        // Each ball picked in any of the four positions counts as one bet, so picks of sizes
        // 2,0,1,3 give 6.
        5013 -> first.size + next.size + third.size + forth.size

        5014 -> {
            // formatSelection sorts the lists and joins each position's digits, giving one token
            // per position. Split on spaces, first=[1,2], next=[], third=[3], forth=[] yields "12
            // 3 " and then ["12","","3"]: only trailing empty tokens are dropped, while inner
            // empty positions stay as "" tokens.
            val codes = formatSelection(
                playId, first, next, third, forth,
            ).split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            BetCounter.pairProductSum(codes)
        }

        5015 -> {
            val codes = formatSelection(
                playId, first, next, third, forth,
            ).split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            BetCounter.tripleProductSum(codes)
        }

        5016 -> {
            val codes = formatSelection(
                playId, first, next, third, forth,
            ).split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            BetCounter.quadProductSum(codes)
        }

        // Bets are unordered picks from one row: 4 balls give C(4,2)=6 for 5017, and 5 balls give
        // C(5,3)=10 for 5018.
        5017 -> PreciseMath.combination(first.size, 2)
        5018 -> PreciseMath.combination(first.size, 3)
        5032 -> first.size
        // Every pick in one row pairs with every pick in the other, so 2 and 3 picks give 6, and
        // an empty row gives 0.
        5033, 5036 -> first.size * next.size
        5034, 5035 -> first.size * next.size * third.size

        // Like 5013, each pick in any position is a separate bet.
        5026 -> first.size + next.size + third.size + forth.size
        else -> 0
    }

    /** 格式化已选位域 */
    fun formatSelection(
        playId: Int,
        First: ArrayList<Int>,
        next: ArrayList<Int>,
        third: ArrayList<Int>,
        forth: ArrayList<Int>,
    ): String {
        // The four lists belong to the caller and are sorted in place, so after this call the
        // selections stay in ascending order.
        First.sortWith(AscendingIntComparator())
        next.sortWith(AscendingIntComparator())
        third.sortWith(AscendingIntComparator())
        forth.sortWith(AscendingIntComparator())

        var numStr1 = ""
        // Digits in a position are joined with no separator, so [1,3] becomes "13", and an empty
        // position becomes "".
        for (i in First.indices) numStr1 += First[i]
        var numStr2 = ""
        for (i in next.indices) numStr2 += next[i]
        var numStr3 = ""
        for (i in third.indices) numStr3 += third[i]
        var numStr4 = ""
        for (i in forth.indices) numStr4 += forth[i]

        var betCodes = ""
        // Only the first list is also written with spaces between values, as [1,3,5] giving "1 3
        // 5". That form is used for the single-row plays 5017, 5018 and 5032.
        for (i in First.indices) {
            betCodes += when {
                First.size == 1 -> First[i].toString()
                i == First.size - 1 -> First[i].toString()
                else -> First[i].toString() + " "
            }
        }

        // Multi-position plays join the positions with single spaces, even when a position is
        // empty, so the number of tokens stays fixed apart from trailing empties.
        betCodes = when (playId) {
            5013, 5014, 5015, 5016 ->
                "$numStr1 $numStr2 $numStr3 $numStr4"

            5017, 5018, 5032 -> betCodes
            5033 -> "$numStr1 $numStr2"
            5034 -> "$numStr1 $numStr2 $numStr3"
            5035 -> "$numStr1 $numStr2 $numStr3"
            5036 -> "$numStr1 $numStr2"
            5026 -> "$numStr1 $numStr2 $numStr3 $numStr4"
            else -> "nodata"
        }
        return betCodes
    }

    /** 描述注码 */
    override fun describeBet(
        playId: Int, First: ArrayList<Int>, next: ArrayList<Int>, third: ArrayList<Int>,
        forth: ArrayList<Int>, list5: ArrayList<Int>, list6: ArrayList<Int>, list7: ArrayList<Int>,
        list8: ArrayList<Int>, list9: ArrayList<Int>, list10: ArrayList<Int>,
    ): String {
        // Gives the same text as formatSelection for the same play id and lists, and likewise
        // sorts the caller's lists in place.
        First.sortWith(IntegerSortComparator())
        next.sortWith(IntegerSortComparator())
        third.sortWith(IntegerSortComparator())
        forth.sortWith(IntegerSortComparator())

        var numStr1 = ""
        for (i in First.indices) numStr1 += First[i]
        var numStr2 = ""
        for (i in next.indices) numStr2 += next[i]
        var numStr3 = ""
        for (i in third.indices) numStr3 += third[i]
        var numStr4 = ""
        for (i in forth.indices) numStr4 += forth[i]

        var betCodes = ""
        for (i in First.indices) {
            betCodes += when {
                First.size == 1 -> First[i].toString()
                i == First.size - 1 -> First[i].toString()
                else -> First[i].toString() + " "
            }
        }

        // The choice of format per play id here must stay in line with formatSelection, because
        // the counts of 5014 to 5016 are taken from that method's tokens.
        betCodes = when (playId) {
            5013, 5014, 5015, 5016 -> "$numStr1 $numStr2 $numStr3 $numStr4"
            5017, 5018, 5032 -> betCodes
            5033 -> "$numStr1 $numStr2"
            5034 -> "$numStr1 $numStr2 $numStr3"
            5035 -> "$numStr1 $numStr2 $numStr3"
            5036 -> "$numStr1 $numStr2"
            5026 -> "$numStr1 $numStr2 $numStr3 $numStr4"
            else -> "nodata"
        }
        return betCodes
    }

    // ── 投注状态 ──────────────────────────────────────────

    override fun createPlayState(playId: Int): BetState {
        // Fills a fresh BetState for the play id. Ids with no case here (for example 5019 to 5021)
        // keep the defaults of a new BetState, and they are still recorded below.
        val s = BetState()
        when (playId) {
            5026 -> {
                s.reset(BetCategories.typeThree, 4, 4, 1, 0)
                // 5026 is the only play whose optionsSource lists all four positions explicitly.
                // 5013 to 5016 take theirs from wanQianBaiPositions().
                s.optionsSource = arrayOf("千位", "百位", "十位", "个位")
                s.flagged = false
                s.maxNumbers = 4
                s.hidden = true
                s.pattern = "0000"
                s.title = "1$"
            }

            5013 -> {
                s.reset(BetCategories.typeOne, 4, 10, 0, 0); s.optionsSource = BetCategories.wanQianBaiPositions()
                s.hidden = true
                s.pattern = "0000"
                s.title = "1"
            }

            5014 -> {
                s.reset(BetCategories.typeOne, 4, 10, 0, 0); s.optionsSource = BetCategories.wanQianBaiPositions()
                s.hidden = true
                s.pattern = "0000"
                s.title = "1,1"
            }

            5015 -> {
                s.reset(BetCategories.typeOne, 4, 10, 0, 0); s.optionsSource = BetCategories.wanQianBaiPositions()
                s.hidden = true
                s.pattern = "0000"
                s.title = "1,1,1"
            }

            5016 -> {
                s.reset(BetCategories.typeOne, 4, 10, 0, 0); s.optionsSource = BetCategories.wanQianBaiPositions()
                s.hidden = true
                s.pattern = "0000"
                s.title = "1,1,1,1"
            }

            // Each of these shares a setup with the single-row play above it: 5022 with 5017 and
            // 5023 with 5018.
            5017, 5022 -> {
                s.reset(BetCategories.typeOne, 1, 10, 0, 0)
                s.optionsSource = arrayOf("二字现")
                s.selected = intArrayOf(2, 1, 0, 9)
                s.pattern = "1111"
                s.title = "2"
            }

            5018, 5023 -> {
                s.reset(BetCategories.typeOne, 1, 10, 0, 0)
                s.optionsSource = arrayOf("三字现")
                s.selected = intArrayOf(2, 1, 0, 9)
                s.pattern = "1111"
                s.title = "3"
            }

            // The sum-value play is the only one flagged true, and the only one with maxNumbers 17
            // instead of 4.
            5032 -> {
                s.reset(BetCategories.typeThree, 1, 4, 1, 0); s.optionsSource = BetCategories.sumValueBets()
                s.flagged = true
                s.maxNumbers = 17
                s.pattern = "1111"
                s.title = "1"
            }

            // For 5033 to 5036, each 1 in pattern lines up with a position named in optionsSource,
            // in the order 千,百,十,个: 5033 "1100" for 千 and 百, and 5036 "0011" for 十 and 个.
            5033 -> {
                s.reset(BetCategories.typeThree, 2, 4, 1, 0)
                s.optionsSource = arrayOf("千位", "百位")
                s.flagged = false
                s.maxNumbers = 4
                s.pattern = "1100"
                s.title = "1,1"
            }

            5034 -> {
                s.reset(BetCategories.typeThree, 3, 4, 1, 0)
                s.optionsSource = arrayOf("千位", "百位", "十位")
                s.flagged = false
                s.maxNumbers = 4
                s.pattern = "1110"
                s.title = "1,1,1"
            }

            5035 -> {
                s.reset(BetCategories.typeThree, 3, 4, 1, 0)
                s.optionsSource = arrayOf("百位", "十位", "个位")
                s.flagged = false
                s.maxNumbers = 4
                s.pattern = "0111"
                s.title = "1,1,1"
            }

            5036 -> {
                s.reset(BetCategories.typeThree, 2, 4, 1, 0)
                s.optionsSource = arrayOf("十位", "个位")
                s.flagged = false
                s.maxNumbers = 4
                s.pattern = "0011"
                s.title = "1,1"
            }
        }
        // Whichever branch ran, or none, the tracker records the resulting count and range.
        statsTracker().record(s.count, s.rangeStart, s.rangeEnd)
        return s
    }

    // ── 中奖计算 ──────────────────────────────────────────

    override fun calculatePayout(
        playId: Int, First: ArrayList<Int>, Next: ArrayList<Int>, Third: ArrayList<Int>,
        Forth: ArrayList<Int>, Fifth: ArrayList<Int>, six: ArrayList<Int>, seven: ArrayList<Int>,
        eight: ArrayList<Int>, ninth: ArrayList<Int>, ten: ArrayList<Int>, sumUnit: Double,
    ): DoubleArray {
        // Only the first four lists and the unit reach the calculation. Slot 1 is always set to
        // 0.0, and the payouts array itself is returned.
        payouts[0] = calcPayoutAmount(playId, First, Next, Third, Forth, sumUnit)
        payouts[1] = 0.0
        return payouts
    }

    private fun calcPayoutAmount(
        playId: Int,
        ball1: ArrayList<Int>,
        ball2: ArrayList<Int>,
        ball3: ArrayList<Int>,
        ball4: ArrayList<Int>,
        unit: Double,
    ): Double {
        val u = unit.toString()

        return when (playId) {
            // One unit for each non-empty position: a unit of 2.0 with three filled positions
            // gives 6.0. The total is rounded HALF_UP to two decimals through BigDecimal(double).
            5013 -> {
                val odds = 1 * (u.toDouble() / "1".toDouble())
                var total = if (ball1.size.toDouble() != 0.0) odds else 0.0
                total += if (ball2.size.toDouble() != 0.0) odds else 0.0
                total += if (ball3.size.toDouble() != 0.0) odds else 0.0
                total += if (ball4.size.toDouble() != 0.0) odds else 0.0
                BigDecimal(total).setScale(2, RoundingMode.HALF_UP).toDouble()
            }

            // Once at least one pair bet exists, the amount is C(filled positions, 2) × unit, so
            // three filled positions give 3 × unit, whatever number of balls each one holds.
            5014 -> {
                val betStr = formatSelection(playId, ball1, ball2, ball3, ball4)
                val codes = betStr.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (BetCounter.pairProductSum(codes) > 0) {
                    val odds = 1 * PreciseMath.combination(countSelectedPositions(ball1, ball2, ball3, ball4), 2)
                    odds * (u.toDouble() / "1".toDouble())
                } else 0.0
            }

            // With triple bets present, three filled positions give 1 × unit and four give 4 ×
            // unit. Any other number of filled positions gives 0.
            5015 -> {
                val betStr = formatSelection(playId, ball1, ball2, ball3, ball4)
                val codes = betStr.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (BetCounter.tripleProductSum(codes) > 0) {
                    val n = countSelectedPositions(ball1, ball2, ball3, ball4)
                    when (n) {
                        3 -> 1 * (u.toDouble() / "1".toDouble())
                        4 -> (u.toDouble() / "1".toDouble()) * 4
                        else -> 0.0
                    }
                } else 0.0
            }

            // Any empty position gives 0. Otherwise the result is a single unit, whatever the
            // number of balls picked.
            5016 -> {
                when {
                    ball1.size.toDouble() == 0.0 ||
                            ball2.size.toDouble() == 0.0 ||
                            ball3.size.toDouble() == 0.0 ||
                            ball4.size.toDouble() == 0.0 -> 0.0

                    else -> 1 * (u.toDouble() / "1".toDouble())
                }
            }

            // For count = C(n,2) from 1 to 5 the result is count × unit. Once the count reaches 6
            // (n ≥ 4) it stays at 6 × unit, so 3 balls give 3 × unit and 5 balls also give 6 ×
            // unit.
            5017 -> {
                val count = PreciseMath.combination(ball1.size, 2)
                when {
                    count > 0 ->
                        if (count < 6) count * 1 * (u.toDouble() / "1".toDouble())
                        else (u.toDouble() / "1".toDouble()) * 6

                    else -> 0.0
                }
            }

            // For count = C(n,3) from 1 to 9 the result is count × unit (4 balls give 4). A count
            // of 10 or more, from 5 balls on, gives 4 × unit.
            5018 -> {
                val count = PreciseMath.combination(ball1.size, 3)
                when {
                    count > 0 ->
                        if (count < 10) count * 1 * (u.toDouble() / "1".toDouble())
                        else (u.toDouble() / "1".toDouble()) * 4

                    else -> 0.0
                }
            }

            // Only the option values 1 to 4 matter here. If at least one of them is picked, the
            // result is one unit, because the divisor expression reduces to 1.0.
            5032 -> {
                if (!ball1.contains(4) && !ball1.contains(1) && !ball1.contains(2) && !ball1.contains(3)) {
                    0.0
                } else {
                    1 * (u.toDouble() / "1"
                        .split("[^0-9]".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0].toDouble())
                }
            }

            // Both rows must be non-empty. The amount is then the product of countPairGroups for
            // each row, times the unit.
            5033, 5036 -> {
                when {
                    ball1.size * ball2.size > 0 ->
                        1 * ScoreCalculator.countPairGroups(ball1) * ScoreCalculator.countPairGroups(ball2) *
                                (u.toDouble() / "1".toDouble())

                    else -> 0.0
                }
            }

            // There is no emptiness guard: the countPairGroups values of the four rows are added
            // up, so empty rows add only what countPairGroups returns for an empty list.
            5026 -> {
                1 * (ScoreCalculator
                    .countPairGroups(ball1) + ScoreCalculator.countPairGroups(ball2) + ScoreCalculator
                    .countPairGroups(ball3) + ScoreCalculator.countPairGroups(ball4)) *
                        (u.toDouble() / "1".toDouble())
            }

            // All three rows must be non-empty. The amount then multiplies the countPairGroups
            // result of each row by the unit.
            5034, 5035 -> {
                when {
                    ball1.size * ball2.size * ball3.size > 0 ->
                        1 * ScoreCalculator
                            .countPairGroups(ball1) * ScoreCalculator.countPairGroups(ball2) * ScoreCalculator
                            .countPairGroups(ball3) * (u.toDouble() / "1".toDouble())

                    else -> 0.0
                }
            }

            else -> 0.0
        }
    }

    /** 统计已选位数 */
    private fun countSelectedPositions(
        ball1: ArrayList<Int>, ball2: ArrayList<Int>,
        ball3: ArrayList<Int>, ball4: ArrayList<Int>,
    ): Int {
        // Counts how many of the four positions have at least one pick, from 0 to 4. The lists are
        // not changed.
        var n = 0
        if (ball1.size != 0) n++
        if (ball2.size != 0) n++
        if (ball3.size != 0) n++
        if (ball4.size != 0) n++
        return n
    }

    // ── 比较器 ────────────────────────────────────────────

    class AscendingIntComparator : Comparator<Int> {
        /**
         * Sorts ascending by returning the difference, which is negative, zero or positive.
         */
        override fun compare(o1: Int, o2: Int): Int = o1 - o2
    }

    /**
     * Orders the same way as AscendingIntComparator, and is used by describeBet.
     */
    class IntegerSortComparator : Comparator<Int> {
        override fun compare(o1: Int, o2: Int): Int = o1 - o2
    }

    /**
     * Used with doOnError in loadOptions, so a failure is printed before onErrorResumeNext
     * replaces it with an empty stream.
     */
    object ErrorLogConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            logError(throwable)
        }

        private fun logError(throwable: Throwable) {
            // The only handling is printing the stack trace. Nothing is rethrown or shown to the
            // user.
            throwable.printStackTrace()
        }
    }
}
