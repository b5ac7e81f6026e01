/*
 * Builds the pickable options and works out bet counts, bet text and payout figures for a set of
 * numeric play types, each chosen by a code from GameModel.playType(). loadOptions builds the
 * option items off a callable. isHolderEnabled then reacts to taps: in some play types it clears
 * the cell seven positions away in the paired row and moves the model's selection.
 * computeBetCount, describeBet and calculateBetAmounts take the picked numbers as up to ten
 * integer lists and switch on the same codes. The listMaxvalue field is shared state that only the
 * 2067 payout branch clears and refills.
 */
package com.briderix.pie.ui.game.odds

import android.graphics.Color
import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder
import com.briderix.arch.rx.observableNewThreadToMain
import com.briderix.pie.data.bean.order.queryOrderHistorySummary
import com.briderix.pie.ui.game.BetCounter
import com.briderix.pie.ui.game.BetState
import com.briderix.pie.ui.game.PreciseMath
import com.briderix.pie.ui.game.bet3.BetPayoutCalculator
import com.briderix.pie.ui.game.core.GNumber
import com.briderix.pie.ui.game.core.NumberGroupItem
import com.briderix.pie.ui.game.core.NumberItem
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.core.GameActivity
import com.briderix.pie.ui.game.core.GameModel
import com.briderix.pie.ui.game.core.ResultItem
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import kotlin.math.abs

/**
 * 数字游戏
 */
class NumberPlayPresenter(activity: GameActivity) : BetPayoutCalculator(activity) {
    /**
     * Holds the distinct payout values found by the 2067 branch of calculateOddsInternal, sorted
     * largest first. It is cleared at the start of that branch, so no values carry over between
     * calls.
     */
    private val listMaxvalue = arrayListOf<Double>()

