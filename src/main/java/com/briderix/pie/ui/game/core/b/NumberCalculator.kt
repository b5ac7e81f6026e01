/*
 * Works out bet figures and cart items for picks that each count as a bet on their own. statsOf
 * goes over the picks and keeps the highest and lowest of payout times multiplier, and of payout
 * minus one times multiplier. It also adds up multiplier times scale as the stake, and returns
 * these five values rounded. cartsOf makes one cart item per pick. mergeStats adds several such
 * arrays slot by slot.
 */
package com.briderix.pie.ui.game.core.b

import com.briderix.arch.common.AmountFormatter
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.ui.game.core.GNumber
import com.briderix.pie.ui.game.core.GameModel
import com.briderix.pie.ui.game.core.cart.CartItem

/**
 * 自选 投注算法
 */
object NumberCalculator : BetCalculator {

    override fun computeStats(numbers: List<GNumber>): DoubleArray = statsOf(numbers)

    /** Each pick a bet on its own: highest and lowest win at the odds and at the base odds, and the stake. */
    fun statsOf(numbers: List<GNumber>): DoubleArray {
        if (numbers.isEmpty()) {
            // With no picks, every figure is zero, and the large starting minimums never reach the
            // caller.
            return doubleArrayOf(0.0, 0.0, 0.0, 0.0, 0.0)
        }
        var maxR1 = 0.0
        // The minimums start high so that the first pick smaller than this replaces them.
        var minR1 = 1000000.0
        var maxR2 = 0.0
        var minR2 = 1000000.0
        var maxAll = 0.0

        for (n in numbers) {
            // For payout 2.5 and multiplier 4, unitR1 is 10 and unitR2 is (2.5 − 1) × 4 = 6.
            val unitR1 = AmountFormatter.multiply(*doubleArrayOf(n.payout, n.multiplier.toDouble()))
            val unitR2 = AmountFormatter.multiply(*doubleArrayOf(AmountFormatter.subtract(n.payout, 1.0), n.multiplier.toDouble()))
            if (maxR1 < unitR1) maxR1 = unitR1
            if (minR1 > unitR1) minR1 = unitR1
            if (maxR2 < unitR2) maxR2 = unitR2
            if (minR2 > unitR2) minR2 = unitR2
            // The stake adds up over all picks, unlike the win figures: multiplier 4 with scale 2
            // adds 8.
            maxAll = AmountFormatter.add(maxAll, n.multiplier.toDouble() * n.scale)
        }

        return doubleArrayOf(
                AmountFormatter.round(maxR1),
                AmountFormatter.round(minR1),
                AmountFormatter.round(maxR2),
                AmountFormatter.round(minR2),
                AmountFormatter.round(maxAll))
    }

    /**
     * Every pick counts as exactly one bet.
     */
    override fun count(numbers: List<GNumber>) = numbers.size

    override fun buildCartItems(numbers: List<GNumber>, model: GameModel): List<CartItem> = cartsOf(numbers, model)

    /** One cart item per pick. */
    fun cartsOf(numbers: List<GNumber>, model: GameModel): MutableList<CartItem> {
        val list = mutableListOf<CartItem>()
        // The play name comes from the play that matches the pick's maxCount, and falls back to
        // the global long-dragon name when none matches.
        numbers.forEach { n ->
            list.add(
                CartItem(n.multiplier, model.findPlay(n.maxCount)?.fullName
                    ?: AppGlobals.globe.longDragonPlayName, n.code, 1, mutableListOf(n)))
        }
        return list
    }

    /**
     * Same as mergeStats, under another name.
     */
    fun sumOdds(vararg stats: DoubleArray) = mergeStats(*stats)

    fun mergeStats(vararg arrayOfDoubleArrays: DoubleArray): DoubleArray {
        var maxR1 = 0.0
        var minR1 = 0.0
        var maxR2 = 0.0
        var minR2 = 0.0
        var maxAll = 0.0

        // Each slot is summed into the same slot of the result: arrays [10,8,6,4,2] and
        // [5,4,3,2,1] give [15,12,9,6,3].
        for (a in arrayOfDoubleArrays.indices) {
            maxR1 = AmountFormatter.add(maxR1, arrayOfDoubleArrays[a][0])
            maxR2 = AmountFormatter.add(maxR2, arrayOfDoubleArrays[a][1])
            minR1 = AmountFormatter.add(minR1, arrayOfDoubleArrays[a][2])
            minR2 = AmountFormatter.add(minR2, arrayOfDoubleArrays[a][3])
            maxAll = AmountFormatter.add(maxAll, arrayOfDoubleArrays[a][4])
        }


        return doubleArrayOf(
                AmountFormatter.round(maxR1),
                AmountFormatter.round(maxR2),
                AmountFormatter.round(minR1),
                AmountFormatter.round(minR2),
                AmountFormatter.round(maxAll))
    }


}
