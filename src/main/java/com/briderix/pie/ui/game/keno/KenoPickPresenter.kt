/*
 * Drives a keno-style pick game for play ids 4024 to 4030, where the player picks numbers and the
 * play id sets how many picks make one combination, from one up to seven. As a BetPayoutCalculator
 * subclass, it fills in the hooks the base class calls: option loading, result and title rows, bet
 * counting, bet text, per-play BetState, and payout. Every hook reads the current play either from
 * GameSession.playId() or from the playType it is given. The selection itself lives in
 * gameLayout.model, which the click handler edits directly.
 */
package com.briderix.pie.ui.game.keno

import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder
import com.briderix.arch.rx.observableNewThreadToMain
import com.briderix.pie.data.bean.order.queryOrderHistorySummary
import com.briderix.pie.ui.game.BetCategories
import com.briderix.pie.ui.game.BetState
import com.briderix.pie.ui.game.PreciseMath
import com.briderix.pie.ui.game.bet3.BallBackgrounds
import com.briderix.pie.ui.game.bet3.BetPayoutCalculator
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.core.GameActivity
import com.briderix.pie.ui.game.core.GameSession
import com.briderix.pie.ui.game.core.NumberGroupItem
import com.briderix.pie.ui.game.core.NumberItem
import com.briderix.pie.ui.game.core.ResultItem
import com.briderix.pie.ui.game.keno.item.KenoResultItem
import com.briderix.pie.ui.game.keno.item.KenoTitleItem
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.text.DecimalFormat
import java.util.Collections
import java.util.Comparator

