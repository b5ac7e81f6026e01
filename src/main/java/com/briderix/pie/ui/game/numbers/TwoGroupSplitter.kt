/*
 * Divides numbers at period 5 into two groups, computes statistics for each and merges them with
 * the below-5 group first. That group goes through NumberBands and the rest through
 * NumberCalculator. Counting and cart building delegate straight to NumberCalculator.
 */
package com.briderix.pie.ui.game.numbers

import com.briderix.pie.ui.game.core.GNumber
import com.briderix.pie.ui.game.core.GameModel
import com.briderix.pie.ui.game.core.b.BetCalculator
import com.briderix.pie.ui.game.core.b.NumberBands
import com.briderix.pie.ui.game.core.b.NumberCalculator
import com.briderix.pie.ui.game.core.cart.CartItem

/**
 * 二分组：小于 5 的号码与其余号码分别统计。
 */
internal object TwoGroupSplitter : BetCalculator {

    override fun computeStats(numbers: List<GNumber>): DoubleArray {
        val large = ArrayList<GNumber>()
        val small = ArrayList<GNumber>()
        for (n in numbers) {
            // Period 5 itself joins the larger group.
            if (n.period < 5) small.add(n) else large.add(n)
        }
        return NumberCalculator.mergeStats(
            NumberBands.computeStats(small),
            NumberCalculator.computeStats(large)
        )
    }

    override fun count(numbers: List<GNumber>): Int = NumberCalculator.count(numbers)

    override fun buildCartItems(numbers: List<GNumber>, model: GameModel): List<CartItem> =
        NumberCalculator.buildCartItems(numbers, model)
}
