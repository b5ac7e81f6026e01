/*
 * Holds the lottery game screen's state and fetches it from the API service. That state is the
 * draw history, the plays with their odds, the numbers picked per play and the order summaries per
 * play. Each fetch method returns an Observable whose map or doOnNext step stores the response in
 * this model before subscribers see it, so the getters only hold data after a subscription has
 * delivered. Most calls read the open lottery's id and the current play id from the
 * GameConfigHolder singleton, so a lottery must be opened there before fetching. Many getters are
 * aliases that return the same list or value under another name.
 */
package com.briderix.pie.ui.game.core

import androidx.lifecycle.ViewModel
import com.briderix.arch.holder.BindableItem
import com.briderix.arch.rx.observableIoToMain
import com.briderix.pie.MyApp
import com.briderix.pie.data.bean.lottery.QueryAllLottery
import com.briderix.pie.data.bean.lottery.QueryById
import com.briderix.pie.data.bean.lottery.QueryPlayByLotteryId
import com.briderix.pie.data.bean.lottery.Result120
import com.briderix.pie.data.bean.order.queryOrderHistorySummary
import com.briderix.pie.data.bean.update.TimerByLotteryId
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.common.toObservable
import com.briderix.pie.ui.game.chart.figure.getRoads
import com.briderix.pie.ui.game.chart.road.item.RoadStats
import io.reactivex.Observable
import java.util.Collections
import javax.inject.Inject

/**
 * Model of the lottery game screen: the draw history, the plays and odds of the open lottery, the
 * numbers picked per play and the order summaries. The shared [GameConfigHolder] keeps the
 * lotteries loaded at start and the lottery, play and bet status being played.
 */
class GameModel @Inject constructor() : ViewModel() {

    /**
     * A getter, so every call asks the app component for its api service again rather than keeping
     * one.
     */
    private val dataService get() = MyApp.appComponent.apiService()

    /**
     * Single adds and reads lock the list itself; fetchResult also holds that same lock across its
     * clear and refill.
     */
    private val resultList: MutableList<GResult> = Collections.synchronizedList(ArrayList())
    /**
     * Picks keyed by play id, in the order each play got its first pick; every change locks on
     * this map.
     */
    private val selected = LinkedHashMap<Int, MutableList<GNumber>>()
    /**
     * Play groups of the open lottery; each group holds plans and each plan holds plays, which
     * allPlays flattens.
     */
    private var plays: List<QueryPlayByLotteryId> = emptyList()
    /**
     * Summaries keyed by play id; a later summary for the same play replaces the earlier one.
     */
    private val summaries = HashMap<Int, queryOrderHistorySummary>()
    /**
     * An empty QueryById until setLotteryConfig runs, so startLastTimer called before that uses
     * the interval a new QueryById carries.
     */
    private var config = QueryById()
    private var mode = 0
    private var betState = 0
    /**
     * An immutable copy of the last array given to setBetNumbers, so later writes to that array do
     * not change it.
     */
    private var betIds: List<Int> = emptyList()

    /** The cart of the game screen. */
    val cart = com.briderix.pie.ui.game.core.cart.CartModel()

    /** Odds limits per play type key, and the bet amounts per key, as the server sends them. */
    val betMap = HashMap<String, Map<String, Double>>()
    /**
     * Reads the field each time, so it follows setPlays and loadPlay.
     */
    val playGroups: List<QueryPlayByLotteryId> get() = plays

    // ---- draw history ----

    fun results(): MutableList<GResult> = resultList
    /** The drawn numbers of the history ("1,2,3"), newest first, as the hot/miss counts read them. */
    fun historyResults(): List<String> = gameIds()
    /**
     * These aliases all build a new list from the history at call time, so a list taken earlier
     * does not follow later fetches.
     */
    fun historyList(): List<String> = gameIds()
    fun bets(): List<String> = gameIds()
    fun allBets(): List<String> = gameIds()
    val betData: List<String> get() = gameIds()
    /**
     * True before the first fetchResult delivery, and also after a fetch in which the server sent
     * no draws.
     */
    fun isEmpty() = resultList.isEmpty()

    /** The drawn numbers of each result, newest first (GResult carries them in gameId). */
    fun gameIds(): List<String> = resultList.map { it.gameId }

    /** The road charts of the history (oldest draw first), as the keno figure item shows them. */
    fun roadStats(): List<RoadStats> = getRoads(ArrayList(resultList).reversed())

    fun lotteryConfig(): QueryById = config

