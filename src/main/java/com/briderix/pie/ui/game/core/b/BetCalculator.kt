/*
 * Defines every bet rule as three chains of default methods: one counts bets, one computes the
 * five win stats and one builds cart items. Each chain ends in a working default: the pick count,
 * NumberCalculator.statsOf or NumberCalculator.cartsOf. A rule may override any link. Callers that
 * enter a chain above that link reach the override; callers that enter below it skip it.
 */
package com.briderix.pie.ui.game.core.b

import com.briderix.pie.ui.game.core.GNumber
import com.briderix.pie.ui.game.core.GameModel
import com.briderix.pie.ui.game.core.cart.CartItem

/**
 * The bet rule of a play: how many bets the picked numbers make, the lowest and highest wins
 * they can bring, and the cart items they go to the cart as. Each member has the names the play
 * rules implement it under; the first name calls the next, so an implementation under any of them
 * takes effect.
 */
interface BetCalculator {

    /** Number of bets of the picks. */
    fun count(numbers: List<GNumber>): Int = countCombinations(numbers)
    fun countCombinations(numbers: List<GNumber>): Int = countBets(numbers)
    fun countBets(numbers: List<GNumber>): Int = countNumbers(numbers)
    fun countNumbers(numbers: List<GNumber>): Int = countDigits(numbers)
    /**
     * The default counts one bet per pick, so 4 picks make 4 bets.
     */
    fun countDigits(numbers: List<GNumber>): Int = numbers.size

    /** Wins of the picks: highest and lowest at the odds, the same at the base odds, and the stake. */
    fun computeStats(numbers: List<GNumber>): DoubleArray = calculateOdds(numbers)
    fun calculateOdds(numbers: List<GNumber>): DoubleArray = calculate(numbers)
    fun calculate(numbers: List<GNumber>): DoubleArray = computePrizes(numbers)
    fun computePrizes(numbers: List<GNumber>): DoubleArray = calcStats(numbers)
    fun calcStats(numbers: List<GNumber>): DoubleArray = splitNumbers(numbers.toMutableList())
    /**
     * calcStats hands over a copy made by toMutableList, so the caller's own list is never the one
     * passed to statsOf.
     */
    fun splitNumbers(numbers: MutableList<GNumber>): DoubleArray = NumberCalculator.statsOf(numbers)

    /** The picks as cart items. */
    fun buildCartItems(numbers: List<GNumber>, model: GameModel): List<CartItem> = toCartItems(numbers, model)
    fun toCartItems(numbers: List<GNumber>, model: GameModel): List<CartItem> = buildCarts(numbers, model)
    fun buildCarts(numbers: List<GNumber>, model: GameModel): List<CartItem> = buildCart(numbers.toMutableList(), model)
    /**
     * buildCarts passes a copy here in the same way, and cartsOf builds the items from that copy.
     */
    fun buildCart(numbers: MutableList<GNumber>, model: GameModel): MutableList<CartItem> = NumberCalculator.cartsOf(numbers, model)
}
