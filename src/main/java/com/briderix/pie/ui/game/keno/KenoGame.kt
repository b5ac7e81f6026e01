/*
 * Builds and refreshes the keno betting screen. loadPlayItems runs off the main thread. It
 * rebuilds the navigation list and, for each play, the number items that getSubPlayItems creates
 * and stores in oddsMap. createLayoutManager lays those items out on a 60-column grid. release
 * later recomputes road slot data from the model's bets, pushes it into each stored number item
 * through applyRoads, then fills the trailing NumberFigureItem on the UI thread, so it relies on
 * oddsMap having been filled by an earlier load.
 */
package com.briderix.pie.ui.game.keno

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder
import com.briderix.arch.rx.observableNewThreadToMain
import com.briderix.arch.rx.scheduleNewThread
import com.briderix.pie.R
import com.briderix.pie.data.bean.lottery.QueryPlayByLotteryId
import com.briderix.pie.ui.game.LotteryHelper
import com.briderix.pie.ui.game.core.GPresenter
import com.briderix.pie.ui.game.core.GameActivity
import com.briderix.pie.ui.game.core.GameItemHelper
import com.briderix.pie.ui.game.core.NumberItem
import com.briderix.pie.ui.game.core.play.PlayNavBItem
import com.briderix.pie.ui.game.instant.InstantB
import com.briderix.pie.ui.game.keno.KenoItems.NumberDigitItem12
import com.briderix.pie.ui.game.keno.KenoItems.NumberDigitItem15
import com.briderix.pie.ui.game.keno.KenoItems.NumberDigitItem20
import com.briderix.pie.ui.game.keno.KenoItems.NumberDigitItem30
import com.briderix.pie.ui.game.keno.KenoItems.NumberFigureItem
import com.briderix.pie.ui.game.keno.KenoItems.ResultHeaderItem
import com.briderix.pie.ui.game.payout.BetUtil
import com.briderix.pie.ui.game.payout.PooledBet
import com.briderix.pie.ui.game.stats.splitLists
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.util.concurrent.Callable

class KenoGame(activity: GameActivity) : GPresenter(activity) {

    override fun loadPlayItems(): Observable<Pair<List<BindableItem>, Int>> {
        val oo = Observable.fromCallable(object : Callable<Pair<List<BindableItem>, Int>> {
            override fun call(): Pair<List<BindableItem>, Int> {
                // The three shared collections are cleared first, so a repeated load replaces the
                // previous navigation items, splitters and odds items instead of appending to
                // them.
                splitterMap.clear()
                navItems.clear()
                oddsMap.clear()
                // When the expert plan is open, its placeholder tab comes first, so it becomes
                // index 0 and is the tab made visible below.
                if (LotteryHelper.isExpertPlanOpen()) {
                    val name = activity.getString(R.string.documentary_plan)
                    val statistics = QueryPlayByLotteryId().apply { typeName = name }
                    val playNavBItem = PlayNavBItem(statistics, listOf(), IntArray(0))
                    navItems.add(playNavBItem)
                }
                activity.model.lotteries().forEach {
                    val groups = arrayListOf<InstantB.Group>()
                    val playIds = arrayListOf<Int>()
                    it.playPlanList.forEach { plan ->
                        val planItems = arrayListOf<BindableItem>()
                        groups.add(InstantB.Group(plan, planItems))
                        plan.playList.forEach { play ->
                            planItems.add(InstantB.PlayItem(play))
                            playIds.add(play.id)

                            val subs = getSubPlayItems(play)
                            planItems.addAll(subs)
                            // oddsMap keeps each play's sub-items so release can find them by play
                            // id later; a duplicate play id overwrites the earlier entry.
                            oddsMap.put(play.id, subs)
                        }
                    }
                    // Only the first plan group starts expanded; a lottery with an empty
                    // playPlanList makes this throw, and the error then ends the load through the
                    // handling below.
                    groups[0].apply { visible = true }

                    val playNavBItem = PlayNavBItem(it, groups, playIds.toIntArray())
                    navItems.add(playNavBItem)
                }
                // The long dragon tab is always appended last, after every lottery tab.
                val name = activity.getString(R.string.long_dragon)
                val statistics = QueryPlayByLotteryId().apply { typeName = name }
                val playNavBItem = PlayNavBItem(statistics, listOf(), IntArray(0))
                navItems.add(playNavBItem)
                navItems[0].apply { visible = true }
                return Pair(navItems.toList(), 0)
            }
        })
        // Any failure is printed and then replaced by an empty stream, so subscribers get
        // completion with no item instead of an error.
        return oo.doOnError(PrintErrorConsumer)
                .onErrorResumeNext(Observable.empty())
                .observableNewThreadToMain()
    }

