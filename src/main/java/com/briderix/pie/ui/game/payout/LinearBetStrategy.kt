/*
 * Works out the payout figures, bet total and cart entries for a selection of numbers. Multiplier,
 * scale, payout and amount all come from the first number, and counting and cart building are
 * passed to CommonBetCalculator.
 */
package com.briderix.pie.ui.game.payout

import com.briderix.arch.common.AmountFormatter
import com.briderix.pie.ui.game.core.GNumber
import com.briderix.pie.ui.game.core.GameModel
import com.briderix.pie.ui.game.core.b.BetCalculator
import com.briderix.pie.ui.game.core.calculator.CommonBetCalculator
import com.briderix.pie.ui.game.core.cart.CartItem

/**
 * Payout over up to six numbers and their two-number combinations.
 */
object LinearBetStrategy : BetCalculator {

    /**
     * Needs at least one number. The array holds full win, special win, the profit of each after
     * the bet, and the bet, each rounded.
     */
    override fun calculate(numbers: List<GNumber>): DoubleArray {
        val bet = countBets(numbers) * numbers[0].multiplier * numbers[0].scale
        val base = numbers[0]
        // More than seven numbers count as 6; otherwise the count is one less than the list size,
        // so 4 numbers give 3.
        val totalNums = if (numbers.size > 7) 6 else numbers.size - 1
        val winBy2 = AmountFormatter.combinations(totalNums, 2)
        val winFull = AmountFormatter.add(totalNums * base.payout, winBy2 * base.amount) * base.multiplier
        val winSpecial = winBy2 * base.multiplier * base.amount
        return doubleArrayOf(
            AmountFormatter.round(winFull), AmountFormatter.round(winSpecial),
            AmountFormatter.round(winFull - bet), AmountFormatter.round(winSpecial - bet), AmountFormatter.round(bet)
        )
    }

    override fun countBets(numbers: List<GNumber>): Int {
        return CommonBetCalculator.countBets(numbers)
    }

    override fun buildCarts(numbers: List<GNumber>, model: GameModel): List<CartItem> {
        return CommonBetCalculator.buildCarts(numbers, model)
    }
}
