/*
 * Builds the selectable rows of numbers for each lottery play id, prices every number, and turns a
 * selection into a bet count, a bet text and a payout pair. loadOptions must store the play's
 * order summary and its first odds entry, through setOrderSummary and applyMaxOdds, before it
 * builds any row, because the row builders read defaultOdds and the summary list while they create
 * items. createPlayState configures a BetState for a play and copies its count and range into the
 * shared playRange. computeBetCount, describeBet and calculatePayout each branch on the play id
 * over at most the first five selection lists, and calculatePayout writes every result into the
 * one shared payoutArray. isHolderEnabled takes a holder and moves its number in or out of
 * host.model's selection according to the item's visible flag, with per-game limits for some
 * games.
 */
package com.briderix.pie.ui.game.bet3

import android.graphics.Color
import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder
import com.briderix.arch.rx.observableNewThreadToMain
import com.briderix.pie.data.bean.lottery.QueryPlayByLotteryId
import com.briderix.pie.data.bean.order.queryOrderHistorySummary
import com.briderix.pie.ui.game.AliasUtils
import com.briderix.pie.ui.game.BetCategories
import com.briderix.pie.ui.game.BetMath
import com.briderix.pie.ui.game.BetState
import com.briderix.pie.ui.game.DigitComboFilter
import com.briderix.pie.ui.game.GameHelper
import com.briderix.pie.ui.game.PreciseMath
import com.briderix.pie.ui.game.ScoreCalculator
import com.briderix.pie.ui.game.bet.LotteryItems
import com.briderix.pie.ui.game.bet3.BallBackgrounds.NumberSet
import com.briderix.pie.ui.game.bet3.BetItemFactory.SquareDigit
import com.briderix.pie.ui.game.bet3.BetItemFactory.SquareDigit2
import com.briderix.pie.ui.game.bet3.BetItemFactory.SquareDigit3
import com.briderix.pie.ui.game.core.GNumber
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.core.GameActivity
import com.briderix.pie.ui.game.core.GameItemHelper
import com.briderix.pie.ui.game.core.GameModel
import com.briderix.pie.ui.game.core.NumberGroupItem
import com.briderix.pie.ui.game.core.NumberItem
import com.briderix.pie.ui.game.core.PlayListLayout
import com.briderix.pie.ui.game.core.ResultItem
import io.reactivex.Observable
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Collections

/**
 * Declared open so that a subclass can override it, and addPlayItems and createSingleEntry are
 * open for that purpose. Every payout it returns is the same payoutArray instance. A caller that
 * keeps one result therefore sees it change on the next calculatePayout or toResult call.
 */
open class BetPayoutCalculator(activity: GameActivity) : PlayListLayout(activity) {

    /**
     * The one pair that calculatePayout fills and returns, slot 0 the highest win and slot 1 the
     * lowest; it is shared between calls, so a branch that leaves slot 1 alone keeps the last value.
     */
    protected val payoutArray = doubleArrayOf(0.0, 0.0)

    /** The first odds entry of the current play, set before its items are built. */
    @Volatile
    private var maxOdds = 0.0

    /** The current play's rows and number range, as its bet state gives them. */
    private val playRange = PlayRange()

    /** Odds for an item that has none of its own: the current play's first odds entry. */
    fun defaultOdds(): Double = maxOdds

    /**
     * Sets the value that defaultOdds returns. loadOptions calls it with the first odds entry
     * before it builds any row, and for some multi-row plays it calls it again before each row.
     * Each item takes whatever value was last set at the moment that item is built.
     */
    fun applyMaxOdds(odds: Double) {
        maxOdds = odds
    }

    /**
     * Keeps the play's bet summary on the host, so the items built next can show which numbers
     * the user has already bet on.
     */
    fun setOrderSummary(summary: queryOrderHistorySummary) {
        // Clears and refills the list under the list's own lock, so code that also locks on this
        // list never sees it empty between the two steps. The entries of the summary's list are
        // added into the host's list. Adding to or removing from the summary's list afterwards
        // does not change the host's list.
        synchronized(activity.playSummaryList) {
            activity.playSummaryList.clear()
            activity.playSummaryList.addAll(summary.playSummaryList)
        }
    }

    /**
     * Returns the one PlayRange instance this layout holds, the same object the alias getters
     * below return. createPlayState writes into it as its last step.
     */
    fun playInfoStore(): PlayRange = playRange

    /**
     * Rows to pick and the numbers of the play being bet on, as its bet state gives them: how many
     * rows, how many numbers a row holds (rangeStart) and the first of them (rangeEnd); 10 and 0
     * are the digits 0 to 9.
     */
    class PlayRange {
        /**
         * Each of the three values can be written only through save, so every setter-style name
         * below ends in the same three writes. Each field is volatile, so a finished write is
         * visible to readers on other threads.
         */
        @Volatile
        var count = 0
            private set
        @Volatile
        var rangeStart = 0
            private set
        @Volatile
        var rangeEnd = 0
            private set

        /**
         * Overwrites all three values in the order count, rangeStart, rangeEnd and checks none of
         * them, so zero or negative input is stored as given. createPlayState passes the values
         * its BetState holds once configuration ends.
         */
        fun save(count: Int, rangeStart: Int, rangeEnd: Int) {
            this.count = count
            this.rangeStart = rangeStart
            this.rangeEnd = rangeEnd
        }

        /**
         * This line and the five after it pass their three arguments unchanged to save. Whichever
         * name a caller uses, the effect is the same overwrite of all three values.
         */
        fun update(count: Int, rangeStart: Int, rangeEnd: Int) = save(count, rangeStart, rangeEnd)
        fun addRange(count: Int, rangeStart: Int, rangeEnd: Int) = save(count, rangeStart, rangeEnd)
        fun record(count: Int, rangeStart: Int, rangeEnd: Int) = save(count, rangeStart, rangeEnd)
        fun onSelectionChanged(count: Int, rangeStart: Int, rangeEnd: Int) = save(count, rangeStart, rangeEnd)
        fun onStateChanged(count: Int, rangeStart: Int, rangeEnd: Int) = save(count, rangeStart, rangeEnd)
        fun configure(count: Int, rangeStart: Int, rangeEnd: Int) = save(count, rangeStart, rangeEnd)
    }

    // ---- the same members under the names the play presenters call them by ----
    protected val payouts: DoubleArray get() = payoutArray
    /**
     * These three functions and the property above return the shared payoutArray itself, not a
     * copy, and newPayoutArray does the same. Anything written into slot 1 of the returned array
     * carries over into later results, because toResult overwrites only slot 0.
     */
    protected fun payouts(): DoubleArray = payoutArray
    protected fun scratch(): DoubleArray = payoutArray
    protected fun newPayoutArray(): DoubleArray = payoutArray
    /**
     * These three setters pass to applyMaxOdds, so each one replaces the value that defaultOdds
     * and basePayout return.
     */
    fun setMaxOdds(odds: Double) = applyMaxOdds(odds)
    fun applyOdds(odds: Double) = applyMaxOdds(odds)
    fun applyValue(odds: Double) = applyMaxOdds(odds)
    fun basePayout(): Double = defaultOdds()
    /**
     * These four pass to setOrderSummary, so each one clears the host's playSummaryList and
     * refills it from the given summary.
     */
    fun setSummary(summary: queryOrderHistorySummary) = setOrderSummary(summary)
    fun updateSummary(summary: queryOrderHistorySummary) = setOrderSummary(summary)
    fun applyOrderSummary(summary: queryOrderHistorySummary) = setOrderSummary(summary)
    fun setAdditionalInfo(summary: queryOrderHistorySummary) = setOrderSummary(summary)
    /**
     * Returns getOddsLimit's text, which is one of three fixed strings chosen from the limits map
     * and the limit mode. It is not worked out from any bet.
     */
    fun betTotal(): String = getOddsLimit()
    /**
     * All six getters and the property below return the same playRange object that createPlayState
     * writes into.
     */
    fun rangeHolder(): PlayRange = playRange
    fun betItemFactory(): PlayRange = playRange
    fun statsTracker(): PlayRange = playRange
    fun listener(): PlayRange = playRange
    fun ballSettings(): PlayRange = playRange
    val betStateListener: PlayRange get() = playRange

    /**
     * Passes its arguments in the same order to buildNumberItem. playType becomes the minHits of
     * the header and of every number, and period picks the row whose label BallBackgrounds.labelOf
     * gives to the numbers.
     */
    protected fun createRankOption(playType: Int, period: Int, pName: String, numbers: IntArray, layoutType: Int, itemType: Int) =
        buildNumberItem(playType, period, pName, numbers, layoutType, itemType)

    /**
     * Builds a row of named options with period 0 through buildNamedItem. play supplies the odds,
     * and it must have a first entry because buildNamedItemList reads play[0] before anything
     * else.
     */
    protected fun createSumOption(playType: Int, pName: String, numberNames: Array<String>, layoutType: Int, itemType: Int, play: List<QueryPlayByLotteryId.OddsConfig>) =
        buildNamedItem(playType, pName, numberNames, layoutType, itemType, play)

    @JvmOverloads
    protected fun createLabelOption(index: Int, pName: String, numbers: IntArray, rule: Int = 1, columns: Int = 1) =
        newOption(index, pName, numbers, rule, columns)

    /**
     * A NumberItem moves its data in or out of host.model according to its visible flag and
     * returns true without consulting the superclass. A NumberGroupItem first recolours its square
     * digits, then applies the per-game rules of the when below, and in most cases ends by
     * deferring to PlayListLayout. Any other item goes straight to the superclass.
     */
    override fun isHolderEnabled(holder: ItemHolder): Boolean {
        when (val item = holder.getItem<BindableItem>()) {
            is NumberItem -> {

                // The visible flag picks the direction: true puts the item's data into
                // host.model's selection, and false takes it out.
                if (item.visible) {
                    // The adapter position is stored on the data before select is called, so the
                    // model receives a number already tagged with where it sits in the list.
                    item.data.position = holder.adapterPosition
                    host.model.select(item.data)
                    refreshHighlight(holder)
                } else {
                    host.model.deselect(item.data)
                }
                // Returns true directly, so PlayListLayout's own check never runs for a single
                // NumberItem.
                return true

            }

            is NumberGroupItem -> {
                // Everything below, including the per-game when, runs only when the group has a
                // holder. item.holder is read again with !! at each use.
                if (item.holder!= null){
                    // Only the three square digit kinds are recoloured: they take the first color
                    // when their visible flag is set and the second color otherwise. Any other
                    // item kind keeps its text color.
                    if (item.holder!!.getItem<BindableItem>() is SquareDigit) {
                        val squareDigit = item.holder!!.getItem<SquareDigit>()
                        if(squareDigit.visible) {
                            squareDigit.textView().setTextColor(Color.parseColor("#ffffff"))
                        } else {
                            squareDigit.textView().setTextColor(Color.parseColor("#757575"))

                        }
                    }else if (item.holder!!.getItem<BindableItem>() is SquareDigit2) {
                        val squareDigit = item.holder!!.getItem<SquareDigit2>()
                        if(squareDigit.visible) {
                            squareDigit.textView().setTextColor(Color.parseColor("#ffffff"))

                        }else{
                            squareDigit.textView().setTextColor(Color.parseColor("#757575"))

                        }

                    }else if (item.holder!!.getItem<BindableItem>() is SquareDigit3) {
                        val squareDigit = item.holder!!.getItem<SquareDigit3>()
                        if(squareDigit.visible) {
                            squareDigit.textView().setTextColor(Color.parseColor("#ffffff"))

                        }else{
                            squareDigit.textView().setTextColor(Color.parseColor("#757575"))

                        }

                    }



                // The game code comes from GameConfigHolder and not from the item, so the rules
                // applied are those of the game currently configured.
                when (GameModel.GameConfigHolder.code) {
                    // For these codes, the method first clears every selected number of the game
                    // whose minHits is 0. If any was cleared and the holder's number is visible,
                    // that number is marked in the first result group's adapter and selected. On
                    // that path its position is not stored and the highlight is not refreshed.
                    56, 60, 70, 82, 94, 147, 149, 153, 157, 161, 6027, 6035, 6044, 6064, 6527, 6535, 6544 -> {
                        val list =   host.model.getNumbersByType(GameModel.GameConfigHolder.code)
                        val maxHitsItem = item.holder!!.getItem<NumberItem>()
                        // getArchResult is indexed at 0 and cast to NumberGroupItem. On the path
                        // below that uses it, the first entry of the table must therefore be a
                        // number group.
                        val singleSubjectTask = (host.tableFragment.binder.getArchResult())
                        var isZero = false
                        // Scans the whole selection for the current code. isZero ends true if at
                        // least one number with minHits 0 was taken out. Example: selected numbers
                        // with minHits 0, 1 and 0 lead to two deselects and isZero true.
                        for (i in list){
                            if (i.minHits == 0){
                                host.model.deselect(i)
                                isZero = true
                            }
                        }

                        if (isZero && maxHitsItem.visible){
                            GameItemHelper.updateSelection((singleSubjectTask[0] as NumberGroupItem).adapter, maxHitsItem.data)
                            host.model.select(maxHitsItem.data)
                        }else{
                            // This path runs when no minHits-0 number was cleared, or when the
                            // holder's number is hidden. It uses the plain toggle of the default
                            // branch, including the stored position and the highlight refresh.
                            if (item.holder!!.getItem<NumberItem>().visible) {
                                item.holder!!.getItem<NumberItem>().data.position = holder.adapterPosition
                                host.model.select(item.holder!!.getItem<NumberItem>().data)
                                refreshHighlight(holder)
                            } else {
                                host.model.deselect(item.holder!!.getItem<NumberItem>().data)
                            }
                        }
                    }
                    // Code 7001 asks canSelectNumber whether the group may hold another pick. When
                    // allowed, the number is toggled according to its visible flag. When refused,
                    // the item is hidden and its checkbox cleared, but host.model is not called,
                    // so a number already in the model stays there.
                    7001 -> {
                        if (canSelectNumber(item, GameModel.GameConfigHolder.code)){
                            val numberItem = item.holder!!.getItem<NumberItem>()
                            if (item.holder!!.getItem<NumberItem>().visible){
                                host.model.select(numberItem.data)
                            }else{
                                host.model.deselect(numberItem.data)
                            }
                        }else{
                            val numberItem = item.holder!!.getItem<NumberItem>()
                            numberItem.visible = false
                            // The two item kinds are checked separately, so an item of either kind
                            // has its checkbox cleared. Other NumberItem kinds only lose their
                            // visible flag.
                            if (numberItem is LotteryItems.RedUnitItem) {
                                numberItem.checkBox.isChecked = false
                            }
                            if (numberItem is LotteryItems.InstantUnitItem) {
                                numberItem.checkBox.isChecked = false
                            }
                        }
                    }
                    // Code 7003 keeps a number in only one of the two groups. With nothing
                    // selected yet, the number is toggled directly. Otherwise, once
                    // canSelectNumber allows it, the loop looks for the same code already picked
                    // in the other group.
                    7003 -> {
                        val numberItem = item.holder!!.getItem<NumberItem>()
                        val list =   host.model.getNumbersByType(GameModel.GameConfigHolder.code)
                        if (list.isEmpty()){
                            if (item.holder!!.getItem<NumberItem>().visible){
                                host.model.select(numberItem.data)
                            }else{
                                host.model.deselect(numberItem.data)
                            }
                        }else{
                            if (canSelectNumber(item, GameModel.GameConfigHolder.code)){
                                // The adapter position of this number is reused to find its twin
                                // in the other group, so both groups must list their numbers in
                                // the same order.
                                val position = item.holder!!.adapterPosition
                                for (j in list) {
                                    // A match is a selected number with the same code but a
                                    // different minHits, that is, the same value picked under the
                                    // other group index. The group's own visible flag must also be
                                    // set.
                                    if (item.visible &&  j.code == numberItem.data.code && j.minHits != numberItem.data.minHits) {
                                        if (numberItem.visible) {
                                            // Picks the other group's index: a number with minHits
                                            // 0 looks in group 1, and any other minHits looks in
                                            // group 0. Example: the number 7 with minHits 0 hides
                                            // the 7 at the same position in group 1.
                                            val groupPosition: Int = if (numberItem.data.minHits == 0) {
                                                1
                                            } else if (numberItem.data.minHits != 0) {
                                                0
                                            } else {
                                                0
                                            }

                                            val singleSubjectTask = (host.tableFragment.binder.getArchResult())
                                            val maxHitsItem = (singleSubjectTask[groupPosition] as NumberGroupItem).adapter.get(position) as NumberItem

                                            // The twin is hidden, its row is redrawn with payload
                                            // false, and its data is removed from the model before
                                            // the new number is selected. Because of this order
                                            // the model never holds both numbers at once.
                                            maxHitsItem.visible = false
                                            (singleSubjectTask[groupPosition] as NumberGroupItem).adapter.notifyItemChanged(position,false)

                                            host.model.deselect(maxHitsItem.data)
                                            host.model.select(numberItem.data)
                                        }
                                        // Returns true as soon as a twin is found, whether or not
                                        // this number is visible. Neither the plain toggle below
                                        // nor PlayListLayout's check runs in that case.
                                        return true
                                    }
                                }

                                // When no twin is found, the plain toggle applies, without the
                                // stored position or the highlight refresh.
                                if (item.holder!!.getItem<NumberItem>().visible){
                                    host.model.select(numberItem.data)
                                }else{
                                    host.model.deselect(numberItem.data)
                                }
                            }else{
                                // When canSelectNumber refuses, the item is hidden and unchecked
                                // as for 7001, and host.model is left as it was.
                                numberItem.visible = false
                                if (numberItem is LotteryItems.RedUnitItem) {
                                    numberItem.checkBox.isChecked = false
                                }
                                if (numberItem is LotteryItems.InstantUnitItem) {
                                    numberItem.checkBox.isChecked = false
                                }
                            }

                        }

                    }
                    else -> {
                        // Every other code uses the same toggle as a single NumberItem, reading
                        // the number from the group's holder.
                        if (item.holder!!.getItem<NumberItem>().visible) {
                            item.holder!!.getItem<NumberItem>().data.position = holder.adapterPosition
                            host.model.select(item.holder!!.getItem<NumberItem>().data)
                            refreshHighlight(holder)
                        } else {
                            host.model.deselect(item.holder!!.getItem<NumberItem>().data)
                        }
                    }
                }
            }
            // Every group rule ends here except the 7003 twin swap, which returned above. In those
            // cases the superclass decides the answer.
            return super.isHolderEnabled(holder)
            }

            else -> return super.isHolderEnabled(holder)
        }
    }

