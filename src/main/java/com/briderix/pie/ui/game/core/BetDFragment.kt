package com.briderix.pie.ui.game.core

import com.briderix.pie.R
import com.briderix.pie.ui.game.core.cart.CartItem

/**
 * The bet page of the long-dragon screen: the streak items of all lotteries, each bet on its own
 * from the cart page; an item that ends its streak slides out of the list.
 */
class BetDFragment : BetAFragment() {

    override val layoutRes: Int = R.layout.fragment_bet_d

    /** Set while the user types an amount, so the list is not reloaded under the keyboard. */
    var editing = false
        private set

    fun setEditing(editing: Boolean) {
        this.editing = editing
    }

    /** Reloads the streak items unless an amount is being typed. */
    fun onRefresh() {
        if (!editing) setTableLoading(true)
    }

    /** Redraws the picks after the cart changed. */
    fun updateSelection() {
        itemAdapter.notifyDataSetChanged()
        updateCount(computeBetTotal())
    }

    companion object {
        /** Messages the list's handler gets while an item slides out. */
        private const val MSG_ANIMATION_START = 1
        private const val MSG_ANIMATION_END = 2

        @JvmStatic
        fun animationStart(): Int = MSG_ANIMATION_START

        @JvmStatic
        fun animationEnd(): Int = MSG_ANIMATION_END

        @JvmStatic
        fun create(): BetFragment = BetDFragment()

        private fun cart() = (currentInstance as? BetDFragment)?.model3

        /** The bets of the order: each cart item's play and numbers. */
        @JvmStatic
        fun getBetContent(): String = cart()?.bets?.joinToString("\n") { it.playName + " " + it.content } ?: ""

        @JvmStatic
        fun getBetTitle(): String = GameModel.GameConfigHolder.getTableName()

        @JvmStatic
        fun getBetSubtitle(): String = GameModel.GameConfigHolder.getCurrentIssue()

        @JvmStatic
        fun getBetItems(): List<CartItem> = cart()?.bets?.toList() ?: emptyList()

        @JvmStatic
        fun getBetAmounts(): List<Double> = getBetItems().map { it.amount }
    }
}
