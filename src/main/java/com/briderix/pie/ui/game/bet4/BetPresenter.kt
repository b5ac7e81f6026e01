/*
 * Supplies the race-style betting screen with everything its BetPayoutCalculator base asks of a
 * concrete game: the option rows for the current play, the per-play board setup, the bet count, a
 * text summary of the picks and the payout figure. Every method branches on the same numeric play
 * ids, so adding or changing a play means editing loadOptions, createPlayState, computeBetCount,
 * countSelections1, describeBet and computeAmount together. Picks arrive as ten lists of ball
 * numbers, one per place, and single-list plays read only the first. The tuple counters countPairs
 * through countQuints serve both the bet-count path and the payout path, so the two agree on which
 * picks form a valid bet.
 */
package com.briderix.pie.ui.game.bet4

import com.briderix.arch.holder.BindableItem
import com.briderix.arch.rx.observableNewThreadToMain
import com.briderix.pie.data.bean.lottery.QueryPlayByLotteryId
import com.briderix.pie.data.bean.order.queryOrderHistorySummary
import com.briderix.pie.ui.game.BetCategories
import com.briderix.pie.ui.game.BetState
import com.briderix.pie.ui.game.PreciseMath
import com.briderix.pie.ui.game.ScoreCalculator
import com.briderix.pie.ui.game.bet3.BallBackgrounds
import com.briderix.pie.ui.game.bet3.BetPayoutCalculator
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.core.GameActivity
import com.briderix.pie.ui.game.core.GameClass
import com.briderix.pie.ui.game.core.ResultItem
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.text.DecimalFormat
import java.util.Collections
import java.util.concurrent.Callable

/**
 * Declares no fields of its own; it reads and writes only inherited members such as layout,
 * betStateListener, payouts and the apply helpers.
 */
class BetPresenter(activity: GameActivity) : BetPayoutCalculator(activity){

