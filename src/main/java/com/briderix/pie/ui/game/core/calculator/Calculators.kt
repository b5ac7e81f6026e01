/*
 * Gives each play family its bet rule. The simple families delegate every member to
 * CommonBetCalculator, which makes one bet and one cart item per pick. CombinationCalculator
 * instead counts the combinations of the picks at the play's group size. It puts the whole pick
 * set in the cart as a single item.
 */
package com.briderix.pie.ui.game.core.calculator

import com.briderix.pie.ui.game.core.GNumber
import com.briderix.pie.ui.game.core.GameModel
import com.briderix.pie.ui.game.core.b.NumberCalculator
import com.briderix.pie.ui.game.core.cart.CartItem
import com.briderix.pie.ui.game.PreciseMath

/** The bet rule type under the package name the odds presenters import it from. */
typealias BetCalculator = com.briderix.pie.ui.game.core.b.BetCalculator

/** Each pick a bet of its own, one cart item per pick. */
object CommonBetCalculator : BetCalculator {
    /**
     * Same count as the interface default, overridden here so count and countCombinations stop at
     * this link.
     */
    override fun countBets(numbers: List<GNumber>): Int = numbers.size
    override fun computeStats(numbers: List<GNumber>): DoubleArray = NumberCalculator.statsOf(numbers)
    override fun buildCarts(numbers: List<GNumber>, model: GameModel): List<CartItem> = NumberCalculator.cartsOf(numbers, model)
}

/** Sum plays: each picked sum is a bet. */
object NumberSums : BetCalculator by CommonBetCalculator

/** Count plays: each picked count is a bet. */
object NumberCounts : BetCalculator by CommonBetCalculator

/** Position plays: each number picked at a position is a bet. */
object PositionCalculator : BetCalculator by CommonBetCalculator

/** Circle plays: each picked number on the wheel is a bet. */
object CircleCalculator : BetCalculator by CommonBetCalculator

/**
 * Combination plays: the picks go as one bet group whose size is the play's group size (its
 * minCount); the bets are the combinations of the picks of that size.
 */
object CombinationCalculator : BetCalculator {
    /**
     * If there is no pick, or the minCount is 0 or less, the group size is 1.
     */
    private fun size(numbers: List<GNumber>) = numbers.firstOrNull()?.minCount?.takeIf { it > 0 } ?: 1

    /**
     * For example, 5 picks with minCount 3 give C(5,3) = 10 bets.
     */
    override fun countBets(numbers: List<GNumber>): Int = PreciseMath.combination(numbers.size, size(numbers))

    override fun computeStats(numbers: List<GNumber>): DoubleArray {
        // Fewer picks than the group size make no bet, so all five values are 0.
        if (numbers.size < size(numbers)) return doubleArrayOf(0.0, 0.0, 0.0, 0.0, 0.0)
        val n = numbers[0]
        val bets = countBets(numbers)
        val win = n.payout * n.multiplier
        // Only the first pick's payout, multiple and scale are used: payout 9.5, multiple 2, 10
        // bets and scale 2 give wins of 19.0, base wins of 17.0 and a stake of 40.0.
        return doubleArrayOf(win, win, (n.payout - 1.0) * n.multiplier, (n.payout - 1.0) * n.multiplier, bets * n.multiplier * n.scale)
    }

    override fun buildCarts(numbers: List<GNumber>, model: GameModel): List<CartItem> {
        if (numbers.isEmpty()) return emptyList()
        val n = numbers[0]
        // The first pick's maxCount selects the play; if no play matches, the name is empty.
        return listOf(CartItem(n.multiplier, model.findPlay(n.maxCount)?.fullName ?: "", numbers.joinToString(",") { it.code }, countBets(numbers), numbers.toMutableList()))
    }
}
