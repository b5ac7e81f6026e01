/*
 * Turns a list of game results into road statistics for a chart and posts them to roads. The
 * builder is picked by the lottery type held in stateHolder. refresh copies getGameResults and
 * runs shouldHideResults on a new thread. Before each rebuild, the cells of the previous roads
 * value go back to the RoadCell pool, and onCleared replaces that pool. observePlays builds the
 * play and variant item lists through PlayLoader, scheduled with observableNewThreadToMain.
 */
package com.briderix.pie.ui.game.chart.road

import androidx.lifecycle.MutableLiveData
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.holder.BindableItem
import com.briderix.arch.rx.observableNewThreadToMain
import com.briderix.arch.rx.scheduleNewThread
import com.briderix.pie.R
import com.briderix.pie.ui.game.chart.LotteryChartViewModel
import com.briderix.pie.ui.game.chart.road.item.PlayItemFactory
import com.briderix.pie.ui.game.chart.road.item.RoadCell
import com.briderix.pie.ui.game.chart.road.item.RoadStats
import com.briderix.pie.ui.game.core.GResult
import io.reactivex.Observable
import java.util.concurrent.Callable
import javax.inject.Inject

class RoadViewModel @Inject constructor() : LotteryChartViewModel() {

    /**
     * Each array entry is one list of RoadStats filled by the builder for the current lottery
     * type; a type with no branch gives an empty array.
     */
    val roads = MutableLiveData<Array<ArrayList<RoadStats>>>()

    init {
        roadCacheEnabled = false
        setSelectedPlayId(0)
    }

    fun resetCache() {
        roadCacheEnabled = false
    }

    /**
     * 刷新玩法项目
     */
    fun observePlays() : Observable<Pair<List<BindableItem>, List<BindableItem>>> {
        return Observable.fromCallable(PlayLoader).observableNewThreadToMain()
    }

    /**
     * stateHolder is read each time call runs, which happens on subscription, so the lists follow
     * the lottery type and variant current at that moment.
     */
    private object PlayLoader : Callable<Pair<List<BindableItem>, List<BindableItem>>> {

        // 在子线程中调用
        override fun call() =

            Pair(
                PlayItemFactory.createItems(stateHolder.lotteryType),
                PlayItemFactory.createVariantItems(stateHolder.lotteryType, stateHolder.variant)
            )
    }

    override fun onCleared() {
        super.onCleared()
        // Replaces the pool with a new empty one; cells still referenced from roads are not
        // released into it.
        RoadCell.resetPool()
    }

    /**
     * Always returns true. On empty input it shows the no-data message and leaves roads unchanged.
     */
    override fun shouldHideResults(results: ArrayList<GResult>): Boolean {
        if (results.isEmpty()) {
            showDefault(R.string.no_data)
            return true
        }
        // The list is reversed in place; refresh passes a copy, so the list returned by
        // getGameResults keeps its order.
        results.reverse()
        // Runs before the new roads are built, because it reads the current roads value and
        // returns those cells to the pool before postValue replaces them.
        releaseItems()
        val items = when(stateHolder.lotteryType) {

            16, 20 -> fiveElementRoads(results, stateHolder.variant)
            6 -> carRoads(results, stateHolder.variant)
            18, 5 -> totalRoads(results)
            4, 15 -> rankRoads(results, stateHolder.variant)
            3, 31 -> sumValueRoads(results)
            33 -> sumRoads(results)
            9 -> tripleRoads(results, stateHolder.variant)
            8 -> bigSmallRoads(results, stateHolder.variant)
            2, 32 -> roadsByBall(results, stateHolder.variant)
            34 -> hotRoads(results, stateHolder.variant)
            1, 19 -> ballRoads(results, stateHolder.variant)
            else -> arrayOf<ArrayList<RoadStats>>()
        }

        // 补全
        for (roadStats in items) {
            // Every RoadStats of every list is padded twice after its builder runs, with -100
            // first and then -102.
            fillRoadCells(-100, roadStats)
            fillRoadCells(-102, roadStats)
        }

        // postValue is used because refresh calls this method off the main thread.
        roads.postValue(items)
        return true
    }

    fun refresh() {
        Runnable { shouldHideResults(ArrayList(getGameResults())) }.scheduleNewThread(composite)
    }

    /**
     * Returns points, startPoint and endPoint of each RoadStats in the current roads value to the
     * pool; releaseAll also empties each points list. Does nothing while roads has no value.
     */
    private fun releaseItems() {
        roads.value?.run {
            for (list in this) {
                for (stats in list) {
                    RoadCell.releaseAll(stats.points)
                    stats.startPoint?.run {
                        RoadCell.release(this)
                    }
                    stats.endPoint?.run {
                        RoadCell.release(this)
                    }
                }
            }
        }
    }

}
