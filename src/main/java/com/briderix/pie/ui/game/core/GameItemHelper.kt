/*
 * Holds shared item helpers with no state of their own. The bind names all funnel into bindCommon,
 * which stripes a row by its adapter position, and the refresh names funnel into refreshAdapter.
 * refreshMissCounts stamps number items and redraws group adapters. When the current layout's
 * table and bet page exist, it also redraws the bet page's list.
 */
package com.briderix.pie.ui.game.core

import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.holder.ArchResult
import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder

/**
 * Shared steps of the game's list items: the result rows' common look (rows striped by their
 * position), and redrawing the number items after their picks, odds or miss counts changed.
 */
object GameItemHelper {

    /**
     * ARGB colours for even and odd rows.
     */
    private const val ROW_EVEN = 0xFFFFFFFF.toInt()
    private const val ROW_ODD = 0xFFF5F5F5.toInt()

    /** Stripes a result row by its position, so neighbouring draws are told apart. */
    @JvmStatic
    fun bindCommon(holder: ItemHolder) {
        val position = holder.adapterPosition
        // A holder with no position (-1) gets the even colour; position 3 is odd and gets ROW_ODD.
        holder.itemView.setBackgroundColor(if (position >= 0 && position % 2 == 1) ROW_ODD else ROW_EVEN)
    }

    /**
     * These names all do exactly what bindCommon does.
     */
    @JvmStatic
    fun bindHolder(holder: ItemHolder) = bindCommon(holder)

    @JvmStatic
    fun afterBind(holder: ItemHolder) = bindCommon(holder)

    @JvmStatic
    fun refreshHolder(holder: ItemHolder) = bindCommon(holder)

    @JvmStatic
    fun showHistoryIfRei(holder: ItemHolder) = bindCommon(holder)

    /** Redraws every item of the list. */
    @JvmStatic
    fun refreshAdapter(adapter: RecyclerView.Adapter<*>) {
        // Redraws every item, even if only one changed.
        adapter.notifyDataSetChanged()
    }

    @JvmStatic
    fun refreshItems(adapter: RecyclerView.Adapter<*>) = refreshAdapter(adapter)

    @JvmStatic
    fun refresh(adapter: RecyclerView.Adapter<*>) = refreshAdapter(adapter)

    /** Redraws the number items among these (their miss and hot counts changed). */
    @JvmStatic
    fun refreshMissCounts(items: List<BindableItem>) {
        // A number item only gets a new lastUpdate stamp, shown when the bet page's adapter
        // rebinds below; a group redraws its own inner adapter.
        items.forEach { item ->
            when (item) {
                is NumberItem -> item.lastUpdate = System.currentTimeMillis()
                is NumberGroupItem -> item.adapter.notifyDataSetChanged()
            }
        }
        // With no open layout, the bet page's list is not redrawn.
        val activity = GameLayoutBase.current?.activity ?: return
        // Both checks are needed because the table attaches late and may not have created its bet
        // page yet.
        if (activity.hasTable() && activity.tableFragment.isBetFragmentInitialized()) {
            activity.tableFragment.betFragment.itemAdapter.notifyDataSetChanged()
        }
    }

    @JvmStatic
    fun updateMissCounts(items: List<BindableItem>) = refreshMissCounts(items)

    /** Marks the group's item of this number picked and redraws it. */
    @JvmStatic
    fun updateSelection(adapter: ArchResult, number: GNumber) {
        // Matches by equality, so every item holding an equal number is marked picked; the model's
        // picks are not changed here.
        adapter.items.forEachIndexed { index, item ->
            if (item is NumberItem && item.data == number) {
                item.visible = true
                adapter.notifyItemChanged(index)
            }
        }
    }
}

/** Redraws a list after its items changed. */
object AdapterUpdater {
    @JvmStatic
    fun refresh(adapter: RecyclerView.Adapter<*>) = GameItemHelper.refreshAdapter(adapter)
}