    /*判断所能选的数量是否超出*/
    private fun canSelectNumber(groupItem: NumberGroupItem,gameCode:Int) : Boolean{
        // minh is the index of the group being asked about. In group 0, more than 5 visible picks
        // is refused for 7003 and more than 12 for other codes. In group 2, more than 8 visible
        // picks is refused. Across groups, visible picks here plus selected picks of the other
        // group may not exceed 12.
        val minh =  groupItem.group.minHits
        // Counts this group's items whose visible flag is set, which is the state of the list on
        // screen rather than what host.model holds.
        val currentSelectNum =  groupItem.numbers.filter { it.visible}.size
        // 1 - minh maps group 0 to 1 and group 1 to 0, so this counts the selected picks of the
        // other group. For minh 2 it counts numbers with minHits -1.
        val allSelectNum =  host.model.getNumbersByType(GameModel.GameConfigHolder.code).filter { it.minHits == 1 - minh}.size
        val canSelectNum =  currentSelectNum + allSelectNum
        when (gameCode) {
            7003 -> {
                if (minh == 0 && currentSelectNum > 5){
                    return false
                }
            }

            else -> {
                if (minh == 0 && currentSelectNum > 12){
                    return false
                }

            }
        }
        if (minh == 2 && currentSelectNum > 8){
           return false
        }
        // Example: 7 visible picks in group 1 plus 6 selected in group 0 give 13, which is
        // refused. A total of 12 passes.
        if (canSelectNum >12){
            return false
        }
        return true
    }

    // 特殊棋牌 玩法 高亮所选号码
    private fun refreshHighlight(itemHolder: ItemHolder) {
        // Does nothing unless GameHelper.isSpecialCode accepts the current game code.
        if (!GameHelper.isSpecialCode(GameModel.GameConfigHolder.code)) {
            return
        }
        val codes = host.model.getNumbersByType(GameModel.GameConfigHolder.code)

        var count = 0
        // Counts the selected numbers whose minHits equals the holder's value. An empty selection
        // leaves the count at 0, because 0..-1 is an empty range.
        for (i in 0..(codes.size - 1)) {
            if (codes[i].minHits == itemHolder.value) {
                count++
            }
        }

        // This runs right after a select, so a count of 1 means the number just added is the only
        // one with that value. The first row of the table is then redrawn with the value as
        // payload.
        if (count == 1) {
            //消除高亮
            host.tableFragment.adapter.notifyItemChanged(0, itemHolder.value)
        }

    }

    // Builds the bet options for each play type, and holds the helpers that create option items
    // and the result and title items.

    override fun loadOptions(): Observable<List<BindableItem>> {
        // fromCallable delays all the work until subscription. Each retry runs the callable again
        // from the start, including setOrderSummary and applyMaxOdds. The emitted list is in
        // display order, with one entry per row.
        val observable = Observable.fromCallable<List<BindableItem>> {
            val result = ArrayList<BindableItem>()
            // 赔率衡量
            val oddsConfigs = gamePage().model.getOddsConfigs(GameModel.GameConfigHolder.currentPlayId())
            // Missing odds, an empty list, a null first entry or a first maxOdds of exactly 0.0
            // produce an empty list. In that case the summary and defaultOdds stay as an earlier
            // build left them.
            if (oddsConfigs != null && oddsConfigs.isNotEmpty() && oddsConfigs[0] != null && oddsConfigs[0].maxOdds != 0.0) {
                // A play with no stored summary gets a new queryOrderHistorySummary, so the host
                // list is still cleared and then refilled from that object's playSummaryList.
                val order = gamePage().model.getOrderSummary(GameModel.GameConfigHolder.currentPlayId()) ?: queryOrderHistorySummary()
                setOrderSummary(order)

                // Set before any row is built, because every builder that finds no odds of its own
                // for a number falls back to defaultOdds.
                applyMaxOdds(oddsConfigs[0].maxOdds)
                // Rows are added in loop order. For positional plays, i minus the loop start
                // becomes playType, which is stored as minHits on the header and on each number,
                // and i becomes period. Example: play 49 loops i over 4 and 5 and builds rows with
                // minHits 0 and 1, titled with positionName(4) and positionName(5).
                when (GameModel.GameConfigHolder.currentPlayId()) {
                    // Builds five digit rows with minHits 0 to 4 and layoutType 1. itemType 1
                    // falls to the else branch of the builder, so these rows use BaseNumberItem
                    // items.
                    14, 99 -> for (i in 1..5) result.add(buildNumberItem(i - 1, i, BallBackgrounds.positionName(i), NumberSet.digits(), 1, 1))
                    // Each of the five rows is built by addPlayItems, which a subclass may
                    // override, from four named options and the full odds list.
                    138 -> for (i in 1..5) addPlayItems(i - 1, i, result, oddsConfigs)
                    45 -> for (i in 1..2) result.add(buildNumberItem(i - 1, i, BallBackgrounds.positionName(i), NumberSet.digits(), 1, 1))
                    // These plays get one SingleItem from createSingleEntry instead of digit rows.
                    46, 50, 54, 58, 62, 74, 86, 98, 100 -> result.add(createSingleEntry())
                    47, 51 -> result.add(newOption(0, "和值", NumberSet.twoDigitSums()))
                    48, 52, 64, 76, 88 -> result.add(newOption(0, "跨度", NumberSet.digits()))
                    49 -> for (i in 4..5) result.add(buildNumberItem(i - 4, i, BallBackgrounds.positionName(i), NumberSet.digits(), 1, 1))
                    53 -> result.add(buildNumberItem(0, 1, "前二", NumberSet.digits(), 1, 1))
                    55, 59 -> result.add(newOption(0, "和值", NumberSet.twoDigitGroupSums()))
                    // rule 2 becomes the row's layoutType in buildNumberItem. The numbers
                    // themselves are built exactly as with rule 1.
                    56, 60, 70, 82, 94 -> result.add(newOption(0, "包胆", NumberSet.digits(), 2))
                    57 -> result.add(buildNumberItem(0, 1, "后二", NumberSet.digits(), 1, 1))
                    // 仅有三条赔率时每位使用各自的赔率
                    61, 65 -> for (i in 1..3) {
                        if (oddsConfigs.size == 3) applyMaxOdds(oddsConfigs[i - 1].maxOdds)
                        result.add(buildNumberItem(i - 1, i, BallBackgrounds.positionName(i), NumberSet.digits(), 1, 1))
                    }
                    63, 75, 87 -> result.add(newOption(0, "和值", NumberSet.threeDigitSums()))
                    66, 78, 90 -> result.add(newOption(0, "组三", NumberSet.digits()))
                    67, 79, 91 -> result.add(newOption(0, "组六", NumberSet.digits()))
                    69, 81, 93 -> result.add(newOption(0, "和值", NumberSet.threeDigitGroupSums()))
                    71, 83, 95 -> result.add(newOption(0, "和值尾数", NumberSet.digits()))
                    72, 84, 96 -> result.add(buildNamedItem(0, "特殊号码", arrayOf("豹子", "对子", "顺子"), 2, 4, oddsConfigs))
                    // Rows 2 to 4 become minHits 0 to 2. Only when exactly three odds entries
                    // exist does row i switch defaultOdds to entry i - 2; otherwise every row
                    // keeps the first entry.
                    73, 77 -> for (i in 2..4) {
                        if (oddsConfigs.size == 3) applyMaxOdds(oddsConfigs[i - 2].maxOdds)
                        result.add(buildNumberItem(i - 2, i, BallBackgrounds.positionName(i), NumberSet.digits(), 1, 1))
                    }
                    85, 89 -> for (i in 3..5) {
                        // Play 89 prices rows 3 to 5 with entries 0 to 2, so it needs at least
                        // three entries. A shorter list throws inside the callable, and after the
                        // retries that ends in no emission. Play 85 resets each row to the first
                        // entry.
                        applyMaxOdds(if (GameModel.GameConfigHolder.currentPlayId() == 89) oddsConfigs[i - 3].maxOdds else oddsConfigs[0].maxOdds)
                        result.add(buildNumberItem(i - 3, i, BallBackgrounds.positionName(i), NumberSet.digits(), 1, 1))
                    }
                    97 -> for (i in 2..5) result.add(buildNumberItem(i - 2, i, BallBackgrounds.positionName(i), NumberSet.digits(), 1, 1))
                    // Plays 101 to 104 build named rows through addPlayItems, and the loop bounds
                    // pick the positions. For example, 101 covers positions 4 and 5 as minHits 0
                    // and 1.
                    101 -> for (i in 4..5) addPlayItems(i - 4, i, result, oddsConfigs)
                    102 -> for (i in 3..5) addPlayItems(i - 3, i, result, oddsConfigs)
                    103 -> for (i in 1..2) addPlayItems(i - 1, i, result, oddsConfigs)
                    104 -> for (i in 1..3) addPlayItems(i - 1, i, result, oddsConfigs)
                    in 105..115 -> result.add(newOption(0, "不定位", NumberSet.digits()))
                    // The named options get their odds from oddsConfigs in buildNamedItemList.
                    // Layout 2 is used, and itemType 4 means SquareDigit4 there.
                    141 -> result.add(buildNamedItem(0, "和值", arrayOf("大单", "小单", "大双", "小双"), 2, 4, oddsConfigs))
                    // columns 3 is passed as itemType, so these rows use SquareDigit2 items. For
                    // 142 to 161, isBonusCode also makes buildNumberList price each number from
                    // the lottery's odds list.
                    142, 144 -> result.add(newOption(0, "和值", NumberSet.twoDigitSums(), 1, 3))
                    143, 145, 151, 155, 159 -> result.add(newOption(0, "跨度", NumberSet.digits(), 1, 3))
                    146, 148 -> result.add(newOption(0, "和值", NumberSet.twoDigitGroupSums(), 1, 3))
                    147, 149, 153, 157, 161 -> result.add(newOption(0, "包胆", NumberSet.digits(), 2, 3))
                    150, 154, 158 -> result.add(newOption(0, "和值", NumberSet.threeDigitSums(), 1, 3))
                    152, 156, 160 -> result.add(newOption(0, "和值", NumberSet.threeDigitGroupSums(), 1, 3))
                    // itemType 5 gives SquareDigit3 items when the first odds name has no
                    // full-width comma, and BaseNumberItem items when it has one.
                    166, 167, 168 -> result.add(buildNamedItem(0, "通选", arrayOf("组三通选", "组六通选"), 2, 5, oddsConfigs))
                    171, 183 -> result.add(newOption(0, "组选", NumberSet.digits()))
                    // Builds two digit rows with minHits 0 and 1 and periods 1 and 2. The row
                    // titles come from the literal names, not from positionName.
                    172, 173, 184 -> {
                        result.add(buildNumberItem(0, 1, "二重号", NumberSet.digits(), 1, 1))
                        result.add(buildNumberItem(1, 2, "单号", NumberSet.digits(), 1, 1))
                    }
                    174, 186 -> {
                        result.add(buildNumberItem(0, 1, "三重号", NumberSet.digits(), 1, 1))
                        result.add(buildNumberItem(1, 2, "单号", NumberSet.digits(), 1, 1))
                    }
                    175 -> {
                        result.add(buildNumberItem(0, 1, "三重号", NumberSet.digits(), 1, 1))
                        result.add(buildNumberItem(1, 2, "二重号", NumberSet.digits(), 1, 1))
                    }
                    176 -> {
                        result.add(buildNumberItem(0, 1, "四重号", NumberSet.digits(), 1, 1))
                        result.add(buildNumberItem(1, 2, "单号", NumberSet.digits(), 1, 1))
                    }
                    177 -> result.add(newOption(0, "一帆风顺", NumberSet.digits()))
                    178 -> result.add(newOption(0, "好事成双", NumberSet.digits()))
                    179 -> result.add(newOption(0, "三星报喜", NumberSet.digits()))
                    180 -> result.add(newOption(0, "四季发财", NumberSet.digits()))
                    181 -> {
                        // The same eight names, in the same order, are the optionNames that
                        // createPlayState sets for 181.
                        val names = arrayOf("五梅", "炸弹", "顺子", "葫芦", "三条", "两对", "五散", "单对")
                        result.add(buildNamedItem(0, "梭哈", names, 2, 4, oddsConfigs))
                    }
                    185 -> result.add(newOption(0, "二重号", NumberSet.digits()))
                    else -> {}
                }
            }
            // toList returns a new read-only list, so later changes to result cannot reach
            // subscribers.
            result.toList()
        }
            .retry { times, _ -> times < 3 }
            .onErrorResumeNext(Observable.empty<List<BindableItem>>())
        // The chain above retries after the first and second failure and passes the third failure
        // on. onErrorResumeNext turns that failure into a completion that emits no list at all.
        return observable.observableNewThreadToMain()
    }

