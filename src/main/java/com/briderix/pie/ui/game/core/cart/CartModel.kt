/*
 * Keeps the bet list and recomputes the total from it on every change and on every read of the
 * total. Added bets take the cart's unit amount, and setMultiplier changes every bet at once.
 * submit turns the bets into order items and sends them with a new random key on each call. The
 * cart is emptied only when the order comes back; a failed order leaves the bets in place.
 */
package com.briderix.pie.ui.game.core.cart

import com.briderix.domain.enties.Order
import com.briderix.domain.enties.ShareOrder
import com.briderix.pie.ui.game.append.GameOrderRepository
import com.briderix.pie.ui.game.core.GameModel
import io.reactivex.Observable
import java.util.UUID

/**
 * The cart of the game screen: the bets put in it, their unit amount and multiple, the totals,
 * and placing them as one order.
 */
class CartModel {

    /** Made by the component's factory, which fills its data service. */
    private val repository by lazy { com.briderix.pie.MyApp.appComponent.viewModelFactory.create(GameOrderRepository::class.java) }

    val bets: MutableList<CartItem> = ArrayList()

    /** Amount of one bet unit. */
    var unitAmount: Double = 2.0

    /** Keep the multiple of the last order for the next bets. */
    var keepMultiple = false

    /**
     * The last computed total; readers go through getTotalAmount, which always recomputes it
     * first.
     */
    private var total = 0.0

    fun add(items: List<CartItem>) {
        // Any unit an item arrived with is replaced by the cart's unit amount.
        items.forEach { it.unit = unitAmount }
        bets.addAll(items)
        calculate()
    }

    fun remove(item: CartItem) {
        bets.remove(item)
        calculate()
    }

    fun clearBets() {
        bets.clear()
        calculate()
    }

    /** Sums the stakes of the bets: bets x multiple x unit each. */
    fun calculate(): Double {
        total = bets.sumOf { it.amount }
        return total
    }

    fun getTotalAmount(): Double = calculate()

    /** The amount paid: the stake, as no discount applies. */
    fun getTrueAmount(): Double = getTotalAmount()

    /**
     * Since getTrueAmount returns the total, this comparison is true.
     */
    fun isTrueAmountHidden(): Boolean = getTrueAmount() == getTotalAmount()

    fun isKeepMultiple(): Boolean = keepMultiple

    /** The amounts the five quick buttons offer, then the two multiples. */
    fun getQuickAmounts(): Array<String> = arrayOf("10", "50", "100", "500", "1000", "2", "5")

    /** The cart itself, whose multiple the amount field sets. */
    fun getGameData(): CartModel = this

    /** Sets the multiple of every bet in the cart. */
    fun setMultiplier(multiplier: Int) {
        // A multiple of 0 or less becomes 1.
        bets.forEach { it.multiplier = if (multiplier > 0) multiplier else 1 }
        calculate()
    }

    /** The bets as order items of the open lottery's current issue. */
    fun toOrderItems(): List<Order.Item> = bets.map {
        // The play name fills both playName and fullName.
        Order.Item(
            betNumber = it.content,
            issueNo = it.issueNo,
            lotteryId = it.lotteryId.toLong(),
            unitPrice = it.unit,
            betCount = it.betCount,
            threeLevelPlayId = it.playId,
            betTimes = it.multiplier,
            orderAmount = it.amount,
            playName = it.playName,
            fullName = it.playName
        )
    }

    /** Places the cart as one order; the cart is emptied once the order is taken. */
    fun submit(): Observable<Order> =
        repository.addOrder(toOrderItems(), UUID.randomUUID().toString())
            .doOnNext { clearBets() }

    /** Shares the order to the chat room. */
    fun applyShareOrder(shareOrder: ShareOrder) {
        // Passes the order straight to the repository and leaves the cart as it is.
        repository.shareOrder(shareOrder)
    }
}
