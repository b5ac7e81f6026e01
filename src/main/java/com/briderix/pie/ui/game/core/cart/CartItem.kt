package com.briderix.pie.ui.game.core.cart

import com.briderix.pie.ui.game.core.GNumber

/**
 * One bet in the cart: the multiplier, the play's name, the picked numbers as text, the number of
 * bets they make and the picks themselves. The stake is bets x multiplier x unit.
 */
class CartItem(
    var multiplier: Int,
    val playName: String,
    val content: String,
    val betCount: Int,
    val numbers: MutableList<GNumber>
) {
    /** Unit amount of one bet. */
    var unit: Double = 1.0

    val amount: Double get() = betCount * multiplier * unit

    val playId: Int get() = numbers.firstOrNull()?.maxCount ?: 0
}
