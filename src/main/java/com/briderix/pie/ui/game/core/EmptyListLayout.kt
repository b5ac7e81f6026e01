/*
 * Supplies a game layout with no plays: both item loaders return Observable.empty(), which
 * completes at once without emitting, so subscribers receive neither an item list nor a selection
 * index. The bet hooks give back no amounts, a count of zero and no description. Title, footer and
 * result rows still come from PayoutItems, so those parts of the screen keep their usual item
 * types.
 */
package com.briderix.pie.ui.game.core

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.DividerBuilder
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.data.bean.lottery.QueryPlayByLotteryId
import com.briderix.pie.ui.game.BetState
import com.briderix.pie.ui.game.payout.PayoutItems
import io.reactivex.Observable

class EmptyListLayout(activity: GameActivity) : GameLayoutBase(activity) {

    override fun createLinearLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(activity)

    /**
     * Rows are separated by a divider whose colour and thickness come from the game_nav_b_divider
     * colour and size_04dp dimension resources.
     */
    override fun createItemDecoration(): RecyclerView.ItemDecoration? = DividerBuilder.from(activity).setColorAndSize(R.color.game_nav_b_divider, R.dimen.size_04dp).build()

    override fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(activity)

    override fun loadEmptyItems(): Observable<List<BindableItem>> = Observable.empty()

    override fun loadPlayItems(): Observable<Pair<List<BindableItem>, Int>> = Observable.empty()

    /**
     * Wraps the given result in a PayoutItems.ResultItem, so results render the same way here as
     * in the payout screens.
     */
    override fun createResultItem(data: GResult): ResultItem = PayoutItems.ResultItem(data)

    override fun createTitleItem(): BindableItem = PayoutItems.TitleItem()

    override fun createFooterItem(): BindableItem = PayoutItems.FooterItem()

    override fun getSubPlayItems(play: QueryPlayByLotteryId.Play): List<BindableItem> = emptyList()

    /**
     * Each call builds a fresh default BetState; the id is not used.
     */
    override fun createPlayState(id: Int): BetState = BetState()

    /**
     * Ignores all ten selection lists and the refund and returns an array with no elements, so any
     * code reading an amount by index from it gets nothing.
     */
    override fun calculateBetAmounts(playId: Int, First: ArrayList<Int>, Next: ArrayList<Int>, Third: ArrayList<Int>, Forth: ArrayList<Int>, Fifth: ArrayList<Int>, six: ArrayList<Int>, seven: ArrayList<Int>, eight: ArrayList<Int>, ninth: ArrayList<Int>, ten: ArrayList<Int>, refund: Double) = doubleArrayOf()

    override fun computeBetCount(playId: Int, list1: ArrayList<Int>, list2: ArrayList<Int>, list3: ArrayList<Int>, list4: ArrayList<Int>, list5: ArrayList<Int>, list6: ArrayList<Int>, list7: ArrayList<Int>, list8: ArrayList<Int>, list9: ArrayList<Int>, list10: ArrayList<Int>) = 0

    /**
     * Unlike PlayListLayout, which reports every holder disabled, this layout reports every holder
     * enabled.
     */
    override fun isHolderEnabled(holder: ItemHolder): Boolean = true

    override fun describeBet(playId: Int, list1: ArrayList<Int>, list2: ArrayList<Int>, list3: ArrayList<Int>, list4: ArrayList<Int>, list5: ArrayList<Int>, list6: ArrayList<Int>, list7: ArrayList<Int>, list8: ArrayList<Int>, list9: ArrayList<Int>, list10: ArrayList<Int>) = ""

    override fun release() {}
}
