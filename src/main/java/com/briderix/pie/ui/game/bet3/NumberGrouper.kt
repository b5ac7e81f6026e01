/*
 * Implements BetCalculator by sorting numbers into three groups by their period field, computing
 * stats for each group and merging the results. Counting and cart building are handed straight to
 * NumberCalculator. The object keeps no state between calls.
 */
package com.briderix.pie.ui.game.bet3

import com.briderix.pie.ui.game.core.GNumber
import com.briderix.pie.ui.game.core.GameModel
import com.briderix.pie.ui.game.core.b.BetCalculator
import com.briderix.pie.ui.game.core.b.NumberCalculator
import com.briderix.pie.ui.game.core.cart.CartItem

object NumberGrouper : BetCalculator {

    override fun splitNumbers(numbers: MutableList<GNumber>): DoubleArray {
        val group1 = ArrayList<GNumber>()
        val group2 = ArrayList<GNumber>()
        val others = ArrayList<GNumber>()

        for (number in numbers) {
            val period = number.period
            // Periods 1–2 go to the first group and 3–4 to the second; anything else, including 0,
            // negatives or 5 and above, falls into others. For example, periods 2, 3 and 7 put one
            // number in each group.
            if (1 <= period && 2 >= period) {
                group1 += number
                continue
            }
            if (3 <= period && 4 >= period) {
                group2 += number
                continue
            }
            others += number
        }

        val stats1 = NumberCalculator.computeStats(group1)
        val stats2 = NumberCalculator.computeStats(group2)
        val stats3 = NumberCalculator.computeStats(others)
        // Stats are merged in the fixed order first group, second group, others, including any
        // group that stayed empty.
        return NumberCalculator.mergeStats(stats1, stats2, stats3)
    }

    override fun countNumbers(numbers: List<GNumber>): Int = NumberCalculator.count(numbers)

    override fun buildCart(numbers: MutableList<GNumber>, model: GameModel): MutableList<CartItem> =
            NumberCalculator.buildCart(numbers, model)
}
