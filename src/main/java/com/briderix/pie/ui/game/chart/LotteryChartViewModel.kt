/*
 * Abstract view model behind a lottery chart screen: it loads a pair of timer results, the recent
 * draw results and the play menu, each as an Observable delivered through observableIoToMain.
 * Selection state (lottery, game, play, plan, mode) lives in the companion object, so every
 * instance and other chart code share it through static getters. setGameInfo has to run first,
 * because lotteryId feeds every request and fetchGameResults emits nothing while it is not
 * positive. Subclasses decide through shouldHideResults and buildPlayList whether results are
 * hidden and which rows they become.
 */
package com.briderix.pie.ui.game.chart

import com.briderix.arch.holder.BindableItem
import com.briderix.arch.data.Source
import com.briderix.arch.data.Store
import com.briderix.arch.rx.observableIoToMain
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.lottery.QueryPlayByLotteryId
import com.briderix.pie.data.bean.lottery.Result120
import com.briderix.pie.data.bean.update.TimerByLotteryId
import com.briderix.pie.data.http.OkRepo
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.common.toObservable
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.core.play.PlayNavAItem
import com.briderix.pie.ui.game.core.play.PlayNavAItem.PlayHeaderItem
import com.briderix.pie.ui.game.core.play.PlayNavAItem.PlayTypeItem
import com.briderix.pie.ui.game.core.play.padRow
import com.briderix.pie.ui.game.core.play.positionOf
import com.briderix.pie.utils.tools.reportError
import io.reactivex.Observable

abstract class LotteryChartViewModel : AppGlobals() {

    /**
     * Created on first use and reused by every later fetchPlayList call.
     */
    val gamePlayRepo: Store<QueryPlayByLotteryId.Req, List<QueryPlayByLotteryId>> by lazy { OkRepo.gamePlay() }

    /**
     * Replaced on each result load, holding only draws whose numbers are non-empty.
     */
    private var gameResults = listOf<GResult>()

    fun getGameResults() = gameResults
    private fun setGameResults(r: List<GResult>) {
        gameResults = r
    }

    companion object {
        /**
         * -1 means unset; the setters below write these shared fields for all instances.
         */
        var lotteryId = -1
            private set
        var selectedPlanId = -1
            private set
        private var gameMode = -1
        var gameId = -1
            private set
        var selectedPlayId = 0
            private set
        var selectedPlayName = ""
            private set
        private var gameName = ""

        /** Lottery type (category) of the chart: the pages, builders and cells branch on it. */
        @JvmStatic
        fun getLotteryType() = gameMode

        /**
         * getLotteryType, getGameType and chartType all return the same gameMode value.
         */
        fun getGameType() = gameMode

        /** The figure page shown (0 or 1): the figure rows of keno lotteries differ by it. */
        private var figureRowFlag = 0

        fun getRowFlag() = figureRowFlag

        /**
         * Stored in the companion object, so the page chosen on one screen is what every later
         * getRowFlag call sees.
         */
        fun setRowFlag(page: Int) {
            figureRowFlag = page
        }

        val chartType: Int
            get() = gameMode

        val chartMode: Int
            get() = selectedPlayId

        /** Trend settings are kept per play. */
        val configId: Int
            get() = selectedPlayId

        var roadCacheEnabled = false

        val stateHolder: ChartState
            get() = ChartState
    }

    fun setSelectedPlanId(planId: Int) {
        selectedPlanId = planId
    }

    /**
     * Writes the companion fields, so the change is visible to every instance and to static
     * readers.
     */
    fun setGameInfo(id: Int, lotteryId: Int, gameMode: Int, gameName: String) {
        gameId = id
        LotteryChartViewModel.lotteryId = lotteryId
        LotteryChartViewModel.gameMode = gameMode
        LotteryChartViewModel.gameName = gameName
    }

    fun setSelectedPlayId(playId: Int) {
        selectedPlayId = playId
    }

    /**
     * doOnNext stores the first element's simpleIssueNo into selectedPlayName before the pair
     * reaches subscribers.
     */
    fun fetchTimerPair(): Observable<Pair<GResult, GResult>> {
        return dataService
            .timerByLotteryId(TimerByLotteryId.Req(lotteryId).toApiRequest())
            .flatMap { it.toObservable() }
            .map { Pair(it.first(), it.second()) }
            .doOnNext { selectedPlayName = it.first.simpleIssueNo }
            .observableIoToMain()
    }