    /*投注选项*/
    override fun loadOptions(): Observable<List<BindableItem>> {
        // fromCallable defers the body until subscription, so the odds and order-summary loads run
        // again for each subscriber rather than when loadOptions is called.
        val observableFromCallable = Observable.fromCallable(Callable {
            var bindableItemList: ArrayList<BindableItem> = ArrayList()
            // Odds are loaded for the lottery currently held in GameConfigHolder, and only the
            // first config is consulted below.
            val oddsConfigs: List<QueryPlayByLotteryId.OddsConfig>? = layout.model.loadOddsConfigs(GameClass.GameConfigHolder.currentLotteryId())
            // Rows are built only when a first config exists and its maxOdds is non-zero;
            // otherwise the stream emits an empty list.
            if (!oddsConfigs.isNullOrEmpty() && oddsConfigs[0] != null && oddsConfigs[0].maxOdds != 0.toDouble()) {
                val orderHistorySummary: queryOrderHistorySummary? = layout.model.loadOrderSummary(GameClass.GameConfigHolder.currentLotteryId())
                // A missing summary is replaced by a default-constructed one, so applyOrderSummary
                // is always called before any rows are built.
                applyOrderSummary(orderHistorySummary ?: queryOrderHistorySummary())

                /*最大赔率*/
                applyMaxOdds(oddsConfigs[0].maxOdds)

                // The play decides the rows: one rank row per covered place, a single sum row, or
                // a single label row. A play id not listed here still emits an empty list, after
                // the summary and odds have been applied.
                when (GameClass.GameConfigHolder.playId()) {

                    3013 -> {
                        //第1名至第10名
                        for (i in 1..10) {
                            // The first argument is the zero-based row index and the second the
                            // one-based place; for example, i = 3 gives (2, 3,
                            // BallNumbers.label(3), ...).
                            bindableItemList.add(createRankOption(i - 1, i, BallNumbers.label(i), BallBackgrounds.NumberSet.all(), 1, 1))
                        }
                    }
                    3017 -> {
                        //冠亚季
                        for (i in 1..3) {
                            // 3017 builds three rank rows, matching the three labels and the three
                            // places that createPlayState sets for it.
                            bindableItemList.add(createRankOption(i - 1, i, BallNumbers.label(i), BallBackgrounds.NumberSet.all(), 1, 1))
                        }
                    }
                    3014 -> {
                        //冠军
                        bindableItemList.add(createRankOption(0, 1, BallNumbers.label(1), BallBackgrounds.NumberSet.all(), 1, 1))
                    }
                    3015 -> {
                        //冠亚军
                        for (i in 1..2) {
                            bindableItemList.add(createRankOption(i - 1, i, BallNumbers.label(i), BallBackgrounds.NumberSet.all(), 1, 1))
                        }
                    }
                    3041 -> {
                        //前四名
                        for (i in 1..4) {
                            bindableItemList.add(createRankOption(i - 1, i, BallNumbers.label(i), BallBackgrounds.NumberSet.all(), 1, 1))
                        }
                    }
                    3042 -> {
                        //前五名
                        for (i in 1..5) {
                            bindableItemList.add(createRankOption(i - 1, i, BallNumbers.label(i), BallBackgrounds.NumberSet.all(), 1, 1))
                        }
                    }
                    3019,
                    3021,
                    3023 -> {
                        // Plays 3019, 3021 and 3023 share one sum row with four combined labels
                        // and receive the whole odds list; createPlayState sets flagged to true
                        // for exactly these three.
                        bindableItemList.add(createSumOption(0, "和值", arrayOf("大单", "小单", "大双", "小双"), 2, 4, oddsConfigs))
                    }
                    3024, 3025, 3026 -> {
                        // Same sum row shape, but with four single labels; createPlayState sets
                        // flagged to false for these plays.
                        bindableItemList.add(createSumOption(0, "和值", arrayOf("大", "小", "单", "双"), 2, 4, oddsConfigs))
                    }
                    3035 -> {
                        //吃冠军
                        bindableItemList.add(createLabelOption(0, "吃冠军", BallBackgrounds.NumberSet.all()))
                    }
                    3036 -> {
                        //投三甲
                        bindableItemList.add(createLabelOption(0, "投三甲", BallBackgrounds.NumberSet.all()))
                    }
                    3037 -> {
                        //吃三甲
                        bindableItemList.add(createLabelOption(0, "吃三甲", BallBackgrounds.NumberSet.all()))
                    }
                    3038 -> {
                        //位置Q
                        bindableItemList.add(createLabelOption(0, "位置Q", BallBackgrounds.NumberSet.all()))
                    }
                    3039 -> {
                        //连赢
                        bindableItemList.add(createLabelOption(0, "连赢", BallBackgrounds.NumberSet.all()))
                    }
                    3040 -> {
                        //单T
                        bindableItemList.add(createLabelOption(0, "单T", BallBackgrounds.NumberSet.all()))
                    }
                }

            }
            // toList copies the builder, so the emitted value is a separate list.
            bindableItemList.toList()
        }).doOnError(ErrorConsumer).onErrorResumeNext(Observable.empty())
        // Errors are printed through ErrorConsumer and then replaced by an empty stream, so a
        // failed load completes without emitting rows instead of reaching the subscriber's error
        // path.
        return observableFromCallable.observableNewThreadToMain()
    }

    override fun createGameView(data: GResult): ResultItem {
        return RaceViews.RaceLotteryItem(data)
    }

    override fun createTitleItem(): BindableItem {
        return RaceViews.RaceResultHeader()
    }

    /**
     * Counts the bets the picks form. 3013 adds the sizes of all ten lists, single-list plays
     * count their picks, 3038 and 3039 pass the first list's size with 2 to
     * PreciseMath.combination and 3040 passes it with 3, and multi-place plays count tuples of
     * distinct numbers taken one from each place. Any other play yields 0. countSelections1
     * repeats this table for the payout path.
     */
    override fun computeBetCount(
         pattern: Int,
         First: ArrayList<Int>,
         next: ArrayList<Int>,
         third: ArrayList<Int>,
         forth: ArrayList<Int>,
         fifth: ArrayList<Int>,
         six: ArrayList<Int>,
         seven: ArrayList<Int>,
         eight: ArrayList<Int>,
         ninth: ArrayList<Int>,
         ten: ArrayList<Int>
    ): Int {
        // 3013 is tested first and handled by the outer else, so the inner chain never sees it.
        return if (3013 != pattern)
            if(3014==pattern||3035==pattern||3036==pattern||3037==pattern){
                First.size
            }
            else if(3015==pattern){
                // Example: First [1, 2] and next [2, 3] give 3 bets, because the pair (2, 2)
                // repeats a number.
                countPairs(First, next)
            }
            else if(3017==pattern){
                countTriples(First, next, third)
            }
            else if(3019==pattern){
                // Each sum play counts one bet per picked label.
                First.size
            }
            else if(3021==pattern){
                First.size
            }
            else if(3023==pattern){
                First.size
            }
            else if(3024==pattern){
                First.size
            }
            else if(3025==pattern){
                First.size
            }
            else if(3026==pattern){
                First.size
            }
            else if(3038==pattern){
                PreciseMath.combination(First.size, 2)
            }
            else if(3039==pattern){
                PreciseMath.combination(First.size, 2)
            }
            else if(3040==pattern){
                PreciseMath.combination(First.size, 3)
            }
            else if(3041==pattern){
                countQuads(First, next, third, forth)
            }
            else if(3042==pattern){
                countQuints(First, next, third, forth, fifth)
            }
            else 0
        else First.size + next.size + third.size + forth.size + fifth.size + six.size + seven.size + eight.size + ninth.size + ten.size
    }

