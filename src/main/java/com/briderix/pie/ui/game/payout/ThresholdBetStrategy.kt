/*
 * Prices a selection by splitting it on period into two groups, costing each non-empty group and
 * merging the arrays. Counting and carts go to NumberCalculator.
 */
package com.briderix.pie.ui.game.payout

import com.briderix.pie.ui.game.core.GNumber
import com.briderix.pie.ui.game.core.GameModel
import com.briderix.pie.ui.game.core.b.BetCalculator
import com.briderix.pie.ui.game.core.b.NumberBands
import com.briderix.pie.ui.game.core.b.NumberCalculator
import com.briderix.pie.ui.game.core.cart.CartItem

/**
 * Splits the numbers into those below 9 and those from 9 on,
 * then merges the stats of both groups.
 */
object ThresholdBetStrategy : BetCalculator {

    override fun calculate(numbers: List<GNumber>): DoubleArray {
        // Sorts by ascending period with a stable sort, so each group keeps period order and ties
        // keep input order.
        val sorted = numbers.sortedWith(Comparator<GNumber> { a, b ->
            when {
                a.period > b.period -> 1
                a.period == b.period -> 0
                else -> -1
            }
        })
        val b1 = ArrayList<GNumber>()
        val b2 = ArrayList<GNumber>()

        for (n in sorted) {
            // A period of exactly 9 lands in the upper group, so periods 8 and 9 split into one
            // group each.
            if (n.period >= 9) b2.add(n) else b1.add(n)
        }

        // Only non-empty groups are merged, lower group first: NumberBands for periods below 9,
        // computeStats for the rest.
        val allStats = mutableListOf<DoubleArray>()
        if (b1.isNotEmpty()) allStats.add(NumberBands.computeBands(b1))
        if (b2.isNotEmpty()) allStats.add(NumberCalculator.computeStats(b2))

        return NumberCalculator.mergeStats(*allStats.toTypedArray())
    }

    override fun countBets(numbers: List<GNumber>): Int {
        return NumberCalculator.count(numbers)
    }

    override fun buildCarts(numbers: List<GNumber>, model: GameModel): List<CartItem> {
        return NumberCalculator.buildCarts(numbers, model)
    }
}