    /**
     * Runs before the base check. Play types 2067, 2068 and 2073 recolour the tapped cell's text.
     * Play types 2071, 2073 and 2076 may clear the opposite cell in the other row. The 2071 and
     * 2073 branches can return true early, skipping the base check; every other path ends in
     * super.isHolderEnabled.
     */
    override fun isHolderEnabled(holder: ItemHolder): Boolean {
        when (GameModel.playType()) {
            2067 -> {
                //和值
                val holder67 = holder.getItem() as NumberGroupItem
                // holder67.holder must be non-null here, or !! throws. Visible cells get "#ffffff"
                // text and hidden ones get "#757575".
                val item67 = holder67.holder!!.getItem<ItemFactory.UnitNumberSquareBig>()
                if (item67.visible) {
                    item67.textView.setTextColor(Color.parseColor("#ffffff"))
                } else {
                    item67.textView.setTextColor(Color.parseColor("#757575"))
                }
                return super.isHolderEnabled(holder)

            }

            2068 -> {
                val holder67 = holder.getItem() as NumberGroupItem
                val item67: ItemFactory.ColoredNumberItem = holder67.holder!!.getItem()
                if (item67.visible) {
                    item67.textView.setTextColor(Color.parseColor("#ffffff"))
                } else {
                    item67.textView.setTextColor(Color.parseColor("#757575"))
                }
                return super.isHolderEnabled(holder)

            }

            // Cells form two rows of seven, and each cell is paired with the one at the same
            // column in the other row.
            2071 -> {
                val holder67 = holder.getItem() as NumberGroupItem
                val item67 = holder67.holder!!.getItem<NumberItem>()
                // This is the model's current selection for the play type. It is compared against
                // the tapped item's code and minHits.
                val positionSelectCodes = layout.model.numbersFor(GameModel.playType())
                //竖的位子
                var holderPosition = holder67.holder!!.adapterPosition
                // Maps a position to its partner in the other row, for example 2 to 9 and 9 to 2.
                var againstPosition = if (holderPosition < 7) holderPosition + 7 else holderPosition - 7
                // The first group item is assumed to be the NumberGroupItem whose adapter holds
                // the NumberItem cells. Both casts throw if that is not so.
                var adapter = layout.tableFragment.fragmentView.groupItems()
                var holderAgainst =
                    (adapter[0] as NumberGroupItem).adapter[againstPosition] as NumberItem
                positionSelectCodes.forEach { it ->
                    //右侧有选中的项目
                    if (holder67.visible && it.code == item67.data.code && it.minHits != item67.data.minHits) {
                        // The swap happens only when the tapped cell is now shown. The opposite
                        // cell is hidden and redrawn, and the model's selection moves from it to
                        // the tapped item.
                        if (item67.visible) {
                            holderAgainst.visible = false
                            (adapter[0] as NumberGroupItem).adapter.notifyItemChanged(
                                againstPosition,
                                false
                            )
                            layout.model.unselect(holderAgainst.data)
                            layout.model.select(item67.data)
                        }
                        // Returning true here ends the method inside the forEach lambda, so
                        // super.isHolderEnabled is not consulted for this tap.
                        return true
                    }
                }


            }

            2073 -> {
                val holder67 = holder.getItem() as NumberGroupItem
                val item67 = holder67.holder!!.getItem<NumberItem>()

                // Only ColoredNumberItem cells get the colour change here. Plain NumberItem cells
                // keep their text colour.
                if (item67 is ItemFactory.ColoredNumberItem) {
                    if (item67.visible) {
                        item67.textView.setTextColor(Color.parseColor("#ffffff"))
                    } else {
                        item67.textView.setTextColor(Color.parseColor("#757575"))
                    }
                }

                val positionSelectCodes = layout.model.numbersFor(GameModel.playType())
                //竖的位子
                var holderPosition = holder67.holder!!.adapterPosition
                var againstPosition = if (holderPosition < 7) holderPosition + 7 else holderPosition - 7
                var adapter = layout.tableFragment.fragmentView.groupItems()
                var holderAgainst =
                    (adapter[0] as NumberGroupItem).adapter[againstPosition] as NumberItem
                positionSelectCodes.forEach { it ->
                    //右侧有选中的项目和recyleview中的项目不一样
                    if (item67.data.minHits != 2 && holder67.visible && it.minHits != item67.data.minHits && holderAgainst.data == it) {
                        if (item67.visible) {
                            holderAgainst.visible = false
                            (adapter[0] as NumberGroupItem).adapter.notifyItemChanged(
                                againstPosition,
                                false
                            )
                            layout.model.unselect(holderAgainst.data)
                            layout.model.select(item67.data)
                        }
                        return true
                    }

                }


            }

            2076 -> {
                // Play type 2076 never returns early. After adjusting the selection it always
                // falls through to super.isHolderEnabled.
                var holder67 = holder.getItem() as NumberGroupItem
                //获取右侧最后选中的项
                var holderItem = holder67.holder!!.getItem<NumberItem>()
                val positionSelectCodes = layout.model.numbersFor(GameModel.playType())
                //竖的位子
                var holderPosition = holder67.holder!!.adapterPosition
                var againstPosition = if (holderPosition < 7) holderPosition + 7 else holderPosition - 7
                var adapter = layout.tableFragment.fragmentView.groupItems()
                var holderAgainst =
                    (adapter[0] as NumberGroupItem).adapter[againstPosition] as NumberItem
                //有可能自己选中了两排，取消两排中的一排
                var has = false
                // has becomes true when any selected code has minHits 0.
                for (p in positionSelectCodes) {
                    if (p.minHits == 0) {
                        has = true
                    }
                }
                // This branch runs when a minHits-0 cell is being shown while other minHits-0
                // codes are already selected. Every selected minHits-0 code is unselected and its
                // cell hidden, then the opposite cell is cleared as well.
                if (has && holderItem.data.minHits == 0 && holderItem.visible) {

                    // The matches are copied first, so the unselect calls below do not change the
                    // list being scanned.
                    val positionHasSelectCodes = arrayListOf<GNumber>()
                    positionSelectCodes.forEach { it ->
                        //右侧选中了两排
                        if (it.minHits == 0) {
                            positionHasSelectCodes.add(it)
                        }
                    }
                    positionHasSelectCodes.forEach {
                        layout.model.unselect(it)
                        // Only NumberItem cells can be hidden. Marking shouldRefresh makes the
                        // rebind redraw the cleared cell.
                        if ((adapter[0] as NumberGroupItem).adapter[it.position] is NumberItem) {
                            ((adapter[0] as NumberGroupItem).adapter[it.position] as NumberItem).visible =
                                false
                            ((adapter[0] as NumberGroupItem).adapter[it.position] as NumberItem).shouldRefresh =
                                true
                            (adapter[0] as NumberGroupItem).adapter.notifyItemChanged(
                                it.position,
                                false
                            )
                        }
                    }

                    // The opposite cell is hidden even if it was not among the minHits-0
                    // selections.
                    holderAgainst.visible = false
                    layout.model.unselect(holderAgainst.data)

                    (adapter[0] as NumberGroupItem).adapter.notifyItemChanged(againstPosition, false)

                }

                // With more than six cells and the tapped cell shown, the opposite cell is always
                // hidden and unselected. This can repeat the clearing done just above, which only
                // resets the same fields again.
                if ((adapter[0] as NumberGroupItem).adapter.getItemCount() > 6 && holderItem.visible) {
                    //有可能整列的都没选中，然后直接选中了一排
                    holderAgainst.visible = false
                    layout.model.unselect(holderAgainst.data)
                    (adapter[0] as NumberGroupItem).adapter.notifyItemChanged(againstPosition, false)

                }

            }


        }
        // The default path for every other play type, and for taps in 2071 and 2073 that matched
        // no selection.
        return super.isHolderEnabled(holder)
    }

