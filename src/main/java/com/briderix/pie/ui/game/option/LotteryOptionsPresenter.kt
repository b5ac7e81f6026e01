/*
 * Supplies the play-specific behaviour of one game screen, keyed by numeric play ids: building
 * option rows, counting bets, turning a selection into text, configuring a BetState and working
 * out a payout figure. loadOptions reads the current id from GConfigHolder.lotteryId() and feeds
 * the odds ceiling and order summary into applyValue and setAdditionalInfo before it builds any
 * rows. The other overrides receive the id as their int argument. Every method is a when over the
 * same set of ids, so a play must be handled consistently in each of them. An id that no branch
 * matches falls through to an empty list, zero, "nodata" or a default BetState. Selections arrive
 * as per-position ArrayList<Int> lists, and at most the first five are read.
 */
package com.briderix.pie.ui.game.option

import com.briderix.arch.holder.BindableItem
import com.briderix.arch.rx.observableNewThreadToMain
import com.briderix.pie.data.bean.order.queryOrderHistorySummary
import com.briderix.pie.ui.game.BetCategories
import com.briderix.pie.ui.game.BetCounter
import com.briderix.pie.ui.game.BetState
import com.briderix.pie.ui.game.PreciseMath
import com.briderix.pie.ui.game.ScoreCalculator
import com.briderix.pie.ui.game.bet3.BallBackgrounds
import com.briderix.pie.ui.game.bet3.BetPayoutCalculator
import com.briderix.pie.ui.game.core.GConfigHolder
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.core.GameActivity
import com.briderix.pie.ui.game.core.ResultItem
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.util.Collections

/**
 * Declares no fields of its own; the activity goes straight to BetPayoutCalculator, and all the
 * state the methods below touch lives outside this class or in the selection lists they are given.
 */
class LotteryOptionsPresenter(activity: GameActivity) : BetPayoutCalculator(activity) {

    /**
     * Supplies a new LineItems.ResultHeaderItem as the title row on every call.
     */
    override fun createTitleItem(): BindableItem {
        return LineItems.ResultHeaderItem()
    }

    /**
     * Wraps one GResult in a LotteryItem, and does so for every play id handled here.
     */
    override fun createGameView(data: GResult): ResultItem {
        return LineItems.LotteryItem(data)
    }