    /**
     * Every result row of this layout is a BetItemFactory.BetResultItem that wraps the given
     * GResult.
     */
    override fun createGameView(data: GResult): ResultItem {
        return BetItemFactory.BetResultItem(data)
    }

    /**
     * The title slot holds an EmptyItem for every play.
     */
    override fun createTitleItem(): BindableItem {
        return BetItemFactory.EmptyItem()
    }

    /** 构造选号区块 */
    @JvmOverloads
    protected fun newOption(index: Int, pName: String, numbers: IntArray, rule: Int = 1, columns: Int = 1): BetItemFactory.BetItem = buildNumberItem(index, 0, pName, numbers, rule, columns)


    /**
     * Builds one row: a header GNumber with the row title in code, the period, the lottery id in
     * maxCount and playType in minHits, plus the numbers from buildNumberList. The header gets no
     * payout here, unlike the header built in buildNamedItemList.
     */
    protected fun buildNumberItem(
        playType: Int,
        period: Int,
        pName: String,
        numbers: IntArray,
        layoutType: Int,
        itemType: Int
    ): BetItemFactory.BetItem {
        val number = GNumber.create()
        number.code = pName
        number.period = period
        number.maxCount = GameModel.GameConfigHolder.lotteryId()
        number.minHits = playType
        val items = buildNumberList(playType, period, numbers, itemType)
        return BetItemFactory.BetItem(number, items, layoutType)
    }

    /**
     * Creates number list
     */
    protected fun buildNumberList(
        playType: Int,
        period: Int,
        numbers: IntArray,
        itemType: Int
    ): List<NumberItem> {
        // The lottery id is read once and stored as maxCount on every number of the row.
        val maxCount = GameModel.GameConfigHolder.lotteryId()
        val items = mutableListOf<NumberItem>()
        // Creates one GNumber for each entry of numbers, in the given order. code is the decimal
        // text, period is the value itself, and rule is the label of the row's period.
        for (i in numbers) {
            val number = GNumber.create()
            number.code = i.toString()
            number.period = i
            number.maxCount = maxCount
            number.rule = BallBackgrounds.labelOf(period)
            // Only plays 142 to 161 take per-number odds from the lottery's odds list. All other
            // plays use defaultOdds.
            if (isBonusCode(GameModel.GameConfigHolder.currentPlayId())){
                // The !! throws if no odds config list exists for the current lottery id, so
                // isBonusCode must only be true for plays whose lottery has its odds loaded.
                val oddsList = host().model.oddsConfigList(GameModel.GameConfigHolder.lotteryId())!!
                val maxOdds = GameHelper.buildMaxOddsMap(oddsList)
                val minOdds = GameHelper.buildMinOddsMap(oddsList)
                // Looks up the number's own text first, then the 组三 key, then the 组六 key,
                // separately for max and min, so the two values can come from different keys.
                // Example: for number 5, with no key "5" and only a 组三 entry, both payout and
                // amount come from 组三.
                var max = maxOdds[number.code]
                var min = minOdds[number.code]
                if (max == null) {
                    max = maxOdds["组三"]
                }
                if (min == null) {
                    min = minOdds["组三"]
                }
                if (max == null) {
                    max = maxOdds["组六"]
                }
                if (min == null) {
                    min = minOdds["组六"]
                }
                // amount is set only when both values were found. With only a max, payout is set
                // and amount keeps the value GNumber.create gave it.
                if (max != null && min != null) {
                    number.payout = max
                    number.amount = min  // 为退水设置,默认退水值就是赔率的最小值
                } else {
                    if (maxOdds != null && max != null) {
                        number.payout = max
                    } else {
                        number.payout = defaultOdds()
                    }
                }
            }else {
                number.payout = defaultOdds()
            }
            // minHits is set after pricing and before the summary and limit lookups, because both
            // of those lookups key on it.
            number.minHits = playType
            // update status
            if (GameModel.GameConfigHolder.lotteryType() != 7) {
                // Marks the number using the play summary list that playData() holds, keyed by
                // playType.
                GameHelper.updateSummaryStatus(playData().playSummaryList, playType, number)
            } else {
                // lottery type 7: on lottery 7001 play type 2 uses the summary of play type 1
                val t = if ((playType == 2) && (GameModel.GameConfigHolder.lotteryId() == 7001)) 1 else playType
                GameHelper.updateSummaryStatus(playData().playSummaryList, t, number)
            }
            // itemType picks the view: 2 gives SquareDigit, 3 SquareDigit2, 4 RedUnitItem, 5
            // InstantUnitItem, and anything else BaseNumberItem. The item is created after pricing
            // but before hotText is set below.
            when (itemType) {
                2 -> items.add(BetItemFactory.SquareDigit(number))
                3 -> items.add(BetItemFactory.SquareDigit2(number))
                4 -> items.add(LotteryItems.RedUnitItem(number))
                5 -> items.add(LotteryItems.InstantUnitItem(number))
                else -> items.add(BetItemFactory.BaseNumberItem(number))
            }
            // With a positive limit mode, hotText starts as getOddsLimit's text. It is replaced by
            // the number's own limit when the play type's map has one, truncated to a whole
            // number, so a limit of 150.7 shows as 150. A mode of 0 or below leaves hotText empty.
            if (GameModel.GameConfigHolder.oddsLimitMode() > 0) {
                number.hotText = getOddsLimit()
                var playType = number.minHits.toString()
                // lottery 7001 reads the limits of play type 1 for play type 2
                if (GameModel.GameConfigHolder.lotteryId() == 7001 && playType == "2"){
                    playType = "1"
                }
                // The limits map is keyed by the play type as text, so minHits 3 reads entry "3".
                // When that entry is missing, the getOddsLimit text stays in place.
                val lhcOddsLimitList = host().model.oddsLimits()[playType]
                if (lhcOddsLimitList != null) {
                    val limitList = lhcOddsLimitList as Map<String, Double>
                    if (limitList != null && limitList[number.code] != null) {
                        number.hotText = (limitList[number.code] ?: error("0")).toInt().toString()
                    } else {
                        number.hotText = getOddsLimit()
                    }
                }
            } else {
                number.hotText = ""
            }

        }
        return items
    }

    /**
     * Builds numbers the same way as buildNumberList, with the same pricing, summary, item-kind
     * and limit steps. The only difference is that every number also gets maxHits 2.
     */
    protected fun buildOddsNumberList(
        playType: Int,
        period: Int,
        numbers: IntArray,
        itemType: Int
    ): List<NumberItem> {
        val maxCount = GameModel.GameConfigHolder.lotteryId()
        val items = mutableListOf<NumberItem>()
        for (i in numbers) {
            val number = GNumber.create()
            number.code = i.toString()
            number.period = i
            number.maxCount = maxCount
            // This is the one step that buildNumberList does not have.
            number.maxHits = 2
            number.rule = BallBackgrounds.labelOf(period)
            // As in buildNumberList, only plays 142 to 161 take odds from the lottery's odds list,
            // and the !! throws when that list is missing.
            if (isBonusCode(GameModel.GameConfigHolder.currentPlayId())){
                val oddsList = host().model.oddsConfigList(GameModel.GameConfigHolder.lotteryId())!!
                val maxOdds = GameHelper.buildMaxOddsMap(oddsList)
                val minOdds = GameHelper.buildMinOddsMap(oddsList)
                var max = maxOdds[number.code]
                var min = minOdds[number.code]
                // Uses the same fallback order: the number's own code, then 组三, then 组六, checked
                // separately for max and min.
                if (max == null) {
                    max = maxOdds["组三"]
                }
                if (min == null) {
                    min = minOdds["组三"]
                }
                if (max == null) {
                    max = maxOdds["组六"]
                }
                if (min == null) {
                    min = minOdds["组六"]
                }
                // As in buildNumberList, amount is set only when both max and min were found.
                if (max != null && min != null) {
                    number.payout = max
                    number.amount = min  // 为退水设置,默认退水值就是赔率的最小值
                } else {
                    if (maxOdds != null && max != null) {
                        number.payout = max
                    } else {
                        number.payout = defaultOdds()
                    }
                }
            }else {
                number.payout = defaultOdds()
            }
            // Set before the summary and limit lookups below, because both key on it.
            number.minHits = playType
            // update status
            if (GameModel.GameConfigHolder.lotteryType() != 7) {
                GameHelper.updateSummaryStatus(playData().playSummaryList, playType, number)
            } else {
                // lottery type 7: on lottery 7001 play type 2 uses the summary of play type 1
                val t = if ((playType == 2) && (GameModel.GameConfigHolder.lotteryId() == 7001)) 1 else playType
                GameHelper.updateSummaryStatus(playData().playSummaryList, t, number)
            }
            // Uses the same mapping from itemType to item kind as buildNumberList.
            when (itemType) {
                2 -> items.add(BetItemFactory.SquareDigit(number))
                3 -> items.add(BetItemFactory.SquareDigit2(number))
                4 -> items.add(LotteryItems.RedUnitItem(number))
                5 -> items.add(LotteryItems.InstantUnitItem(number))
                else -> items.add(BetItemFactory.BaseNumberItem(number))
            }
            // Applies the same hotText rules as buildNumberList, including reading play type 1's
            // limits for play type 2 on lottery 7001.
            if (GameModel.GameConfigHolder.oddsLimitMode() > 0) {
                number.hotText = getOddsLimit()
                var playType = number.minHits.toString()
                // lottery 7001 reads the limits of play type 1 for play type 2
                if (GameModel.GameConfigHolder.lotteryId() == 7001 && playType == "2"){
                    playType = "1"
                }
                val lhcOddsLimitList = host().model.oddsLimits()[playType]
                if (lhcOddsLimitList != null) {
                    val limitList = lhcOddsLimitList as Map<String, Double>
                    if (limitList != null && limitList[number.code] != null) {
                        number.hotText = (limitList[number.code] ?: error("0")).toInt().toString()
                    } else {
                        number.hotText = getOddsLimit()
                    }
                }
            } else {
                number.hotText = ""
            }

        }
        return items
    }

    /**
     * Returns "" when the limits map has no "0" entry. When it has one, the text is "120" in limit
     * mode 1 and "0" in any other mode. Example: mode 2 with a "0" entry gives "0".
     */
    fun getOddsLimit(): String {
        var hotText = ""
        //盘口限额
        if (host().model.oddsLimits()["0"] != null){
            hotText = "0"
            if (GameModel.GameConfigHolder.oddsLimitMode() == 1){
                hotText = "120"
            }
        }
        return hotText
    }

    /**
     * Builds a named row with period 0; buildNamedItemList does all the work.
     */
    protected fun buildNamedItem(
        playType: Int,
        pName: String,
        numberNames: Array<String>,
        layoutType: Int,
        itemType: Int,
        play: List<QueryPlayByLotteryId.OddsConfig>
    ): BetItemFactory.BetItem {
        return buildNamedItemList(playType, 0,  pName, numberNames, layoutType, itemType, play)
    }