    /**
     * Every play is tied to NumberGroupSplitter. The items come in four groups of 3, 2, 4 and 5,
     * taken from oddsConfigList indices 0..13, so that list needs at least 14 entries. The widths
     * 20, 30, 15 and 12 each fill exactly one 60-column row (3×20, 2×30, 4×15, 5×12).
     */
    override fun getSubPlayItems(play: QueryPlayByLotteryId.Play): List<BindableItem> {
        splitterMap[play.id] = NumberGroupSplitter
        val res = arrayListOf<BindableItem>()
        val playId = play.id
        val configList = play.oddsConfigList
        (0..2).forEach {
            res.add(NumberDigitItem20(configList[it].toGNumber(playId)))
        }
        (3..4).forEach {
            res.add(NumberDigitItem30(configList[it].toGNumber(playId)))
        }
        (5..8).forEach {
            res.add(NumberDigitItem15(configList[it].toGNumber(playId)))
        }
        (9..13).forEach {
            res.add(NumberDigitItem12(configList[it].toGNumber(playId)))
        }

        res.add(NumberFigureItem(ArrayList())) // 数据在 release 中填充
        return res
    }

    override fun createTitleItem(): BindableItem {
        return ResultHeaderItem()
    }

    override fun isHolderEnabled(holder: ItemHolder): Boolean {
        return true
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        val p = activity.tableFragment.contentHolder.adapter
        // 60 is a common multiple of the item widths, so each number group fills whole rows; the
        // width for every position is taken from the adapter's item itself.
        return GridLayoutManager(activity, 60).apply {
            setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return (p.getItem(position) as BindableItem).getSpanSize(spanCount,
                                                                             position)
                }
            })
        }
    }

    override fun release() {
        // All computation runs on a new thread; only the adapter update at the end is posted to
        // the UI thread.
        Runnable {
            PooledBet.releaseAll()
            // The bets are copied before reversing, so the model's own list keeps its order.
            val reversed = ArrayList(activity.model.bets()).apply { reverse() }

            val resultFlot =
                KenoResults.parseResultGroups(reversed)
            val firstLists =
                resultFlot.splitLists(BetUtil.slotSets.firstSet(), 5, 1)
            val twoLLists =
                resultFlot.splitLists(BetUtil.slotSets.secondSet(), 6, 1)
            val threeLists =
                resultFlot.splitLists(intArrayOf(1, 3, 2, 4), 7, 1)
            val fourLLists =
                resultFlot.splitLists(BetUtil.slotSets.thirdSet(), 8, 1)

            // Road data is applied to every play of every lottery; plays with no oddsMap entry are
            // skipped inside applyRoads.
            activity.model.lotteries().forEach {
                it.playPlanList.forEach {
                    it.playList.forEach {
                        applyRoads(it.id, firstLists, twoLLists,
                                   threeLists, fourLLists)
                    }
                }
            }

            activity.runOnUiThread {
                val containerAdapter = activity.tableFragment.contentHolder.adapter
                // The size check keeps an empty adapter from being indexed at -1, and the figure
                // item is only updated when it is the last adapter item.
                if (containerAdapter.itemCount - 1 >= 0 && containerAdapter.getItem(
                            containerAdapter.itemCount - 1) is NumberFigureItem) {
                    val objectList = (containerAdapter.getItem(
                            containerAdapter.itemCount - 1) as NumberFigureItem).data
                    objectList.clear()
                    objectList.addAll(activity.model.roadStats())
                    GameItemHelper.refreshAdapter(containerAdapter)
                }
            }
        }.scheduleNewThread()
    }

    private fun applyRoads(playId: Int, aLists: Array<Pair<IntArray, IntArray>>, bLists: Array<Pair<IntArray, IntArray>>, cLists: Array<Pair<IntArray, IntArray>>, dLists: Array<Pair<IntArray, IntArray>>) {
        // Number items are counted in the order getSubPlayItems added them, matching its 3, 2, 4,
        // 5 grouping. Each group uses only the first pair of its list set, with the index rebased
        // to the group start; for example, the tenth number item (index 9) gets slot 0 of
        // dLists[0]. NumberFigureItem is not a NumberItem, so it is skipped.
        oddsMap[playId]?.let { items ->
            // 只对号码项计数
            var index = 0
            items.forEach { bindableItem ->
                if (bindableItem is NumberItem) {
                    when (index) {
                        in 0..2 -> BetUtil.assignSlot(bindableItem, aLists[0], index)
                        in 3..4 -> BetUtil.assignSlot(bindableItem, bLists[0], index - 3)
                        in 5..8 -> BetUtil.assignSlot(bindableItem, cLists[0], index - 5)
                        else -> BetUtil.assignSlot(bindableItem, dLists[0], index - 9)
                    }
                    index++
                }
            }
        }
    }

    /**
     * Error sink for loadPlayItems; it only prints the stack trace.
     */
    object PrintErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            t.printStackTrace()
        }
    }
}