    /**
     * Builds the option rows for the current play id. The work sits inside fromCallable, so
     * nothing is read from the model until something subscribes. With no usable odds the list
     * comes back empty. If any step throws, the stack trace is printed and the observable
     * completes without emitting a list, so subscribers have to cope with both an empty list and
     * no list at all.
     */
    override fun loadOptions(): Observable<List<BindableItem>> {
        return Observable.fromCallable<List<BindableItem>> {
            val options = ArrayList<BindableItem>()

            val oddsConfigs = activity().model.getOddsConfigs(GConfigHolder.lotteryId())
            // Guards the [0] reads below: a null or empty list, a null first entry or a zero
            // maxOdds ends the build with no rows, before setAdditionalInfo or applyValue is
            // called.
            if (oddsConfigs.isNullOrEmpty() || oddsConfigs[0] == null || oddsConfigs[0].maxOdds == 0.0) {
                return@fromCallable options.toList()
            }

            // The model's summary for the current id is preferred, and queryOrderHistorySummary()
            // is consulted only when that is null.
            val summary = activity().model.getOrderSummary(GConfigHolder.lotteryId())
            setAdditionalInfo(summary ?: queryOrderHistorySummary())

            // Only the first config's maxOdds is applied, so further configs in the list
            // contribute nothing here; the whole list still goes to buildNamedItem and
            // addPlayItems below.
            applyValue(oddsConfigs[0].maxOdds)

            // The number of rows each branch adds equals the second argument that createPlayState
            // passes to reset for the same id: five for 6019 and 6066, three for 6036, two for
            // 6020, 6028 and 6057, and one for all the rest. Ids without a branch leave the list
            // empty.
            when (GConfigHolder.lotteryId()) {
                // buildNumberItem gets a zero-based row index and a one-based position, so for
                // 6019 the pairs run from (0,1) to (4,5).
                6019 -> (1..5).forEach { options.add(buildNumberItem(it - 1, it, BallBackgrounds.ballsFor(it), BallBackgrounds.NumberSet.standard(), 1, 1)) }
                6020 -> (1..2).forEach { options.add(buildNumberItem(it - 1, it, BallBackgrounds.ballsFor(it), BallBackgrounds.NumberSet.standard(), 1, 1)) }
                // Sum plays differ only in their number set here, but computeBetCount weights them
                // differently: 6022, 6030 and 6059 with 19 values from 0, and 6026, 6034 and 6063
                // (sumWide) with 17 values from 1.
                6022, 6030, 6059 -> options.add(newOption(0, "和值", BallBackgrounds.NumberSet.sums()))
                6023, 6031, 6039, 6060 -> options.add(newOption(0, "跨度", BallBackgrounds.NumberSet.standard()))
                6024 -> options.add(newOption(0, "前二", BallBackgrounds.NumberSet.standard()))
                6026, 6034, 6063 -> options.add(newOption(0, "和值", BallBackgrounds.NumberSet.sumWide()))
                // The trailing 2 is passed only for 6027, 6035, 6064 and 6044; the other newOption
                // calls leave that argument out.
                6027 -> options.add(newOption(0, "前二包胆", BallBackgrounds.NumberSet.standard(), 2))
                // Positions start at 2, so subtracting 2 keeps the row index zero-based, and
                // positions 2 and 3 become rows 0 and 1.
                6028 -> (2..3).forEach { options.add(buildNumberItem(it - 2, it, BallBackgrounds.ballsFor(it), BallBackgrounds.NumberSet.standard(), 1, 1)) }
                6032, 6061 -> options.add(newOption(0, "后二", BallBackgrounds.NumberSet.standard()))
                6035, 6064 -> options.add(newOption(0, "后二包胆", BallBackgrounds.NumberSet.standard(), 2))
                6036 -> (1..3).forEach { options.add(buildNumberItem(it - 1, it, BallBackgrounds.ballsFor(it), BallBackgrounds.NumberSet.standard(), 1, 1)) }
                6038 -> options.add(newOption(0, "和值", BallBackgrounds.NumberSet.pairs()))
                6040 -> options.add(newOption(0, "组三", BallBackgrounds.NumberSet.standard()))
                6041 -> options.add(newOption(0, "组六", BallBackgrounds.NumberSet.standard()))
                6043 -> options.add(newOption(0, "和值", BallBackgrounds.NumberSet.sumSpan()))
                6044 -> options.add(newOption(0, "包胆", BallBackgrounds.NumberSet.standard(), 2))
                6045 -> options.add(newOption(0, "一码不定位", BallBackgrounds.NumberSet.standard()))
                6046 -> options.add(newOption(0, "二码不定位", BallBackgrounds.NumberSet.standard()))
                // 6047 and 6048 share one row built from four fixed names and the odds list, and
                // computeBetCount then counts one bet per picked entry.
                6047, 6048 -> options.add(buildNamedItem(0, "和值", arrayOf("大单", "小单", "大双", "小双"), 2, 4, oddsConfigs))
                // Positions 4 and 5 map to rows 0 and 1 in the same way as 6028 above.
                6057 -> (4..5).forEach { options.add(buildNumberItem(it - 4, it, BallBackgrounds.ballsFor(it), BallBackgrounds.NumberSet.standard(), 1, 1)) }
                // addPlayItems is handed the options list itself, so 6066 rows are added through
                // that call rather than through options.add here.
                6066 -> (1..5).forEach { addPlayItems(it - 1, it, options, oddsConfigs) }
                6069 -> options.add(buildNamedItem(0, "通选", arrayOf("组三通选", "组六通选"), 2, 5, oddsConfigs))
            }

            // toList copies the rows into a read-only List, so the ArrayList filled above is not
            // handed out.
            options.toList()
        }.doOnError(ErrorPrinter).onErrorResumeNext(Observable.empty<List<BindableItem>>()).observableNewThreadToMain()
    }

    /**
     * A single object, so every loadOptions call reuses the same Consumer. It only prints the
     * trace and leaves recovery to onErrorResumeNext.
     */
    private object ErrorPrinter : Consumer<Throwable> {
        override fun accept(t: Throwable) = printError(t)

