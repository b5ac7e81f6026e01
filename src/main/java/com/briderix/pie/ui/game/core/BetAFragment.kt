/*
 * Runs the bet page: the view is inflated from layoutRes, and its list is bound to itemAdapter.
 * Every tap, shake or outside pick goes through selectItem or model.deselect and then updateCount,
 * so the summary text follows the picks. The table's header layout, a GameLayoutBase reached
 * through myActivity.tableFragment, decides which items show and whether a tap picks. The table
 * must therefore be attached before this view is created. setTableLoading reloads the items from
 * that layout, and addToCart turns the model's picks into cart items and clears them.
 */
package com.briderix.pie.ui.game.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.holder.AdapterUtils
import com.briderix.arch.holder.ItemHolder
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.ui.game.core.cart.CartItem
import com.briderix.pie.utils.tools.reportServerError
import kotlin.random.Random

/**
 * The bet page of the number lotteries: the current play's number items, picked by tapping (or
 * by a shake), the bets they make, and the button that puts them in the cart.
 */
open class BetAFragment : BetFragment() {

    /**
     * Read by onCreateView; the B, C, D and copy-plan pages override it with their own layout.
     */
    protected open val layoutRes: Int = R.layout.fragment_bet_a

    /**
     * Nullable because the views exist only from onViewCreated on; protected so the keno page can
     * size its rows from the list.
     */
    protected var list: RecyclerView? = null
    private var txtCount: TextView? = null
    private var btnAdd: Button? = null
    private var btnClear: Button? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutRes, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        list = view.findViewById(R.id.bet_list)
        txtCount = view.findViewById(R.id.bet_count)
        btnAdd = view.findViewById(R.id.bet_add)
        btnClear = view.findViewById(R.id.bet_clear)
        // A plain vertical list until setTableLoading swaps in the layout's own manager.
        list?.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext())
        // One adapter-wide listener serves every item; onNumberClick finds the item from the
        // clicked view's holder.
        list?.adapter = itemAdapter
        itemAdapter.setOnClickListener(View.OnClickListener { v -> onNumberClick(v) })
        btnAdd?.setOnClickListener { addToCart() }
        btnClear?.setOnClickListener { resetSelection() }
        // The summary starts at zero bets before any items have loaded.
        updateCount(0)
        // the play the lottery opens with is shown until another one is picked
        setTableLoading(true)
    }

    /** A tap on a number: the play's presenter decides first, else the number is picked or dropped. */
    private fun onNumberClick(v: View) {
        // The holder is recovered from the clicked view so the item behind it can be read.
        val holder = AdapterUtils.getHolder(v)
        // Items that are neither numbers nor number groups go to onItemViewClick, which does
        // nothing here and is what the long-dragon page overrides.
        if (holder.getItem<Any>() !is NumberItem && holder.getItem<Any>() !is NumberGroupItem) {
            onItemViewClick(v, holder)
            return
        }
        val layout = myActivity.tableFragment.header
        // The layout's onItemClick gets first say, and a true result consumes the tap. Otherwise
        // the pick is toggled only if the layout allows this holder, which the base layout never
        // does unless a presenter overrides canSelect.
        if (!layout.onItemClick(holder) && layout.isHolderEnabled(holder)) {
            val item = holder.getItem<Any>()
            if (item is NumberItem) {
                // visible marks a picked item, so a picked item is dropped and redrawn, and a free
                // one is picked.
                if (item.visible) {
                    item.visible = false
                    model.deselect(item.data)
                    itemAdapter.notifyItemChanged(holder.adapterPosition)
                } else {
                    selectItem(holder.adapterPosition, item)
                }
            }
        }
        // The count is recomputed from all picks rather than stepped by one, so it is right even
        // when the tap changed nothing.
        updateCount(computeBetTotal())
    }

    /** A tap on an item that is no number item. */
    protected open fun onItemViewClick(v: View, holder: ItemHolder) {
    }

    /** Reloads the current play's items; the table calls it when another play is picked. */
    override fun setTableLoading(loading: Boolean) {
        // Only a load request does anything; false is ignored, and the table's spinner is cleared
        // by this method's own callbacks.
        if (!loading) return
        myActivity.tableFragment.setLoading(true)
        val layout = myActivity.tableFragment.header
        // The layout may arrange the list its own way; createLinearLayoutManager defaults to a
        // vertical list.
        list?.layoutManager = layout.createLinearLayoutManager()
        // loadOptions builds the current play's items off the main thread and delivers them on it;
        // the subscription is kept in onDestroyComposite with the fragment's other work.
        layout.loadOptions().subscribe({
            itemAdapter.setItems(it)
            myActivity.tableFragment.setLoading(false)
            // New items carry no picks, so the summary resets to zero.
            updateCount(0)
        }, {
            // On failure the spinner is still cleared before the error is reported.
            myActivity.tableFragment.setLoading(false)
            it.reportServerError()
        }).addTo(onDestroyComposite)
    }

    /** The picks of the current play go to the cart as the play's bets. */
    protected open fun addToCart() {
        // The play id is read when the button is pressed, so the cart line belongs to the play
        // shown now.
        val playId = GameModel.GameConfigHolder.playId()
        val picks = model.selectedNumbers(playId)
        // Picks alone are not enough: when computeBetTotal gives 0 or less they make no full bet,
        // and nothing is added.
        if (picks.isEmpty() || computeBetTotal() <= 0) {
            showDefault("请选择号码")
            return
        }
        // A presenter can register a calculator under the play id in the layout's calculators map;
        // when one exists, it builds the cart items from the picks itself.
        val calculator = myActivity.tableFragment.header.calculators()[playId]
        // a play with no rule of its own is one bet line, written and counted by the lottery's layout
        model3.add(calculator?.buildCartItems(picks, model)
            ?: listOf(CartItem(1, model.findPlay(playId)?.fullName ?: "", describePicks(), computeBetTotal(), picks).also { it.playId = playId }))
        // Picks are cleared only after the items are in the cart; the early return above keeps
        // them.
        clearSelectedItems()
        updateCount(0)
        showDefault("已加入购物车")
    }

    /**
     * Status 1 is the only value that enables adding; any other value disables the button.
     */
    override fun setBetStatus(state: Int) {
        setBetEnabled(state == 1)
    }

    override fun selectTab(index: Int) {
        // Scrolls only when the item is off screen; without a list nothing happens.
        list?.let { scrollToItemIfHidden(it, index) }
    }

    /** Picks the items of these numbers. */
    override fun showNumbers(numbers: List<GNumber>) {
        // Matches on both code and position, so the same code at another position is not picked;
        // items already picked are skipped.
        itemAdapter.items.forEachIndexed { index, item ->
            if (item is NumberItem && !item.visible && numbers.any { it.code == item.data.code && it.position == item.data.position }) {
                selectItem(index, item)
            }
        }
        updateCount(computeBetTotal())
    }

    override fun setBetEnabled(enabled: Boolean) {
        btnAdd?.isEnabled = enabled
    }

    override fun resetSelection() {
        clearSelectedItems()
        updateCount(0)
    }

    /** A shake picks one number at random. */
    override fun onShake() {
        // Adapter indices are kept with the items, so the random pick refers to its position in
        // the whole list, not among number items only.
        val numbers = itemAdapter.items.withIndex().filter { it.value is NumberItem }
        if (numbers.isEmpty()) return
        // Earlier picks are cleared first, so a shake replaces them with one random number.
        clearSelectedItems()
        val picked = numbers[Random.nextInt(numbers.size)]
        selectItem(picked.index, picked.value as NumberItem)
        updateCount(computeBetTotal())
    }

    override fun updateCount(count: Int) {
        // The highest win is the largest of computeBetAmounts and is only computed when there are
        // bets. For example, amounts [1.9, 19.5] show 19.5 next to the count; a win of 0 shows the
        // count alone.
        val win = if (count > 0) computeBetAmounts().maxOrNull() ?: 0.0 else 0.0
        txtCount?.text = if (win > 0) "已选 $count 注  最高可中 $win 元" else "已选 $count 注"
    }

    companion object {
        @JvmStatic
        fun create(): BetFragment = BetAFragment()
    }
}
