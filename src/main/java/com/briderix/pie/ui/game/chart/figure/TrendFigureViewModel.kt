/*
 * Turns loaded draw results into figure rows for the current game type and posts them to
 * rowsLiveData for observers. The shared chart loading path calls back into buildPlayList and
 * shouldHideResults. The row flag and game type are read from LotteryChartViewModel each time they
 * are needed, not stored here.
 */
package com.briderix.pie.ui.game.chart.figure

import androidx.lifecycle.MutableLiveData
import com.briderix.arch.holder.BindableItem
import com.briderix.arch.common.toast.showDefault
import com.briderix.pie.R
import com.briderix.pie.ui.game.chart.LotteryChartViewModel
import com.briderix.pie.ui.game.chart.figure.rows.buildRows
import com.briderix.pie.ui.game.chart.road.refresh
import com.briderix.pie.ui.game.core.GResult
import javax.inject.Inject

class TrendFigureViewModel @Inject constructor() : LotteryChartViewModel() {

    val rowsLiveData = MutableLiveData<List<BindableItem>>()

    /**
     * Runs refresh(true) as soon as the model is created, the same call that reload makes.
     */
    init {
        refresh(true)
    }

    override fun buildPlayList(allIssueList: ArrayList<GResult>): List<BindableItem> {
        return buildRowItems(allIssueList)
    }

    fun reload() {
        refresh(true)
    }

    /**
     * Always returns false. An empty list only shows the no_data toast, and reverse() reorders the
     * caller's own list in place.
     */
    override fun shouldHideResults(results: ArrayList<GResult>): Boolean {
        if (results.isEmpty()) {
            showDefault(R.string.no_data)
            return false
        }
        results.reverse()
        // A game type with no branch posts nothing, so the previous rows stay. postValue hands the
        // list to the main thread, and only the latest of several quick posts reaches observers.
        synchronized(this) {
            // Game type codes that share a figure layout are grouped in one branch
            when (LotteryChartViewModel.getGameType()) {
                1, 19 -> rowsLiveData.postValue(buildFiguresForGame1(results))
                2, 32 -> rowsLiveData.postValue(buildFiguresForGame2(results))
                3, 31 -> rowsLiveData.postValue(buildFiguresForGame3(results))
                4, 15 -> rowsLiveData.postValue(buildFiguresForGame4(results))
                5, 18 -> rowsLiveData.postValue(buildFiguresForGame5(results))
                6 -> rowsLiveData.postValue(buildFiguresForGame6(results))
                8 -> rowsLiveData.postValue(buildFiguresForGame8(results))
                9, 33 -> rowsLiveData.postValue(buildFiguresForGame9(results))
                16, 20 -> rowsLiveData.postValue(buildFiguresForGame16(results))
                34 -> rowsLiveData.postValue(buildFiguresForGame34(results))
            }
        }
        return false
    }

    protected fun buildRowItems(results: ArrayList<GResult>): ArrayList<BindableItem> {
        return buildRows(LotteryChartViewModel.getRowFlag(), LotteryChartViewModel.getGameType(), results)
    }

}