    /**
     * Counts ordered pairs (a from list1, b from list2) with a != b by checking every combination,
     * so the cost is size1 × size2. An empty list returns 0 at once, and duplicates inside one
     * list are counted again: [1, 1] with [2] gives 2.
     */
    private fun countPairs(list1: ArrayList<Int>, list2: ArrayList<Int>): Int {
        if (list1.size != 0 && list2.size != 0) {
            var count = 0
            for (i in list1.indices) {
                for (j in list2.indices) {
                    if (list1[i] != list2[j])
                        ++count
                }
            }
            return count
        } else {
            return 0
        }
    }

     /**
      * Counts triples taken one from each list where all three numbers differ, by brute force over
      * every combination; any empty list gives 0. Example: [1], [1, 2], [3] gives 1, since only
      * (1, 2, 3) has no repeat. Unlike its neighbours, it is not private.
      */
     fun countTriples( list: ArrayList<Int>,  list2: ArrayList<Int>,  list3: ArrayList<Int>): Int {
        if (list.size != 0 && list2.size != 0 && list3.size != 0) {
            var count = 0
            for (i in list.indices) {
                for (j in list2.indices) {
                    for (k in list3.indices) {
                        if (list[i] != list2[j] && list[i] != list3[k] && list2[j] != list3[k]) ++count
                    }
                }
            }
            return count
        } else {
            return 0
        }
    }

    /**
     * Counts 4-tuples, one number per list, whose six pairwise comparisons are all unequal.
     * Example: [1], [2], [3], [3, 4] gives 1, since only (1, 2, 3, 4) qualifies.
     */
    private fun countQuads(
        list1: ArrayList<Int>,
        list2: ArrayList<Int>,
        list3: ArrayList<Int>,
        list4: ArrayList<Int>
    ): Int {
        // Fewer than four picks in total, or an empty place, means no tuple can be formed.
        if (list1.size + list2.size + list3.size + list4.size < 4) {
            return 0
        } else if (list1.size == 0 || list2.size == 0 || list3.size == 0 || list4.size == 0) {
            return 0
        }

        var count = 0

        for (i in list1.indices) {
            for (j in list2.indices) {
                for (k in list3.indices) {
                    for (l in list4.indices) {
                        if (list1[i] != list2[j] && list1[i] != list3[k] && list1[i] != list4[l] && list2[j] != list3[k] && list2[j] != list4[l] && list3[k] != list4[l])
                            ++count
                    }
                }
            }
        }

        return count
    }

