package com.briderix.pie.ui.game.core

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.holder.ArchResult
import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder
import com.briderix.arch.rx.observableNewThreadToMain
import com.briderix.pie.data.bean.lottery.QueryPlayByLotteryId
import com.briderix.pie.data.bean.lottery.UserBetCountAndBetAmountSummary
import com.briderix.pie.data.bean.order.queryOrderHistorySummary
import com.briderix.pie.ui.common.CommonBase
import com.briderix.pie.ui.game.BetState
import com.briderix.pie.ui.game.bet.LotteryPlayPage
import com.briderix.pie.ui.game.bet2.BetPlayer
import com.briderix.pie.ui.game.bet3.BetPayoutCalculator
import com.briderix.pie.ui.game.bet4.BetPlayPresenter
import com.briderix.pie.ui.game.bet4.BetPresenter
import com.briderix.pie.ui.game.betting.PositionBetPresenter
import com.briderix.pie.ui.game.calc.PlayItemFactory
import com.briderix.pie.ui.game.keno.KenoGame
import com.briderix.pie.ui.game.keno.KenoPickPresenter
import com.briderix.pie.ui.game.numbers.Pk28Controller
import com.briderix.pie.ui.game.odds.BetAdapter
import com.briderix.pie.ui.game.odds.NumberPlayPresenter
import com.briderix.pie.ui.game.option.LotteryOptionsPresenter
import com.briderix.pie.ui.game.play.LotteryPlayPresenter
import com.briderix.pie.ui.game.payout.PayoutItems
import io.reactivex.Observable
import java.util.ArrayList

/**
 * The play layout of one kind of lottery on the game screen: which items its result rows, play
 * headers and number pickers show, and how a pick is counted, described and paid. Each hook has
 * the names that the play presenters override it under; the first name calls the next, so an
 * override under any of them takes effect.
 */
abstract class GameLayoutBase(val activity: GameActivity) {

    // ---- the host, under the names the presenters reach it by ----
    val host: GameActivity get() = activity
    val gameActivity: GameActivity get() = activity
    val gameLayout: GameActivity get() = activity
    val layout: GameActivity get() = activity
    fun host(): GameActivity = activity
    fun gamePage(): GameActivity = activity
    fun playInfo(): GameActivity = activity
    fun playData(): GameActivity = activity
    fun gameActivity(): GameActivity = activity
    fun gameLayout(): GameActivity = activity
    fun activity(): GameActivity = activity

    val model: GameModel get() = activity.model

    /** The bet rule of each play, by play id, as the presenters register them. */
    private val calculatorsById = HashMap<Int, com.briderix.pie.ui.game.core.b.BetCalculator>()

    fun calculators(): MutableMap<Int, com.briderix.pie.ui.game.core.b.BetCalculator> = calculatorsById
    fun calculatorMap(): MutableMap<Int, com.briderix.pie.ui.game.core.b.BetCalculator> = calculatorsById

    /** The items built for each play, by play id, so their odds can be filled in later. */
    private val playItemMap = HashMap<Int, List<BindableItem>>()

    fun playItems(): Map<Int, List<BindableItem>> = playItemMap
    fun itemMap(): Map<Int, List<BindableItem>> = playItemMap
    fun itemsByPlay(): Map<Int, List<BindableItem>> = playItemMap

    /** The same maps as the keno presenter fills them itself. */
    val oddsMap: MutableMap<Int, List<BindableItem>> get() = playItemMap
    val splitterMap: MutableMap<Int, com.briderix.pie.ui.game.core.b.BetCalculator> get() = calculatorsById

    /** The play navigation items of the presenters that build their own. */
    val navItems = ArrayList<CommonBase>()

    // ---- the bet page's number items ----

    /** The number item at this position of the list. */
    fun ArchResult.itemAt(position: Int): NumberItem = getItem(position) as NumberItem

    /** Redraws the item in the bet page's list. */
    fun refreshItem(item: BindableItem) {
        val adapter = activity.tableFragment.betFragment.itemAdapter
        val index = adapter.items.indexOf(item)
        if (index >= 0) adapter.notifyItemChanged(index) else adapter.notifyDataSetChanged()
    }

    /** The picked ones of these items. */
    fun selectedItems(items: List<NumberItem>): List<NumberItem> = items.filter { it.visible }

    /**
     * The items that a pick of these rules out: the same number at another place of the list,
     * picked there too.
     */
    fun linkedItems(selected: List<NumberItem>): List<NumberItem> {
        val codes = selected.map { it.data.code }.toSet()
        return activity.tableFragment.betFragment.itemAdapter.items
            .filterIsInstance<NumberItem>()
            .filter { it.visible && it.data.code in codes && it !in selected }
    }