    /**
     * startLastTimer reads the pull interval from this value when it is called, so set it before
     * starting the timer.
     */
    fun setLotteryConfig(value: QueryById) {
        config = value
    }

    /** Loads the last draws of the open lottery into the history and hands back their table rows. */
    fun fetchResult(): Observable<List<BindableItem>> =
        dataService.gameResult(Result120.Req(GameConfigHolder.lotteryId()).toApiRequest())
            .flatMap { it.toObservable() }
            .observableIoToMain()
            // the rows are built on the main thread: some result items make a Handler
            .map { list ->
                synchronized(resultList) {
                    // Clear and refill happen under one lock, so a reader that takes the same lock
                    // sees the old or the new history, never a mix.
                    resultList.clear()
                    list.forEach { resultList.add(it.toGResult()) }
                }
                // Rows are built from the shared history rather than the response, so they match
                // what results() returns.
                toTableRows(resultList)
            }

    /** The current issue and the last drawn one, with the countdowns of the open lottery. */
    fun fetchStatus(): Observable<Pair<GResult, GResult>> =
        dataService.timerByLotteryId(TimerByLotteryId.Req(GameConfigHolder.lotteryId()).toApiRequest())
            .flatMap { it.toObservable() }
            .map { it.first() to it.second() }
            .doOnNext { GameConfigHolder.issueNo = it.first.numbers }
            .observableIoToMain()

    /** Polls the last draw every pull interval of the lottery config. */
    fun startLastTimer(): Observable<Result120> =
        Observable.interval(0, config.pullOpenNumberIntervalTime.coerceAtLeast(1).toLong(), java.util.concurrent.TimeUnit.SECONDS)
            .flatMap {
                // The first tick fires at once, because the initial delay is 0. The period is
                // fixed when the timer starts; a pull interval of 0 or below becomes 1 second.
                // Each tick reads the lottery id again and sends a fresh request, and flatMap lets
                // these requests overlap.
                dataService.gameResult(Result120.Req(GameConfigHolder.lotteryId()).toApiRequest())
                    .flatMap { it.toObservable() }
            }
            .filter { it.isNotEmpty() }
            .map { it[0] }

    /**
     * Returns no rows while no game layout is current; otherwise one row per result, in the given
     * order, each cast to BindableItem.
     */
    fun toTableRows(results: List<GResult>): List<BindableItem> {
        val layout = GameLayoutBase.current ?: return emptyList()
        return results.map { layout.createResultItem(it) as BindableItem }
    }

    // ---- bet status ----

    fun setStatus(status: Int) {
        // Status lives in the shared holder, so every screen that reads GameConfigHolder.status
        // sees the change.
        GameConfigHolder.status = status
    }

    fun updateBetState(state: Int) {
        betState = state
    }

    /**
     * The holder's copy is what playMode() and getLotteryMode() return.
     */
    fun setMode(mode: Int) {
        this.mode = mode
        GameConfigHolder.mode = mode
    }

    fun setNumbers(numbers: String) {
        // fetchStatus overwrites this value with the issue of each status it receives.
        GameConfigHolder.issueNo = numbers
    }

    fun setLastNumbers(numbers: String) {
        GameConfigHolder.lastIssue = numbers
    }

    fun setSimpleIssueNo(simpleIssueNo: String) {
        GameConfigHolder.simpleIssue = simpleIssueNo
    }

    // ---- plays and odds ----

    fun setPlays(list: List<QueryPlayByLotteryId>) {
        // Replaces the whole list; loadPlay does the same when its response arrives.
        plays = list
    }

    /**
     * Every alias here returns the same list reference, including lotteries() and issues().
     */
    fun queryPlayList(): List<QueryPlayByLotteryId> = plays
    fun playGroups(): List<QueryPlayByLotteryId> = plays
    fun lotteryPlays(): List<QueryPlayByLotteryId> = plays
    fun lotteries(): List<QueryPlayByLotteryId> = plays
    fun playItems(): List<QueryPlayByLotteryId> = plays
    fun issues(): List<QueryPlayByLotteryId> = plays
    /**
     * False until setPlays or loadPlay has stored a non-empty list.
     */
    fun isPlayLoaded() = plays.isNotEmpty()

    /** Loads the plays of the open lottery. */
    fun loadPlay(): Observable<List<QueryPlayByLotteryId>> =
        dataService.getQueryPlayByLotteryId(QueryPlayByLotteryId.Req(GameConfigHolder.lotteryId()).toApiRequest())
            .flatMap { it.toObservable() }
            .doOnNext { plays = it }
            .observableIoToMain()