    fun fetchGameResults(): Observable<List<BindableItem>> {
        // With lotteryId at -1 or 0 the Observable completes at once without emitting.
        return if (lotteryId > 0) {
            dataService
                .gameResult(Result120.Req(lotteryId).toApiRequest())
                .flatMap { it.toObservable() }
                .map { it ->
                    val list = ArrayList<GResult>()
                    for (item in it) {
                        // Draws with null or empty numbers are dropped before conversion.
                        if (!item.numbers.isNullOrEmpty()) {
                            list.add(item.toGResult())
                        }
                    }
                    // The filtered list is stored first; later steps get ArrayList copies, so a
                    // subclass changing its argument does not touch the stored list.
                    setGameResults(list.toList())
                    return@map getGameResults()
                }
                .map {
                    // When a subclass hides results, subscribers receive an empty row list.
                    if (shouldHideResults(ArrayList(it))) {
                        listOf<BindableItem>()
                    } else {
                        buildPlayList(ArrayList(it))
                    }
                }
                .observableIoToMain()

        } else {
            Observable.empty()
        }
    }

    protected open fun shouldHideResults(results: ArrayList<GResult>): Boolean {
        return false
    }

    protected open fun buildPlayList(results: ArrayList<GResult>): List<BindableItem> {
        return listOf()
    }


    /**
     * @return play list and selected play position
     */
    fun fetchPlayList(): Observable<Pair<List<BindableItem>, Int>> {
        return gamePlayRepo.get(QueryPlayByLotteryId.Req(lotteryId))
            .map {
                // The row list is built from upSource.data; exceptions thrown here, such as the
                // data!! below on null data, reach subscribers as onError.
                Source.success(it) { upSource ->
                    val items = mutableListOf<BindableItem>()
                    val data = upSource.data
                    data?.forEach { gamePlay: QueryPlayByLotteryId ->
                        gamePlay.playPlanList.forEach { playPlan: QueryPlayByLotteryId.PlayPlan ->
                            playPlan.playList.forEach { pl ->
                                val floatOddsEnabled = pl.isFloatOddsEnabled
                                // Each odds config takes its play's float-odds flag before rows
                                // are built.
                                pl.oddsConfigList.forEach {
                                    it.isFloatOddsEnabled = floatOddsEnabled
                                }
                            }
                        }
                    }
                    // Plays are laid out three per row; padRow receives 1 after every full row and
                    // then the remainder: a plan with 4 plays gets padRow(1) after the third and
                    // padRow(2) at the end, while a plan with 3 plays gets padRow(1) and then
                    // padRow(3).
                    val columns = 3
                    var selectedPlanId = -1
                    data!!.forEach { g ->
                        items.add(PlayHeaderItem(g.typeName))
                        g.playPlanList.forEach { p ->
                            val type = PlayTypeItem(p.planName)
                            items.add(type)
                            var count = 0
                            p.playList.forEach { pl ->
                                val play = PlayNavAItem(pl.playName, pl.id, type)
                                // This local shadows the companion field; only the first play
                                // whose id equals the companion's selectedPlanId is marked
                                // visible.
                                if (selectedPlanId == -1 && pl.id == LotteryChartViewModel.selectedPlanId) {
                                    selectedPlanId = pl.id
                                    play.visible = true
                                }
                                items.add(play)
                                count++
                                if (count == columns) {
                                    count = 0
                                    items.padRow(1)
                                }
                            }
                            if (count < columns) {
                                items.padRow(columns - count)
                            }
                        }
                    }
                    // With no match (-1) or a matched id of 0 or 1, positionOf is asked for 2; a
                    // matched id of 57 is passed as 57.
                    Source.success(Pair(items.toList(), positionOf(items, if (selectedPlanId <= 1) 2 else selectedPlanId)))
                }
            }.map {
                // A failed Source is reported when it carries an error and becomes an empty list
                // with position -1, so subscribers never get an error from this path.
                if (it.isSuccess) {
                    return@map it.data!!
                } else {
                    it.error?.let { err -> reportError(err) }
                    return@map Pair(listOf<BindableItem>(), -1)
                }
            }
            .observableIoToMain()
    }
}
