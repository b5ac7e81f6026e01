/*
 * Long-dragon page: instead of the current play's items, setTableLoading fetches streak entries of
 * all lotteries and wraps each in a ChangLongItem. A tap on either side sets the item's picked
 * side (1 or 2, 0 for none) through onItemViewClick. addToCart turns each picked side into its own
 * cart item carrying its lottery and issue. The editing flag blocks reloads, and the companion
 * exposes the current instance's cart and the holder's table name and issue.
 */
package com.briderix.pie.ui.game.core

import android.view.View
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.holder.ItemHolder
import com.briderix.arch.rx.addTo
import com.briderix.arch.rx.observableIoToMain
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.data.bean.order.QueryLongDragonInfo
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.common.toObservable
import com.briderix.pie.ui.game.core.cart.CartItem
import com.briderix.pie.ui.game.shortcut.ChangLongItem
import com.briderix.pie.utils.tools.reportServerError

/**
 * The bet page of the long-dragon screen: the streak items of all lotteries, each bet on its own
 * from the cart page; an item that ends its streak slides out of the list.
 */
class BetDFragment : BetAFragment() {

    override val layoutRes: Int = R.layout.fragment_bet_d

    /** Set while the user types an amount, so the list is not reloaded under the keyboard. */
    var editing = false
        private set

    /**
     * The flag's only setter; setTableLoading and onRefresh read it.
     */
    fun setEditing(editing: Boolean) {
        this.editing = editing
    }

    /** Loads the long dragons of all lotteries, longest first. */
    override fun setTableLoading(loading: Boolean) {
        // Editing blocks even a requested load, so the list does not change while an amount is
        // typed.
        if (!loading || editing) return
        myActivity.tableFragment.setLoading(true)
        // The response is unwrapped into its list, fetched off the main thread and delivered on
        // it; selectedIndex records each entry's place in the server's order.
        MyApp.appComponent.apiService()
            .queryLongDragonInfo(QueryLongDragonInfo.Req(MIN_ISSUES, 0).toApiRequest())
            .flatMap { it.toObservable() }
            .observableIoToMain()
            .subscribe({ list ->
                itemAdapter.setItems(list.mapIndexed { index, info -> ChangLongItem(info).apply { selectedIndex = index } })
                myActivity.tableFragment.setLoading(false)
                // A freshly loaded list has no picks, so the count resets.
                updateCount(0)
            }, {
                myActivity.tableFragment.setLoading(false)
                it.reportServerError()
            }).addTo(onDestroyComposite)
    }

    /** A tap on a dragon's side picks it; a second tap drops it. */
    override fun onItemViewClick(v: View, holder: ItemHolder) {
        // Only ChangLongItem taps are handled; any other item is ignored.
        val item = holder.getItem<Any>() as? ChangLongItem ?: return
        // The clicked view's id gives the side: chang_long_side2 is side 2, and any other view is
        // side 1.
        val side = if (v.id == R.id.chang_long_side2) 2 else 1
        // A tap on the picked side clears it, and a tap on the other side switches to it. For
        // example, picked 1 with a tap on side 2 gives 2, and another tap on side 2 gives 0.
        item.picked = if (item.picked == side) 0 else side
        itemAdapter.notifyItemChanged(holder.adapterPosition)
        // Each picked item counts as one bet, since an item holds at most one side.
        updateCount(pickedDragons().size)
    }

    /**
     * picked 0 means no side.
     */
    private fun pickedDragons() = itemAdapter.items.filterIsInstance<ChangLongItem>().filter { it.picked != 0 }

    /** Each picked side goes to the cart as one bet on its lottery's issue on sale. */
    override fun addToCart() {
        val picked = pickedDragons()
        if (picked.isEmpty()) {
            showDefault("请选择投注项")
            return
        }
        model3.add(picked.map { item ->
            val info = item.info
            // Side 1 takes the entry's first number, award label and odds; side 2 takes the second
            // ones.
            val code = if (item.picked == 1) info.number else info.number2
            val number = GNumber.create().apply {
                this.code = code
                label = if (item.picked == 1) info.awardItem else info.awardItem2
                // maxCount carries the entry's play id here.
                maxCount = info.playId
                // Odds arrive as text; text that is not a number gives a payout of 0.0.
                payout = (if (item.picked == 1) info.maxOdds else info.maxOdds2).toDoubleOrNull() ?: 0.0
            }
            // One bet per cart item, titled with the lottery's full name and showing the picked
            // code.
            CartItem(1, info.fullName, code, 1, mutableListOf(number)).apply {
                // Each item keeps its own lottery and issue, since this page mixes lotteries.
                lotteryId = info.lotteryId
                issueNo = info.currentIssue
            }
        })
        // Picks are cleared once the cart holds them, and the whole list is redrawn because picks
        // can be anywhere in it.
        picked.forEach { it.picked = 0 }
        itemAdapter.notifyDataSetChanged()
        updateCount(0)
        showDefault("已加入购物车")
    }

    /** Reloads the streak items unless an amount is being typed. */
    fun onRefresh() {
        // Same guard as setTableLoading: while editing, this does nothing.
        if (!editing) setTableLoading(true)
    }

    /** Redraws the picks after the cart changed. */
    fun updateSelection() {
        // Redraws all rows and recounts bets through computeBetTotal.
        itemAdapter.notifyDataSetChanged()
        updateCount(computeBetTotal())
    }

    companion object {
        /** Messages the list's handler gets while an item slides out. */
        private const val MSG_ANIMATION_START = 1
        private const val MSG_ANIMATION_END = 2

        /** Dragons shorter than this many issues are not listed. */
        private const val MIN_ISSUES = 3

        /**
         * Give the list's handler the message codes to match.
         */
        @JvmStatic
        fun animationStart(): Int = MSG_ANIMATION_START

        @JvmStatic
        fun animationEnd(): Int = MSG_ANIMATION_END

        @JvmStatic
        fun create(): BetFragment = BetDFragment()

        /**
         * Null when currentInstance is not a BetDFragment, so the getters below then return an
         * empty string or list.
         */
        private fun cart() = (currentInstance as? BetDFragment)?.model3

        /** The bets of the order: each cart item's play and numbers. */
        @JvmStatic
        fun getBetContent(): String = cart()?.bets?.joinToString("\n") { it.playName + " " + it.content } ?: ""

        /**
         * Read from the config holder, not from the cart.
         */
        @JvmStatic
        fun getBetTitle(): String = GameModel.GameConfigHolder.getTableName()

        @JvmStatic
        fun getBetSubtitle(): String = GameModel.GameConfigHolder.getCurrentIssue()

        @JvmStatic
        fun getBetItems(): List<CartItem> = cart()?.bets?.toList() ?: emptyList()

        /**
         * One amount per cart item, in cart order.
         */
        @JvmStatic
        fun getBetAmounts(): List<Double> = getBetItems().map { it.amount }
    }
}