    /**
     * Walks groups, then plans, then plays in list order, rebuilt on each call, so each lookup
     * scans every play.
     */
    private fun allPlays() = plays.flatMap { it.playPlanList }.flatMap { it.playList }

    /** The play with this id, or null when the lottery has none. */
    fun findPlay(playId: Int): GPlay? = allPlays().firstOrNull { it.id == playId }?.toGPlay()

    /** The most one member may stake on the play (0 when unknown). */
    fun maxBetAmount(playId: Int): Double = allPlays().firstOrNull { it.id == playId }?.singleUserMaxBetAmount ?: 0.0

    /**
     * The play that an id names: a play of the lottery by its id; the lottery's own id (as some
     * presenters pass) names the play being bet on.
     */
    private fun playKey(id: Int): Int = if (allPlays().any { it.id == id }) id else GameConfigHolder.playId()

    /**
     * With plays 101 and 102 and current play 102, oddsConfigs(7) returns play 102's configs. It
     * is empty only when neither the id nor the current play matches a play.
     */
    fun oddsConfigs(playId: Int): List<QueryPlayByLotteryId.OddsConfig> =
        allPlays().firstOrNull { it.id == playKey(playId) }?.oddsConfigList ?: emptyList()

    /**
     * Aliases of oddsConfigs.
     */
    fun oddsConfigList(playId: Int) = oddsConfigs(playId)
    fun getOddsConfigs(playId: Int) = oddsConfigs(playId)
    fun loadOddsConfigs(playId: Int) = oddsConfigs(playId)
    fun oddsFor(playId: Int) = oddsConfigs(playId)
    fun queryOddsConfigs(playId: Int) = oddsConfigs(playId)

    /** Odds configs of the current play keyed by their number, "0" holding the whole list. */
    fun optionMap(): Map<String, List<QueryPlayByLotteryId.OddsConfig>> {
        val list = oddsConfigs(GameConfigHolder.playId())
        val map = LinkedHashMap<String, List<QueryPlayByLotteryId.OddsConfig>>()
        map["0"] = list
        // Groups keep first-seen order, and a group numbered "0" is skipped so that key keeps the
        // full list. For example, configs numbered 1, 2, 1 give "0" with all three, "1" with two
        // and "2" with one.
        list.groupBy { it.number }.forEach { (k, v) -> if (k != "0") map[k] = v }
        return map
    }

    fun oddsLimits() = optionMap()

    /**
     * Returns betMap itself, typed as Map<String, Any>, so callers see the live map.
     */
    fun amounts(): Map<String, Any> = betMap

    // ---- picked numbers ----

    fun selectedNumbers(playId: Int): ArrayList<GNumber> = ArrayList(selected[playId] ?: emptyList<GNumber>())
    /**
     * Aliases of selectedNumbers, which returns a copy, so changing the result leaves the picks
     * unchanged.
     */
    fun getNumbersByType(playId: Int) = selectedNumbers(playId)
    fun numbersFor(playId: Int) = selectedNumbers(playId)
    fun numbersOf(playId: Int) = selectedNumbers(playId)

    /** Adds the number to the picks of the current play (once). */
    fun select(number: GNumber) {
        synchronized(selected) {
            // Picks go to the list of the holder's current play, so playId must be set before
            // selecting.
            val list = selected.getOrPut(GameConfigHolder.playId()) { ArrayList() }
            // The check uses GNumber equality. A number equal to one already picked is not added
            // again, but it is still marked selected.
            if (!list.contains(number)) list.add(number)
            number.selected = 1
        }
    }

    fun addNumber(number: GNumber) = select(number)

    fun deselect(number: GNumber) {
        synchronized(selected) {
            // Removes the number only from the current play's list; a pick stored under another
            // play stays there, yet its selected flag is cleared.
            selected[GameConfigHolder.playId()]?.remove(number)
            number.selected = 0
        }
    }

    fun unselect(number: GNumber) = deselect(number)
    fun removeNumber(number: GNumber) = deselect(number)

    /** Drops the picks of plays other than the current one. */
    fun refreshSelection() {
        synchronized(selected) {
            // With picks under plays 3 and 5 and current play 5, only play 5's list remains. If
            // the current play has no picks, the map ends empty.
            selected.keys.retainAll(listOf(GameConfigHolder.playId()))
        }
    }

    fun selectPlayId(playId: Int) {
        // Only changes the holder; picks made under the previous play stay until refreshSelection.
        GameConfigHolder.playId = playId
    }

    fun setBetNumbers(ids: IntArray) {
        betIds = ids.toList()
    }

