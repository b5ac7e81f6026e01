/*
 * Supplies the bet options and bet arithmetic for lottery IDs 7001 and 7003 on top of
 * BetPayoutCalculator. loadOptions reads odds and the order summary from the game model, stores
 * them through setOrderSummary and setMaxOdds, then builds the number sections for the current
 * lottery. The count, description and payout methods take the chosen numbers as lists. They use
 * the first and third lists for 7001 and all three for 7003.
 */
package com.briderix.pie.ui.game.bet

import com.briderix.arch.holder.BindableItem
import com.briderix.arch.rx.observableNewThreadToMain
import com.briderix.pie.data.bean.order.queryOrderHistorySummary
import com.briderix.pie.ui.game.PreciseMath
import com.briderix.pie.ui.game.bet3.BallBackgrounds
import com.briderix.pie.ui.game.bet3.BetPayoutCalculator
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.core.GameActivity
import com.briderix.pie.ui.game.core.GameModel
import com.briderix.pie.ui.game.core.ResultItem
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Comparator
import java.util.concurrent.Callable

/**
 * 7001：红球区 + 蓝球区
 * 7003：胆码区 + 拖码区 + 蓝球区
 */
class LotteryPlayPage(activity: GameActivity) : BetPayoutCalculator(activity) {

    override fun loadOptions(): Observable<List<BindableItem>> {
        val source = Observable.fromCallable(object : Callable<List<BindableItem>> {
            override fun call(): List<BindableItem> {

                val options = ArrayList<BindableItem>()

                val odds = gameActivity().model.queryOddsConfigs(GameModel.GameConfigHolder.currentLotteryId())
                // No odds, or a first entry with maxOdds 0.0, gives an empty option list before
                // any summary or max odds is stored.
                if (odds.isNullOrEmpty()) return options.toList()
                if (odds[0].maxOdds == 0.0) {
                    return options.toList()
                }

                val local = gameActivity().model.queryOrderSummary(GameModel.GameConfigHolder.currentLotteryId())

                // The locally stored summary wins; queryOrderHistorySummary is used only when the
                // model returns null.
                setOrderSummary(local ?: queryOrderHistorySummary())


                setMaxOdds(odds[0].maxOdds)

                // Any other lottery ID leaves the list empty. For 7003, the first two sections
                // both use the red number set.
                when (GameModel.GameConfigHolder.currentLotteryId()) {
                    7001 -> {
                        options.add(buildNumberItem(0, 1, "红球区", BallBackgrounds.NumberSet.redNumbers(), 2, 4))
                        options.add(buildNumberItem(2, 2, "蓝球区", BallBackgrounds.NumberSet.blueNumbers(), 2, 5))
                    }
                    7003 -> {
                        options.add(buildNumberItem(0, 1, "胆码区", BallBackgrounds.NumberSet.redNumbers(), 2, 4))
                        options.add(buildNumberItem(1, 2, "拖码区", BallBackgrounds.NumberSet.redNumbers(), 2, 4))
                        options.add(buildNumberItem(2, 3, "蓝球区", BallBackgrounds.NumberSet.blueNumbers(), 2, 5))
                    }
                }

                return options.toList()
            }
        }).doOnError(ErrorLogger).onErrorResumeNext(Observable.empty())

        return source.observableNewThreadToMain()
    }

    override fun createTitleItem(): BindableItem {
        return LotteryItems.StarHeaderItem()
    }

    override fun createGameView(data: GResult): ResultItem {
        return LotteryItems.ColorLotteryItem(data)
    }

    override fun computeBetCount(
        playId: Int,
        First: ArrayList<Int>, next: ArrayList<Int>, third: ArrayList<Int>, Forth: ArrayList<Int>, Fifth: ArrayList<Int>, list6: ArrayList<Int>, list7: ArrayList<Int>,
        list8: ArrayList<Int>, list9: ArrayList<Int>, list10: ArrayList<Int>
    ): Int {

        // 7001 needs at least six reds and one blue, and the count is C(reds, 6) times blues. For
        // example, 8 reds and 2 blues give 28 × 2 = 56 bets; the second list is ignored.
        return if (7001 == playId) {
            if (First.size < 6 || third.size < 1) return 0
            PreciseMath.combination(First.size, 6) * third.size
        } else if (7003 == playId) {
            // 7003 needs at least one number in each list and six numbers across the first two
            // lists. The first list is fixed, so only 6 minus its size are chosen from the second.
            // For example, 2 and 5 with 1 blue give C(5, 4) × 1 = 5.
            if (First.size + next.size < 6) return 0
            if (First.size == 0 || next.size <= 0 || third.size <= 0) return 0
            PreciseMath.combination(next.size, 6 - First.size) * third.size
        } else {
            0
        }
    }

