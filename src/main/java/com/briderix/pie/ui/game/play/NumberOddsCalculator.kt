/*
 * Prices a selection by splitting its numbers into three value bands and summing the partial
 * results, while counting and cart conversion are passed straight to NumberCalculator. The
 * presenter registers it for the plays built with plain number items and a six-span spacer.
 */
package com.briderix.pie.ui.game.play

import com.briderix.pie.ui.game.core.GNumber
import com.briderix.pie.ui.game.core.GameModel
import com.briderix.pie.ui.game.core.b.BetCalculator
import com.briderix.pie.ui.game.core.b.NumberBands
import com.briderix.pie.ui.game.core.b.NumberCalculator

object NumberOddsCalculator : BetCalculator  {
    override fun calculateOdds(numbers: List<GNumber>): DoubleArray {
        // Numbers below 11, 11..14 and the rest are priced separately.
        val simpleLists = ArrayList<GNumber>()
        val twoSpanLists = ArrayList<GNumber>()
        val fourSpanLists = ArrayList<GNumber>()
        for (number in numbers) {
            // At the boundaries, value 10 goes to the NumberBands group, 11 and 14 go to the
            // two-span group, and 15 and above go to the four-span group. Input order is kept
            // within each group.
            if (number.value < 11) {
                simpleLists.add(number)
                continue
            }
            if (number.value in 11..14) {
                twoSpanLists.add(number)
            } else {
                fourSpanLists.add(number)
            }
        }
        return NumberCalculator.sumOdds(NumberBands.calculateOdds(simpleLists), NumberCalculator.calculateOdds(twoSpanLists), NumberCalculator.calculateOdds(fourSpanLists))
    }
    override fun countNumbers(numbers: List<GNumber>) = NumberCalculator.countNumbers(numbers)
    override fun toCartItems(numbers: List<GNumber>, model: GameModel) = NumberCalculator.toCartItems(numbers, model)

}