    /**
     * Builds a row of named options, reading play[0] first, so play must not be empty. If the
     * first odds name contains a full-width comma, each option's odds are looked up by its name.
     * Otherwise they are taken by index when the name and odds counts match. In both cases the
     * limit map is keyed by the option's 1-based period, and the header is priced with
     * defaultOdds.
     */
    protected fun buildNamedItemList(
        playType: Int,
        period: Int,
        pName: String,
        numberNames: Array<String>,
        layoutType: Int,
        itemType: Int,
        play: List<QueryPlayByLotteryId.OddsConfig>
    ): BetItemFactory.BetItem {
        val maxCount = GameModel.GameConfigHolder.lotteryId()
        val items = mutableListOf<NumberItem>()
        // The separator tested is the full-width comma, not the ASCII one.
        if (play[0].name.contains("，")){
            var maxOdds = GameHelper.buildMaxOddsMap(play)
            for (i in numberNames.indices){
                val number = GNumber.create()
                number.code = numberNames[i]
                number.period = i + 1
                number.maxCount = maxCount
                // An option whose name is missing from the map keeps the payout GNumber.create
                // gave it. This path never falls back to defaultOdds.
                val max = maxOdds[number.code]
                if (maxOdds != null && max != null) {
                    number.payout = max
                }
                // In this path itemType 4 means SquareDigit4 and 5 falls to BaseNumberItem. In
                // buildNumberList, 4 and 5 give the LotteryItems kinds instead.
                when (itemType) {
                    2 -> items.add(BetItemFactory.SquareDigit(number))
                    3 -> items.add(BetItemFactory.SquareDigit2(number))
                    4 -> items.add(BetItemFactory.SquareDigit4(number))
                    else -> items.add(BetItemFactory.BaseNumberItem(number))
                }

                number.minHits = playType
                // update status
                GameHelper.updateSummaryStatus(playData().playSummaryList, playType, number)
                if (GameModel.GameConfigHolder.oddsLimitMode() > 0){
                    number.hotText = getOddsLimit()
                    val lhcOddsLimitList = host().model.oddsLimits()[number.minHits.toString()]
                    if (lhcOddsLimitList != null) {
                        val limitList = lhcOddsLimitList as Map<String, Double>
                        // Named options look up their limit by position, so the third name reads
                        // key "3". The value is truncated to a whole number.
                        if (limitList != null && limitList[number.period.toString()] != null) {
                            number.hotText = (limitList[number.period.toString()] ?: error("0")).toInt().toString()
                        } else {
                            number.hotText = getOddsLimit()
                        }
                    }
                }else{
                    number.hotText = ""
                }
            }
        }else{
            for (i in numberNames.indices) {
                val number = GNumber.create()
                number.code = numberNames[i]
                number.period = i + 1
                number.maxCount = maxCount

                // Example: four names with four odds entries give each name its own maxOdds. Four
                // names with three entries give all four names the defaultOdds value.
                val maxOdds = if (numberNames.size == play.size) play[i].maxOdds else defaultOdds()
                number.payout = maxOdds


                // Here itemType 5 gives SquareDigit3, and this is the only place in this class
                // that builds that kind.
                when (itemType) {
                    2 -> items.add(BetItemFactory.SquareDigit(number))
                    3 -> items.add(BetItemFactory.SquareDigit2(number))
                    4 -> items.add(BetItemFactory.SquareDigit4(number))
                    5 -> items.add(BetItemFactory.SquareDigit3(number))
                    else -> items.add(BetItemFactory.BaseNumberItem(number))
                }

                number.minHits = playType

                // update status
                GameHelper.updateSummaryStatus(playData().playSummaryList, playType, number)
                if (GameModel.GameConfigHolder.oddsLimitMode() > 0){
                    number.hotText = getOddsLimit()
                    val lhcOddsLimitList = host().model.oddsLimits()[number.minHits.toString()]
                    if (lhcOddsLimitList != null) {
                        val limitList = lhcOddsLimitList as Map<String, Double>
                        // As in the other path, the limit is keyed by the 1-based position as text
                        // and shown as a whole number.
                        if (limitList != null && limitList[number.period.toString()] != null) {
                            number.hotText = (limitList[number.period.toString()] ?: error("0")).toInt().toString()
                        } else {
                            number.hotText = getOddsLimit()
                        }
                    }
                }else{
                    number.hotText = ""
                }
            }
        }
        // The header carries pName as code, the given period, playType as minHits and defaultOdds
        // as payout.
        val number = GNumber.create()
        number.code = pName
        number.period = period
        number.maxCount = maxCount
        number.payout = defaultOdds()
        number.minHits = playType
        return BetItemFactory.BetItem(number, items, layoutType)
    }

    /**
     * Builds one row of the four fixed names, titled with the label of period, using layout 3 and
     * itemType 4, which gives SquareDigit4 items in buildNamedItemList. It is open so that a
     * subclass can supply other rows for 101 to 104 and 138.
     */
    protected open fun addPlayItems(playType: Int, period: Int, list: ArrayList<BindableItem>, play: List<QueryPlayByLotteryId.OddsConfig>) {
        val playName =  BallBackgrounds.labelOf(period)
        val numbers = arrayOf("大", "小", "单", "双")
        val item = buildNamedItemList(playType, period, playName, numbers, 3, 4, play)
        list.add(item)
    }


    /**
     * Builds the single entry item for the entry plays listed in loadOptions. minHits -1 keeps it
     * apart from the row indices the other builders assign, which start at 0. Unlike the row
     * builders, it sets no summary status and no hotText.
     */
    protected open fun createSingleEntry(): NumberItem {
        val maxCount = GameModel.GameConfigHolder.lotteryId()

        val number = GNumber.create()
        number.code = "单式"
        number.period = 1
        number.maxCount = maxCount
        number.payout = defaultOdds()
        number.minHits = -1

        return BetItemFactory.SingleItem(number)
    }


    /**
     * Counts the bets a selection makes for the given play id. The if-chain is tested from top to
     * bottom and the first match decides. Positional plays multiply or add row sizes, sum and span
     * plays add a count for each selected value, and several plays hand off to AliasUtils or
     * PreciseMath. Ids with no branch return 0.
     */
    override fun computeBetCount(
        playId: Int,
        First: ArrayList<Int>,
        Next: ArrayList<Int>,
        Third: ArrayList<Int>,
        Forth: ArrayList<Int>,
        Fifth: ArrayList<Int>,
        list6: ArrayList<Int>,
        list7: ArrayList<Int>,
        list8: ArrayList<Int>,
        list9: ArrayList<Int>,
        list10: ArrayList<Int>
    ): Int {
        // Declared without values; each table is assigned only inside the branch that reads it.
        val sumCounts: IntArray
        val spanCounts: IntArray
        val groupSumCounts: IntArray
        var count = 0

        if (14 == playId) {
            // Play 14 adds the row sizes, so picks of 2, 0, 3, 0 and 1 give 6 bets.
            count = First.size + Next.size + Third.size + Forth.size + Fifth.size
        } else if (45 == playId || 103 == playId) {
            // Multiplies the two row sizes: 3 and 4 picks give 12, and an empty row gives 0.
            count = First.size * Next.size
        } else if (47 == playId || 51 == playId) {
            // Values 0 to 9 count value plus 1, and values 10 to 18 read sumCounts at value minus
            // 10. Picking 3 and 12 gives 4 + 7 = 11. A value above 18 would index past the table
            // and throw.
            sumCounts = intArrayOf(9, 8, 7, 6, 5, 4, 3, 2, 1)
            for (i in 0..First.size - 1) {
                if (First.get(i) < 10) {
                    count = count + First.get(i) + 1
                } else if (First.get(i) >= 10) {
                    count = count + sumCounts[First.get(i) - 10]
                }
            }
        } else if (48 == playId || 52 == playId) {
            // Indexed by the value itself, so only values 0 to 9 are accepted. Picking 0 and 9
            // gives 10 + 2 = 12.
            spanCounts = intArrayOf(10, 18, 16, 14, 12, 10, 8, 6, 4, 2)
            for (i in 0..First.size - 1) {
                count = count + spanCounts[First.get(i)]
            }
        } else if (49 == playId || 101 == playId) {
            count = First.size * Next.size
        } else if (53 == playId || 57 == playId) {
            // Passes the pick count and 2 to AliasUtils.binomial. Only how many digits are picked
            // matters, not which ones.
            count = AliasUtils.binomial(First.size, 2)
        } else if (55 == playId || 59 == playId) {
            // counts indexed by the selected value minus one
            groupSumCounts = intArrayOf(1, 1, 2, 2, 3, 3, 4, 4, 5, 4, 4, 3, 3, 2, 2, 1, 1)
            // Picking 1 and 9 reads indexes 0 and 8 and gives 1 + 5 = 6. A value of 0 would read
            // index -1 and throw, so values must be 1 to 17.
            for (i in 0..First.size - 1) {
                count = count + groupSumCounts[First.get(i) - 1]
            }
        } else if (56 == playId || 60 == playId) {
            // Any pick gives AliasUtils.getDigitLimit(), however many digits are picked; no pick
            // gives 0.
            count = if (First.size > 0) AliasUtils.getDigitLimit() else 0
        } else if (61 == playId || 73 == playId || 104 == playId) {
            count = First.size * Next.size * Third.size
        } else if (63 == playId || 75 == playId) {
            count = AliasUtils.sumWeightsSymmetric(First)
        } else if (64 == playId || 76 == playId) {
            count = AliasUtils.sumDigitWeights(First)
        } else if (65 == playId || 77 == playId) {
            count = AliasUtils.countCombinations(First, Next, Third)
        } else if (66 == playId || 78 == playId) {
            count = PreciseMath.permutation(First.size, 2)
        }  else if (67 == playId || 79 == playId) {
            count = PreciseMath.combination(First.size, 3)
        } else if (69 == playId || 81 == playId) {
            count = AliasUtils.sumDiceFrequency(First)
        } else if (70 == playId || 82 == playId) {
            // Any pick gives a fixed 54 bets, however many digits are chosen.
            count = if (First.size > 0) 54 else 0
        } else if (71 == playId || 72 == playId) {
            count = AliasUtils.sizeOf(First)
        } else if (83 == playId || 84 == playId || 95 == playId || 96 == playId ||
            166 == playId || 167 == playId || 168 == playId
        ) {
            // These plays count one bet per pick.
            count = First.size
        } else if (85 == playId) {
            count = First.size * Next.size * Third.size
        } else if (87 == playId) {
            count = AliasUtils.sumWeightsSymmetric(First)
        } else if (88 == playId) {
            count = AliasUtils.sumDigitWeights(First)
        } else if (89 == playId) {
            count = AliasUtils.countCombinations(First, Next, Third)
        } else if (90 == playId) {
            count = PreciseMath.permutation(First.size, 2)
        } else if (91 == playId) {
            count = PreciseMath.combination(First.size, 3)
        } else if (93 == playId) {
            count = AliasUtils.sumDiceFrequency(First)
        } else if (94 == playId) {
            count = if (First.size > 0) 54 else 0
        } else if (97 == playId) {
            // Multiplies the four row sizes, so picks of 2, 2, 1 and 3 give 12.
            count = First.size * Next.size * Third.size * Forth.size
        } else if (99 == playId) {
            count = First.size * Next.size * Third.size * Forth.size * Fifth.size
        } else if (138 == playId) {
            count = First.size + Next.size + Third.size + Forth.size + Fifth.size
        } else if (102 == playId) {
            count = First.size * Next.size * Third.size
        } else if (105 == playId || 107 == playId || 109 == playId || 111 == playId || 113 == playId) {
            // The odd ids from 105 to 113 count one bet per pick. The even ids from 106 to 114
            // below pass the pick count and 2 to PreciseMath.combination, and 115 passes 3.
            count = First.size
        } else if (106 == playId || 108 == playId || 110 == playId || 112 == playId || 114 == playId) {
            count = PreciseMath.combination(First.size, 2)
        } else if (115 == playId) {
            count = PreciseMath.combination(First.size, 3)
        } else if(116 == playId) {
            // split the bet text into entries, dropping trailing empty ones
            val entries = AliasUtils.formatBet(playId, First, Next, Third, Forth, Fifth)!!.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            // The !! on formatBet throws when it returns null. Empty entries left between
            // consecutive spaces are passed on to sumPairProducts; only trailing ones were
            // removed.
            val entryCount = AliasUtils.sumPairProducts(entries)
            count = entryCount
        } else if(118 == playId) {
            // Plays 118, 119, 121, 124, 125, 127 and 130 always count 0 here. Their amounts come
            // from AliasUtils.getCounter in calculatePayout.
            count = 0
        } else if(119 == playId) {
            count = 0
        } else if(121 == playId) {
            count = 0
        } else if(122 == playId) {
            val entries = AliasUtils.formatBet(playId, First, Next, Third, Forth, Fifth)!!.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            val entryCount = AliasUtils.sumTripleProducts(entries)
            count = entryCount
        } else if(124 == playId) {
            count = 0
        } else if(125 == playId) {
            count = 0
        } else if(127 == playId) {
            count = 0
        } else if(130 == playId) {
            count = 0
        } else if(131 == playId) {
            val entries = AliasUtils.formatBet(playId, First, Next, Third, Forth, Fifth)!!.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            val entryCount = AliasUtils.sumQuadrupleProducts(entries)
            count = entryCount
        } else if (141 == playId) {
            count = First.size
        } else if (171 == playId) {
            // Plays 171, 183 and 185 pass the pick count to AliasUtils.binomial with 5, 4 and 2.
            count = AliasUtils.binomial(First.size, 5)
        } else if (172 == playId) {
            // The overlap-adjusted plays pass both rows with a fixed pair of numbers. 172 uses 3
            // and 1, 173 uses 1 and 2, 174 and 184 use 2 and 1, and 175, 176 and 186 use 1 and 1.
            count = AliasUtils.countOverlapAdjusted(First, Next, 3, 1)
        } else if (173 == playId) {
            count = AliasUtils.countOverlapAdjusted(First, Next, 1, 2)
        } else if (174 == playId) {
            count = AliasUtils.countOverlapAdjusted(First, Next, 2, 1)
        } else if (175 == playId) {
            count = AliasUtils.countOverlapAdjusted(First, Next, 1, 1)
        } else if (176 == playId) {
            count = AliasUtils.countOverlapAdjusted(First, Next, 1, 1)
        } else if (177 == playId || 178 == playId || 179 == playId || 180 == playId || 181 == playId) {
            count = First.size
        } else if (183 == playId) {
            count = AliasUtils.binomial(First.size, 4)
        } else if (184 == playId) {
            count = AliasUtils.countOverlapAdjusted(First, Next, 2, 1)
        } else if (185 == playId) {
            count = AliasUtils.binomial(First.size, 2)
        } else if (186 == playId) {
            count = AliasUtils.countOverlapAdjusted(First, Next, 1, 1)
        } else if (AliasUtils.isInSpecialRange(playId)) {
            // Tested last, so a special-range id that also has its own branch above is counted by
            // that branch. Every other special-range id counts one bet per pick.
            count = First.size
        }
        // The result is 0 for any id that no branch matched.
        return count
    }