    /** Drops these picks and redraws them. */
    fun refreshItems(items: List<NumberItem>) {
        items.forEach {
            it.visible = false
            model.deselect(it.data)
            refreshItem(it)
        }
    }

    /** Picks the item, or drops it when it is picked, and redraws it. */
    fun toggleNumber(item: NumberItem) {
        item.visible = !item.visible
        if (item.visible) model.select(item.data) else model.deselect(item.data)
        refreshItem(item)
    }

    // ---- list set-up ----
    open fun createLayoutManager(): RecyclerView.LayoutManager = createLinearLayoutManager()

    open fun createLinearLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(activity)

    open fun createItemDecoration(): RecyclerView.ItemDecoration? = null

    // ---- result rows ----
    open fun createResultItem(data: GResult): ResultItem = createGameView(data)
    open fun createGameView(data: GResult): ResultItem = createResultView(data)
    open fun createResultView(data: GResult): ResultItem = toViewModel(data)
    open fun toViewModel(data: GResult): ResultItem = PayoutItems.ResultItem(data)

    // ---- header and footer of the history list ----
    open fun createTitleItem(): BindableItem = createDivider()
    open fun createDivider(): BindableItem = createItemFactory()
    open fun createItemFactory(): BindableItem = PayoutItems.TitleItem()
    open fun createFooterItem(): BindableItem = PayoutItems.FooterItem()

    fun headerItem(): BindableItem = createTitleItem()
    fun footerItem(): BindableItem = createFooterItem()

    // ---- plays and their number items ----
    open fun loadPlayItems(): Observable<Pair<List<BindableItem>, Int>> = Observable.empty()

    open fun getSubPlayItems(play: QueryPlayByLotteryId.Play): List<BindableItem> =
        buildItems(play).also { playItemMap[play.id] = it }
    open fun buildItems(play: QueryPlayByLotteryId.Play): List<BindableItem> = buildPlayItems(play)
    open fun buildPlayItems(play: QueryPlayByLotteryId.Play): List<BindableItem> = createPlayItems(play)
    open fun createPlayItems(play: QueryPlayByLotteryId.Play): List<BindableItem> = emptyList()

    /** Items of the current play: the number pickers of the play being bet on. */
    open fun loadOptions(): Observable<List<BindableItem>> = loadEmptyItems()

    open fun loadEmptyItems(): Observable<List<BindableItem>> = Observable.fromCallable {
        val play = model.queryPlayList().flatMap { it.playPlanList }.flatMap { it.playList }
            .firstOrNull { it.id == GameModel.GameConfigHolder.playId() }
        if (play == null) emptyList() else getSubPlayItems(play)
    }.observableNewThreadToMain()

    /** Reloads the odds of the current play into its items. */
    open fun refresh() = loadOdds()
    open fun loadOdds() = loadPlays()
    open fun loadPlays() = reloadOdds()
    open fun reloadOdds() {}

    // ---- clicks on number items ----
    open fun isHolderEnabled(holder: ItemHolder): Boolean = isSelectable(holder)
    open fun isSelectable(holder: ItemHolder): Boolean = canSelect(holder)
    open fun canSelect(holder: ItemHolder): Boolean = false

    open fun onItemClick(holder: ItemHolder): Boolean = onItemClicked(holder)
    open fun onItemClicked(holder: ItemHolder): Boolean = false

    // ---- the bet of a pick ----
    open fun createPlayState(id: Int): BetState = BetState()

    /** Number of bets that the picks per position make under the play. */
    open fun computeBetCount(playId: Int, list1: ArrayList<Int>, list2: ArrayList<Int>, list3: ArrayList<Int>, list4: ArrayList<Int>, list5: ArrayList<Int>, list6: ArrayList<Int>, list7: ArrayList<Int>, list8: ArrayList<Int>, list9: ArrayList<Int>, list10: ArrayList<Int>): Int = 0

    /** The picks as the cart and the order show them. */
    open fun describeBet(playId: Int, list1: ArrayList<Int>, list2: ArrayList<Int>, list3: ArrayList<Int>, list4: ArrayList<Int>, list5: ArrayList<Int>, list6: ArrayList<Int>, list7: ArrayList<Int>, list8: ArrayList<Int>, list9: ArrayList<Int>, list10: ArrayList<Int>): String = ""