    fun betItems(): List<Int> = betIds

    // ---- order summaries ----

    fun setSummary(playId: Int, summary: queryOrderHistorySummary) {
        // Stores under the id exactly as given, while orderSummary resolves its id through
        // playKey.
        summaries[playId] = summary
    }

    /**
     * An id that names no play of the lottery is read as the current play, so passing the lottery
     * id returns the current play's summary.
     */
    fun orderSummary(playId: Int): queryOrderHistorySummary? = summaries[playKey(playId)]
    /**
     * Aliases of orderSummary.
     */
    fun orderHistorySummary(playId: Int) = orderSummary(playId)
    fun getOrderSummary(playId: Int) = orderSummary(playId)
    fun loadOrderSummary(playId: Int) = orderSummary(playId)
    fun summaryFor(playId: Int) = orderSummary(playId)
    fun queryOrderSummary(playId: Int) = orderSummary(playId)

    /** The order summaries of the lottery, each play's kept for the play presenters. */
    fun queryOrderHistorySummary(lotteryId: Int): Observable<List<queryOrderHistorySummary>> =
        dataService.queryOrderHistorySummary(queryOrderHistorySummary.Req(lotteryId).toApiRequest())
            .flatMap { it.toObservable() }
            .doOnNext { list -> list.forEach { summaries[it.playId] = it } }
            .observableIoToMain()

    /**
     * Static entry points for Java callers, each reading the shared GameConfigHolder; getPlayId,
     * currentPlayId and playType all return the same play id.
     */
    companion object {
        @JvmStatic
        fun allLotteries(): List<QueryAllLottery> = GameConfigHolder.allLotteries()

        @JvmField
        val configHolder = GameConfigHolder

        /** Index of the bet code being played, -1 for none. */
        @JvmStatic
        fun currentIndex(): Int = GameConfigHolder.currentBetCode()

        @JvmStatic
        fun getPlayId(): Int = GameConfigHolder.playId()

        @JvmStatic
        fun currentPlayId(): Int = GameConfigHolder.playId()

        @JvmStatic
        fun playType(): Int = GameConfigHolder.playId()

        // Returns 0 when the opened lottery was not in the loaded list.
        @JvmStatic
        fun getGameType(): Int = GameConfigHolder.lotteryType()

        /** The lottery id, as the per-lottery settings are keyed. */
        @get:JvmName("lotteryGameType")
        val gameType: Int
            get() = GameConfigHolder.lotteryId()

        @JvmStatic
        fun getOrderCalcStatus(): Int = GameConfigHolder.status()

        @JvmStatic
        fun hotMissState(): Int = GameConfigHolder.hotMissState()

        @JvmStatic
        fun getLotteryMode(): Int = GameConfigHolder.playMode()

        @JvmStatic
        fun getTemplateType(): Int = GameConfigHolder.tableType()
    }

    /**
     * Process-wide state shared by every GameModel and screen. Each field is volatile on its own,
     * so a reader can see the writes of open land one at a time.
     */
    object GameConfigHolder {
        /**
         * The object itself, for Java callers that expect an instance field.
         */
        @JvmField
        val instance = this

        /**
         * Only ever replaced as a whole list, by setLotteries.
         */
        @Volatile
        private var loaded: List<QueryAllLottery> = emptyList()

        /** The lottery being played; set by the game screen when it opens a lottery. */
        @Volatile
        @JvmStatic
        var lottery: QueryAllLottery? = null

        /** Lottery id, category and screen type the game screen was opened with. */
        @Volatile
        private var openedId = 0
        @Volatile
        private var openedCategory = 0
        @Volatile
        private var openedType = 0
        @Volatile
        private var openedName = ""

        /** Bet status: 1 open, 2 sealed, 3 waiting, 4 stopped, 5 closed. */
        @Volatile
        @JvmStatic
        var status = 0

        /** Id of the play being bet on. */
        @Volatile
        @JvmStatic
        var playId = 0

        /** Index of the bet code being played, -1 for none. */
        @Volatile
        @JvmStatic
        var code = -1

        /** Play mode of the lottery (1 hot numbers, 4 and 5 extra info). */
        @Volatile
        var mode = 0

        /** Hot/miss display: above 0 hot counts, below 0 hidden, 0 misses. */
        @Volatile
        var hotMiss = 0

        @Volatile
        var oddsLimit = 0

        /**
         * The current issue, empty until fetchStatus or setNumbers sets it.
         */
        @Volatile
        var issueNo = ""

        @Volatile
        var lastIssue = ""

        @Volatile
        var simpleIssue = ""

