/*
 * Prices a selection by grouping numbers by period into three bands, costing each non-empty band
 * with its own calculator and merging the results. Counting and cart building go straight to
 * NumberCalculator.
 */
package com.briderix.pie.ui.game.payout

import com.briderix.pie.ui.game.core.GNumber
import com.briderix.pie.ui.game.core.GameModel
import com.briderix.pie.ui.game.core.b.BetCalculator
import com.briderix.pie.ui.game.core.b.NumberBands
import com.briderix.pie.ui.game.core.b.NumberCalculator
import com.briderix.pie.ui.game.core.cart.CartItem

/**
 * Splits the numbers into up to 5, 6 to 14 and from 15 on,
 * then merges the stats of the groups.
 */
object RangeBetStrategy : BetCalculator {

    override fun calculate(numbers: List<GNumber>): DoubleArray {
        // Sorts by ascending period. The sort is stable, so equal periods keep their input order
        // and each band is filled in that order.
        val sorted = numbers.sortedWith(Comparator<GNumber> { a, b ->
            when {
                a.period > b.period -> 1
                a.period == b.period -> 0
                else -> -1
            }
        })
        val b1 = ArrayList<GNumber>()
        val b2 = ArrayList<GNumber>()
        val b3 = ArrayList<GNumber>()

        for (n in sorted) {
            when {
                // Periods above 5 and below 15 fall to the middle band, so periods 3, 10 and 20
                // land one in each.
                n.period <= 5 -> b1.add(n)
                n.period >= 15 -> b3.add(n)
                else -> b2.add(n)
            }
        }

        // Empty bands are left out, so mergeStats gets one to three arrays in low, middle, high
        // order. Only the middle band uses NumberBands, with the flag off.
        val allStats = mutableListOf<DoubleArray>()
        if (b1.isNotEmpty()) allStats.add(NumberCalculator.computeStats(b1))
        if (b2.isNotEmpty()) allStats.add(NumberBands.computeBandsWithFlag(b2, false))
        if (b3.isNotEmpty()) allStats.add(NumberCalculator.computeStats(b3))

        return NumberCalculator.mergeStats(*allStats.toTypedArray())
    }

    override fun countBets(numbers: List<GNumber>): Int = NumberCalculator.count(numbers)

    override fun buildCarts(numbers: List<GNumber>, model: GameModel): List<CartItem> {
        return NumberCalculator.buildCarts(numbers, model)
    }
}