    /**
     * Builds the option list inside Observable.fromCallable. Any exception is printed by
     * StackTraceConsumer and replaced by Observable.empty(), so subscribers then get completion
     * with no list instead of an error.
     */
    override fun loadOptions(): Observable<List<BindableItem>> {
        return Observable.fromCallable<List<BindableItem>> {
            val total = arrayListOf<BindableItem>()
            val playType = GameModel.playType()
            val codes = layout.model.oddsFor(playType)
            // The odds must have a non-null first entry with a non-zero maxOdds. Otherwise an
            // empty list is emitted and no options are shown.
            if (codes.isNullOrEmpty() || codes[0] == null || codes[0].maxOdds == 0.0) {
                //赔率数据异常
                return@fromCallable total.toList()
            }
            // The model's cached summary is preferred. When it is null, queryOrderHistorySummary()
            // supplies one, and updateSummary runs before any items are built.
            val summary = layout.model.summaryFor(playType) ?: queryOrderHistorySummary()
            updateSummary(summary)
            when (playType) {

                // Every branch passes activity.playSummaryList, and every branch except 2071/2076
                // returns right away. Unlisted play types give an empty list.
                2067 -> {
                    //和值
                    total += ItemFactory.GroupOptionItem(
                        "和值",
                        activity.playSummaryList,
                        buildNumberItems(codes, layout.model, activity.playSummaryList),
                        1,
                        null,
                        0.0
                    )
                    return@fromCallable total.toList()
                }
                2068 -> {
                    // This branch reads codes[1], so the odds list needs at least two entries or
                    // an IndexOutOfBoundsException is thrown (then swallowed by
                    // onErrorResumeNext). The amount comes from the nested map at key "1" then key
                    // "1", and defaults to 0.0 when either level is missing.
                    total += ItemFactory.GroupOptionItem(
                        "单选",
                        activity.playSummaryList,
                        buildSingleItems(codes[0], layout.model, activity.playSummaryList),
                        2,
                        codes[1],
                        (layout.model.amounts()["1"] as Map<String, Double>?)?.get("1") ?: 0.0
                    )
                    return@fromCallable total.toList()
                }
                2070 -> {
                    total += ItemFactory.GroupOptionItem(
                        "单选",
                        activity.playSummaryList,
                        buildPositionItems(codes, layout.model, activity.playSummaryList),
                        3,
                        codes[1],
                        (layout.model.amounts()["1"] as Map<String, Double>?)?.get("1") ?: 0.0
                    )
                    return@fromCallable total.toList()
                }
                // These two codes fall through to the final return at the end of the callable
                // instead of returning inside the branch.
                2071,
                2076 -> {//选号
                    total += ItemFactory.SumOptionItem(buildMixedItems(codes[0], layout.model, activity.playSummaryList))
                }
                2073 -> {
                    total += ItemFactory.SingleOptionItem(
                        "单选",
                        buildGroupItems(codes, layout.model, activity.playSummaryList)
                    )
                    return@fromCallable total.toList()
                }
                2079,
                2085,
                2075 -> {//选号区
                    total += ItemFactory.SingleOptionItem(
                        "选号区",
                        buildPositionItems(codes, layout.model, activity.playSummaryList)
                    )
                    return@fromCallable total.toList()
                }

                else -> return@fromCallable total.toList()
            }
            return@fromCallable total.toList()
        }.doOnError(StackTraceConsumer).onErrorResumeNext(Observable.empty<List<BindableItem>>()).observableNewThreadToMain()

    }