    override fun describeBet(playId: Int, First: ArrayList<Int>, next: ArrayList<Int>, third: ArrayList<Int>, list4: ArrayList<Int>, list5: ArrayList<Int>, list6: ArrayList<Int>, list7: ArrayList<Int>, list8: ArrayList<Int>, list9: ArrayList<Int>, list10: ArrayList<Int>): String {

        // Collections.sort reorders the caller's lists in place, so they stay sorted after this
        // call.
        Collections.sort(First, IntegerAscComparator())
        Collections.sort(next, IntegerAscComparator())
        Collections.sort(third, IntegerAscComparator())

        // Each number is padded to two digits and joined with no separator, so [3, 12] becomes
        // "0312". Sections are separated by one space, and unknown play IDs give "nodata".
        val mul = DecimalFormat("00")

        var firstStr = ""
        var secondStr = ""
        var thirdStr = ""

        for (i in First.indices) {
            firstStr += mul.format(First[i].toLong())
        }
        for (i in next.indices) {
            secondStr += mul.format(next[i].toLong())
        }
        for (i in third.indices) {
            thirdStr += mul.format(third[i].toLong())
        }

        return if (7001 == playId) {
            "$firstStr $thirdStr"
        } else if (7003 == playId) {
            "$firstStr $secondStr $thirdStr"
        } else {
            "nodata"
        }

    }

    override fun calculatePayout(
        playId: Int,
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
        balance: Double
    ): DoubleArray {

        // Kotlin's split(String) treats "[\\|]" as a literal delimiter, which a Double's string
        // never contains, so each expression reduces to balance / 1.0 × 1. A balance of 12.5 puts
        // 12.5 into both payouts[0] and payouts[1].
        val temp = balance.toString()

        if (playId == 7001) {
            if (First.size >= 6 && Third.size >= 1) {
                payouts[0] =
                    1f * temp.split("[\\|]")[0].toDouble() / "1".split("[\\|]")[0].toDouble() * 1
                payouts[1] =
                    1f * temp.split("[\\|]")[0].toDouble() / "1".split("[\\|]")[0].toDouble() * 1
            } else {
                // Only payouts[0] is reset when the selection is too small; payouts[1] keeps its
                // earlier value.
                payouts[0] = 0.0
            }
            return payouts
        } else if (7003 == playId) {
            if (First.size + Next.size >= 6) {
                if (Third.size > 0) {
                    payouts[0] =
                        1f * temp.split("[\\|]")[0].toDouble() / "1".split("[\\|]")[0].toDouble() * 1
                    payouts[1] =
                        1f * temp.split("[\\|]")[0].toDouble() / "1".split("[\\|]")[0].toDouble() * 1
                } else {
                    payouts[0] = 0.0
                }
                return payouts
            } else {
                payouts[0] = 0.0
                return payouts
            }
        }

        payouts[0] = 0.0
        return payouts
    }


    /**
     * Sorts ascending by subtracting the two values; a null element throws NullPointerException
     * through !!.
     */
    private class IntegerAscComparator : Comparator<Int> {
        override fun compare(integer: Int?, integer2: Int?): Int {
            return compareIntegers(integer, integer2)
        }

        fun compareIntegers(integer: Int?, integer2: Int?): Int {
            return integer!! - integer2!!
        }
    }

    /**
     * Prints the stack trace of an error from loadOptions before that error is replaced with an
     * empty stream.
     */
    private object ErrorLogger: Consumer<Throwable> {
        override fun accept(t: Throwable) {
            logError(t)
        }

        fun logError(e: Throwable) {
            e.printStackTrace()
        }
    }

}