    /**
     * Turns the selection into the text sent with a bet. The first five lists are sorted in place,
     * so the caller's lists stay reordered after this returns. Each list is then joined digit by
     * digit with no separator, and the first list is also joined with single spaces, and with
     * commas for 166 to 168. Unknown ids give "nodata".
     */
    override fun describeBet(
        playId: Int,
        list1: ArrayList<Int>,
        list2: ArrayList<Int>,
        list3: ArrayList<Int>,
        list4: ArrayList<Int>,
        list5: ArrayList<Int>,
        list6: ArrayList<Int>,
        list7: ArrayList<Int>,
        list8: ArrayList<Int>,
        list9: ArrayList<Int>,
        list10: ArrayList<Int>
    ): String {
        // Every string built below follows the order that IntComparator puts the lists in.
        val comparator = IntComparator()
        Collections.sort(list1, comparator)
        Collections.sort(list2, comparator)
        Collections.sort(list3, comparator)
        Collections.sort(list4, comparator)
        Collections.sort(list5, comparator)
        var fourthText = ""
        var fifthText = ""
        var spacedText = ""
        var sthItemCode = ""
        var secondText = ""
        var length = ""
        // Ids in this list are checked third in the chain below and take the space-separated form
        // of the first list, so [1, 2, 3] becomes "1 2 3".
        val itemsValueByList = ArrayList<Int>()
        itemsValueByList.add(47)
        itemsValueByList.add(48)
        itemsValueByList.add(51)
        itemsValueByList.add(52)
        itemsValueByList.add(53)
        itemsValueByList.add(55)
        itemsValueByList.add(56)
        itemsValueByList.add(57)
        itemsValueByList.add(59)
        itemsValueByList.add(47)
        itemsValueByList.add(60)
        itemsValueByList.add(63)
        itemsValueByList.add(64)
        itemsValueByList.add(66)
        itemsValueByList.add(67)
        itemsValueByList.add(69)
        itemsValueByList.add(70)
        itemsValueByList.add(71)
        itemsValueByList.add(72)
        itemsValueByList.add(75)
        itemsValueByList.add(76)
        itemsValueByList.add(78)
        itemsValueByList.add(79)
        itemsValueByList.add(81)
        itemsValueByList.add(82)
        itemsValueByList.add(83)
        itemsValueByList.add(84)
        itemsValueByList.add(87)
        itemsValueByList.add(88)
        itemsValueByList.add(90)
        itemsValueByList.add(91)
        itemsValueByList.add(93)
        itemsValueByList.add(94)
        itemsValueByList.add(95)
        itemsValueByList.add(96)
        itemsValueByList.add(105)
        itemsValueByList.add(106)
        itemsValueByList.add(107)
        itemsValueByList.add(108)
        itemsValueByList.add(109)
        itemsValueByList.add(110)
        itemsValueByList.add(111)
        itemsValueByList.add(112)
        itemsValueByList.add(113)
        itemsValueByList.add(114)
        itemsValueByList.add(115)
        itemsValueByList.add(118)
        itemsValueByList.add(119)
        itemsValueByList.add(121)
        itemsValueByList.add(124)
        itemsValueByList.add(125)
        itemsValueByList.add(127)
        itemsValueByList.add(130)
        itemsValueByList.add(133)
        itemsValueByList.add(135)
        itemsValueByList.add(141)
        var firstJoined = ""
        var firstJoinedAgain = ""
        // Values are appended as decimal text with nothing between them. [1, 2, 3] gives "123",
        // and a value of 10 adds two characters.
        for (i in 0..list1.size - 1) {
            sthItemCode = sthItemCode + list1.get(i).toString()
        }
        for (i in 0..list2.size - 1) {
            secondText = secondText + list2.get(i).toString()
        }
        for (i in 0..list3.size - 1) {
            length = length + list3.get(i).toString()
        }
        for (i in 0..list4.size - 1) {
            fourthText = fourthText + list4.get(i).toString()
        }
        for (i in 0..list5.size - 1) {
            fifthText = fifthText + list5.get(i).toString()
        }
        // Joins the first list with single spaces and no space at the end: [4] gives "4", and [1,
        // 5] gives "1 5".
        for (i in 0..list1.size - 1) {
            var piece = ""
            if (list1.size == 1) {
                piece = list1.get(i).toString()
            } else {
                if (i == list1.size - 1) {
                    piece = list1.get(i).toString()
                } else {
                    piece = list1.get(i).toString() + " "
                }
            }
            spacedText = spacedText + piece
        }
        // firstJoined and firstJoinedAgain both hold the first list joined without separators.
        // Only plays 134 and 136 use them.
        for (i in 0..list1.size - 1) {
            firstJoined = firstJoined + list1.get(i).toString()
        }
        for (i in 0..list1.size - 1) {
            firstJoinedAgain = firstJoinedAgain + list1.get(i).toString()
        }
        // The first matching condition decides. Example for play 14 with only the first row [1,
        // 2]: the text is "12" followed by four spaces, one for each separator, so every row keeps
        // its place even when it is empty.
        sthItemCode =
            if (14 == playId || 116==playId || 122==playId || 131==playId || 99==playId || 138==playId) {
                sthItemCode + " " + secondText + " " + length + " " + fourthText + " " + fifthText
            } else if (45 == playId || 103 == playId) {
                // Two rows: [1] and [3, 4] give "1 34".
                sthItemCode + " " + secondText
            } else if (itemsValueByList.contains(playId)) {
                spacedText
            } else if (49 == playId || 101 == playId) {
                sthItemCode + " " + secondText
            } else if (61 == playId || 104 == playId || 85 == playId|| 65 == playId || 73 == playId || 77 == playId|| 102 == playId) {
                // Three rows joined with single spaces. Play 89 builds the same text in its own
                // branch.
                sthItemCode + " " + secondText + " " + length
            } else if (89 == playId) {
                sthItemCode + " " + secondText + " " + length
            } else if (134 == playId || 136 == playId) {
                // Gives the first list twice: [1, 2] becomes "12 12".
                firstJoinedAgain + " " + firstJoined
            } else if (97 == playId) {
                sthItemCode + " " + secondText + " " + length + " " + fourthText
            } else if (166 == playId||167 == playId||168 == playId) {
                // Plays 166 to 168 join the first list with commas, so [0, 1] becomes "0,1".
                var commaText = ""
                for (i in 0..list1.size - 1) {
                    if (i == 0) {
                        commaText = commaText + list1.get(i).toString()
                    } else {
                        commaText = commaText + "," + list1.get(i)
                    }
                }
                commaText
            } else if (177 == playId || 178 == playId || 179 == playId || 180 == playId || 181 == playId || 171==playId) {
                // These ids, and 183 and 185 below, all use the space-separated first list, like
                // the ids in itemsValueByList.
                spacedText
            } else if (172 == playId || 173 == playId || 174 == playId || 175 == playId || 176 == playId) {
                // Two-row plays put each row's joined digits side by side, so [2] and [5, 7] give
                // "2 57".
                sthItemCode + " " + secondText
            } else if (183 == playId || 185 == playId) {
                spacedText
            } else if (184 == playId || 186 == playId) {
                sthItemCode + " " + secondText
            } else if (AliasUtils.isInSpecialRange(playId)) {
                // Tested after every listed id, so a special-range id with its own branch above
                // keeps that branch's text.
                spacedText
            } else {
                "nodata"
            }
        // Returns the chosen text. The variable that first held the first list's joined digits now
        // holds the final result.
        return sthItemCode
    }