        fun printError(t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * Returns how many single bets the current selection stands for. Positional plays multiply or
     * add the position sizes. Sum and span plays add a per-value weight from a table, so one
     * picked value can count for many bets. Combination plays hand the selection size to
     * BetCounter or PreciseMath. Unlisted ids count zero.
     */
    override fun computeBetCount(int: Int, First: ArrayList<Int>, next: ArrayList<Int>, third: ArrayList<Int>, forth: ArrayList<Int>, fifth: ArrayList<Int>, list6: ArrayList<Int>, list7: ArrayList<Int>, list8: ArrayList<Int>, list9: ArrayList<Int>, list10: ArrayList<Int>): Int {
        // Running total for the table-driven branches. It is declared once per call, so each such
        // branch starts from zero.
        var item1Count = 0
        val count = when (int) {
            // Sizes multiply, so 3 tens picks and 2 units picks give 6 bets; the zero check
            // returns the same 0 the product would.
            6057 -> if (First.size == 0 || next.size == 0) 0 else First.size * next.size
            6059 -> {
                // A value v below 10 weighs v+1, and from 10 upward the weight is read here at
                // v-10, so the weights over 0..18 run 1..10 then 9..1 and total 100. For example,
                // picking 3 and 12 gives 4 + 7 = 11. The table ends at 18, matching the 19 values
                // createPlayState sets for this id.
                val winningNumbers = intArrayOf(9, 8, 7, 6, 5, 4, 3, 2, 1)
                for (i in First.indices) {
                    if (First[i] < 10) {
                        item1Count += First[i] + 1
                    } else if (First[i] >= 10) {
                        item1Count += winningNumbers[First[i] - 10]
                    }
                }
                item1Count
            }
            6060 -> {
                // Indexed directly by the picked value 0..9; the ten weights total 100, so picking
                // 0 and 2 gives 10 + 16 = 26.
                val winningNumbers = intArrayOf(10, 18, 16, 14, 12, 10, 8, 6, 4, 2)
                for (i in First.indices) {
                    item1Count += winningNumbers[First[i]]
                }
                item1Count
            }
            // The count depends only on how many numbers are picked, not on which ones.
            6061 -> BetCounter.combinationCount(First.size, 2)
            6063 -> {
                // Values start at 1, hence the index First[i] - 1. The 17 weights total 45, so
                // picking 9 gives table[8] = 5, and picking 1 and 17 gives 1 + 1 = 2.
                val winningNumbers = intArrayOf(1, 1, 2, 2, 3, 3, 4, 4, 5, 4, 4, 3, 3, 2, 2, 1, 1)
                for (i in First.indices) {
                    item1Count += winningNumbers[First[i] - 1]
                }
                item1Count
            }
            // Any non-empty pick counts a fixed 9, however many numbers were chosen; 6044 below
            // uses 54 the same way.
            6064 -> if (First.size > 0) 9 else 0
            6047 -> First.size
            6048 -> First.size
            // Every pick on any of the five positions is one bet, so picks of 2, 0, 1, 0 and 3
            // give 6.
            6019, 6066 -> First.size + next.size + third.size + forth.size + fifth.size
            // Product of three positions, so one empty position makes the count zero without an
            // explicit check.
            6036 -> First.size * next.size * third.size
            6038 -> {
                // Indexed directly by the picked value 0..27, rising to 75 at 13 and 14 and
                // falling back symmetrically, for a total of 1000. Picking 13 and 14 gives 150.
                val sumCounts = intArrayOf(1, 3, 6, 10, 15, 21, 28, 36, 45, 55, 63, 69, 73, 75, 75, 73, 69, 63, 55, 45, 36, 28, 21, 15, 10, 6, 3, 1)
                for (i in First.indices) {
                    item1Count += sumCounts[First[i]]
                }
                item1Count
            }
            6039 -> BetCounter.digitWeight(First)
            6040 -> PreciseMath.permutation(First.size, 2)
            6041 -> PreciseMath.combination(First.size, 3)
            6043 -> BetCounter.diceSumWeight(First)
            6044 -> if (First.size > 0) 54 else 0
            6045 -> First.size
            6046 -> PreciseMath.combination(First.size, 2)
            6020, 6028 -> if (First.size == 0 || next.size == 0) 0 else First.size * next.size
            // Same weighting as the 6059 branch, kept as a separate copy, so the two have to be
            // edited together.
            6022, 6030 -> {
                val winningNumbers = intArrayOf(9, 8, 7, 6, 5, 4, 3, 2, 1)
                for (i in First.indices) {
                    if (First[i] < 10) {
                        item1Count += First[i] + 1
                    } else if (First[i] >= 10) {
                        item1Count += winningNumbers[First[i] - 10]
                    }
                }
                item1Count
            }
            // Same span weights as 6060, again as a separate copy.
            6023, 6031 -> {
                val winningNumbers = intArrayOf(10, 18, 16, 14, 12, 10, 8, 6, 4, 2)
                for (i in First.indices) {
                    item1Count += winningNumbers[First[i]]
                }
                item1Count
            }
            6024, 6032 -> BetCounter.combinationCount(First.size, 2)
            6026, 6034 -> {
                val winningNumbers = intArrayOf(1, 1, 2, 2, 3, 3, 4, 4, 5, 4, 4, 3, 3, 2, 2, 1, 1)
                for (i in First.indices) {
                    item1Count += winningNumbers[First[i] - 1]
                }
                item1Count
            }
            6027, 6035 -> if (First.size > 0) 9 else 0
            6069 -> First.size
            else -> 0
        }
        return count
    }


    /**
     * Turns the selection into display text by id. It sorts the first five lists in place before
     * reading them, so the caller's lists stay in ascending order afterwards. Positional plays
     * join each position's digits with no separator and the positions with single spaces.
     * Single-list plays give First's numbers separated by spaces, 6069 separates them with commas,
     * and any other id gives "nodata".
     */
    override fun describeBet(int: Int, First: ArrayList<Int>, next: ArrayList<Int>, third: ArrayList<Int>, forth: ArrayList<Int>, fifth: ArrayList<Int>, list6: ArrayList<Int>, list7: ArrayList<Int>, list8: ArrayList<Int>, list9: ArrayList<Int>, list10: ArrayList<Int>): String {
        // sort each position's numbers ascending in place
        val ascending = Comparator<Int?> { o1, o2 -> o1!! - o2!! }
        Collections.sort(First, ascending)
        Collections.sort(next, ascending)
        Collections.sort(third, ascending)
        Collections.sort(forth, ascending)
        Collections.sort(fifth, ascending)
        // Digits of one position are concatenated with no separator, so [1,3] becomes "13".
        var W = ""
        for (i in First.indices) {
            W += First[i]
        }
        var Q = ""
        for (i in next.indices) {
            Q += next[i]
        }
        var B = ""
        for (i in third.indices) {
            B += third[i]
        }
        var S = ""
        for (i in forth.indices) {
            S += forth[i]

        }
        var G = ""
        for (i in fifth.indices) {
            G += fifth[i]

        }
        // Space-separated form of First alone, so [3,5,12] gives "3 5 12"; the size-1 branch
        // produces the same text as the general one.
        var gallery = ""
        for (i in First.indices) {
            if (First.size == 1) {
                gallery += First[i]
            } else {
                if (i == First.size - 1) {
                    gallery += First[i]
                } else {
                    gallery += First[i].toString() + " "
                }
            }
        }

        when (int) {
            6057 -> return "$W $Q"
            6059, 6060 -> return gallery
            6061, 6063, 6064 -> return gallery
            6047, 6048 -> return gallery
            // An empty position still keeps its separating spaces, so picks of 1 on position 1 and
            // 2 on position 3 read "1  2  ".
            6019,6066 -> return "$W $Q $B $S $G"
            6036 -> return "$W $Q $B"
            6020 -> return "$W $Q"
            6028 -> return "$W $Q"

            6022, 6023, 6024, 6026 -> return gallery
            6027 -> return gallery
            6030, 6031, 6032, 6034, 6032, 6035 -> return gallery
            // Comma-joined with no spaces, so [1,2] gives "1,2".
            6069 -> {
                var typeStr = ""
                for (i in First.indices) {
                    if (i == 0) {
                        typeStr = "" + First[i]
                    } else {
                        typeStr = typeStr + "," + First[i];
                    }
                }
                return typeStr
            }
            6038 -> return gallery
            6039 -> return gallery
            6040 -> return gallery
            6041 -> return gallery
            6043 -> return gallery
            6044 -> return gallery
            6045 -> return gallery
            6046 -> return gallery
        }
        // Reached by any id that has no branch above.
        return "nodata"
    }

    /**
     * Builds and configures a BetState for the id. In the branches, the third and fourth reset
     * arguments line up with the value tables in computeBetCount: 19 values from 0 for 6059, 17
     * from 1 for 6063 and 28 from 0 for 6038.
     */
    override fun createPlayState(int: Int): BetState {
        var status = BetState()
        when (int) {
            6019 -> {
                // In every branch the last reset argument equals the index of the first 1 in the
                // pattern set below: 3 for "00011", 1 for "011", and 0 for "110", "111", "11100",
                // "11111" and "00000".
                status.reset(BetCategories.typeOne, 5, 10, 0, 0)
                status.setMaxNumbers(1)
                status.setOptionsSource(BetCategories.allFivePositions())
                status.isFlagged = false
                status.isHidden = true
                status.pattern = "00000"
                // The backslashes escape Kotlin's $ template syntax, so the title is literally
                // five 1s separated by dollar signs; the two-position plays use commas instead, as
                // in "1,1".
                status.setTitle("1\$1\$1\$1\$1")
            }

            // The only branch that sets option names, mode and extra; the two names match the row
            // that loadOptions builds for 6069.
            6069 -> {
                status.reset(BetCategories.typeSix, 1, 2, 1, 0)
                status.setOptionsSource(BetCategories.anyBets())
                status.setOptionNames(arrayOf("组三通选", "组六通选"))
                status.pattern = "11100"
                status.setTitle("1")
                status.mode = 0
                status.extra = 3
            }
            6066 -> {
                status.reset(BetCategories.typeThree, 5, 4, 1, 0)
                status.setMaxNumbers(4)
                status.setOptionsSource(BetCategories.allFivePositions())
                status.isFlagged = false
                status.isHidden = true
                status.pattern = "00000"
                status.setTitle("1\$1\$1\$1\$1")
            }
            6047 -> {
                status.reset(BetCategories.typeThree, 1, 4, 1, 0)
                // 6047 and 6048 differ only in setMaxNumbers (22 against 13) and pattern; their
                // count and payout rules here give the same results.
                status.setMaxNumbers(22)
                status.setOptionsSource(BetCategories.sumValueBets())
                status.isFlagged = true
                status.pattern = "11111"
                status.setTitle("1")
                status.typeIndex = 3
            }
            6048 -> {
                status.reset(BetCategories.typeThree, 1, 4, 1, 0)
                status.setMaxNumbers(13)
                status.setOptionsSource(BetCategories.sumValueBets())
                status.isFlagged = true
                status.pattern = "11100"
                status.setTitle("1")
                status.typeIndex = 3
            }
            6057 -> {
                status.reset(BetCategories.typeOne, 2, 10, 0, 3)
                status.setOptionsSource(arrayOf("十位", "个位"))
                status.pattern = "00011"
                status.setTitle("1,1")
            }
            6059 -> {
                //和值
                status.reset(BetCategories.typeOne, 1, 19, 0, 3)
                status.setOptionsSource(arrayOf("和值"))
                status.pattern = "00011"
                status.setTitle("1")
                status.typeIndex = 3
            }
            6060 -> {
                //跨度
                status.reset(BetCategories.typeOne, 1, 10, 0, 3)
                status.setOptionsSource(arrayOf("跨度"))
                status.pattern = "00011"
                status.setTitle("1")
                status.typeIndex = 5
            }
            6061 -> {
                //前二
                status.reset(BetCategories.typeOne, 1, 10, 0, 3)
                status.setOptionsSource(arrayOf("前二"))
                status.pattern = "00011"
                // For ids counted by combinations, the title digit matches the k used in
                // computeBetCount: 2 for 6061, 6024, 6032, 6040 and 6046, and 3 for 6041. Other
                // single-row plays use 1.
                status.setTitle("2")
            }
            6063 -> {
                // Same as 6059 except for 17 values starting from 1, which fits the First[i] - 1
                // indexing that computeBetCount uses for 6063.
                status.reset(BetCategories.typeOne, 1, 17, 1, 3)
                status.setOptionsSource(arrayOf("和值"))
                status.pattern = "00011"
                status.setTitle("1")
                status.typeIndex = 3
            }
            6064 -> {
                //包胆
                status.reset(BetCategories.typeTwo, 1, 10, 0, 3)
                status.setOptionsSource(arrayOf("包胆"))
                status.pattern = "00011"
                status.setTitle("1")
            }
            6036 -> {
                status.reset(BetCategories.typeOne, 3, 10, 0, 0)
                status.setOptionsSource(BetCategories.wanQianBaiPositions())
                status.pattern = "111"
                status.setTitle("1,1,1")
            }
            6020 -> {
                status.reset(BetCategories.typeOne, 2, 10, 0, 0)
                status.setOptionsSource(arrayOf("万位", "千位"))
                status.pattern = "110"
                status.setTitle("1,1")
            }
            6022 -> {
                //和值
                status.reset(BetCategories.typeOne, 1, 19, 0, 0)
                status.setOptionsSource(BetCategories.sumValueBets())
                status.pattern = "110"
                status.setTitle("1")
                status.typeIndex = 3
            }
            6023 -> {
                //跨度
                status.reset(BetCategories.typeOne, 1, 10, 0, 0)
                status.setOptionsSource(BetCategories.spanBets())
                status.pattern = "110"
                status.setTitle("1")
                status.typeIndex = 5
            }
            6024 -> {
                //前二
                status.reset(BetCategories.typeOne, 1, 10, 0, 0)
                status.setOptionsSource(arrayOf("前二"))
                status.pattern = "110"
                status.setTitle("2")
            }
            6026 -> {
                status.reset(BetCategories.typeOne, 1, 17, 1, 0)
                status.setOptionsSource(BetCategories.sumValueBets())
                status.pattern = "110"
                status.setTitle("1")
                status.typeIndex = 3
            }
            6027 -> {
                status.reset(BetCategories.typeTwo, 1, 10, 0, 0)
                status.setOptionsSource(arrayOf("二码不定位"))
                status.pattern = "110"
                status.setTitle("1")
            }
            6028 -> {
                //十位 个位
                status.reset(BetCategories.typeOne, 2, 10, 0, 1)
                status.setOptionsSource(arrayOf("十位", "个位"))
                status.pattern = "011"
                status.setTitle("1,1")
            }
            6030 -> {
                //和值
                status.reset(BetCategories.typeOne, 1, 19, 0, 1)
                status.setOptionsSource(arrayOf("和值"))
                status.pattern = "011"
                status.setTitle("1")
                status.typeIndex = 3
            }
            6031 -> {
                status.reset(BetCategories.typeOne, 1, 10, 0, 1)
                status.setOptionsSource(arrayOf("跨度"))
                status.pattern = "011"
                status.setTitle("1")
                status.typeIndex = 5
            }
            6032 -> {
                status.reset(BetCategories.typeOne, 1, 10, 0, 1)
                status.setOptionsSource(arrayOf("前二"))
                status.pattern = "011"
                status.setTitle("2")
            }
            6034 -> {
                status.reset(BetCategories.typeOne, 1, 17, 1, 1)
                status.setOptionsSource(arrayOf("和值"))
                status.pattern = "011"
                status.setTitle("1")
                status.typeIndex = 3
            }
            6035 -> {
                status.reset(BetCategories.typeTwo, 1, 10, 0, 1)
                status.setOptionsSource(arrayOf("包胆"))
                status.pattern = "011"
                status.setTitle("1")
            }
            6038 -> {
                status.reset(BetCategories.typeOne, 1, 28, 0, 0)
                status.setOptionsSource(BetCategories.sumValueBets())
                status.pattern = "111"
                status.setTitle("1")
                status.typeIndex = 3
            }
            6039 -> {
                status.reset(BetCategories.typeOne, 1, 10, 0, 0)
                status.setOptionsSource(BetCategories.spanBets())
                status.pattern = "111"
                status.setTitle("1")
                status.typeIndex = 5
            }
            6040 -> {
                //组三
                status.reset(BetCategories.typeOne, 1, 10, 0, 0)
                status.setOptionsSource(BetCategories.groupThree())
                status.pattern = "111"
                status.setTitle("2")
            }
            6041 -> {
                status.reset(BetCategories.typeOne, 1, 10, 0, 0)
                status.setOptionsSource(BetCategories.groupSix())
                status.pattern = "111"
                status.setTitle("3")
            }
            6043 -> {
                status.reset(BetCategories.typeOne, 1, 26, 1, 0)
                status.setOptionsSource(BetCategories.sumValueBets())
                status.pattern = "111"
                status.setTitle("1")
                status.typeIndex = 3
            }
            6044 -> {
                status.reset(BetCategories.typeTwo, 1, 10, 0, 0)
                status.setOptionsSource(BetCategories.baoDanBets())
                status.pattern = "111"
                status.setTitle("1")
            }
            6045 -> {
                //一码不定位
                status.reset(BetCategories.typeOne, 1, 10, 0, 0)
                status.setOptionsSource(arrayOf("一码不定位"))
                status.pattern = "111"
                status.setTitle("1")
            }
            6046 -> {
                //二码不定位
                status.reset(BetCategories.typeOne, 1, 10, 0, 0)
                status.setOptionsSource(arrayOf("二码不定位"))
                status.pattern = "111"
                status.setTitle("2")
            }
        }
        // Runs after the when, so it also fires for ids without a branch and reports what a fresh
        // BetState holds.
        listener().onSelectionChanged(status.count, status.rangeStart, status.rangeEnd)
        return status
    }

    /**
     * Only the first five lists and d3 are forwarded; the other lists play no part in the payout.
     */
    override fun calculatePayout(int: Int, First: ArrayList<Int>, Next: ArrayList<Int>, Third: ArrayList<Int>, Forth: ArrayList<Int>, Fifth: ArrayList<Int>, six: ArrayList<Int>, seven: ArrayList<Int>, eight: ArrayList<Int>, ninth: ArrayList<Int>, ten: ArrayList<Int>, d3: Double): DoubleArray {
        return calculateMoney(int, First, Next, Third, Forth, Fifth, d3)
    }

    /**
     * Sets payouts[0] for every id, and sets payouts[1] to something other than -1 only for 6069
     * with two picks. Most branches give d3 itself when the selection can form at least one bet,
     * and 0.0 otherwise, because every divisor below parses to 1.0. 6019, 6066, 6045 and 6046
     * scale d3 by a count instead.
     */
    private fun calculateMoney(int: Int, data1: ArrayList<Int>, data2: ArrayList<Int>, data3: ArrayList<Int>, data4: ArrayList<Int>, data5: ArrayList<Int>, d3: Double): DoubleArray {
        // d3 is shadowed by its string form and parsed back at each use. Double.toString never
        // contains |, so the splits in the 6069 branch leave it whole.
        val d3 = d3.toString()
        // Resetting on every call keeps a value written by an earlier 6069 call from carrying over
        // to other ids.
        payouts[1] = (-1).toDouble()
        when (int) {
            6019 -> {
                var A1 = 0.0
                var A3 = 0.0
                var B2 = 0.0
                var B1 = 0.0
                var C0 = 0.0
                if (data1.size == 0) {
                    A1 = 0.0
                } else {
                    A1 = 1.0
                }
                if (data2.size == 0) {
                    A3 = 0.0
                } else {
                    A3 = 1.0
                }
                if (data3.size == 0) {
                    B2 = 0.0
                } else {
                    B2 = 1.0
                }
                if (data4.size == 0) {
                    B1 = 0.0
                } else {
                    B1 = 1.0
                }
                if (data5.size == 0) {
                    C0 = 0.0
                } else {
                    C0 = 1.0
                }
                // d3 times the number of non-empty positions, so d3 = 2.0 with positions 1, 2 and
                // 4 filled gives 6.0; how many numbers a position holds does not matter.
                payouts[0] = 1 * (d3.toDouble() / "1".toDouble()) * (A1 + A3 + B2 + B1 + C0)

            }
            6066 -> {
                val A1 = ScoreCalculator.countPairGroups(data1)
                val A3 = ScoreCalculator.countPairGroups(data2)
                val B2 = ScoreCalculator.countPairGroups(data3)
                val B1 = ScoreCalculator.countPairGroups(data4)
                val C0 = ScoreCalculator.countPairGroups(data5)
                // Scales d3 by the sum of ScoreCalculator.countPairGroups over the five positions,
                // not by the number of filled positions.
                payouts[0] = (A1 + A3 + B2 + B1 + C0).toDouble() * 1 * (d3.toDouble() / "1".toDouble())

            }
            6069 -> {
                if (data1.size == 0) {
                    payouts[0] = 0.0
                    // Returns early with payouts[1] still at -1.
                    return payouts
                }
                // Sorts the caller's list in place, as describeBet does.
                Collections.sort(data1)
                // The chain starts from the literal "1", so moneyArrays1[0] is "1" and the
                // division returns d3 unchanged; moneyArrays4 below works the same way.
                val moneyArrays1 = "1".split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0].split("\\$".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val choose1Money = d3.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0].toDouble() / moneyArrays1[0].toDouble() * 1
                // A second figure is produced only when exactly two options are picked; with one
                // pick payouts[1] stays -1.
                if (data1.size == 2) {
                    val moneyArrays4 = "1".split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0].split("\\$".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    payouts[1] = 1 * (d3.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0].toDouble() / moneyArrays4[0].toDouble())
                }
                payouts[0] = choose1Money

            }
            6047 -> {
                // Either inner branch yields d3, because splitting "1" on non-digits leaves "1";
                // 6048 below behaves the same.
                if (data1.size > 0) {
                    if (data1.contains(2) || data1.contains(3)) {
                        payouts[0] = (1 * (d3.toDouble() / "1".split("[^0-9]".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0].toDouble()))
                    } else {
                        payouts[0] = (1 * (d3.toDouble() / "1".split("[^0-9]".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0].toDouble()))
                    }
                } else {
                    payouts[0] = 0.0
                }
            }
            6048 -> {
                if (data1.size > 0) {
                    if (data1.contains(1) || data1.contains(4)) {
                        payouts[0] = (1 * (d3.toDouble() / "1".split("[^0-9]".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0].toDouble()))
                    } else {
                        payouts[0] = (1 * (d3.toDouble() / "1".split("[^0-9]".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0].toDouble()))
                    }
                } else {
                    payouts[0] = 0.0
                }
            }
            // Needs both positions filled. With 3 and 2 picks the payout is still d3, while
            // computeBetCount reports 6 bets.
            6020, 6028, 6057 -> {
                if (data1.size == 0 || data2.size == 0) {
                    payouts[0] = 0.0
                } else {
                    payouts[0] = 1 * (d3.toDouble() / "1".toDouble())
                }
            }
            6036 -> {
                if (data1.size == 0 || data2.size == 0 || data3.size == 0) {
                    payouts[0] = 0.0
                } else {
                    payouts[0] = 1 * (d3.toDouble() / "1".toDouble())
                }
            }
            6022, 6026, 6030, 6038, 6039, 6059, 6063 -> {
                if (data1.size == 0) {
                    payouts[0] = 0.0
                } else {
                    payouts[0] = 1 * (d3.toDouble() / "1".toDouble())
                }
            }
            6023, 6031, 6034, 6060 -> {
                if (data1.size > 0) {
                    payouts[0] = 1 * (d3.toDouble() / "1".toDouble())
                } else {
                    payouts[0] = 0.0
                }
            }
            6024, 6032 -> {
                // A positive combinationCount(size, 2) only means at least one bet exists; the
                // payout does not grow with the count.
                if (BetCounter.combinationCount(data1.size, 2) > 0) {
                    payouts[0] = 1 * (d3.toDouble() / "1".toDouble())
                } else {
                    payouts[0] = 0.0
                }
            }
            6027, 6035 -> {
                if (data1.size > 0) {
                    payouts[0] = 1 * (d3.toDouble() / "1".toDouble())
                } else {
                    payouts[0] = 0.0
                }
            }
            6061 -> {
                if (BetCounter.combinationCount(data1.size, 2) > 0) {
                    payouts[0] = 1 * (d3.toDouble() / "1".toDouble())
                } else {
                    payouts[0] = 0.0
                }
            }
            6064 -> {
                if (data1.size > 0) {
                    payouts[0] = 1 * (d3.toDouble() / "1".toDouble())
                } else {
                    payouts[0] = 0.0
                }
            }
            6040 -> {
                if (PreciseMath.permutation(data1.size, 2) > 0) {
                    payouts[0] = 1 * (d3.toDouble() / "1".toDouble())
                } else {
                    payouts[0] = 0.0
                }
            }
            6041 -> {
                if (PreciseMath.combination(data1.size, 3) > 0) {
                    payouts[0] = 1 * (d3.toDouble() / "1".toDouble())
                } else {
                    payouts[0] = 0.0
                }
            }
            // Capped at three times d3: 1 pick gives d3, 2 picks give 2 × d3, and 3 or more give 3
            // × d3, so d3 = 1.5 with 5 picks gives 4.5.
            6045 -> {
                if (data1.size > 0) {
                    if (data1.size < 3) {
                        payouts[0] = (data1.size * 1).toDouble() * (d3.toDouble() / "1".toDouble())
                    } else {
                        payouts[0] = 3.0 * (d3.toDouble() / "1".toDouble())
                    }
                } else {
                    payouts[0] = 0.0
                }
            }
            6046 -> {
                // Fewer than two picks give 0.0, exactly two give d3, and three or more give 3 ×
                // d3, so 4 picks with d3 = 2.0 give 6.0.
                if (data1.size > 1) {
                    if (data1.size < 3) {
                        payouts[0] = 1 * (d3.toDouble() / "1".toDouble())
                    } else {
                        payouts[0] = 3.0 * (d3.toDouble() / "1".toDouble())
                    }
                } else {
                    payouts[0] = 0.0
                }
            }
            6044 -> {
                if (data1.size != 0) {
                    // Any pick gives d3, since splitting "1" on non-digits parses to 1.0; 6043
                    // below is computed identically.
                    payouts[0] = 1 * (d3.toDouble() / "1".split("[^0-9]".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0].toDouble())
                } else {
                    payouts[0] = 0.0
                }
            }
            6043 -> {
                if (data1.size != 0) {
                    payouts[0] = 1 * (d3.toDouble() / "1".split("[^0-9]".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0].toDouble())
                } else {
                    payouts[0] = 0.0
                }
            }
            else -> payouts[0] = 0.0
        }
        // Returns the array obtained through payouts, with entry 0 set for every id and entry 1
        // as described above.
        return payouts
    }
}
