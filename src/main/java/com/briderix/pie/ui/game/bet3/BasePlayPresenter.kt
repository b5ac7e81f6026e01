/*
 * Base presenter for the odds plays that remembers, per play id, the items built for it, so
 * statistics computed later can be written back onto those items. buildItems delegates to
 * buildPlayItems and stores the result in oddsItemsByPlay. applyOddsTotal and applyOddsSingle then
 * walk that stored list and give each NumberItem, in order, its entry of a hits/miss pair through
 * BetUtil.applyOddsToItem. The map is filled only by buildItems, so applying statistics to a play
 * that has not been built does nothing. The add*OddsItems variants all lead into addOddsItems,
 * which turns each odds config into an Odds item.
 */
package com.briderix.pie.ui.game.bet3

import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.data.bean.lottery.QueryPlayByLotteryId
import com.briderix.pie.ui.game.core.GPresenter
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.core.GameActivity
import com.briderix.pie.ui.game.core.NumberItem
import com.briderix.pie.ui.game.core.ResultItem
import com.briderix.pie.ui.game.core.b.BetCalculator
import com.briderix.pie.ui.game.payout.BetUtil

/**
 * 赔率玩法（B 版）的基类：每个玩法的号码项由赔率配置生成，生成后按玩法 id 记下，
 * 刷新冷热遗漏时据此找到各玩法的号码项；playTypes 记下每个玩法的注数与奖金算法。
 */
abstract class BasePlayPresenter(activity: GameActivity) : GPresenter(activity) {

    /** The bet rule of each play id, registered as its items are built. */
    protected val playTypes: MutableMap<Int, BetCalculator> get() = calculators()

    /** The items each play id was built with. */
    protected val oddsItemsByPlay: MutableMap<Int, List<BindableItem>> = HashMap()

    /** 开奖列表的标题行 */
    abstract fun createRowFactory(): BindableItem

    /** 开奖列表的一行 */
    abstract fun createResultRow(result: GResult): ResultItem

    /**
     * The title and result hooks are routed to the two abstract factories, so subclasses only
     * implement createRowFactory and createResultRow.
     */
    override fun createTitleItem(): BindableItem = createRowFactory()

    override fun createResultView(data: GResult): ResultItem = createResultRow(data)

    override fun buildItems(play: QueryPlayByLotteryId.Play): List<BindableItem> {
        val items = buildPlayItems(play)
        // Overwrites any earlier list for the same play id, so statistics always go to the items
        // of the latest build.
        oddsItemsByPlay[play.id] = items
        return items
    }

    /** 每条赔率配置生成一个文字号码项，odds 记在号码的 minHits 上 */
    open fun addOddsItems(odds: Int, play: QueryPlayByLotteryId.Play, items: ArrayList<BindableItem>) {
        // Makes one item per config, in config order; applyOddsTotal counts by this order, so the
        // i-th config receives the i-th statistics entry.
        for (config in play.oddsConfigList) {
            val number = config.toGNumber(play.id)
            // The odds argument is stored in the number's minHits, not in its payout;
            // addSingleOddsItems passes 0.
            number.minHits = odds
            items.add(GameItemTypes.Odds(number))
        }
    }

    /**
     * This variant and the two below ignore their parameter names and pass the value on unchanged.
     */
    open fun addPlainOddsItems(odds: Int, play: QueryPlayByLotteryId.Play, items: ArrayList<BindableItem>) = addOddsItems(odds, play, items)

    open fun addAltOddsItems(odds0: Int, play: QueryPlayByLotteryId.Play, items: ArrayList<BindableItem>) = addOddsItems(odds0, play, items)

    open fun addBaseOddsItems(odds1: Int, play: QueryPlayByLotteryId.Play, items: ArrayList<BindableItem>) = addOddsItems(odds1, play, items)

    /** 一组两面号码（如冠亚和大小单双），不记玩法序号 */
    open fun addSingleOddsItems(play: QueryPlayByLotteryId.Play, items: ArrayList<BindableItem>) = addOddsItems(0, play, items)

    /** 号码项依次取第 ball 个位置的统计：第 i 项为第 i 个号码的热度与遗漏 */
    protected fun applyOddsSingle(stats: Array<Pair<IntArray, IntArray>>, playId: Int, ball: Int) = applyOddsTotal(stats[ball], playId)

    /** 号码项依次取和值统计：第 i 项为第 i 个和值的热度与遗漏，和值以外的项不变 */
    protected fun applyOddsTotal(total: Pair<IntArray, IntArray>, playId: Int) {
        // Returns without doing anything when no items have been built for this play id.
        val items = oddsItemsByPlay[playId] ?: return
        var index = 0
        for (item in items) {
            // Headers and other non-number items are skipped without advancing index, so index
            // counts only number items: with a header followed by three numbers, the numbers get
            // entries 0, 1 and 2.
            if (item !is NumberItem) continue
            BetUtil.applyOddsToItem(item, total, index)
            index++
        }
    }

    /**
     * refreshOdds does nothing here, so a reload has an effect only when a subclass overrides it.
     */
    override fun reloadOdds() = refreshOdds()

    /** 按开奖历史重算各玩法号码的冷热遗漏 */
    open fun refreshOdds() {}

    /**
     * Defers to isValidHolder, which allows every tap unless a subclass overrides it.
     */
    override fun canSelect(holder: ItemHolder): Boolean = isValidHolder(holder)

    /** Whether a tap on the holder's item may change the pick. */
    open fun isValidHolder(holder: ItemHolder): Boolean = true
}