    /**
     * The same brute-force count for five places, with all ten pairwise comparisons unequal. The
     * cost is the product of the five list sizes, so ten picks per place means 100,000 checks.
     */
    private fun countQuints( list1: ArrayList<Int>,  list2: ArrayList<Int>,  list3: ArrayList<Int>,  list4: ArrayList<Int>,  list5: ArrayList<Int>): Int {
        // The guards check only the first four lists; an empty list5 still yields 0 because the
        // innermost loop never runs.
        if (list1.size + list2.size + list3.size + list4.size < 4) {
            return 0
        } else if (list1.size == 0 || list2.size == 0 || list3.size == 0 || list4.size == 0) {
            return 0
        }

        var count = 0

        for (i in list1.indices) {
            for (j in list2.indices) {
                for (k in list3.indices) {
                    for (l in list4.indices) {
                        for (m in list5.indices) {
                            if (list1[i] != list2[j] && list1[i] != list3[k] && list1[i] != list4[l] && list1[i] != list5[m] && list2[j] != list3[k] && list2[j] != list4[l] && list2[j] != list5[m] && list3[k] != list4[l] && list3[k] != list5[m] && list4[l] != list5[m])
                                ++count
                        }
                    }
                }
            }
        }

        return count
    }
    /*投注总览*/
    override fun describeBet(
         pattern: Int,
         First: ArrayList<Int>,
         next: ArrayList<Int>,
         third: ArrayList<Int>,
         forth: ArrayList<Int>,
         fifth: ArrayList<Int>,
         six: ArrayList<Int>,
         seven: ArrayList<Int>,
         eight: ArrayList<Int>,
         ninth: ArrayList<Int>,
         ten: ArrayList<Int>
    ): String {
        // Builds the text summary. Within a place, numbers are written as two digits with no
        // separator, and places are joined by single spaces; single-list plays instead
        // space-separate the numbers of First. An unlisted play gives "nodata". Example: 3015 with
        // First [3, 1] and next [7] gives "0103 07".
        var describeBet = ""
        val sorter = IntegerComparator
        // Collections.sort reorders the caller's lists in place, so every selection list passed in
        // is ascending after this call.
        Collections.sort<Int>(First, sorter)
        Collections.sort<Int>(next, sorter)
        Collections.sort<Int>(third, sorter)
        Collections.sort<Int>(forth, sorter)
        Collections.sort<Int>(fifth, sorter)
        Collections.sort<Int>(six, sorter)
        Collections.sort<Int>(seven, sorter)
        Collections.sort<Int>(eight, sorter)
        Collections.sort<Int>(ninth, sorter)
        Collections.sort<Int>(ten, sorter)

        // The "00" pattern pads to at least two digits, so 7 becomes "07" and 10 stays "10".
        val decimalFormat = DecimalFormat("00")
        var selects1 = ""
        for (i in First.indices) {
            selects1 += decimalFormat.format(First[i])
        }
        var selects2 = ""
        for (i in next.indices) {
            selects2 += decimalFormat.format(next[i])
        }
        var selects3 = ""
        for (i in third.indices) {
            selects3 += decimalFormat.format(third[i])
        }
        var selects4 = ""
        for (i in forth.indices) {
            selects4 += decimalFormat.format(forth[i])
        }
        var selects5 = ""
        for (i in fifth.indices) {
            selects5 += decimalFormat.format(fifth[i])
        }
        var selects6 = ""
        for (i in six.indices) {
            selects6 += decimalFormat.format(six[i])
        }
        var selects7 = ""
        for (i in seven.indices) {
            selects7 += decimalFormat.format(seven[i])
        }
        var selects8 = ""
        for (i in eight.indices) {
            selects8 += decimalFormat.format(eight[i])
        }
        var selects9 = ""
        for (i in ninth.indices) {
            selects9 += decimalFormat.format(ninth[i])
        }
        var selects10 = ""
        for (i in ten.indices) {
            selects10 += decimalFormat.format(ten[i])
        }
        when{

            3015==pattern->{
                describeBet = selects1 + " " + selects2
            }
            3017==pattern->{
                describeBet = selects1 + " " + selects2 + " " + selects3
            }
            3041==pattern->{
                describeBet = selects1 + " " + selects2 + " " + selects3 + " " + selects4
            }
            3042==pattern->{
                describeBet = selects1 + " " + selects2 + " " + selects3 + " " + selects4 + " " + selects5
            }
            3013==pattern->{
                describeBet = selects1 + " " + selects2 + " " + selects3 + " " + selects4 + " " + selects5 + " " + selects6 + " " + selects7 + " " + selects8 + " " + selects9 + " " + selects10
            }
            // These plays use only First; the other nine lists are sorted and formatted above but
            // never used.
            3014==pattern||3019==pattern||3021==pattern||3023==pattern||3024==pattern||3025==pattern||3026==pattern
                    ||3038==pattern||3039==pattern||3040==pattern||3035==pattern||3036==pattern||3037==pattern ->{
                // An empty First leaves an empty string. Otherwise numbers are joined by single
                // spaces, so [2, 5, 9] gives "02 05 09". The size-one branch and the last-element
                // branch both append without a trailing space.
                for (i in First.indices) {
                    if (First.size == 1) {
                        describeBet += decimalFormat.format(First[i])
                    } else {
                        if (i == First.size - 1) {
                            // 最后位
                            describeBet += decimalFormat.format(First[i])
                        } else {
                            describeBet += decimalFormat.format(First[i]) + " "
                        }
                    }
                }

            }
            else ->{
                describeBet = "nodata"
            }
        }

        return describeBet
    }
    /*封装玩法*/
    override fun createPlayState(pattern: Int): BetState {
        // Each play configures a fresh BetState through reset, then sets its option labels, a
        // ten-character string of 0s and 1s, and a title. An unknown play id leaves the state as
        // constructed.
        val state = BetState()
        // For the rank plays 3013, 3014, 3015, 3017, 3041 and 3042, the second reset argument
        // equals both the number of labels and the number of 1s in pattern. The label plays pass 1
        // with a single label even where pattern marks several places.
        when (pattern) {
        3017->{
            state.reset(BetCategories.typeOne, 3, 10, 1, 0)
            state.optionsSource = arrayOf("冠军", "亚军", "季军")
            state.pattern = "1110000000"
            state.title = "1,1,1"
        }
            3019->{
                // The sum plays 3019 to 3026 share their reset values and maxNumbers of 5. They
                // differ only in flagged (true for 3019, 3021 and 3023) and in which single
                // character of pattern is 1.
                state.reset(BetCategories.typeThree, 1, 4, 1, 0)
                state.maxNumbers = 5
                state.flagged = true
                state.optionsSource = BetCategories.sumValueBets()
                state.pattern = "1000000000"
                state.title = "1"
            }
            3021->{
                state.reset(BetCategories.typeThree, 1, 4, 1, 0)
                state.maxNumbers = 5
                state.flagged = true
                state.optionsSource = BetCategories.sumValueBets()
                state.pattern = "0100000000"
                state.title = "1"
            }
            3013->{
                state.reset(BetCategories.typeOne, 10, 10, 1, 0)
                state.optionsSource = arrayOf("第1名", "第2名", "第3名", "第4名", "第5名", "第6名", "第7名", "第8名", "第9名", "第10名")
                state.pattern = "1111111111"
                // The title for 3013 separates its ten parts with $ rather than the commas used by
                // the other multi-place plays.
                state.title = "1$1$1$1$1$1$1$1$1$1"
            }
            3014->{
                state.reset(BetCategories.typeOne, 1, 10, 1, 0)
                state.optionsSource = arrayOf("冠军")
                state.pattern = "1000000000"
                state.title = "1"
            }
            3015->{
                state.reset(BetCategories.typeOne, 2, 10, 1, 0)
                state.optionsSource = arrayOf("冠军", "亚军")
                state.pattern = "1100000000"
                state.title = "1,1"
            }
            3023->{
                state.reset(BetCategories.typeThree, 1, 4, 1, 0)
                state.maxNumbers = 5
                state.flagged = true
                state.optionsSource = BetCategories.sumValueBets()
                state.pattern = "0010000000"
                state.title = "1"
            }
            3024->{
                state.reset(BetCategories.typeThree, 1, 4, 1, 0)
                state.maxNumbers = 5
                state.flagged = false
                state.optionsSource = BetCategories.sumValueBets()
                state.pattern = "1000000000"
                state.title = "1"
            }
            3025->{
                state.reset(BetCategories.typeThree, 1, 4, 1, 0)
                state.maxNumbers = 5
                state.flagged = false
                state.optionsSource = BetCategories.sumValueBets()
                state.pattern = "0100000000"
                state.title = "1"
            }
            3026->{
                state.reset(BetCategories.typeThree, 1, 4, 1, 0)
                state.maxNumbers = 5
                state.flagged = false
                state.optionsSource = BetCategories.sumValueBets()
                state.pattern = "0010000000"
                state.title = "1"
            }


            3038->{
                state.reset(BetCategories.typeOne, 1, 10, 1, 0)
                state.optionsSource = arrayOf("位置Q")
                state.pattern = "1110000000"
                // Label plays put one digit in title: 2 for 3038 and 3039, and 3 for 3040. These
                // are the same numbers computeBetCount passes to PreciseMath.combination for these
                // plays.
                state.title = "2"
            }
            3039->{
                state.reset(BetCategories.typeOne, 1, 10, 1, 0)
                state.optionsSource = arrayOf("连赢")
                state.pattern = "1100000000"
                state.title = "2"
            }
            3040->{
                state.reset(BetCategories.typeOne, 1, 10, 1, 0)
                state.optionsSource = arrayOf("单T")
                state.pattern = "1110000000"
                state.title = "3"
            }
            3035->{
                // The label plays mark different places: 3035 marks places two to ten, 3036 the
                // first three, and 3037 places four to ten.
                state.reset(BetCategories.typeOne, 1, 10, 1, 0)
                state.optionsSource = arrayOf("吃冠军")
                state.pattern = "0111111111"
                state.title = "1"
            }
            3036->{
                state.reset(BetCategories.typeOne, 1, 10, 1, 0)
                state.optionsSource = arrayOf("投三甲")
                state.pattern = "1110000000"
                state.title = "1"
            }
            3037->{
                state.reset(BetCategories.typeOne, 1, 10, 1, 0)
                state.optionsSource = arrayOf("吃三甲")
                state.pattern = "0001111111"
                state.title = "1"
            }
            3041->{
                state.reset(BetCategories.typeOne, 4, 10, 1, 0)
                state.optionsSource = arrayOf("第1名", "第2名", "第3名", "第4名")
                state.pattern = "1111000000"
                state.title = "1,1,1,1"
            }
            3042->{
                state.reset(BetCategories.typeOne, 5, 10, 1, 0)
                state.optionsSource = arrayOf("第1名", "第2名", "第3名", "第4名", "第5名")
                state.pattern = "1111100000"
                state.title = "1,1,1,1,1"
            }
        }
        // The listener gets the state's count and range on every call, including for an unknown
        // play id, before the state is returned.
        betStateListener.onStateChanged(state.count, state.rangeStart,state.rangeEnd)
        return state
    }