    /**
     * Each game result is wrapped in the ItemFactory item that displays it.
     */
    override fun createGameView(data: GResult): ResultItem {
        return ItemFactory.GameItemFactory(data)
    }

    override fun createTitleItem(): BindableItem {
        return ItemFactory.DecorationItem()
    }


    /**
     * Returns the number of bets for the selected numbers, with one list per selection row.
     * Unknown play types count as 0.
     */
    override fun computeBetCount(
        playType: Int,
        first: ArrayList<Int>,
        next: ArrayList<Int>,
        third: ArrayList<Int>,
        forth: ArrayList<Int>,
        fifth: ArrayList<Int>,
        list6: ArrayList<Int>,
        list7: ArrayList<Int>,
        list8: ArrayList<Int>,
        list9: ArrayList<Int>,
        list10: ArrayList<Int>
    ): Int {

        return when (playType) {
            2029 -> first.size
            2032 -> first.size
            2073 -> {
                // With equal row sizes the count is the square of the shared size plus the third
                // row, for example 2 and 2 with 1 extra gives 2*2+1=5.
                if (first.size == next.size) {
                    (first.size + next.size) / 2 * ((first.size + next.size) / 2) + third.size
                } else {
                    // This handles unequal rows with an odd total. For example, rows of 3 and 2
                    // with nothing in the third row give 3+3+0=6, and rows of 1 and 4 give 1*4=4.
                    if ((first.size + next.size) % 2 != 0) {
                        if ((first.size + next.size) % 2 == 1) {
                            // 如果数组为空,则返回
                            if (first.isEmpty() || next.isEmpty()) {
                                return third.size
                            }
                            if (first.size > next.size) {
                                return if (next.size == 1) {
                                    first.size * next.size + third.size
                                } else if (first.size == 3) {
                                    first.size + 3 + third.size
                                } else if (first.size == 4) {
                                    first.size + 4 + third.size
                                } else {
                                    third.size
                                }
                            } else if (first.size < next.size) {
                                return if (first.size == 1) {
                                    first.size * next.size + third.size
                                } else if (next.size == 3) {
                                    first.size + 3 + third.size
                                } else if (next.size == 4) {
                                    first.size + 4 + third.size
                                } else {
                                    third.size
                                }
                            } else {
                                return first.size + third.size
                            }

                        } else {
                            return third.size
                        }
                    }
                    // 如果数组为空,则返回
                    if (first.isEmpty() || next.isEmpty()) {
                        return third.size
                    }
                    if (first.size > next.size) {
                        return first.size * next.size + third.size
                    } else if (first.size < next.size) {
                        return first.size * next.size + third.size
                    }
                    first.size + third.size
                }

            }
            2079 -> first.size
            2085 -> first.size
            2067 -> first.size
            2068 -> first.size + next.size
            // Three-from-n combinations of the first row plus one bet per pick in the second. For
            // example, 4 picks and 1 extra give 4+1=5.
            2070 -> PreciseMath.combination(first.size, 3) + next.size
            2071 -> BetCounter.pairCount(first, next)
            2075 -> PreciseMath.combination(first.size, 2)
            2076 -> BetCounter.nonEmptyCount(first, next)
            2017 -> first.size
            2018 -> first.size
            2019 -> first.size
            2020 -> PreciseMath.combination(first.size, 3)
            2021 -> BetCounter.pairCount(first, next)
            2022 -> first.size
            2023 -> first.size
            2024 -> first.size * next.size
            2025 -> PreciseMath.combination(first.size, 2)
            2026 -> BetCounter.nonEmptyCount(first, next)
            else -> {
                0
            }
        }

    }

