/*
 * Splits numbers into five buckets by their period value, computes statistics for each bucket and
 * merges the five arrays in a fixed order. The first bucket goes through NumberBands and the other
 * four through NumberCalculator. Counting and cart building ignore the buckets and delegate
 * straight to NumberCalculator.
 */
package com.briderix.pie.ui.game.numbers

import com.briderix.pie.ui.game.core.GNumber
import com.briderix.pie.ui.game.core.GameModel
import com.briderix.pie.ui.game.core.b.BetCalculator
import com.briderix.pie.ui.game.core.b.NumberBands
import com.briderix.pie.ui.game.core.b.NumberCalculator
import com.briderix.pie.ui.game.core.cart.CartItem

/**
 * 五分组：按号码区间分成五组分别统计。
 */
internal object FiveGroupSplitter : BetCalculator {

    override fun computeStats(numbers: List<GNumber>): DoubleArray {
        val dragon = ArrayList<GNumber>()    // < 5 以及 9-10
        val tiger  = ArrayList<GNumber>()    // 5-8
        val bull   = ArrayList<GNumber>()    // 11-13
        val snake  = ArrayList<GNumber>()    // 14-16
        val horse  = ArrayList<GNumber>()    // 其余
        for (n in numbers) {
            // The ranges do not overlap. For example, period 9 joins the first bucket together
            // with values below 5, and any period of 17 or more falls to the last bucket.
            when {
                n.period < 5       -> dragon.add(n)
                n.period in 5..8   -> tiger.add(n)
                n.period in 9..10  -> dragon.add(n)
                n.period in 11..13 -> bull.add(n)
                n.period in 14..16 -> snake.add(n)
                else               -> horse.add(n)
            }
        }
        // The argument order fixes where each bucket's figures sit in the merged result.
        return NumberCalculator.mergeStats(
            NumberBands.computeStats(dragon),
            NumberCalculator.computeStats(tiger),
            NumberCalculator.computeStats(bull),
            NumberCalculator.computeStats(snake),
            NumberCalculator.computeStats(horse)
        )
    }

    override fun count(numbers: List<GNumber>): Int = NumberCalculator.count(numbers)

    override fun buildCartItems(numbers: List<GNumber>, model: GameModel): List<CartItem> =
        NumberCalculator.buildCartItems(numbers, model)
}