    /*金额与中奖金额*/
    override fun calculatePayout(
        pattern: Int,
        First: ArrayList<Int>,
        Next: ArrayList<Int>,
        Third: ArrayList<Int>,
        Forth: ArrayList<Int>,
        Fifth: ArrayList<Int>,
        six: ArrayList<Int>,
        seven: ArrayList<Int>,
        eight: ArrayList<Int>,
        ninth: ArrayList<Int>,
        ten: ArrayList<Int>,
        amount: Double
    ): DoubleArray {
        // Only the first slot carries the figure from computeAmount; the second is always written
        // as 0 before the inherited payouts array is returned.
        payouts[0] = computeAmount(pattern, First, Next, Third, Forth, Fifth, six,seven,eight,ninth,ten,amount)
        payouts[1] = 0.toDouble()
        return payouts
    }

    private fun computeAmount(
        pattern: Int,
        t1: ArrayList<Int>,
        t2: ArrayList<Int>,
        t3: ArrayList<Int>,
        t4: ArrayList<Int>,
        t5: ArrayList<Int>,
        t6: ArrayList<Int>,
        t7: ArrayList<Int>,
        t8: ArrayList<Int>,
        t9: ArrayList<Int>,
        t10: ArrayList<Int>,
        amount: Double
    ): Double {
        // amount is turned into a string and parsed back in each branch. A Double's string form
        // holds no "|", so the first split piece is the whole number, and dividing by the parsed
        // "1" leaves it unchanged. Each branch therefore returns amount times a multiplier.
        val betCount = amount.toString()
        // For 3013 the multiplier is the smaller of two counts: distinct numbers picked across all
        // places, and places with at least one pick. Example: t1 [1, 2] and t2 [2] give amount ×
        // 2; t1 [5] and t2 [5] give amount × 1.
        if (3013 == pattern) {
            var singleNumberOdd = betCount.toDouble() / "1".toDouble()
            var betCountLeft: Double = 1 * singleNumberOdd
            // flags is indexed directly by ball number, so every picked number must lie in 0..13,
            // or ArrayIndexOutOfBoundsException propagates out of calculatePayout.
            val flags = intArrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
            var cnt = 0
            var cntNum = 0
            for (i in t1.indices) {
                if (flags[t1[i]] == 0) {
                    flags[t1[i]] = 1
                    cnt++
                }
            }
            cntNum += if (t1.size > 0) 1 else 0
            for (i in t2.indices) {
                if (flags[t2[i]] == 0) {
                    flags[t2[i]] = 1
                    cnt++
                }
            }
            cntNum += if (t2.size > 0) 1 else 0
            for (i in t3.indices) {
                if (flags[t3[i]] == 0) {
                    flags[t3[i]] = 1
                    cnt++
                }
            }
            cntNum += if (t3.size > 0) 1 else 0
            for (i in t4.indices) {
                if (flags[t4[i]] == 0) {
                    flags[t4[i]] = 1
                    cnt++
                }
            }
            cntNum += if (t4.size > 0) 1 else 0
            for (i in t5.indices) {
                if (flags[t5[i]] == 0) {
                    flags[t5[i]] = 1
                    cnt++
                }
            }
            cntNum += if (t5.size > 0) 1 else 0
            for (i in t6.indices) {
                if (flags[t6[i]] == 0) {
                    flags[t6[i]] = 1
                    cnt++
                }
            }
            cntNum += if (t6.size > 0) 1 else 0
            for (i in t7.indices) {
                if (flags[t7[i]] == 0) {
                    flags[t7[i]] = 1
                    cnt++
                }
            }
            cntNum += if (t7.size > 0) 1 else 0
            for (i in t8.indices) {
                if (flags[t8[i]] == 0) {
                    flags[t8[i]] = 1
                    cnt++
                }
            }
            cntNum += if (t8.size > 0) 1 else 0
            for (i in t9.indices) {
                if (flags[t9[i]] == 0) {
                    flags[t9[i]] = 1
                    cnt++
                }
            }
            cntNum += if (t9.size > 0) 1 else 0
            for (i in t10.indices) {
                if (flags[t10[i]] == 0) {
                    flags[t10[i]] = 1
                    cnt++
                }
            }
            cntNum += if (t10.size > 0) 1 else 0
            // A place whose picks were all seen in an earlier place still raises cntNum but not
            // cnt, which is why the smaller of the two is used.
            betCountLeft *= if (cntNum > cnt) cnt else cntNum


           return betCountLeft
       }
        else if (3014 == pattern) {
        // A single-place bet returns amount once whenever at least one number is picked, however
        // many there are.
        if (t1.size > 0) {

            return 1 * (betCount.toDouble() / "1".toDouble())
        } else {
            return 0.toDouble()
        }
    }
        else if (3015 == pattern) {
        // 3015 and 3017 return amount once as soon as one distinct pair or triple exists; the
        // number of such tuples does not scale the result.
        if (countPairs(t1, t2) > 0) {
            return 1 * (betCount.toDouble() / "1".toDouble())
        } else {
            return 0.toDouble()
        }
    }
        else if (3017 == pattern) {
        if (countTriples(t1, t2,t3) > 0) {
            return 1 * (betCount.toDouble() / "1".toDouble())
        } else {
            return 0.toDouble()
        }
    }
        else if (3019 == pattern||3021 == pattern||3023 == pattern) {
        // Both branches of the test for 1 and 4 divide by the number parsed from "1", so any
        // non-empty pick gives exactly amount.
        if (t1.size > 0) {
            val odds = if (!t1.contains(1) && !t1.contains(4))
                1 * (betCount.toDouble() / java.lang.Double.parseDouble(
                    "1".split("[^0-9]".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                ))
            else
                1 * (betCount.toDouble() / java.lang.Double.parseDouble(
                    "1".split("[^0-9]".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                ))

            return odds
        } else {
            return 0.toDouble()
        }
    }
        else if (3038 == pattern) {


        val odds:Double
        // Exactly two picks give amount, three or more give 3 × amount, and fewer than two give 0.
        // For example, five picks give 3 × amount.
        if(2<=t1.size&&2>=t1.size) {
            odds = 1 * (java.lang.Double.parseDouble(
                betCount.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
            ) / java.lang.Double.parseDouble(
                "1".split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
            ))
        }else if(t1.size>2){
            odds = 3 * (java.lang.Double.parseDouble(
                betCount.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
            ) / java.lang.Double.parseDouble(
                "1".split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
            ))
        }else{
            odds = 0.toDouble()
        }

       return odds
    }
        else if (3039 == pattern) {
        val odds:Double
        // 3039 needs at least two picks and then returns amount once.
        if (t1.size > 1) {
            odds = 1 * (java.lang.Double.parseDouble(
                betCount.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
            ) / java.lang.Double.parseDouble(
                "1".split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
            ))

        } else {
            return 0.toDouble()
        }
        return odds
    }
        else if (3040 == pattern) {
        val odds:Double
        // 3040 needs at least three picks; any larger pick count still returns amount once.
        if (t1.size <= 2) {
            return 0.toDouble()
        }
        odds = 1 * (java.lang.Double.parseDouble(
            betCount.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
        ) / java.lang.Double.parseDouble(
            "1".split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
        ))
        return odds
    }
        else if (3035 == pattern) {

        val odds:Double
        // The first factor given to PreciseMath.multiply is the pick count, except that ten picks
        // use 9.0. The last factor is amount divided by 1 through PreciseMath.divide2.
        if(t1.size==10){
            odds = PreciseMath.multiply(9.0, 1.0,PreciseMath.divide2(betCount.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0].toDouble(), "1".split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0].toDouble()))
            return  odds
        } else {
             odds = PreciseMath.multiply(t1.size.toDouble(), 1.0,PreciseMath.divide2(betCount.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0].toDouble(), "1".split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0].toDouble()))
          return  odds
        }

    }
        else if (3036 == pattern) {
        val odds:Double
        // 3036 scales amount by the pick count up to three and caps it at 3 × amount from four
        // picks on. Two picks give 2 × amount, five give 3 × amount, and none give 0.
        if(t1.size>3){
            odds = 3 * (java.lang.Double.parseDouble(
                betCount.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
            ) / java.lang.Double.parseDouble(
                "1".split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
            ))


        }else{
            odds = 1 * t1.size * (java.lang.Double.parseDouble(
                betCount.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
            ) / java.lang.Double.parseDouble(
                "1".split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
            ))
        }
        return odds
    }
        else if (3037 == pattern) {
        val odds:Double
        // 3037 applies the same rule with a cap of 7: up to six picks scale linearly, and seven or
        // more give 7 × amount.
        if(t1.size>6){
            odds = 7 * (java.lang.Double.parseDouble(
                betCount.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
            ) / java.lang.Double.parseDouble(
                "1".split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
            ))
        }else{
            odds = 1 * t1.size * (java.lang.Double.parseDouble(
                betCount.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
            ) / java.lang.Double.parseDouble(
                "1".split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
            ))
        }
        return odds
    }
        else if (3024 == pattern||3025 == pattern||3026 == pattern) {
        if (t1.size > 0) {
            // The plain sum plays scale amount by ScoreCalculator.multiplier of the picked labels.
            return 1 * (betCount.toDouble() / "1".toDouble()) * ScoreCalculator.multiplier(t1)
        } else {
            return 0.toDouble()
        }
    }
        else if (3041 == pattern||3042 == pattern) {
        // The count is used only to test that at least one all-distinct tuple exists; the result
        // is amount once, not amount per tuple.
        val selects1 = countSelections1(pattern, t1, t2, t3, t4, t5, t6, t7,t8,t9,t10)
        if (selects1 > 0) {
            var odds =
                1 * (java.lang.Double.parseDouble(
                    betCount.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                ) / java.lang.Double.parseDouble(
                    "1".split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                ))
            return odds
        } else {
            return 0.toDouble()
        }
    } else return 0.toDouble()

    }

    /**
     * Mirrors computeBetCount play by play, so both return the same count for the same picks.
     * Within this class only the 3041 and 3042 branch of computeAmount calls it, and an unlisted
     * play leaves count at 0.
     */
    private  fun countSelections1(
         pattern: Int,
         t1: ArrayList<Int>,
         t2: ArrayList<Int>,
         t3: ArrayList<Int>,
         t4: ArrayList<Int>,
         t5: ArrayList<Int>,
         t6: ArrayList<Int>,
         t7: ArrayList<Int>,
         t8: ArrayList<Int>,
         t9: ArrayList<Int>,
         t10: ArrayList<Int>
    ): Int {
        var count = 0
        if (3013 == pattern) {
            count = t1.size + t2.size + t3.size + t4.size + t5.size + t6.size + t7.size + t8.size + t9.size + t10.size
        }
        else if (3014 == pattern||3035 == pattern||3036 == pattern||3037 == pattern) {

            count = t1.size

        }
        else if (3015 == pattern) {
            count = countPairs(t1, t2)
        } else if (3017 == pattern) {
            count = countTriples(t1, t2, t3)
        }

        else if (3019 == pattern||3021 == pattern||3023 == pattern) {
            count =  t1.size
        }
        else if (3024 == pattern||3025 == pattern
            ||3026 == pattern) {
            count =  t1.size
        }
        else if (3038 == pattern||3039 == pattern) {
            count = PreciseMath.combination(t1.size, 2)
        }
        else if (3040 == pattern) {
            count = PreciseMath.combination(t1.size, 3)
        }
        else if (3041 == pattern) {
            count = countQuads(t1, t2, t3, t4)
        }
        else if (3042 == pattern) {
            count = countQuints(t1, t2, t3, t4, t5)
        }

        return count
    }

    /**
     * Orders ascending by subtraction; a null element throws NullPointerException through the !!
     * operator.
     */
    private object IntegerComparator : Comparator<Int> {
        override fun compare(lhs: Int?, rhs: Int?): Int {
            return lhs!! - rhs!!
        }
    }

    /**
     * Prints the failure's stack trace; loadOptions calls it before the error is swallowed by
     * onErrorResumeNext.
     */
    private object ErrorConsumer : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            throwable.printStackTrace()
        }
    }
}
