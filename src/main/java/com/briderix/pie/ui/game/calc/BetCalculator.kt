/*
 * Splits the numbers by period and merges two computed results into one odds array. Numbers with
 * period 11 or less get NumberCalculator stats, and the rest get NumberBands large-band results.
 * Counting and cart building go straight to NumberCalculator.
 */
package com.briderix.pie.ui.game.calc

import com.briderix.pie.ui.game.core.GNumber
import com.briderix.pie.ui.game.core.GameModel
import com.briderix.pie.ui.game.core.b.NumberBands
import com.briderix.pie.ui.game.core.b.NumberCalculator
import com.briderix.pie.ui.game.core.cart.CartItem

object BetCalculator : com.briderix.pie.ui.game.core.calculator.BetCalculator {
    override fun calculateOdds(numbers: List<GNumber>): DoubleArray {
        val smallNumbers = mutableListOf<GNumber>()
        val largeNumbers = mutableListOf<GNumber>()

        numbers.forEach {
            // A period of 11 goes to the small list, and 12 or more goes to the large list. The
            // split keeps input order within each list.
            if (it.period <= 11) {
                smallNumbers.add(it)
            } else {
                largeNumbers.add(it)
            }
        }
        return NumberCalculator.mergeStats(
                NumberCalculator.computeStats(smallNumbers),
                NumberBands.LargeBands.computeBands(largeNumbers, false)
        )
    }

    override fun countCombinations(numbers: List<GNumber>): Int = NumberCalculator.count(numbers)

    override fun toCartItems(numbers: List<GNumber>, model: GameModel): List<CartItem> = NumberCalculator.buildCartItems(numbers, model)
}
