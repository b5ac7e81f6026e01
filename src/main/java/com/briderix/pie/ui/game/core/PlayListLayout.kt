/*
 * Builds the play-picker list for a game. loadPlayItems turns the model's play list into a flat
 * run of header, type, play and placeholder items for a four-span grid, and also reports which
 * play item to show as selected. The selected play is the one whose id was saved in MMKV for the
 * current game; if nothing was saved, it is the first play flagged as default; failing both, it is
 * the first play item. The betting hooks do nothing useful here, and every holder reports
 * disabled. The class is abstract, so only a subclass can be used.
 */
package com.briderix.pie.ui.game.core

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.common.unsupportedOrNull
import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder
import com.briderix.arch.rx.observableNewThreadToMain
import com.briderix.pie.data.bean.lottery.QueryPlayByLotteryId
import com.briderix.pie.ui.game.BetState
import com.briderix.pie.ui.game.core.play.PlayNavAItem
import com.briderix.pie.ui.game.core.play.PlayUtils
import com.briderix.pie.ui.game.payout.PayoutItems
import com.tencent.mmkv.MMKV
import io.reactivex.Observable

abstract class PlayListLayout(activity: GameActivity) : GameLayoutBase(activity) {

    override fun createLayoutManager(): RecyclerView.LayoutManager =
        GridLayoutManager(activity, 4).apply {
            // Each position asks its adapter item for its span out of a total of 4; if the
            // fragment, adapter or item is missing, the span is 0.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int =
                    activity.tableFragment.playFragment?.adapter?.getItem(position)?.getSpanSize(4, position) ?: 0
            }
        }

    override fun loadPlayItems(): Observable<Pair<List<BindableItem>, Int>> =
        Observable.fromCallable {
            val items = mutableListOf<BindableItem>()
            // Index of the play item to mark selected; -1 means none has been chosen yet.
            var target = -1
            // Play id saved for the current game, with the game id as part of the key; -1 when
            // nothing is stored.
            val lastPlayId = MMKV.defaultMMKV().decodeInt("MMKV_PLAYITEMID${GameConfigHolder.currentGameId()}", -1)
            activity.model.queryPlayList().forEach {
                items += PlayNavAItem.PlayHeaderItem(it.typeName)
                it.playPlanList.forEach { sub ->
                    val typeItem = PlayNavAItem.PlayTypeItem(sub.planName, it.typeName)
                    items += typeItem
                    var columnCount = 0
                    sub.playList.forEach { play ->
                        val item = PlayNavAItem(play.playName, play.id, typeItem)
                        // A default play is taken only when no id was saved and no play has been
                        // chosen yet, so the first default play wins.
                        if (-1 == target && 1 == play.isDefaultPlay && -1 == lastPlayId) {
                            // 就是默认的玩法
                            item.visible = true
                            // items.size before the append equals the index the item will get; for
                            // example, with 2 items already in the list, the play lands at index
                            // 2.
                            target = items.size
                        } else if (play.id == lastPlayId) {
                            item.visible = true
                            target = items.size
                        }
                        items += item
                        // After every third play of a plan, one placeholder is added and the
                        // counter restarts; with 5 plays, one placeholder follows the 3rd play and
                        // 3 - 2 = 1 follows the 5th.
                        if (3 == ++columnCount) {
                            PlayUtils.addPlaceholders(items, 1)
                            columnCount = 0
                        }
                    }
                    if (columnCount < 3) PlayUtils.addPlaceholders(items, 3 - columnCount)
                }
            }
            // Fallback when nothing matched; if the list holds no PlayNavAItem at all, target
            // stays -1 in the result.
            if (-1 == target) {
                // no saved or default play: select the first play item
                for ((k, item) in items.withIndex()) {
                    if (item is PlayNavAItem) {
                        item.visible = true
                        target = k
                        break
                    }
                }
            }
            // toList makes a read-only copy, which is paired with the chosen index.
            items.toList() to target
        }.observableNewThreadToMain()

    override fun createLinearLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(activity)

    override fun createItemDecoration(): RecyclerView.ItemDecoration? = unsupportedOrNull<RecyclerView.ItemDecoration>("No need")

    override fun createTitleItem(): BindableItem = PayoutItems.TitleItem()

    override fun createFooterItem(): BindableItem = PayoutItems.FooterItem()

    override fun getSubPlayItems(play: QueryPlayByLotteryId.Play): List<BindableItem> = emptyList()

    override fun createPlayState(id: Int): BetState = BetState()

    /**
     * All selections and the refund are ignored; the amounts come from defaultBetAmounts().
     */
    override fun calculateBetAmounts(playId: Int, First: ArrayList<Int>, Next: ArrayList<Int>, Third: ArrayList<Int>, Forth: ArrayList<Int>, Fifth: ArrayList<Int>, six: ArrayList<Int>, seven: ArrayList<Int>, eight: ArrayList<Int>, ninth: ArrayList<Int>, ten: ArrayList<Int>, refund: Double) = defaultBetAmounts()

    override fun computeBetCount(playId: Int, list1: ArrayList<Int>, list2: ArrayList<Int>, list3: ArrayList<Int>, list4: ArrayList<Int>, list5: ArrayList<Int>, list6: ArrayList<Int>, list7: ArrayList<Int>, list8: ArrayList<Int>, list9: ArrayList<Int>, list10: ArrayList<Int>) = 0

    /**
     * Every holder reports disabled, the opposite of EmptyListLayout.
     */
    override fun isHolderEnabled(holder: ItemHolder): Boolean = false

    override fun describeBet(playId: Int, list1: ArrayList<Int>, list2: ArrayList<Int>, list3: ArrayList<Int>, list4: ArrayList<Int>, list5: ArrayList<Int>, list6: ArrayList<Int>, list7: ArrayList<Int>, list8: ArrayList<Int>, list9: ArrayList<Int>, list10: ArrayList<Int>) = ""

    override fun release() {}
}