class KenoPickPresenter(
    activity: GameActivity
) : BetPayoutCalculator(activity) {

    /**
     * For plays 4025 to 4030 with at least eight numbers already in the model, this handles the
     * click itself and returns true without calling the base class. Every other play, and any
     * smaller selection, falls through to super.
     */
    override fun isHolderEnabled(holder: ItemHolder): Boolean {
        when (GameSession.playId()) {
            4025,
            4026,
            4027,
            4028,
            4029,
            4030 -> {
                val number = gameLayout.model.numbersOf(GameSession.playId())
                // Once 8 numbers are picked, selecting another one replaces the oldest pick
                if (number.size >= 8) {
                    val item = holder.item as NumberGroupItem
                    val clicked = item.holder!!.getItem<NumberItem>()
                    // A visible clicked ball hides and removes the first number in the model's
                    // list, then adds the clicked one, so the count stays put. Otherwise the
                    // clicked number is only removed.
                    if (clicked.visible) {
                        // The stored position is the adapter index saved when that number was
                        // added, which lets its cell be found again here.
                        val index = number[0].position
                        (item.adapter[index] as NumberItem).visible = false
                        // This redraws the whole table, so the ball that was just hidden shows its
                        // new state.
                        gameLayout.tableFragment.recycler().adapter().notifyDataSetChanged()

                        gameLayout.model.removeNumber(number[0])
                        val selected = clicked.data
                        // This records the adapter index that a later eviction will read back
                        // through number[0].position.
                        selected.position = item.holder!!.adapterPosition

                        gameLayout.model.addNumber(clicked.data)
                    } else {
                        gameLayout.model.removeNumber(clicked.data)
                    }
                    return true
                }
            }
        }

        return super.isHolderEnabled(holder)
    }

    /**
     * This builds the option list inside a callable, so the work runs only when the Observable is
     * subscribed.
     */
    public override fun loadOptions(): Observable<List<BindableItem>> {
        val observable = Observable.fromCallable {
            val items = mutableListOf<BindableItem>()

            val oddsList = gameLayout.model.oddsConfigs(GameSession.playId())
            // An option is emitted only if the first odds config exists and has a non-zero
            // maxOdds. Otherwise the list comes back empty.
            if (!oddsList.isNullOrEmpty() && oddsList[0] != null && oddsList[0].maxOdds != 0.0) {
                // A cached summary for the play is used if there is one. Without it, the history
                // summary is queried. The summary and the max odds are applied before any option
                // is built.
                val summary = gameLayout.model.orderSummary(GameSession.playId()) ?: queryOrderHistorySummary()
                applyOrderSummary(summary)
                applyMaxOdds(oddsList[0].maxOdds)

                // Each known play adds exactly one option. Any other play id leaves the list empty
                // even when odds exist.
                when (GameSession.playId()) {
                    4024 -> items.add(newOption(0, "任选一", BallBackgrounds.defaultSet()))
                    4025 -> items.add(newOption(0, "任选二", BallBackgrounds.defaultSet()))
                    4026 -> items.add(newOption(0, "任选三", BallBackgrounds.defaultSet()))
                    4027 -> items.add(newOption(0, "任选四", BallBackgrounds.defaultSet()))
                    4028 -> items.add(newOption(0, "任选五", BallBackgrounds.defaultSet()))
                    4029 -> items.add(newOption(0, "任选六", BallBackgrounds.defaultSet()))
                    4030 -> items.add(newOption(0, "任选七", BallBackgrounds.defaultSet()))
                }
            }

            items.toList()
        }
        // An error is printed and then replaced by an empty Observable, so subscribers get
        // completion with no list rather than an error.
        return observable
            .doOnError(ErrorPrintingConsumer)
            .onErrorResumeNext(Observable.empty())
            .observableNewThreadToMain()
    }

    override fun createGameView(data: GResult): ResultItem {
        return KenoResultItem(data)
    }

    override fun createTitleItem(): BindableItem {
        return KenoTitleItem()
    }

    /**
     * Only list1 is read. Play 4024 counts one bet per pick, and the others count
     * combination(size, k), with k running from 2 for play 4025 up to 7 for play 4030. For
     * example, five picks in play 4026 give combination(5, 3). Unknown plays count 0.
     */
    override fun computeBetCount(
        playType: Int,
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
    ): Int {
        return when (playType) {
            4024 -> list1.size
            4025 -> PreciseMath.combination(list1.size, 2)
            4026 -> PreciseMath.combination(list1.size, 3)
            4027 -> PreciseMath.combination(list1.size, 4)
            4028 -> PreciseMath.combination(list1.size, 5)
            4029 -> PreciseMath.combination(list1.size, 6)
            4030 -> PreciseMath.combination(list1.size, 7)
            else -> 0
        }
    }

    /**
     * This sorts the caller's list in place, then joins the numbers as two-digit, space-separated
     * text, so [7, 12, 3] becomes "03 07 12". An empty list gives "".
     */
    override fun describeBet(
        playType: Int,
        list: ArrayList<Int>,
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
        Collections.sort(list, AscendingIntComparator.ASCENDING)

        var description = ""
        val format = DecimalFormat("00")
        for (i in list.indices) {

            // A single item and the last item both skip the trailing space, so the output never
            // ends in a space.
            description += if (list.size == 1) {
                format.format(list[i])
            } else {
                if (i == list.size - 1) {
                    format.format(list[i])
                } else {
                    format.format(list[i]) + " "
                }
            }
        }

        return description
    }

    /**
     * All seven plays reset with the same category and arguments (1, 80, 1, 0). They differ only
     * in the option label and in a title equal to the pick count.
     */
    override fun createPlayState(playType: Int): BetState {
        val betState = BetState()
        when (playType) {
            4024 -> {
                betState.reset(BetCategories.typeOne, 1, 80, 1, 0)
                betState.setOptionsSource(arrayOf("任选一"))
                betState.setTitle("1")
            }
            4025 -> {
                betState.reset(BetCategories.typeOne, 1, 80, 1, 0)
                betState.setOptionsSource(arrayOf("任选二"))
                betState.setTitle("2")
            }
            4026 -> {
                betState.reset(BetCategories.typeOne, 1, 80, 1, 0)
                betState.setOptionsSource(arrayOf("任选三"))
                betState.setTitle("3")
            }
            4027 -> {
                betState.reset(BetCategories.typeOne, 1, 80, 1, 0)
                betState.setOptionsSource(arrayOf("任选四"))
                betState.setTitle("4")
            }
            4028 -> {
                betState.reset(BetCategories.typeOne, 1, 80, 1, 0)
                betState.setOptionsSource(arrayOf("任选五"))
                betState.setTitle("5")
            }
            4029 -> {
                betState.reset(BetCategories.typeOne, 1, 80, 1, 0)
                betState.setOptionsSource(arrayOf("任选六"))
                betState.setTitle("6")
            }
            4030 -> {
                betState.reset(BetCategories.typeOne, 1, 80, 1, 0)
                betState.setOptionsSource(arrayOf("任选七"))
                betState.setTitle("7")
            }
        }
        // This runs for every playType, including unmatched ones, which register whatever range a
        // fresh BetState holds.
        betItemFactory().addRange(betState.count, betState.rangeStart, betState.rangeEnd)
        return betState
    }

    /**
     * Only the first selection list and the stake reach the calculation, and the other nine lists
     * are ignored.
     */
    override fun calculatePayout(
        playType: Int,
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
        bet: Double
    ): DoubleArray {
        return calculateOdds(playType, First, bet)
    }

    /**
     * Every branch returns toResult of the total cost, and any play id outside 4024 to 4030
     * returns toResult(0.0).
     */
    private fun calculateOdds(
        playType: Int,
        position0: ArrayList<Int>,
        bet: Double
    ): DoubleArray {
        val sbet = bet.toString()
        // The odds text is always "1", so dividing by it leaves the stake unchanged.
        val oods = "1".split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // A Double's string form contains no '|', so obet[0] is the full stake text, for example
        // "2.0".
        val obet = sbet.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // This resets slot 1 to -1.0 on every call. Only plays 4026 to 4030 with a positive count
        // overwrite it with the per-bet stake.
        scratch()[1] = -1.0
        if (playType == 4024) {
            return if (position0.size > 0) {
                // Cost is picks times stake, capped at 20 picks. For example, 25 picks at stake
                // 2.0 cost 40.0, while 3 picks cost 6.0.
                if (position0.size < 20) {
                    toResult((position0.size * 1).toDouble() * (sbet.toDouble() / "1".toDouble()))
                } else {
                    toResult(sbet.toDouble() / "1".toDouble() * 20)
                }
            } else {
                toResult(0.0)
            }
        } else if (4025 == playType) {
            // Cost is the pair count times the stake. Slot 1 is left at -1.0 for this play.
            val count = PreciseMath.combination(position0.size, 2)
            return if (count > 0) {
                toResult(count * 1.toDouble() * (sbet.toDouble() / "1".toDouble()))
            } else {
                toResult(0.0)
            }
        } else if (4026 == playType) {
            val count = PreciseMath.combination(position0.size, 3)
            return if (count > 0) {
                // Slot 1 receives the stake per single combination, and the returned total is that
                // amount times the count.
                scratch()[1] = 1.0 * (obet[0].toDouble() / oods[0].toDouble())

                toResult(count * (1.0 * (obet[0].toDouble() / oods[0].toDouble())))
            } else {
                toResult(0.0)
            }
        } else if (4027 == playType) {
            val count = PreciseMath.combination(position0.size, 4)
            return if (count > 0) {
                scratch()[1] = 1.0 * (obet[0].toDouble() / oods[0].toDouble())

                toResult(count * (1.0 * (obet[0].toDouble() / oods[0].toDouble())))
            } else {
                toResult(0.0)
            }
        } else if (4028 == playType) {
            val count = PreciseMath.combination(position0.size, 5)
            return if (count > 0) {
                scratch()[1] = 1.0 * (obet[0].toDouble() / oods[0].toDouble())

                toResult(count * (1.0 * (obet[0].toDouble() / oods[0].toDouble())))
            } else {
                toResult(0.0)
            }
        } else if (4029 == playType) {
            val count = PreciseMath.combination(position0.size, 6)
            return if (count > 0) {
                scratch()[1] = 1.0 * (obet[0].toDouble() / oods[0].toDouble())

                toResult(count * (1.0 * (obet[0].toDouble() / oods[0].toDouble())))
            } else {
                toResult(0.0)
            }
        } else if (4030 == playType) {
            val count = PreciseMath.combination(position0.size, 7)
            return if (count > 0) {
                scratch()[1] = 1.0 * (obet[0].toDouble() / oods[0].toDouble())

                toResult(count * (1.0 * (obet[0].toDouble() / oods[0].toDouble())))
            } else {
                toResult(0.0)
            }
        }

        // This is reached only by play ids that no branch above handles.
        return toResult(0.0)
    }

    /**
     * Orders Ints ascending by subtracting the second from the first, which describeBet uses for
     * its in-place sort.
     */
    private class AscendingIntComparator : Comparator<Int> {

        override fun compare(o1: Int, o2: Int): Int {
            return compareIntegers(o1, o2)
        }

        private fun compareIntegers(q: Int, w: Int): Int {
            return q - w
        }

        companion object {
            /**
             * This single shared instance is reused on every sort, since the comparator holds no
             * state.
             */
            val ASCENDING = AscendingIntComparator()
        }
    }

    /**
     * Used as loadOptions' doOnError hook, it prints the stack trace before the error is
     * swallowed.
     */
    private object ErrorPrintingConsumer : Consumer<Throwable> {

        override fun accept(throwable: Throwable) {
            logError(throwable)
        }

        private fun logError(e: Throwable) {
            e.printStackTrace()
        }
    }
}
