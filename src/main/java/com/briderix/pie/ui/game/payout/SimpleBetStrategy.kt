/*
 * Prices, counts and builds carts for a selection at one payout rate. The rate comes from the
 * first number's multiplier, scale and payout, and counting and carts are passed to
 * CommonBetCalculator.
 */
package com.briderix.pie.ui.game.payout

import com.briderix.arch.common.AmountFormatter
import com.briderix.pie.ui.game.core.GNumber
import com.briderix.pie.ui.game.core.GameModel
import com.briderix.pie.ui.game.core.b.BetCalculator
import com.briderix.pie.ui.game.core.calculator.CommonBetCalculator
import com.briderix.pie.ui.game.core.cart.CartItem

/**
 * Payout over up to six numbers at a single rate.
 */
object SimpleBetStrategy : BetCalculator {

    override fun calculate(numbers: List<GNumber>): DoubleArray {
        val betCount = countBets(numbers)
        // A count of zero or less stakes nothing.
        val bet = if (betCount > 0) betCount * numbers[0].multiplier * numbers[0].scale else 0.0
        val single = numbers[0]
        val totalNums = if (numbers.size > 7) 6 else numbers.size - 1
        // The win has no scale factor: 5 numbers at multiplier 2 and payout 1.5 give 4 times 3, or
        // 12. Both win slots and both profit slots repeat the same figure.
        val win = totalNums * single.multiplier * single.payout
        val profit = AmountFormatter.round(win - bet)
        return doubleArrayOf(AmountFormatter.round(win), AmountFormatter.round(win), profit, profit, AmountFormatter.round(bet))
    }

    override fun countBets(numbers: List<GNumber>): Int {
        return CommonBetCalculator.countBets(numbers)
    }

    override fun buildCarts(numbers: List<GNumber>, model: GameModel): List<CartItem> {
        return CommonBetCalculator.buildCarts(numbers, model)
    }
}