    /** Lowest and highest win of the picks at the given unit amount. */
    open fun calculateBetAmounts(playId: Int, First: ArrayList<Int>, Next: ArrayList<Int>, Third: ArrayList<Int>, Forth: ArrayList<Int>, Fifth: ArrayList<Int>, six: ArrayList<Int>, seven: ArrayList<Int>, eight: ArrayList<Int>, ninth: ArrayList<Int>, ten: ArrayList<Int>, refund: Double): DoubleArray =
        calculatePayout(playId, First, Next, Third, Forth, Fifth, six, seven, eight, ninth, ten, refund)

    open fun calculatePayout(playTypeCode: Int, firstList: ArrayList<Int>, secondList: ArrayList<Int>, thirdList: ArrayList<Int>, fourthList: ArrayList<Int>, fifthList: ArrayList<Int>, sixList: ArrayList<Int>, sevenList: ArrayList<Int>, eightList: ArrayList<Int>, ninthList: ArrayList<Int>, tenList: ArrayList<Int>, betAmount: Double): DoubleArray = defaultBetAmounts()

    /** No win known: lowest and highest both 0. */
    fun defaultBetAmounts() = doubleArrayOf(0.0, 0.0)

    /**
     * Keeps the order summaries of the lottery on the host, for the items to show; the bet page's
     * numbers that the bet number summaries name (by play and number) take their bettors and
     * amount, and are redrawn.
     */
    fun updateBetNumbers(list: List<queryOrderHistorySummary>, betNumbers: List<UserBetCountAndBetAmountSummary.PlayBetNumberSummaryList>?) {
        synchronized(activity.playSummaryList) {
            activity.playSummaryList.clear()
            list.forEach { activity.playSummaryList.addAll(it.playSummaryList) }
        }
        list.forEach { model.setSummary(it.playId, it) }
        if (betNumbers == null) return
        activity.runOnUiThread {
            val adapter = activity.tableFragment.betFragment.itemAdapter
            adapter.items.filterIsInstance<NumberItem>().forEach { item ->
                betNumbers.firstOrNull { it.playId == item.data.maxCount && it.betNumber == item.data.code }?.let {
                    item.data.betUserCount = it.betUserCount
                    item.data.betAmount = it.betAmount
                }
            }
            adapter.notifyDataSetChanged()
        }
    }

    /** Called when the play list has been laid out again. */
    open fun resetPlayList() {}

    /** Called when the saved play is selected again after a reload. */
    open fun scrollToSelected() {}

    open fun release() {}

    companion object {
        /** The layout of the lottery open on the game screen. */
        @JvmStatic
        var current: GameLayoutBase? = null
            private set

        /** Builds the layout of the open lottery: its plays picked by number, or none when it has no plays. */
        @JvmStatic
        fun from(activity: GameActivity): GameLayoutBase? {
            current?.release()
            current = if (activity.model.isPlayLoaded() || GameModel.GameConfigHolder.lotteryId() > 0) {
                presenterOf(activity)
            } else {
                EmptyListLayout(activity)
            }
            return current
        }

        /**
         * The presenter of the lottery's type (the codes GameHelper switches on: 1 five digits,
         * 2 eleven-five, 3 dice, 4/15 racing, 5/18 keno, 6 four positions, 7 red and blue balls,
         * 8 and 9 three digits), its B version on screen type 1; a lottery of another type goes by
         * its default play, else the plain layout.
         */
        private fun presenterOf(activity: GameActivity): GameLayoutBase {
            val b = GameModel.GameConfigHolder.tableType() == 1
            return when (GameModel.GameConfigHolder.lotteryType()) {
                2 -> if (b) PlayItemFactory(activity) else BetPayoutCalculator(activity)
                3 -> if (b) BetAdapter(activity) else NumberPlayPresenter(activity)
                4, 15 -> if (b) BetPlayPresenter(activity) else BetPresenter(activity)
                5, 18 -> if (b) KenoGame(activity) else KenoPickPresenter(activity)
                6 -> PositionBetPresenter(activity)
                7 -> LotteryPlayPage(activity)
                8 -> LotteryOptionsPresenter(activity)
                9 -> BetPlayer(activity)
                else -> when (GameModel.GameConfigHolder.playId()) {
                    in 12507..12511 -> Pk28Controller(activity)
                    in 12604..12634 -> LotteryPlayPresenter(activity)
                    else -> BetPayoutCalculator(activity)
                }
            }
        }
    }
}

/** The play presenters' name for [GameLayoutBase]. */
typealias GPresenter = GameLayoutBase
