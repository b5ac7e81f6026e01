/*
 * Turns a list of game results into chart rows for the trend screen and keeps the shared trend
 * configuration in step with the database. refresh and resetData copy the current results and
 * then, on a new thread, pass them to shouldHideResults. That method trims and orders the results
 * by config and hands them to a builder chosen by the chart type, and observers receive the output
 * through trendItems. The config lives in the companion, so every instance reads the same value,
 * and resetConfig must have run before anything reads it.
 */
package com.briderix.pie.ui.game.chart.trend

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.holder.BindableItem
import com.briderix.arch.rx.scheduleNewThread
import com.briderix.pie.R
import com.briderix.pie.data.db.TrendConfig
import com.briderix.pie.data.db.TrendConfigDao
import com.briderix.pie.ui.game.chart.LotteryChartViewModel
import com.briderix.pie.ui.game.chart.trend.builder.ColumnStats
import com.briderix.pie.ui.game.chart.trend.builder.SeriesH
import com.briderix.pie.ui.game.chart.trend.builder.SeriesI
import com.briderix.pie.ui.game.chart.trend.builder.SeriesJ
import com.briderix.pie.ui.game.chart.trend.builder.TrendChartBuilder
import com.briderix.pie.ui.game.chart.trend.builder.TrendChartBuilder2
import com.briderix.pie.ui.game.chart.trend.builder.TrendGridBuilder
import com.briderix.pie.ui.game.chart.trend.builder.TrendPageBuilder
import com.briderix.pie.ui.game.chart.trend.builder.TrendRowBuilder
import com.briderix.pie.ui.game.chart.trend.builder.TrendSeriesBuilder
import com.briderix.pie.ui.game.chart.trend.builder.TrendSummaryBuilder
import com.briderix.pie.ui.game.chart.trend.builder.TrendTableBuilder
import com.briderix.pie.ui.game.chart.trend.builder.TrendTableBuilder2
import com.briderix.pie.ui.game.chart.trend.cell.TrendCellItem
import com.briderix.pie.ui.game.chart.trend.cell.TrendGrid
import com.briderix.pie.ui.game.core.GResult
import javax.inject.Inject

class TrendChartViewModel @Inject constructor() : LotteryChartViewModel() {

    /**
     * Filled from background threads with postValue, and set to null on the main thread before
     * each rebuild.
     */
    private val results = MutableLiveData<List<TrendGrid>>()
    private val daoLazy = lazy { db.trendConfigDao() }

    val trendItems: LiveData<List<TrendGrid>>
        get() = results

    /**
     * Runs on the thread started by refresh or resetData. It returns true in both branches, and an
     * empty list only shows the no-data message and posts nothing.
     */
    override fun shouldHideResults(data: ArrayList<GResult>): Boolean {
        return if (data.isEmpty()) {
            showDefault(R.string.no_data)
            true
        } else {
            // Keeps the first config.count entries: with 80 results and a count of 50, index 50 is
            // removed 30 times. This changes the caller's list, so callers pass a copy.
            while (data.size > config.count) {
                data.removeAt(config.count)
            }
            if (config.isRevert == 0) data.reverse()

            // Chart types without a branch post nothing, so trendItems stays null after a refresh.
            // Several types share one builder, such as 4 and 15 or 16 and 20.
            when (LotteryChartViewModel.chartType) {
                2 -> this.results.postValue(TrendChartBuilder.buildForMode(data, LotteryChartViewModel.chartMode))
                3 -> this.results.postValue(TrendChartBuilder2.buildModeSections(data, LotteryChartViewModel.chartMode))
                4 -> this.results.postValue(SeriesJ.build(data))
                5 -> this.results.postValue(TrendSummaryBuilder.buildSummaryList(data))
                6 -> this.results.postValue(TrendTableBuilder2.buildTable(data, LotteryChartViewModel.chartMode))
                8 -> this.results.postValue(TrendTableBuilder.buildRows(data, LotteryChartViewModel.chartMode))
                15 -> this.results.postValue(SeriesJ.build(data))
                16 -> this.results.postValue(SeriesH.build(data))
                20 -> this.results.postValue(SeriesH.build(data))
                32 -> this.results.postValue(TrendChartBuilder.buildTrend(data))
                33 -> this.results.postValue(SeriesI.build(data))
                18 -> this.results.postValue(TrendSummaryBuilder.buildSummaryList(data))
                31 -> this.results.postValue(TrendChartBuilder2.buildSections(data))
                9 -> this.results.postValue(TrendRowBuilder.buildRows(data, LotteryChartViewModel.chartMode))
                7 -> this.results.postValue(TrendPageBuilder.buildPages(data))
                34 -> this.results.postValue(TrendSeriesBuilder.buildSeries(data))
                1 -> this.results.postValue(ColumnStats.build(data, LotteryChartViewModel.chartMode))
                19 -> this.results.postValue(TrendGridBuilder.buildGrid(data))
            }
            true
        }
    }

    fun refresh() {
        // setValue acts on the calling thread, so this must be called from the main thread.
        // Clearing first lets observers drop the old chart before the new one is posted.
        results.value = null
        Runnable {
            shouldHideResults(ArrayList(getGameResults()))
        }.scheduleNewThread(composite)
    }

    fun resetData() {
        results.value = null
        Runnable {
            // Stores the current config before rebuilding, so the rebuild and the stored row use
            // the same settings.
            trendConfigDao.update(config)
            shouldHideResults(ArrayList(getGameResults()))
        }.scheduleNewThread(composite)
    }

    fun resetConfig() {
        // The defaults are assigned at once, so config is initialised before the database read
        // finishes, and readers see these defaults until then.
        config = TrendConfig(LotteryChartViewModel.configId, 50, 0, 1, 1, 1)
        Runnable {
            val fromDb = trendConfigDao.get(LotteryChartViewModel.configId)
            // A first run stores the defaults; otherwise the stored row replaces them.
            if (fromDb == null) {
                trendConfigDao.insert(config)
            } else {
                config = fromDb
            }
        }.scheduleNewThread(composite)
    }

    /**
     * Expects a non-empty list, since the last element is read without a size check.
     */
    fun shouldShowCounter(data: List<BindableItem>) =
        config.showCounter == 0 && data[data.size - 1] is TrendCellItem

    /**
     * Kotlin's lazy uses synchronized initialisation by default, so background tasks that run at
     * the same time share one DAO instance.
     */
    private val trendConfigDao: TrendConfigDao
        get() = daoLazy.value

    companion object {
        /**
         * Shared by all instances. Reading it before resetConfig assigns it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var config: TrendConfig
            private set
    }
}
