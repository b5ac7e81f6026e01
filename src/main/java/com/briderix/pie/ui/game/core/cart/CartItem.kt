/*
 * Holds one cart bet; the stake is computed on every read, so a change to the unit or the
 * multiplier shows in it at once.
 */
package com.briderix.pie.ui.game.core.cart

import com.briderix.pie.ui.game.core.GNumber
import com.briderix.pie.ui.game.core.GameModel

/**
 * One bet in the cart: the multiplier, the play's name, the picked numbers as text, the number of
 * bets they make and the picks themselves. The stake is bets x multiplier x unit.
 */
class CartItem(
    var multiplier: Int,
    val playName: String,
    val content: String,
    val betCount: Int,
    val numbers: List<GNumber>
) {
    /** Unit amount of one bet. */
    var unit: Double = 1.0

    /**
     * For example, 3 bets at multiple 2 and unit 2.0 give 12.0.
     */
    val amount: Double get() = betCount * multiplier * unit

    /**
     * The first pick's maxCount serves as the play id, or 0 when there are no picks.
     */
    var playId: Int = numbers.firstOrNull()?.maxCount ?: 0

    /** The lottery and issue bet on: the open ones, unless the bet names its own (long dragon). */
    var lotteryId: Int = GameModel.GameConfigHolder.lotteryId()
    /**
     * Taken when the item is created, so the item keeps the issue that was open at that time.
     */
    var issueNo: String = GameModel.GameConfigHolder.getCurrentIssue()
}
