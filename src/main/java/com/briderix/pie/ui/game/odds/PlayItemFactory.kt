/*
 * Turns odds configs into picker rows for several play layouts. Each builder acquires a GNumber
 * per cell and fills its code, its period, maxCount from configHolder.defaultCount(), payout from
 * the configs and a minHits group. It then passes the number to GameHelper.updateSummaryStatus
 * with a group key and wraps it in an ItemFactory item. hotText stays empty unless
 * configHolder.playMode() is above 0; in that case it comes from model.optionMap() entries,
 * truncated to whole numbers. PlayItemFactory separately maps the numbers 1 to 6 to drawables.
 */
package com.briderix.pie.ui.game.odds

import androidx.annotation.DrawableRes

import com.briderix.pie.R
import com.briderix.pie.data.bean.lottery.QueryPlayByLotteryId
import com.briderix.pie.data.bean.order.queryOrderHistorySummary
import com.briderix.pie.ui.game.GameHelper
import com.briderix.pie.ui.game.core.GameModel
import com.briderix.pie.ui.game.core.GNumber
import com.briderix.pie.ui.game.core.NumberItem

fun buildNumberItems(
    plays: List<QueryPlayByLotteryId.OddsConfig>,
    model: GameModel,
    playSummaryList: MutableList<queryOrderHistorySummary.PlaySummary>
): List<NumberItem> {
    // Sixteen sums from 3 to 18 are followed by eight empty codes, and the loop tells them apart
    // by whether the index is at most 15.
    val numbers = arrayOf("3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "", "", "", "", "", "", "", "")
    val maxOddsMap = GameHelper.buildMaxOddsMap(plays)

    val result = ArrayList<NumberItem>()

    var i = 0
    while (i < numbers.size) {
        val n = GNumber.acquire()
        n.code = numbers[i]
        var types = 0
        // Real codes use their numeric value as period. Padded slots get type 1 and period i + 3,
        // so index 16 gets 19 and index 23 gets 26, just past the last real period of 18.
        if (i <= 15) {
            n.period = numbers[i].toInt()
            n.minHits = 0
        } else {
            types = 1
            n.period = i + 3
            n.minHits = 0
        }
        // Padded slots report type 1 to the summary update and real sums report type 0. This runs
        // before maxCount and payout are set.
        GameHelper.updateSummaryStatus(playSummaryList, types, n)
        n.maxCount = GameModel.configHolder.defaultCount()
        n.rule = ""
        val maxOdds = maxOddsMap[n.code]
        // A zero maximum keeps the payout the acquired number already has.
        if (maxOdds != 0.0) n.payout = maxOdds!!
        if (GameModel.configHolder.playMode() > 0) {
            var hot = "0"
            if (model.optionMap()["0"] != null) {
                n.hotText = if (GameModel.configHolder.playMode() == 1) "120" else "0"
                val options = model.optionMap()["0"]
                if (options != null) {
                    val oddsMap = options as Map<String, Double>
                    if (oddsMap[n.code] != null) {
                        // Odds stored per code are truncated, so 37.8 shows "37". A missing code
                        // shows "120" in mode 1 and otherwise keeps the starting "0".
                        hot = checkNotNull(oddsMap[n.code]) { "0" }.toInt().toString()
                    } else if (GameModel.configHolder.playMode() == 1) {
                        hot = "120"
                    }
                    n.hotText = hot
                }
            } else {
                n.hotText = ""
            }
        } else {
            n.hotText = ""
        }
        result.add(ItemFactory.BigNumberItem(n))
        i++
    }

    return result
}

fun buildSingleItems(
    plays: QueryPlayByLotteryId.OddsConfig,
    model: GameModel,
    playSummaryList: MutableList<queryOrderHistorySummary.PlaySummary>
): List<NumberItem> {
    // Six triples, all sharing the single config's maxOdds and summary group 0.
    val numbers = arrayOf("111", "222", "333", "444", "555", "666")

    val result = ArrayList<NumberItem>()

    var i = 0
    for (s in numbers) {
        val n = GNumber.acquire()
        n.code = s
        // The counter rises before use, so periods run from 1 to 6.
        i += 1
        n.period = i
        n.maxCount = GameModel.configHolder.defaultCount()
        n.payout = plays.maxOdds
        n.minHits = 0
        GameHelper.updateSummaryStatus(playSummaryList, n.minHits, n)
        if (GameModel.configHolder.playMode() > 0) {
            var hot = "120"
            n.hotText = if (GameModel.configHolder.playMode() == 1) "120" else "0"
            val options = model.optionMap()["0"]
            if (options != null) {
                val oddsMap = options as Map<String, Double>
                // The lookup is keyed by the period, not the code, so "333" reads entry "3". A
                // missing entry shows "120" in mode 1 and "0" otherwise, and without options the
                // value set just above stays.
                if (oddsMap[i.toString()] != null) {
                    hot = checkNotNull(oddsMap[i.toString()]) { "0" }.toInt().toString()
                } else if (GameModel.configHolder.playMode() != 1) {
                    hot = "0"
                }
                n.hotText = hot
            }
        } else {
            n.hotText = ""
        }
        result.add(ItemFactory.ColoredNumberItem(n))
    }

    return result
}

fun buildGroupItems(
    plays: List<QueryPlayByLotteryId.OddsConfig>,
    model: GameModel,
    playSummaryList: MutableList<queryOrderHistorySummary.PlaySummary>
): List<NumberItem> {
    // Three sections of six: pairs in group 0, single digits in group 1 and starred pairs in group
    // 2. They are separated by two dividers and a title, for 21 items in all.
    val doubles = arrayOf("11", "22", "33", "44", "55", "66")
    val sequence = arrayOf("1", "2", "3", "4", "5", "6")
    val sameBall = arrayOf("11*", "22*", "33*", "44*", "55*", "66*")

    val result = mutableListOf<NumberItem>()

    // 分隔栏
    result.add(ItemFactory.DividerItem(GNumber.acquire().apply { code = ""; maxHits = 0 }))

    // 11~66 列表
    doubles.forEachIndexed { index, code ->
        result.add(ItemFactory.StandardNumberItem(GNumber.acquire().apply {
            this.code = code
            period = index + 1
            maxCount = GameModel.configHolder.defaultCount()
            // The first config prices both plain sections, while the starred section reads
            // plays[1], so plays needs at least two entries.
            payout = plays[0].maxOdds
            minHits = 0
            maxHits = 0
            GameHelper.updateSummaryStatus(playSummaryList, minHits, this)
            hotText = if (GameModel.configHolder.playMode() > 0) {
                if (model.optionMap()[minHits.toString()] != null) {
                    val oddsMap = model.optionMap()[minHits.toString()] as Map<String, Double>
                    // Entries are keyed by period 1 to 6; a missing entry or a gameId() of 1107
                    // shows "120".
                    if (oddsMap[period.toString()] != null && GameModel.configHolder.gameId() != 1107) {
                        oddsMap[period.toString()]?.toInt().toString()
                    } else {
                        "120"
                    }
                } else ""
            } else ""
        }))
    }

    // 分隔栏
    result.add(ItemFactory.DividerItem(GNumber.acquire().apply { code = ""; maxHits = 0 }))

    // 1~6 列表
    sequence.forEachIndexed { index, code ->
        result.add(ItemFactory.StandardNumberItem(GNumber.acquire().apply {
            this.code = code
            period = index + 1
            maxCount = GameModel.configHolder.defaultCount()
            payout = plays[0].maxOdds
            // Group 1 keys both the summary status and the optionMap entry for this section.
            minHits = 1
            maxHits = 1
            GameHelper.updateSummaryStatus(playSummaryList, minHits, this)
            hotText = if (GameModel.configHolder.playMode() > 0) {
                if (model.optionMap()[minHits.toString()] != null) {
                    val oddsMap = model.optionMap()[minHits.toString()] as Map<String, Double>
                    if (oddsMap[period.toString()] != null && GameModel.configHolder.gameId() != 1107) {
                        oddsMap[period.toString()]?.toInt().toString()
                    } else {
                        "120"
                    }
                } else ""
            } else ""
        }))
    }

    // 标题
    result.add(ItemFactory.TitleItem(GNumber.acquire().apply { code = "" }))

    // 11*~66* 列表
    sameBall.forEachIndexed { index, code ->
        result.add(ItemFactory.ColoredNumberItem(GNumber.acquire().apply {
            this.code = code
            period = index + 1
            maxCount = GameModel.configHolder.defaultCount()
            payout = plays[1].maxOdds
            // Group 2 selects a third optionMap entry and summary group.
            minHits = 2
            GameHelper.updateSummaryStatus(playSummaryList, minHits, this)
            hotText = if (GameModel.configHolder.playMode() > 0) {
                if (model.optionMap()[minHits.toString()] != null) {
                    val oddsMap = model.optionMap()[minHits.toString()] as Map<String, Double>
                    if (oddsMap[period.toString()] != null && GameModel.configHolder.gameId() != 1107) {
                        oddsMap[period.toString()]?.toInt().toString()
                    } else {
                        "120"
                    }
                } else ""
            } else ""
        }))
    }

    return result
}

fun buildPositionItems(
    plays: List<QueryPlayByLotteryId.OddsConfig>,
    model: GameModel,
    playSummaryList: MutableList<queryOrderHistorySummary.PlaySummary>
): List<NumberItem> {
    val sequence = arrayOf("1", "2", "3", "4", "5", "6")

    val result = arrayListOf<NumberItem>()

    sequence.forEachIndexed { index, code ->
        val gNumber = GNumber.acquire().also {
            it.code = code
            it.period = code.toInt()
            it.maxCount = GameModel.configHolder.defaultCount()
            // Each cell takes the largest maxOdds across all configs, raised only where a config
            // beats the payout already on the acquired number.
            plays.forEach { item ->
                if (item.maxOdds > it.payout) it.payout = item.maxOdds
            }
            it.minHits = 0
        }
        GameHelper.updateSummaryStatus(playSummaryList, gNumber.minHits, gNumber)
        gNumber.hotText = if (GameModel.configHolder.playMode() > 0) {
            if (model.optionMap()["0"] != null) {
                val oddsMap = model.optionMap()["0"] as Map<String, Double>
                // Odds are keyed by code under group "0", and a missing code shows "0", unlike the
                // "120" fallback of the group builders.
                if (oddsMap[gNumber.code] != null) {
                    oddsMap[gNumber.code]!!.toInt().toString()
                } else {
                    "0"
                }
            } else ""
        } else ""
        result.add(ItemFactory.StandardNumberItem(gNumber))
    }

    return result
}

fun buildMixedItems(
    plays: QueryPlayByLotteryId.OddsConfig,
    model: GameModel,
    playSummaryList: MutableList<queryOrderHistorySummary.PlaySummary>,
): List<NumberItem> {
    // Builds two rows of the same six digits, first in group 0 and then in group 1, twelve items
    // sharing one payout.
    val sequence = arrayOf("1", "2", "3", "4", "5", "6")

    val result = arrayListOf<NumberItem>()

    sequence.forEachIndexed { index, code ->
        val gNumber = GNumber.acquire().also {
            it.code = code
            it.period = code.toInt()
            it.maxCount = GameModel.configHolder.defaultCount()
            it.minHits = 0
            // maxHits records the column position 0 to 5, so cell "4" gets 3.
            it.maxHits = index
        }
        GameHelper.updateSummaryStatus(playSummaryList, gNumber.minHits, gNumber)
        gNumber.payout = plays.maxOdds
        gNumber.hotText = if (GameModel.configHolder.playMode() > 0) {
            // optionMap is keyed by the row's group and each entry by code, and a missing code
            // shows "0".
            if (model.optionMap()[gNumber.minHits.toString()] != null) {
                val oddsMap = model.optionMap()[gNumber.minHits.toString()] as Map<String, Double>
                if (oddsMap[gNumber.code] != null) {
                    oddsMap[gNumber.code]!!.toInt().toString()
                } else {
                    "0"
                }
            } else ""
        } else ""
        result.add(ItemFactory.StandardNumberItem(gNumber))
    }

    sequence.forEachIndexed { index, code ->
        val gNumber = GNumber.acquire().also {
            it.code = code
            it.period = code.toInt()
            it.maxCount = GameModel.configHolder.defaultCount()
            it.minHits = 1
            it.maxHits = index
        }
        GameHelper.updateSummaryStatus(playSummaryList, gNumber.minHits, gNumber)
        gNumber.payout = plays.maxOdds
        gNumber.hotText = if (GameModel.configHolder.playMode() > 0) {
            if (model.optionMap()[gNumber.minHits.toString()] != null) {
                val oddsMap = model.optionMap()[gNumber.minHits.toString()] as Map<String, Double>
                if (oddsMap[gNumber.code] != null) {
                    oddsMap[gNumber.code]!!.toInt().toString()
                } else {
                    "0"
                }
            } else ""
        } else ""
        result.add(ItemFactory.StandardNumberItem(gNumber))
    }

    return result
}

object PlayItemFactory {
    @DrawableRes
    @JvmStatic
    fun getFastDrawableRes(number: Int): Int {
        // Any value outside 1 to 6, such as 0 or 7, gets the unknown drawable.
        return when (number) {
            1 -> R.drawable.fast1
            2 -> R.drawable.fast2
            3 -> R.drawable.fast3
            4 -> R.drawable.fast4
            5 -> R.drawable.fast5
            6 -> R.drawable.fast6
            else -> R.drawable.rapid3_number_unknown
        }
    }
}