    /**
     * Builds the text shown for a bet. It sorts first and next in place, so the caller's lists
     * stay in ascending order after the call.
     */
    override fun describeBet(
        playType: Int,
        first: ArrayList<Int>,
        next: ArrayList<Int>,
        list3: ArrayList<Int>,
        list4: ArrayList<Int>,
        list5: ArrayList<Int>,
        list6: ArrayList<Int>,
        list7: ArrayList<Int>,
        list8: ArrayList<Int>,
        list9: ArrayList<Int>,
        list10: ArrayList<Int>
    ): String {
        first.sortWith(IntegerComparator);
        next.sortWith(IntegerComparator);

        // Digits are joined without separators, so [1, 12] becomes "112". ff below uses single
        // spaces instead, giving "1 12".
        var f = ""
        for (i in first.indices) {
            f += first[i]
        }

        var s = ""
        for (i in next.indices) {
            s += next[i]
        }

        var d = ""
        // The third row is read only for play type 2073.
        if (2073 == playType) {
            for (i in list3.indices) {
                d += list3[i]
            }
        }

        var ff = ""
        for (i in first.indices) {
            ff += if (first.size == 1) {
                first[i]
            } else if (i == first.size - 1) {
                first[i]
            } else {
                "${first[i]}" + " "
            }
        }

        var dingweida = ""
        for (i in first.indices) {
            dingweida += first[i]
        }

        return if (2075 == playType || 2079 == playType || 2085 == playType) {
            ff
        } else if (2024 == playType || 2021 == playType || 2026 == playType) {
            "$f $s"
        } else if (2071 == playType || 2076 == playType) {
            "$f $s"
        } else if (2073 == playType) {
            "$f $s $d"
        } else if (2070 == playType || 2068 == playType) {
            // A single pick in the second row is shown as a trailing " 1" after the first row.
            if (next.size == 1) {
                "$dingweida 1"
            } else {
                "$dingweida "
            }

        } else if (2067 == playType) {
            // Codes up to 18 are written as two-digit sums. Larger codes are written as their
            // distance from 18, so 21 becomes "03". For example, [5, 7, 21] gives "0507 | 03",
            // while sums alone give "0507 " with a trailing space.
            var sd = ""
            var rest = ""
            for (i in first.indices) {
                if (isPlainSumCode(first[i])) {
                    sd += "%02d".format(first[i])
                } else {
                    rest += "%02d".format(abs(first[i] - 18))
                }
            }
            if (sd.isNotEmpty() && rest.isNotEmpty()) "$sd | $rest" else "$sd $rest"
        } else {
            "nodata"
        }
    }

    /**
     * Configures the ball settings for the play type and returns a new BetState. Codes with no
     * case keep the state's default title and leave the settings untouched.
     */
    override fun createPlayState(playType: Int): BetState {
        val state = BetState()

        when (playType) {
            2018 -> {
                ballSettings().configure(1, 1, 1)
            }
            2019 -> {
                ballSettings().configure(1, 6, 1)
            }
            2026 -> {
                ballSettings().configure(2, 6, 1)
            }
            2032 -> {
                ballSettings().configure(1, 4, 1)
            }
            2073 -> {
                ballSettings().configure(3, 6, 1)
                state.title = "1,1"
            }
            2079,
            2085 -> {
                ballSettings().configure(1, 6, 1)
                state.title = "1"
            }
            2067 -> {
                ballSettings().configure(1, 23, 3)
                state.title = "1"
            }
            2068 -> {
                ballSettings().configure(2, 7, 1)
                // ${'$'} puts a literal dollar sign in the text, so the title is "1$1:1".
                state.title = "1${'$'}1:1"
            }
            2070 -> {
                ballSettings().configure(1, 7, 1)
                state.title = "3${'$'}1:1"
            }
            2071 -> {
                ballSettings().configure(2, 6, 1)
                state.title = "1,2"
            }
            2075 -> {
                ballSettings().configure(1, 6, 1)
                state.title = "2"
            }
            2076 -> {
                ballSettings().configure(2, 6, 1)
                state.title = "1,1"
            }
            2021 -> {
                ballSettings().configure(2, 6, 1)
            }
            2022 -> {
                ballSettings().configure(1, 1, 1)
            }
            2023 -> {
                ballSettings().configure(1, 6, 1)
            }
            2024 -> {
                ballSettings().configure(2, 6, 1)
            }
        }

        return state
    }