        /** Empty until the lottery list has been fetched. */
        @JvmStatic
        fun lotteries(): List<QueryAllLottery> = loaded

        /**
         * Aliases of lotteries().
         */
        @JvmStatic
        fun allLotteries(): List<QueryAllLottery> = loaded

        @JvmStatic
        fun lotteryList(): List<QueryAllLottery> = loaded

        /**
         * Does not refresh lottery, so an already open lottery keeps the entry it found when it
         * was opened.
         */
        @JvmStatic
        fun setLotteries(list: List<QueryAllLottery>) {
            loaded = list
        }

        /** Opens a lottery: its id, category and screen type as the game screen was started with. */
        @JvmStatic
        fun open(lotteryId: Int, categoryId: Int, type: Int, name: String) {
            // The opened values are the fallbacks for when the id is missing from the loaded list.
            openedId = lotteryId
            openedCategory = categoryId
            openedType = type
            openedName = name
            // Null when the list is not loaded yet or lacks this id; the getters below then fall
            // back to the opened values.
            lottery = loaded.firstOrNull { it.id == lotteryId }
            // Status, bet code and play are reset so a newly opened lottery never starts with the
            // previous one's.
            status = 0
            code = -1
            playId = 0
        }

        /** Id of the lottery being played, 0 while none is open. */
        @JvmStatic
        fun currentGameId(): Int = lottery?.id ?: openedId

        /** The play descriptions are configured per lottery, so this is the current lottery id. */
        @JvmStatic
        fun currentConfig(): Int = currentGameId()

        /**
         * Aliases of currentGameId.
         */
        @JvmStatic fun lotteryId(): Int = currentGameId()
        @JvmStatic fun currentLotteryId(): Int = currentGameId()
        @JvmStatic fun getLotteryId(): Int = currentGameId()
        @JvmStatic fun getCurrentId(): Int = currentGameId()

        /**
         * Uses the loaded lottery's category first; a missing lottery or a null categoryId falls
         * back to the opened category.
         */
        @JvmStatic fun categoryId(): Int = lottery?.categoryId ?: openedCategory
        /**
         * gameId and groupId both return the category id.
         */
        @JvmStatic fun gameId(): Int = categoryId()
        @JvmStatic fun groupId(): Int = categoryId()
        @JvmStatic fun lotteryType(): Int = lottery?.lotteryType ?: 0

        /** Screen type: 0 table A (C for category 18), 1 table B, others table D. */
        @JvmStatic fun tableType(): Int = openedType
        /**
         * Aliases of tableType.
         */
        @JvmStatic fun gameType(): Int = openedType
        @JvmStatic fun currentGameType(): Int = openedType
        @JvmStatic fun kind(): Int = openedType

        /**
         * The loaded lottery's name, or else the name passed to open.
         */
        @JvmStatic fun getTableName(): String = lottery?.lotteryName ?: openedName

        @JvmStatic fun status(): Int = status

        /**
         * All of these names return the play id.
         */
        @JvmStatic fun playId(): Int = playId
        @JvmStatic fun currentPlayId(): Int = playId
        @JvmStatic fun betType(): Int = playId
        @JvmStatic fun playCode(): Int = playId
        @JvmStatic fun defaultCount(): Int = playId
        @JvmStatic fun currentSelection(): Int = playId

        /**
         * Aliases of the bet code index.
         */
        @JvmStatic fun currentCode(): Int = code
        @JvmStatic fun currentBetCode(): Int = code

        /**
         * Aliases of the play mode.
         */
        @JvmStatic fun playMode(): Int = mode
        @JvmStatic fun betMode(): Int = mode
        @JvmStatic fun currentMode(): Int = mode

        /**
         * Aliases of the hot/miss state.
         */
        @JvmStatic fun hotMissState(): Int = hotMiss
        @JvmStatic fun hotMissMode(): Int = hotMiss

        @JvmStatic fun oddsLimitMode(): Int = oddsLimit

        /**
         * Aliases of the current issue.
         */
        @JvmStatic fun getCurrentIssue(): String = issueNo
        @JvmStatic fun currentIssue(): String = issueNo
        @JvmStatic fun getIssue(): String = issueNo
    }
}

/** The config holder under the names its callers use. */
typealias GameConfigHolder = GameModel.GameConfigHolder
/**
 * Each alias names the same object, so all of them read and write one shared state.
 */
typealias GConfigHolder = GameModel.GameConfigHolder
typealias GameHolder = GameModel.GameConfigHolder
typealias GameSession = GameModel.GameConfigHolder