    // Builds the bet state for the given play type; unknown types keep the defaults.
    override fun createPlayState(type: Int): BetState {
        // Every call starts from a new BetState. Fields a branch does not set keep BetState's
        // defaults, and nothing carries over from an earlier play.
        val state = BetState()
        // This is the default typeIndex. Sum plays change it to 3, sum-tail plays to 4 and span
        // plays to 5, and the remaining branches keep 2.
        state.typeIndex = 2
        when (type) {
            // Play 14 uses "00000" as its pattern and sets hidden, while the other positional
            // plays mark their positions with 1s. Its title separates the five rows with $ instead
            // of commas.
            14 -> state.apply {
                reset(BetCategories.typeOne, 5, 10, 0, 0)
                optionsSource = BetCategories.allFivePositions()
                hidden = true
                pattern = "00000"
                title = "1\$1\$1\$1\$1"
            }
            // Plays 138 and 101 to 104 share this form: reset with typeThree, a third argument of
            // 4 and a fourth of 1, then maxNumbers 4, flagged false and extra 5.
            138 -> state.apply {
                reset(BetCategories.typeThree, 5, 4, 1, 0)
                maxNumbers = 4
                optionsSource = BetCategories.allFivePositions()
                flagged = false
                hidden = true
                pattern = "00000"
                title = "1\$1\$1\$1\$1"
                extra = 5
            }
            // In positional plays, the number of 1s in pattern equals the row count given to
            // reset. 45 has two rows and "11000", 61 has three and "11100", and 97 has four and
            // "01111". The title repeats "1" once per row.
            45 -> state.apply {
                reset(BetCategories.typeOne, 2, 10, 0, 0)
                optionsSource = BetCategories.wanQianBaiPositions()
                pattern = "11000"
                title = "1,1"
            }
            // The last createFilter argument is false here and for 50, 62, 74, 86, 98 and 100, and
            // true for 54, 58, 68, 80 and 92.
            46 -> state.apply {
                pattern = "11000"
                finished = true
                selected = intArrayOf(2, 1, 0, 9)
                pending = false
                filter = DigitComboFilter.createFilter(2, 1, 0, 9, false)
            }
            // The entry branches (46, 50, 54, 58, 62 and the like) skip reset and only set
            // pattern, the input range and a DigitComboFilter, so count and range stay at BetState
            // defaults; selected repeats the first four createFilter arguments and must be kept
            // in step with them.
            47 -> state.apply {
                // Sum plays 47, 51, 55, 59, 142, 144, 146 and 148 also set mode 6. The other sum
                // plays leave mode unset.
                reset(BetCategories.typeOne, 1, 19, 0, 0)
                optionsSource = BetCategories.sumValueBets()
                pattern = "11000"
                title = "1"
                typeIndex = 3
                mode = 6
            }
            48 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 0)
                optionsSource = BetCategories.spanBets()
                pattern = "11000"
                title = "1"
                typeIndex = 5
            }
            49 -> state.apply {
                // The first selected value and first createFilter argument equal the digit count
                // of the play: 2 for two-position patterns, 3 for three, 4 for "01111" and 5 for
                // "11111".
                reset(BetCategories.typeOne, 2, 10, 0, 3)
                optionsSource = BetCategories.shiGePositions()
                pattern = "00011"
                title = "1,1"
            }
            50 -> state.apply {
                pattern = "00011"
                finished = true
                selected = intArrayOf(2, 1, 0, 9)
                pending = false
                filter = DigitComboFilter.createFilter(2, 1, 0, 9, false)
            }
            51 -> state.apply {
                reset(BetCategories.typeOne, 1, 19, 0, 3)
                optionsSource = BetCategories.sumValueBets()
                pattern = "00011"
                title = "1"
                typeIndex = 3
                mode = 6
            }
            52 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 3)
                optionsSource = BetCategories.spanBets()
                pattern = "00011"
                title = "1"
                typeIndex = 5
            }
            // extra 7 is set only in this branch.
            53 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 0)
                optionsSource = BetCategories.frontTwoBets()
                pattern = "11000"
                title = "2"
                extra = 7
            }
            54 -> state.apply {
                pattern = "11000"
                finished = true
                selected = intArrayOf(2, 1, 0, 9)
                pending = false
                filter = DigitComboFilter.createFilter(2, 1, 0, 9, true)
            }
            // Plays 55, 59, 146 and 148 pass 17 and 1 where 47 and 51 pass 19 and 0.
            // computeBetCount's groupSumCounts table for 55 and 59 has 17 entries.
            55 -> state.apply {
                reset(BetCategories.typeOne, 1, 17, 1, 0)
                optionsSource = BetCategories.sumValueBets()
                pattern = "11000"
                title = "1"
                typeIndex = 3
                mode = 6
            }
            // Plays 56, 60, 70, 82, 94, 153, 157 and 161 reset with typeTwo. 147 and 149 use
            // typeOne with the same baoDanBets options.
            56 -> state.apply {
                reset(BetCategories.typeTwo, 1, 10, 0, 0)
                optionsSource = BetCategories.baoDanBets()
                pattern = "11000"
                title = "1"
            }
            57 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 3)
                optionsSource = arrayOf("后二")
                pattern = "00011"
                title = "2"
            }
            58 -> state.apply {
                pattern = "00011"
                finished = true
                selected = intArrayOf(2, 1, 0, 9)
                pending = false
                filter = DigitComboFilter.createFilter(2, 1, 0, 9, true)
            }
            59 -> state.apply {
                reset(BetCategories.typeOne, 1, 17, 1, 3)
                optionsSource = BetCategories.sumValueBets()
                pattern = "00011"
                title = "1"
                typeIndex = 3
                mode = 6
            }
            60 -> state.apply {
                reset(BetCategories.typeTwo, 1, 10, 0, 3)
                optionsSource = BetCategories.baoDanBets()
                pattern = "00011"
                title = "1"
            }
            61 -> state.apply {
                reset(BetCategories.typeOne, 3, 10, 0, 0)
                optionsSource = BetCategories.wanQianBaiPositions()
                pattern = "11100"
                title = "1,1,1"
            }
            62 -> state.apply {
                pattern = "11100"
                finished = true
                selected = intArrayOf(3, 1, 0, 9)
                pending = false
                filter = DigitComboFilter.createFilter(3, 1, 0, 9, false)
            }
            63 -> state.apply {
                // Plays 63, 75, 87, 150, 154 and 158 pass 28 and 0, and plays 69, 81, 93, 152, 156
                // and 160 pass 26 and 1.
                reset(BetCategories.typeOne, 1, 28, 0, 0)
                optionsSource = BetCategories.sumValueBets()
                pattern = "11100"
                title = "1"
                typeIndex = 3
                reset(BetCategories.typeOne, 1, 28, 0, 0)
                optionsSource = BetCategories.sumValueBets()
                pattern = "11100"
                title = "1"
                typeIndex = 3
                extra = 5
            }
            64 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 0)
                optionsSource = BetCategories.spanBets()
                pattern = "11100"
                title = "1"
                typeIndex = 5
            }
            65 -> state.apply {
                reset(BetCategories.typeOne, 3, 10, 0, 0)
                optionsSource = BetCategories.wanQianBaiPositions()
                pattern = "11100"
                title = "1,1,1"
            }
            66 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 0)
                optionsSource = BetCategories.groupThree()
                pattern = "11100"
                title = "2"
            }
            67 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 0)
                optionsSource = BetCategories.groupSix()
                pattern = "11100"
                title = "3"
            }
            68 -> state.apply {
                pattern = "11100"
                finished = true
                selected = intArrayOf(3, 1, 0, 9)
                pending = false
                filter = DigitComboFilter.createFilter(3, 1, 0, 9, true)
            }
            69 -> state.apply {
                reset(BetCategories.typeOne, 1, 26, 1, 0)
                optionsSource = BetCategories.sumValueBets()
                pattern = "11100"
                title = "1"
                typeIndex = 3
            }
            70 -> state.apply {
                reset(BetCategories.typeTwo, 1, 10, 0, 0)
                optionsSource = BetCategories.baoDanBets()
                pattern = "11100"
                title = "1"
            }
            71 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 0)
                optionsSource = BetCategories.sumTailBets()
                pattern = "11100"
                title = "1"
                typeIndex = 4
            }
            // Plays 72, 84 and 96 reset with typeFour, 3 and 1, and loadOptions builds three named
            // options for each of them.
            72 -> state.apply {
                reset(BetCategories.typeFour, 1, 3, 1, 0)
                optionsSource = BetCategories.specialNumberBets()
                pattern = "11100"
                title = "1"
            }
            73 -> state.apply {
                reset(BetCategories.typeOne, 3, 10, 0, 1)
                optionsSource = BetCategories.qianBaiShiPositions()
                title = "1,1,1"
                pattern = "01110"
            }
            74 -> state.apply {
                pattern = "01110"
                finished = true
                selected = intArrayOf(3, 1, 0, 9)
                pending = false
                filter = DigitComboFilter.createFilter(3, 1, 0, 9, false)
            }
            75 -> state.apply {
                reset(BetCategories.typeOne, 1, 28, 0, 1)
                optionsSource = BetCategories.sumValueBets()
                pattern = "01110"
                title = "1"
                typeIndex = 3
            }
            76 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 1)
                optionsSource = BetCategories.spanBets()
                pattern = "01110"
                title = "1"
                typeIndex = 5
            }
            77 -> state.apply {
                reset(BetCategories.typeOne, 3, 10, 0, 1)
                optionsSource = BetCategories.qianBaiShiPositions()
                pattern = "01110"
                title = "1,1,1"
            }
            78 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 1)
                optionsSource = BetCategories.groupThree()
                pattern = "01110"
                title = "2"
            }
            79 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 1)
                optionsSource = BetCategories.groupSix()
                pattern = "01110"
                title = "3"
            }
            80 -> state.apply {
                pattern = "01110"
                finished = true
                selected = intArrayOf(3, 1, 0, 9)
                pending = false
                filter = DigitComboFilter.createFilter(3, 1, 0, 9, true)
            }
            81 -> state.apply {
                reset(BetCategories.typeOne, 1, 26, 1, 1)
                optionsSource = BetCategories.sumValueBets()
                pattern = "01110"
                title = "1"
                typeIndex = 3
            }
            82 -> state.apply {
                reset(BetCategories.typeTwo, 1, 10, 0, 1)
                optionsSource = BetCategories.baoDanBets()
                pattern = "01110"
                title = "1"
            }
            83 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 1)
                optionsSource = BetCategories.sumTailBets()
                pattern = "01110"
                title = "1"
                typeIndex = 4
            }
            84 -> state.apply {
                reset(BetCategories.typeFour, 1, 3, 1, 1)
                optionsSource = BetCategories.specialNumberBets()
                pattern = "01110"
                title = "1"
                extra = 5
            }
            85 -> state.apply {
                reset(1, 3, 10, 0, 1)
                optionsSource = BetCategories.baiShiGePositions()
                pattern = "00111"
                title = "1,1,1"
                typeIndex = 2
            }
            86 -> state.apply {
                pattern = "00111"
                finished = true
                selected = intArrayOf(3, 1, 0, 9)
                pending = false
                filter = DigitComboFilter.createFilter(3, 1, 0, 9, false)
            }
            87 -> state.apply {
                reset(1, 1, 28, 0, 1)
                optionsSource = BetCategories.sumValueBets()
                pattern = "00111"
                title = "1"
                typeIndex = 3
            }
            88 -> state.apply {
                reset(1, 1, 10, 0, 2)
                optionsSource = BetCategories.spanBets()
                pattern = "00111"
                title = "1"
                typeIndex = 5
            }
            89 -> state.apply {
                reset(1, 3, 10, 0, 2)
                optionsSource = BetCategories.baiShiGePositions()
                pattern = "00111"
                title = "1,1,1"
            }
            90 -> state.apply {
                reset(1, 1, 10, 0, 2)
                optionsSource = BetCategories.groupThree()
                pattern = "00111"
                title = "2"
            }
            91 -> state.apply {
                reset(1, 1, 10, 0, 2)
                optionsSource = BetCategories.groupSix()
                pattern = "00111"
                title = "3"
            }
            92 -> state.apply {
                pattern = "00111"
                finished = true
                selected = intArrayOf(3, 1, 0, 9)
                pending = false
                filter = DigitComboFilter.createFilter(3, 1, 0, 9, true)
            }
            93 -> state.apply {
                reset(BetCategories.typeOne, 1, 26, 1, 2)
                optionsSource = BetCategories.sumValueBets()
                pattern = "00111"
                title = "1"
                typeIndex = 3
            }
            94 -> state.apply {
                reset(BetCategories.typeTwo, 1, 10, 0, 2)
                optionsSource = BetCategories.baoDanBets()
                pattern = "00111"
                title = "1"
            }
            95 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 2)
                optionsSource = BetCategories.sumTailBets()
                pattern = "00111"
                title = "1"
                typeIndex = 4
            }
            96 -> state.apply {
                reset(BetCategories.typeFour, 1, 3, 1, 2)
                optionsSource = BetCategories.specialNumberBets()
                pattern = "00111"
                title = "1"
                extra = 5
            }
            97 -> state.apply {
                reset(BetCategories.typeOne, 4, 10, 0, 1)
                optionsSource = BetCategories.qianBaiShiGeNames()
                pattern = "01111"
                title = "1,1,1,1"
            }
            98 -> state.apply {
                finished = true
                selected = intArrayOf(4, 1, 0, 9)
                pending = false
                filter = DigitComboFilter.createFilter(4, 1, 0, 9, false)
                pattern = "01111"
            }
            99 -> state.apply {
                reset(BetCategories.typeOne, 5, 10, 0, 0)
                optionsSource = BetCategories.allFivePositions()
                pattern = "11111"
                title = "1,1,1,1,1"
            }
            100 -> state.apply {
                finished = true
                selected = intArrayOf(5, 1, 0, 9)
                pending = false
                filter = DigitComboFilter.createFilter(5, 1, 0, 9, false)
                pattern = "11111"
            }
            // Plays 101 and 103 name their two rows with local arrays instead of a BetCategories
            // list.
            101 -> state.apply {
                val positions = arrayOf("十位", "个位")
                reset(BetCategories.typeThree, 2, 4, 1, 3)
                maxNumbers = 4
                optionsSource = positions
                flagged = false
                pattern = "00011"
                title = "1,1"
                extra = 5
            }
            102 -> state.apply {
                reset(BetCategories.typeThree, 3, 4, 1, 2)
                maxNumbers = 4
                optionsSource = BetCategories.baiShiGePositions()
                flagged = false
                pattern = "00111"
                title = "1,1,1"
                extra = 5
            }
            103 -> state.apply {
                val positions = arrayOf("万位", "千位")
                reset(BetCategories.typeThree, 2, 4, 1, 0)
                maxNumbers = 4
                optionsSource = positions
                flagged = false
                pattern = "11000"
                title = "1,1"
                extra = 5
            }
            104 -> state.apply {
                reset(BetCategories.typeThree, 3, 4, 1, 0)
                maxNumbers = 4
                optionsSource = BetCategories.wanQianBaiPositions()
                flagged = false
                pattern = "11100"
                title = "1,1,1"
                extra = 5
            }
            // Plays 105 to 115 differ only in pattern and title. The title is the number
            // computeBetCount passes to PreciseMath.combination for the even ids and 115, and it
            // is 1 for the ids counted one per pick.
            105 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 0)
                optionsSource = BetCategories.undeterminedPosition()
                pattern = "11100"
                title = "1"
            }
            106 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 0)
                optionsSource = BetCategories.undeterminedPosition()
                pattern = "11100"
                title = "2"
            }
            107 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 2)
                optionsSource = BetCategories.undeterminedPosition()
                pattern = "00111"
                title = "1"
            }
            108 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 2)
                optionsSource = BetCategories.undeterminedPosition()
                pattern = "00111"
                title = "2"
            }
            109 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 0)
                optionsSource = BetCategories.undeterminedPosition()
                pattern = "11110"
                title = "1"
            }
            110 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 0)
                optionsSource = BetCategories.undeterminedPosition()
                pattern = "11110"
                title = "2"
            }
            111 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 1)
                optionsSource = BetCategories.undeterminedPosition()
                pattern = "01111"
                title = "1"
            }
            112 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 1)
                optionsSource = BetCategories.undeterminedPosition()
                pattern = "01111"
                title = "2"
            }
            113 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 0)
                optionsSource = BetCategories.undeterminedPosition()
                pattern = "11111"
                title = "1"
            }
            114 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 0)
                optionsSource = BetCategories.undeterminedPosition()
                pattern = "11111"
                title = "2"
            }
            115 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 0)
                optionsSource = BetCategories.undeterminedPosition()
                pattern = "11111"
                title = "3"
            }
            // 141 sets flagged true and maxNumbers 22, where 138 and 101 to 104 set flagged false
            // and maxNumbers 4.
            141 -> state.apply {
                reset(BetCategories.typeThree, 1, 4, 1, 0)
                optionsSource = BetCategories.sumValueBets()
                flagged = true
                maxNumbers = 22
                pattern = "11111"
                title = "1"
                typeIndex = 3
                extra = 5
            }
            // Plays 142 to 161 repeat the forms of the earlier sum, span and baoDanBets plays and
            // add extra. extra is 5 for fourteen of them, 4 for 152 to 155 and 160, and 3 for 156.
            142 -> state.apply {
                reset(BetCategories.typeOne, 1, 19, 0, 0)
                optionsSource = BetCategories.sumValueBets()
                pattern = "11000"
                title = "1"
                typeIndex = 3
                extra = 5
                mode = 6
            }
            143 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 0)
                optionsSource = BetCategories.spanBets()
                pattern = "11000"
                title = "1"
                typeIndex = 5
                extra = 5
            }
            144 -> state.apply {
                reset(BetCategories.typeOne, 1, 19, 0, 3)
                optionsSource = BetCategories.sumValueBets()
                pattern = "00011"
                title = "1"
                typeIndex = 3
                extra = 5
                mode = 6
            }
            145 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 3)
                optionsSource = BetCategories.spanBets()
                pattern = "00011"
                title = "1"
                typeIndex = 5
                extra = 5
            }
            146 -> state.apply {
                reset(BetCategories.typeOne, 1, 17, 1, 0)
                optionsSource = BetCategories.sumValueBets()
                pattern = "11000"
                title = "1"
                typeIndex = 3
                extra = 5
                mode = 6
            }
            147 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 0)
                optionsSource = BetCategories.baoDanBets()
                pattern = "11000"
                title = "1"
                extra = 5
            }
            148 -> state.apply {
                reset(BetCategories.typeOne, 1, 17, 1, 3)
                optionsSource = BetCategories.sumValueBets()
                pattern = "00011"
                title = "1"
                typeIndex = 3
                extra = 5
                mode = 6
            }
            149 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 3)
                optionsSource = BetCategories.baoDanBets()
                pattern = "00011"
                title = "1"
                extra = 5
            }
            150 -> state.apply {
                reset(BetCategories.typeOne, 1, 28, 0, 0)
                optionsSource = BetCategories.sumValueBets()
                pattern = "11100"
                title = "1"
                typeIndex = 3
                extra = 5
            }
            151 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 0)
                optionsSource = BetCategories.spanBets()
                pattern = "11100"
                typeIndex = 5
                extra = 5
                title = "1"
            }
            152 -> state.apply {
                reset(BetCategories.typeOne, 1, 26, 1, 0)
                optionsSource = BetCategories.sumValueBets()
                pattern = "11100"
                title = "1"
                typeIndex = 3
                extra = 4
            }
            153 -> state.apply {
                reset(BetCategories.typeTwo, 1, 10, 0, 0)
                optionsSource = BetCategories.baoDanBets()
                pattern = "11100"
                title = "1"
                extra = 4
            }
            154 -> state.apply {
                reset(BetCategories.typeOne, 1, 28, 0, 1)
                optionsSource = BetCategories.sumValueBets()
                pattern = "01110"
                title = "1"
                typeIndex = 3
                extra = 4
            }
            155 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 1)
                optionsSource = BetCategories.spanBets()
                pattern = "01110"
                title = "1"
                typeIndex = 5
                extra = 4
            }
            156 -> state.apply {
                reset(BetCategories.typeOne, 1, 26, 1, 1)
                optionsSource = BetCategories.sumValueBets()
                pattern = "01110"
                title = "1"
                typeIndex = 3
                extra = 3
            }
            157 -> state.apply {
                reset(BetCategories.typeTwo, 1, 10, 0, 1)
                optionsSource = BetCategories.baoDanBets()
                pattern = "01110"
                title = "1"
                extra = 5
            }
            158 -> state.apply {
                reset(1, 1, 28, 0, 2)
                optionsSource = BetCategories.sumValueBets()
                pattern = "00111"
                title = "1"
                typeIndex = 3
                extra = 5
            }
            159 -> state.apply {
                reset(1, 1, 10, 0, 2)
                optionsSource = BetCategories.spanBets()
                pattern = "00111"
                title = "1"
                typeIndex = 5
                extra = 5
            }
            160 -> state.apply {
                reset(BetCategories.typeOne, 1, 26, 1, 2)
                optionsSource = BetCategories.sumValueBets()
                pattern = "00111"
                title = "1"
                typeIndex = 3
                extra = 4
            }
            161 -> state.apply {
                reset(BetCategories.typeTwo, 1, 10, 0, 2)
                optionsSource = BetCategories.baoDanBets()
                pattern = "00111"
                extra = 5
                title = "1"
            }
            // The two optionNames match, in order, the names loadOptions gives 166 to 168. The
            // three plays differ only in pattern.
            166 -> state.apply {
                extra = 3
                reset(BetCategories.typeSix, 1, 2, 1, 0)
                optionsSource = BetCategories.anyBets()
                optionNames = arrayOf("组三通选", "组六通选")
                pattern = "11100"
                title = "1"
                mode = 0
            }
            167 -> state.apply {
                extra = 3
                reset(BetCategories.typeSix, 1, 2, 1, 0)
                optionsSource = BetCategories.anyBets()
                optionNames = arrayOf("组三通选", "组六通选")
                pattern = "01110"
                title = "1"
                mode = 0
            }
            168 -> state.apply {
                extra = 3
                reset(BetCategories.typeSix, 1, 2, 1, 0)
                optionsSource = BetCategories.anyBets()
                optionNames = arrayOf("组三通选", "组六通选")
                pattern = "00111"
                title = "1"
                mode = 0
            }
            171 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 0)
                optionsSource = arrayOf("组选")
                pattern = "11111"
                title = "5"
            }
            // 172 and 184 also set confirmed, and every two-row play from 172 to 176, plus 184 and
            // 186, sets rows to 10.
            172 -> state.apply {
                reset(BetCategories.typeOne, 2, 10, 0, 0)
                optionsSource = arrayOf("二重号", "单号")
                pattern = "11111"
                title = "1,3"
                confirmed = true
                rows = 10
            }
            173 -> state.apply {
                reset(BetCategories.typeOne, 2, 10, 0, 0)
                optionsSource = arrayOf("二重号", "单号")
                pattern = "11111"
                title = "2,1"
                rows = 10
            }
            174 -> state.apply {
                reset(BetCategories.typeOne, 2, 10, 0, 0)
                optionsSource = arrayOf("三重号", "单号")
                pattern = "11111"
                title = "1,2"
                rows = 10
            }
            175 -> state.apply {
                reset(BetCategories.typeOne, 2, 10, 0, 0)
                optionsSource = arrayOf("三重号", "二重号")
                pattern = "11111"
                title = "1,1"
                rows = 10
            }
            176 -> state.apply {
                reset(BetCategories.typeOne, 2, 10, 0, 0)
                optionsSource = arrayOf("四重号", "单号")
                pattern = "11111"
                title = "1,1"
                rows = 10
            }
            // Plays 177 to 181 pass 1 to 5 to luckyPhrases. Only 181 also sets optionNames, extra
            // 5 and mode 0, and it resets with 8 and 1.
            177 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 0)
                optionsSource = BetCategories.luckyPhrases(1)
                pattern = "11111"
                title = "1"
            }
            178 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 0)
                optionsSource = BetCategories.luckyPhrases(2)
                pattern = "11111"
                title = "1"
            }
            179 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 0)
                optionsSource = BetCategories.luckyPhrases(3)
                pattern = "11111"
                title = "1"
            }
            180 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 0)
                optionsSource = BetCategories.luckyPhrases(4)
                pattern = "11111"
                title = "1"
            }
            181 -> state.apply {
                reset(BetCategories.typeOne, 1, 8, 1, 0)
                optionsSource = BetCategories.luckyPhrases(5)
                optionNames = arrayOf("五梅", "炸弹", "顺子", "葫芦", "三条", "两对", "五散", "单对")
                pattern = "11111"
                title = "1"
                extra = 5
                mode = 0
            }
            183 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 0)
                optionsSource = arrayOf("组选")
                pattern = "01111"
                title = "4"
            }
            184 -> state.apply {
                reset(BetCategories.typeOne, 2, 10, 0, 0)
                optionsSource = arrayOf("二重号", "单号")
                pattern = "01111"
                title = "1,2"
                confirmed = true
                rows = 10
            }
            185 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 0)
                optionsSource = arrayOf("二重号")
                pattern = "01111"
                title = "2"
            }
            186 -> state.apply {
                reset(BetCategories.typeOne, 2, 10, 0, 0)
                optionsSource = arrayOf("三重号", "单号")
                pattern = "01111"
                title = "1,1"
                rows = 10
            }
            else -> {
            }
        }
        // Runs for every type, unknown ones included, so playRange always matches the state just
        // built. For an unknown id that state holds BetState's defaults.
        playInfoStore().save(state.count, state.rangeStart, state.rangeEnd)
        return state
    }

    /**
     * Works out the payout for a selection and returns the shared payoutArray. Slot 0 comes from
     * toResult, and slot 1 changes only where a branch writes it. Many branches pay the amount
     * once when every required row has a pick and 0.0 otherwise, while others scale it by a count
     * from ScoreCalculator or AliasUtils. Explicit ids are matched before the special range check.
     */
    override fun calculatePayout(
        playTypeCode: Int,
        firstList: ArrayList<Int>,
        secondList: ArrayList<Int>,
        thirdList: ArrayList<Int>,
        fourthList: ArrayList<Int>,
        fifthList: ArrayList<Int>,
        sixList: ArrayList<Int>,
        sevenList: ArrayList<Int>,
        eightList: ArrayList<Int>,
        ninthList: ArrayList<Int>,
        tenList: ArrayList<Int>,
        betAmount: Double
    ): DoubleArray {
        // The amount is turned into text and parsed back wherever it is used. For a Double this
        // gives back the same value, so 2.0 stays 2.0.
        val amountString = betAmount.toString()
            when (playTypeCode){
                // Each non-empty row adds one amount, and BigDecimal rounds the sum half up to two
                // places. Three rows at 0.1 sum to 0.30000000000000004 and come out as 0.3.
                14 -> return toResult(
                    BigDecimal(
                        (if (firstList.size != 0) 1 * (amountString.toDouble() / "1".toDouble()) else 0.0) +
                                (if (secondList.size != 0) 1 * (amountString.toDouble() / "1".toDouble()) else 0.0) +
                                (if (thirdList.size != 0) 1 * (amountString.toDouble() / "1".toDouble()) else 0.0) +
                                (if (fourthList.size != 0) 1 * (amountString.toDouble() / "1".toDouble()) else 0.0) +
                                (if (fifthList.size != 0) 1 * (amountString.toDouble() / "1".toDouble()) else 0.0)
                    ).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
                )
                // Both rows must hold a pick, since the product is 0 as soon as either is empty.
                // Example: 2 and 3 picks at 2.0 pay 2.0.
                45 -> return toResult(
                    if (firstList.size * secondList.size != 0)
                        1 * (amountString.toDouble() / "1".toDouble())
                    else
                        0.0)
                // One or more picks pay the amount once, however many are picked.
                47,
                48,
                55,
                56,
                59,
                63,
                64,
                75,
                76,
                87,
                88 -> return toResult(
                    if (firstList.size > 0)
                        1 * (amountString.toDouble() / "1".toDouble())
                    else
                        0.0)
                49 -> return toResult(
                    if (firstList.size * secondList.size != 0)
                        1 * (amountString.toDouble() / "1".toDouble())
                    else
                        0.0)
                51,
                52,
                60 -> return toResult(
                    if (firstList.size > 0)
                        1 * (amountString.toDouble() / "1".toDouble())
                    else
                        0.0)
                // At least two picks are needed; a single pick pays 0.0.
                53,
                57 -> return toResult(
                    if (firstList.size > 1)
                        1 * (amountString.toDouble() / "1".toDouble())
                    else
                        0.0)
                // All three rows must hold a pick.
                61,
                73,
                85 -> return toResult(
                    if (firstList.size * secondList.size * thirdList.size != 0)
                        1 * (amountString.toDouble() / "1".toDouble())
                    else
                        0.0)
                65,
                77,
                89 -> {
                    if (firstList.size * secondList.size * thirdList.size != 0) {
                        // Only the digits before any separator are used for the bet count
                        val countParts = "1".split("[^0-9]".toRegex()).dropLastWhile() { it.isEmpty() }.toTypedArray()
                        // Slot 1 gets one unit, where a unit is BetMath.perUnit of the amount and
                        // 1. Slot 0 gets the unit times (1 + first size + first size × second
                        // size), so 2 and 3 picks give 1 + 2 + 6 = 9 units. The third row only
                        // decides whether this branch pays.
                        payoutArray[1] = BetMath.perUnit(amountString.toDouble(), countParts[0].toDouble()) * 1
                        return toResult(
                            BetMath.perUnit(amountString.toDouble(), countParts[0].toDouble()) * 1 +
                                    BetMath.perUnit(amountString.toDouble(), countParts[0].toDouble()) * 1 * (firstList.size - 1 + 1) +
                                    1 * BetMath.perUnit(amountString.toDouble(), countParts[0].toDouble()) * (secondList.size * firstList.size - 1 + 1))
                    }
                    // With any row empty, only slot 0 is set to 0.0, and slot 1 keeps its last
                    // value.
                    return toResult(0.0)
                }
                // Needs at least two picks.
                66,
                78,
                90 -> return toResult(
                    if (firstList.size > 1)
                        1 * (amountString.toDouble() / "1".toDouble())
                    else
                        0.0)
                // Needs at least three picks.
                67,
                79,
                91 -> return toResult(
                    if (firstList.size > 2)
                        1 * (amountString.toDouble() / "1".toDouble())
                    else
                        0.0)
                // Uses the amount as parsed, with no division.
                69,
                70,
                81,
                82,
                93,
                94 -> return toResult(
                    if (firstList.size > 0)
                        amountString.toDouble()
                    else
                        0.0)
                71,
                83,
                95 -> return toResult(
                    if (firstList.size > 0)
                        1 * (amountString.toDouble() / "1".toDouble())
                    else
                        0.0)
                72,
                84,
                96 -> return toResult(
                    if (firstList.size > 0)
                        amountString.toDouble()
                    else
                        0.0)
                // All four rows must hold a pick.
                97 -> return toResult(
                    if (firstList.size * secondList.size * thirdList.size * fourthList.size > 0)
                        1 * (amountString.toDouble() / "1".toDouble())
                    else
                        0.0)
                // All five rows must hold a pick.
                99 -> return toResult(
                    if (firstList.size * secondList.size * thirdList.size * fourthList.size * fifthList.size > 0)
                        1 * (amountString.toDouble() / "1".toDouble())
                    else
                        0.0)
                // There is no emptiness check. The sum of countPairGroups over the five rows,
                // times the amount, is the payout, so it is 0.0 only when every row's count is 0.
                138 -> return toResult(
                    (ScoreCalculator.countPairGroups(firstList) + ScoreCalculator.countPairGroups(secondList)
                            + ScoreCalculator.countPairGroups(thirdList) + ScoreCalculator.countPairGroups(fourthList)
                            + ScoreCalculator.countPairGroups(fifthList))
                        .toDouble() * 1 * (amountString.toDouble() / "1".toDouble()))
                // Both rows must hold picks. The payout is countPairGroups of the first row times
                // that of the second, times the amount.
                101,
                103 -> return toResult(
                    if (firstList.size * secondList.size != 0)
                        (ScoreCalculator.countPairGroups(firstList) * ScoreCalculator.countPairGroups(secondList))
                            .toDouble() * 1 * (amountString.toDouble() / "1".toDouble())
                    else
                        0.0)
                // All three rows must hold picks, and the three countPairGroups results are
                // multiplied before scaling by the amount.
                102,
                104 -> return toResult(
                    if (firstList.size * secondList.size * thirdList.size != 0)
                        (ScoreCalculator.countPairGroups(firstList) * ScoreCalculator.countPairGroups(secondList)
                                * ScoreCalculator.countPairGroups(thirdList))
                            .toDouble() * 1 * (amountString.toDouble() / "1".toDouble())
                    else
                        0.0)
                // Hands the unit amount to the ScoreCalculator method chosen for this id, which
                // works out the payout from the picks. 105 and 107 use scoreCappedAt3, 106 and 108
                // scoreMinusOne, 109 and 111 scoreCappedAt4, 110 and 112 scoreCappedAt6, 113
                // scoreCappedAt5, 114 scoreCappedAt10 and 115 scoreTriplesCappedAt10.
                105,
                107 -> return toResult(
                    ScoreCalculator.scoreCappedAt3(firstList, (1 * (amountString.toDouble() / "1".toDouble()))))
                106,
                108 -> return toResult(
                    ScoreCalculator.scoreMinusOne(firstList, (1 * (amountString.toDouble() / "1".toDouble()))))
                109,
                111 -> return toResult(
                    ScoreCalculator.scoreCappedAt4(firstList, (1 * (amountString.toDouble() / "1".toDouble()))))
                110,
                112 -> return toResult(
                    ScoreCalculator.scoreCappedAt6(firstList, (1 * (amountString.toDouble() / "1".toDouble()))))
                113 -> return toResult(
                    ScoreCalculator.scoreCappedAt5(firstList, (1 * (amountString.toDouble() / "1".toDouble()))))
                114 -> return toResult(
                    ScoreCalculator.scoreCappedAt10(firstList, (1 * (amountString.toDouble() / "1".toDouble()))))
                115 -> return toResult(
                    ScoreCalculator.scoreTriplesCappedAt10(firstList, (1 * (amountString.toDouble() / "1".toDouble()))))
                116 -> {
                    // The !! throws a NullPointerException if formatBet returns null. The
                    // selection is split on spaces with trailing empty entries removed.
                    val selectedPlays = AliasUtils.formatBet(playTypeCode, firstList, secondList, thirdList, fourthList, fifthList)!!
                        .split(" ".toRegex()).dropLastWhile() { it.isEmpty() }.toTypedArray()
                    return toResult(
                        if (AliasUtils.sumPairProducts(selectedPlays) > 0) {
                            // Counts the non-empty rows, then maps 4 to 6, 5 to 10 and 2 to 1, and
                            // keeps 0, 1 and 3 as they are. Example: four filled rows at 2.0 pay
                            // 12.0.
                            val positionCount = (if (firstList.size != 0) 1 else 0) +
                                    (if (secondList.size != 0) 1 else 0) +
                                    (if (thirdList.size != 0) 1 else 0) +
                                    (if (fourthList.size != 0) 1 else 0) +
                                    (if (fifthList.size != 0) 1 else 0)
                            1 * when (positionCount) {
                                4 -> 6
                                5 -> 10
                                else -> if (positionCount == 2) 1 else positionCount
                            }.toDouble() * (amountString.toDouble() / "1".toDouble())
                        }
                        else
                            0.0)
                }
                // Pays getCounter() times the amount when the first row has a pick and
                // getCounter() is not 0.
                118,
                121 -> return toResult(
                    if (firstList.size != 0) {
                        // getCounter takes none of the lists, so only the first-list
                        // emptiness check here depends on the arguments.
                        if (AliasUtils.getCounter() != 0) {
                            AliasUtils.getCounter().toDouble() * 1 * (amountString.toDouble() / "1".toDouble())
                        } else
                            0.0
                    }
                    else
                        0.0)
                122 -> {
                    val selectedPlays = AliasUtils.formatBet(playTypeCode, firstList, secondList, thirdList, fourthList, fifthList)!!
                        .split(" ".toRegex()).dropLastWhile() { it.isEmpty() }.toTypedArray()
                    return toResult(
                        if (AliasUtils.sumTripleProducts(selectedPlays) > 0) {
                            // Maps 3 filled rows to 1 and 5 to 10, and keeps any other count. Four
                            // filled rows at 1.0 pay 4.0.
                            val positionCount = (if (firstList.size != 0) 1 else 0) +
                                    (if (secondList.size != 0) 1 else 0) +
                                    (if (thirdList.size != 0) 1 else 0) +
                                    (if (fourthList.size != 0) 1 else 0) +
                                    (if (fifthList.size != 0) 1 else 0)
                            1 * when (positionCount) {
                                3 -> 1
                                5 -> 10
                                else -> positionCount
                            }.toDouble() * (amountString.toDouble() / "1".toDouble())
                        }
                        else
                            0.0)
                }
                119 -> return toResult(
                    if (firstList.size > 1) {
                        // Each recognised getCounter value pays that many units, except when
                        // too few picks are made. For example, with a count of 3 and fewer than 3
                        // picks, two units are paid. Any other count pays 0.0.
                        if (AliasUtils.getCounter() == 1) {
                            AliasUtils.getCounter().toDouble() * 1 * (amountString.toDouble() / "1".toDouble())
                        } else if(AliasUtils.getCounter() == 3){
                            if(firstList.size < 3)
                                (amountString.toDouble() / "1".toDouble()) * 2.0
                            else AliasUtils.getCounter().toDouble() * 1 * (amountString.toDouble() / "1".toDouble())
                        } else if(AliasUtils.getCounter() == 6){
                            if(firstList.size < 4)
                                (amountString.toDouble() / "1".toDouble()) * 3.0
                            else AliasUtils.getCounter().toDouble() * 1 * (amountString.toDouble() / "1".toDouble())
                        } else if(AliasUtils.getCounter() == 10){
                            if(firstList.size < 5)
                                (amountString.toDouble() / "1".toDouble()) * 4.0
                            else AliasUtils.getCounter().toDouble() * 1 * (amountString.toDouble() / "1".toDouble())
                        } else
                            0.0
                    }
                    else
                        0.0)
                // Applies the same rule as 118 and 121.
                124 -> return toResult(
                    if (firstList.size != 0) {
                        if (AliasUtils.getCounter() != 0) {
                            AliasUtils.getCounter().toDouble() * 1 * (amountString.toDouble() / "1".toDouble())
                        } else
                            0.0
                    }
                    else
                        0.0)
                // Needs two or more picks. A getCounter() of 1 pays one amount. A value of 4 pays
                // two amounts with fewer than four picks and four amounts otherwise.
                125 -> return toResult(
                    if (firstList.size > 1) {
                        if (AliasUtils.getCounter() == 1) {
                            AliasUtils.getCounter().toDouble() * 1 * (amountString.toDouble() / "1".toDouble())
                        } else if(AliasUtils.getCounter() == 4){
                            if(firstList.size < 4)
                                (amountString.toDouble() / "1".toDouble()) * 2.0
                            else AliasUtils.getCounter().toDouble() * 1 * (amountString.toDouble() / "1".toDouble())
                        } else if(AliasUtils.getCounter() == 10){
                            if(firstList.size < 5)
                                980.0
                            else AliasUtils.getCounter().toDouble() * 1 * (amountString.toDouble() / "1".toDouble())
                        } else
                            0.0
                    }
                    else
                        0.0)
                // Needs three or more picks. A getCounter() of 4 pays two amounts with exactly
                // three picks and four amounts with more.
                127 -> return toResult(
                    if (firstList.size > 2) {
                        if (AliasUtils.getCounter() == 1) {
                            AliasUtils.getCounter().toDouble() * 1 * (amountString.toDouble() / "1".toDouble())
                        } else if(AliasUtils.getCounter() == 4){
                            if(firstList.size == 3)
                                (amountString.toDouble() / "1".toDouble()) * 2.0
                            else AliasUtils.getCounter().toDouble() * 1 * (amountString.toDouble() / "1".toDouble())
                        } else if(AliasUtils.getCounter() == 10){
                            if(firstList.size < 5)
                                490.0
                            else AliasUtils.getCounter().toDouble() * 1 * (amountString.toDouble() / "1".toDouble())
                        } else
                            0.0
                    }
                    else
                        0.0)
                // Only the digits before the first non-digit of the amount text are used. 2.5
                // becomes 2, so a getCounter() of 3 pays 6.0.
                130 -> return toResult(
                    if (firstList.size != 0)
                        AliasUtils.getCounter().toDouble() * 1 * (amountString.split("[^0-9]".toRegex()).dropLastWhile() { it.isEmpty() }.toTypedArray()[0].toDouble() / "1".split("[^0-9]".toRegex()).dropLastWhile() { it.isEmpty() }.toTypedArray()[0].toDouble())
                    else
                        0.0)
                131 -> {
                    val selectedPlays = AliasUtils.formatBet(playTypeCode, firstList, secondList, thirdList, fourthList, fifthList)!!
                        .split(" ".toRegex()).dropLastWhile() { it.isEmpty() }.toTypedArray()
                    // The play is paid only when sumQuadrupleProducts finds something. It pays five
                    // units when all five positions are non-empty and one unit otherwise.
                    return toResult(if (AliasUtils.sumQuadrupleProducts(selectedPlays) > 0)
                        if (firstList.size * secondList.size * thirdList.size * fourthList.size * fifthList.size != 0)
                            (amountString.toDouble() / "1".toDouble()) * 5.0
                        else
                            1 * (amountString.toDouble() / "1".toDouble())
                    else
                        0.0)
                }
                // Any pick pays the amount once.
                141 -> {
                    return if (firstList.size > 0) {
                        toResult(amountString.toDouble())
                    } else
                        toResult(0.0)
                }
                else -> {
                    // Play types with several odds report the highest payout first and the lowest second
                    if (AliasUtils.isInSpecialRange(playTypeCode)) {
                        // A single distinct value sets slot 1 to 0.0, and an empty first row sets
                        // both slots to 0.0. Each pass divides the first |-separated piece of the
                        // amount text by 1. Three picks at 2.0 therefore add 2.0 only once, and
                        // the result is [2.0, 0.0].
                        val maxValues = ArrayList<Double>()
                        for (i in 0 until firstList.size) {
                            if (AliasUtils.isEvenInRange(playTypeCode)) {
                                // "1".indices holds one index, so this loop runs once per pick.
                                for (j in "1".indices) {
                                    val odds = 1.0 * (amountString.split("\\|".toRegex()).dropLastWhile() { it.isEmpty() }.toTypedArray()[0].toDouble() / 1.0)

                                    if (!maxValues.contains(odds))
                                        maxValues.add(odds)
                                }
                            } else {
                                val odds = if (AliasUtils.isSpecialOdd(playTypeCode))
                                    1.0 * (amountString.split("\\|".toRegex()).dropLastWhile() { it.isEmpty() }.toTypedArray()[0].toDouble() / "1".split("\\|".toRegex()).dropLastWhile() { it.isEmpty() }.toTypedArray()[0].toDouble())
                                else
                                    1.0 * (amountString.split("\\|".toRegex()).dropLastWhile() { it.isEmpty() }.toTypedArray()[0].toDouble() / "1".split("\\|".toRegex()).dropLastWhile() { it.isEmpty() }.toTypedArray()[0].toDouble())

                                if (!maxValues.contains(odds))
                                    maxValues.add(odds)
                            }
                        }

                        // reverseOrder sorts from high to low, so index 0 holds the largest value
                        // and the last index the smallest.
                        Collections.sort(maxValues, Collections.reverseOrder<Double>())
                        if (maxValues.size > 0) {
                            if (maxValues.size > 1) {
                                // toResult writes slot 0 of the same array that is returned below.
                                toResult(maxValues[0])
                                payoutArray[1] = maxValues[maxValues.size - 1]
                            } else {
                                payoutArray[0] = maxValues[0]
                                payoutArray[1] = 0.0
                            }
                        } else {
                            payoutArray[0] = 0.0
                            payoutArray[1] = 0.0
                        }
                        return payoutArray
                    }
                    // This is reached only for codes that isInSpecialRange rejects. Unlisted codes
                    // here pay 0.0.
                    when (playTypeCode) {
                        // The else of the special range check leads here, and unlisted ids pay
                        // 0.0.
                        166, 167, 168 -> {
                            if (firstList.size == 0)
                                return toResult(0.0)
                            else {
                                // Sorts the caller's list in place before pricing.
                                firstList.sort()
                                // The divisor text is "1", so oddsList is ["1"] and m equals the
                                // amount.
                                val oddsList =
                                    ("1".split("\\|".toRegex()).dropLastWhile() { it.isEmpty() }
                                        .toTypedArray()[0]).split("\\$".toRegex()).dropLastWhile() { it.isEmpty() }
                                        .toTypedArray()
                                var m = amountString.split("\\|".toRegex()).dropLastWhile() { it.isEmpty() }.toTypedArray()[0].toDouble() / oddsList[0].toDouble() * 1
                                // Two picks also set slot 1 to the amount, so picks [0, 1] at 2.0
                                // give [2.0, 2.0]. One pick sets only slot 0 and leaves slot 1 as
                                // before.
                                if (firstList.size == 2) {
                                    val oddsList1 =
                                        ("1".split("\\|".toRegex()).dropLastWhile() { it.isEmpty() }
                                            .toTypedArray()[0]).split("\\$".toRegex()).dropLastWhile() { it.isEmpty() }
                                            .toTypedArray()
                                    payoutArray[1] =
                                        1 * (amountString.split("\\|".toRegex()).dropLastWhile() { it.isEmpty() }.toTypedArray()[0].toDouble() / oddsList1[0].toDouble())
                                }
                                return toResult(m)

                            }

                        }
                        // Any pick pays the amount once, because splitting "1" gives a divisor of
                        // 1.
                        179, 180, 181 -> {
                            if (firstList.size == 0)
                                return toResult(0.0)
                            else {
                                firstList.sort()
                                val oddsList1 =
                                    ("1".split("\\|".toRegex()).dropLastWhile() { it.isEmpty() }
                                        .toTypedArray()[0]).split("\\$".toRegex()).dropLastWhile() { it.isEmpty() }
                                        .toTypedArray()
                                return toResult(1 * (amountString.split("\\|".toRegex()).dropLastWhile() { it.isEmpty() }.toTypedArray()[0].toDouble() / oddsList1[0].toDouble()))
                            }
                        }
                        177 -> return toResult(
                            ScoreCalculator.scoreCappedAt5(firstList, (1 * (amountString.toDouble() / "1".toDouble()))))
                        // 178 passes scoreWithLimit the picks, the unit amount and the fixed
                        // arguments 2 and 1.
                        178 -> return toResult(
                            ScoreCalculator.scoreWithLimit(firstList, (1 * (amountString.toDouble() / "1".toDouble())), 2, 1))
                        // Uses the same rule as 179 to 181: one amount for any pick, 0.0 for none,
                        // with the first list sorted in place.
                        171, 172, 173, 174, 175, 176 -> {
                            if (firstList.size == 0)
                                return toResult(0.0)
                            else {
                                firstList.sort()
                                val oddsList1 =
                                    ("1".split("\\|".toRegex()).dropLastWhile() { it.isEmpty() }
                                        .toTypedArray()[0]).split("\\$".toRegex()).dropLastWhile() { it.isEmpty() }
                                        .toTypedArray()
                                return toResult(1 * (amountString.split("\\|".toRegex()).dropLastWhile() { it.isEmpty() }.toTypedArray()[0].toDouble() / oddsList1[0].toDouble()))
                            }
                        }
                        // Uses the same rule again: one amount for any pick and 0.0 for an empty
                        // first list.
                        183, 184, 185, 186 -> {
                            if (firstList.size == 0)
                                return toResult(0.0)
                            else {
                                firstList.sort()
                                val oddsList1 =
                                    ("1".split("\\|".toRegex()).dropLastWhile() { it.isEmpty() }
                                        .toTypedArray()[0]).split("\\$".toRegex()).dropLastWhile() { it.isEmpty() }
                                        .toTypedArray()
                                return toResult(1 * (amountString.split("\\|".toRegex()).dropLastWhile() { it.isEmpty() }.toTypedArray()[0].toDouble() / oddsList1[0].toDouble()))
                            }
                        }
                        else -> return toResult(0.0)
                    }
                }
        }
    }

    /** PlayListLayout answers this with no win; the play rules here answer it through calculatePayout. */
    override fun calculateBetAmounts(playId: Int, First: ArrayList<Int>, Next: ArrayList<Int>, Third: ArrayList<Int>, Forth: ArrayList<Int>, Fifth: ArrayList<Int>, six: ArrayList<Int>, seven: ArrayList<Int>, eight: ArrayList<Int>, ninth: ArrayList<Int>, ten: ArrayList<Int>, refund: Double): DoubleArray =
        calculatePayout(playId, First, Next, Third, Forth, Fifth, six, seven, eight, ninth, ten, refund)

    /**
     * Writes only slot 0 of the shared payoutArray array and returns that same array. Slot 1 is
     * never cleared here, so it keeps whatever an earlier call left unless a branch sets it.
     */
    fun toResult(amount:Double):DoubleArray {
        payoutArray[0] = amount
        return payoutArray
    }

    /**
     * Returns true for the twenty ids 142 to 161 and for no other id. loadOptions builds each of
     * them with itemType 3, which gives SquareDigit2 items.
     */
    private fun isBonusCode(playTypeCode:Int): Boolean {
        return when (playTypeCode) {
            142, 143, 144, 145, 146, 147, 148, 149, 150, 151, 152, 153, 154, 155, 156, 157, 158, 159, 160, 161 -> true
            else -> false
        }
    }
}