    /**
     * Only the first three rows and the multiplier affect the payout. The other seven lists are
     * ignored.
     */
    override fun calculateBetAmounts(
        playType: Int,
        first: ArrayList<Int>,
        next: ArrayList<Int>,
        third: ArrayList<Int>,
        forth: ArrayList<Int>,
        fifth: ArrayList<Int>,
        six: ArrayList<Int>,
        seven: ArrayList<Int>,
        eight: ArrayList<Int>,
        ninth: ArrayList<Int>,
        ten: ArrayList<Int>,
        dTimes: Double
    ): DoubleArray {
        return calculateOddsInternal(playType, first, next, third, dTimes)
    }

    private fun calculateOddsInternal(
        playType: Int,
        first: ArrayList<Int>,
        next: ArrayList<Int>,
        third: ArrayList<Int>,
        dTimes: Double
    ): DoubleArray {
        // The multiplier is turned into text and parsed back in each branch, so a dTimes of 2.5
        // becomes "2.5" and then 2.5 again.
        val timesText = dTimes.toString()
        // Slot 1 of the payout array is set to -1.0 before any branch runs. Branches 2076 and 2075
        // may overwrite it, and 2067 always sets it when it has a value.
        newPayoutArray()[1] = -1.0
        when (playType) {
            2018,
            2019,
            2022,
            2023 -> {
                return if (first.size > 0) {
                    // Dividing by 1 leaves the multiplier unchanged, so any non-empty pick pays
                    // once the multiplier.
                    val result = 1 * (timesText.toDouble() / 1.toDouble())
                    toResult(result)
                } else {
                    toResult(0.0)
                }
            }
            2020 -> {
                return if (PreciseMath.combination(first.size, 3) > 0) {
                    val result = 1 * (timesText.toDouble() / 1.toDouble())
                    toResult(result)
                } else {
                    toResult(0.0)
                }
            }
            2024 -> {
                return if (first.size * next.size > 0) {
                    val result = 1 * (timesText.toDouble() / 1.toDouble())
                    toResult(result)
                } else {
                    toResult(0.0)
                }
            }
            2025 -> {
                // For example, 3 picks give C(3,2)=3 pairs, which pays 3 times the multiplier. 4
                // picks give 6 pairs, capped at 3 times.
                val sum = PreciseMath.combination(first.size, 2)
                return if (sum > 0) {
                    if (sum <= 3) {
                        val result = sum * 1 * (timesText.toDouble() / 1.toDouble())
                        toResult(result)
                    } else {
                        val v = timesText.toDouble() / 1.toDouble() * 3.0
                        toResult(v)
                    }
                } else {
                    toResult(0.0)
                }
            }
            2029 -> {
                // One to three picks pay that many times the multiplier, and more than three are
                // capped at 3 times.
                return if (first.size > 0 && first.size <= 3) {
                    val result = first.size * 1 * (timesText.toDouble() / 1.toDouble())
                    toResult(result)
                } else if (first.size > 3) {
                    val v = timesText.toDouble() / 1.toDouble() * 3.0
                    toResult(v)
                } else {
                    toResult(0.0)
                }
            }
            2032 -> {
                return if (first.size > 0) {
                    if (!first.contains(1) && !first.contains(4)) {
                        val d1 = 1.0
                        // The multiplier text is parsed whole. For example, "2.5"
                        // gives 2.5.
                        val doubleValue = timesText.toDouble()
                        // Splitting "1" on non-digits leaves ["1"], so the divisor is 1.0 and the
                        // result equals the multiplier.
                        val divisor = "1".split(Regex("[^0-9]")).dropLastWhile { it.isEmpty() }.toTypedArray()[0].toDouble()
                        toResult(d1 * (doubleValue / divisor))
                    } else {
                        val d1 = 1.0
                        val doubleValue = timesText.toDouble()
                        val divisor = "1".split(Regex("[^0-9]")).dropLastWhile { it.isEmpty() }.toTypedArray()[0].toDouble()
                        toResult(d1 * (doubleValue / divisor))
                    }
                } else {
                    toResult(0.0)
                }
            }
            2017 -> {
                // This pays once the multiplier when any sum from 3 to 18 is picked. Otherwise the
                // result is 0.0.
                return if (first.contains(3) || first.contains(18)
                    || first.contains(4) || first.contains(17)
                    || first.contains(5) || first.contains(16)
                    || first.contains(6) || first.contains(15)
                    || first.contains(7) || first.contains(14)
                    || first.contains(8) || first.contains(13)
                    || first.contains(9) || first.contains(12)
                    || first.contains(10) || first.contains(11)
                ) {
                    val d1 = 1.0
                    val doubleValue = timesText.toDouble()
                    val divisor = "1".split(Regex("[^0-9]")).dropLastWhile { it.isEmpty() }.toTypedArray()[0].toDouble()
                    toResult(d1 * (doubleValue / divisor))
                } else {
                    toResult(0.0)
                }
            }
            2021 -> {
                return if (BetCounter.pairCount(first, next) > 0) {
                    val result = 1 * (timesText.toDouble() / 1.toDouble())
                    toResult(result)
                } else {
                    toResult(0.0)
                }
            }
            2026 -> {
                val size = BetCounter.nonEmptyCount(first, next)
                return if (size > 0) {
                    if (size <= 2) {
                        // One or two non-empty picks pay that many times the multiplier, and more
                        // are capped at twice it.
                        val result = size * 1 * (timesText.toDouble() / 1.toDouble())
                        toResult(result)
                    } else {
                        val v = timesText.toDouble() / 1.toDouble() * 2.0
                        toResult(v)
                    }
                } else {
                    toResult(0.0)
                }
            }
            2068 -> {
                return if (first.size + next.size > 0) {
                    val result =
                         timesText.toDouble()
                    toResult(result)
                } else {
                    toResult(0.0)
                }
            }
            2070 -> {
                return if (PreciseMath.combination(first.size, 3) + next.size > 0) {
                    val result = timesText.toDouble()
                    toResult( result )
                } else {
                    toResult(0.0)
                }
            }
            2085 -> {
                if (first.size > 0) {
                    val ds = newPayoutArray()
                    val d1 = 1.0
                    // Splitting on "|" keeps the whole number text when no bar is present, so
                    // "2.5" gives 2.5. The ds array is written here but is not used for the
                    // returned value.
                    val doubleValue = timesText.split(Regex("\\|")).dropLastWhile { it.isEmpty() }.toTypedArray()[0].toDouble()
                    val divisor = "1".split(Regex("\\|")).dropLastWhile { it.isEmpty() }.toTypedArray()[0].toDouble()
                    ds[1] = doubleValue / divisor * d1
                    val doubleValue1 = timesText.split(Regex("\\|")).dropLastWhile { it.isEmpty() }.toTypedArray()[0].toDouble()
                    val divisor1 = "1".split(Regex("\\|")).dropLastWhile { it.isEmpty() }.toTypedArray()[0].toDouble()
                    return toResult(d1 * (doubleValue1 / divisor1))
                }
                return toResult(0.0)
            }
            2079 -> {
                // One or two picks pay that many times the multiplier. Any other count gives three
                // times it.
                return if (first.size > 0 && first.size <= 2) {
                    val result = first.size * 1 * (timesText.toDouble() / 1.toDouble())
                    toResult(result)
                } else {
                    val v = timesText.toDouble() / 1.toDouble() * 3.0
                    toResult(v)
                }
            }
            2019 -> {
                val sum = PreciseMath.combination(first.size, 2)
                return if (sum > 0) {
                    if (sum <= 3) {
                        val result = sum * 1 * (timesText.toDouble() / 1.toDouble())
                        toResult(result)
                    } else {
                        val v = timesText.toDouble() / 1.toDouble() * 3.0
                        toResult(v)
                    }
                } else {
                    toResult(0.0)
                }
            }
            2071 -> {
                return if (BetCounter.pairCount(first, next) > 0) {
                    val result = 1 * (timesText.toDouble() / 1.toDouble())
                    toResult(result)
                } else {
                    toResult(0.0)
                }
            }
            2076 -> {
                val size = BetCounter.nonEmptyCount(first, next)
                if(size > 0){
                    // A single pick pays once the multiplier. With two or more, slot 1 receives
                    // size times the multiplier while the returned figure is twice it. For
                    // example, 3 picks at 2.0 write 6.0 and return 4.0.
                    val v = if(size<2) {
                        val result = size  * 1 * ( timesText.toDouble() / 1.toDouble())
                        toResult(result)

                    }else{
                        val result = (1 * size* (timesText.toDouble() / 1.toDouble() ))
                        newPayoutArray()[1] = result
                        val v = 2 * (timesText.toDouble() / 1.toDouble())
                        toResult(v)
                    }

                    return v
                }else{
                    return toResult(0.0)
                }


            }
            2075 -> {
                val size = PreciseMath.combination(first.size, 2)
                if(size > 0){
                    // Fewer than three pairs pay per pair. Otherwise slot 1 gets pairs times the
                    // multiplier and the result is three times it. For example, 4 picks give 6
                    // pairs, so at 1.0 the branch writes 6.0 and returns 3.0.
                    val v = if(size<3) {
                        val result = size  * 1 * ( timesText.toDouble() / 1.toDouble())
                        toResult(result)

                    }else{
                        val result = (1 * size* (timesText.toDouble() / 1.toDouble() ))
                        newPayoutArray()[1] = result
                        val v = 3 * (timesText.toDouble() / 1.toDouble())
                        toResult(v)
                    }

                    return v
                }else{
                    return toResult(0.0)
                }


            }
            2067 -> {
                // Values are kept only once, then sorted largest first. Slot 0 gets the highest
                // value, and slot 1 gets the lowest, or -1.0 when there is a single value. With no
                // picks the list stays empty and neither slot is set here.
                listMaxvalue.clear()
                if (first.size > 0) {
                    var index = 0
                    val size = first.size
                    while (index < size) {
                        val d1 = 1.0
                        // Each pass parses the same text, so every pass yields the same value.
                        val doubleValue = timesText.split(Regex("\\|")).dropLastWhile { it.isEmpty() }.toTypedArray()[0].toDouble()
                        val divisor = "1".split(Regex("\\|")).dropLastWhile { it.isEmpty() }.toTypedArray()[0].toDouble()
                        val temp = d1 * (doubleValue / divisor)
                        if (!listMaxvalue.contains(temp)) listMaxvalue.add(temp)
                        index++
                    }
                }
                listMaxvalue.sortDescending()
                if (listMaxvalue.size > 0) {
                    if (listMaxvalue.size > 1) {
                        newPayoutArray()[0] = listMaxvalue[0]
                        newPayoutArray()[1] = listMaxvalue[listMaxvalue.size - 1]
                    } else {
                        newPayoutArray()[0] = listMaxvalue[0]
                        newPayoutArray()[1] = -1.0
                    }
                }
                return newPayoutArray()
            }
            2073 -> {
                return toResult(timesText.toDouble())
            }

        }

        // Play types without a branch pay 0.0.
        return toResult(0.0)
    }


    /**
     * Codes up to 18 are plain sums in the 2067 bet text. Higher codes are written as their offset
     * from 18.
     */
    private fun isPlainSumCode(code: Int): Boolean {
        return code <= 18
    }



    /**
     * Sorts numbers in ascending order for describeBet.
     */
    object IntegerComparator : Comparator<Int> {
        override fun compare(a: Int, b: Int): Int {
            return a - b
        }
    }


    /**
     * Shared error handler for loadOptions. It only prints the stack trace, and the stream then
     * resumes empty.
     */
    companion object StackTraceConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            throwable.printStackTrace()
        }
    }
}
