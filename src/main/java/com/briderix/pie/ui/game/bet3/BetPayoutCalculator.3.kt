package com.briderix.pie.ui.game.bet3

import com.briderix.arch.holder.BindableItem
import com.briderix.pie.data.bean.lottery.QueryPlayByLotteryId
import com.briderix.pie.ui.game.GameHelper
import com.briderix.pie.ui.game.bet.LotteryItems
import com.briderix.pie.ui.game.core.GNumber
import com.briderix.pie.ui.game.core.GameModel
import com.briderix.pie.ui.game.core.NumberItem
import com.briderix.pie.ui.game.core.PlayListLayout

open class BetPayoutCalculator<T : IBet3View> : PlayListLayout<IBet3View>(){

    protected fun buildNumberItem(
        playType: Int,
        period: Int,
        pName: String,
        numbers: IntArray,
        layoutType: Int,
        itemType: Int
    ): BetItemFactory.BetItem {
        // The header reuses GNumber fields: code holds the group name and minHits the play type.
        val number = GNumber.create()
        number.code = pName
        number.period = period
        // maxCount is set to the lottery id here and in every builder below, not to a count.
        number.maxCount = GameModel.GameConfigHolder.lotteryId()
        number.minHits = playType
        val items = buildNumberList(playType, period, numbers, itemType)
        return BetItemFactory.BetItem(number, items, layoutType)
    }

    /**
     * Creates number list
     */
    protected fun buildNumberList(
        playType: Int,
        period: Int,
        numbers: IntArray,
        itemType: Int
    ): List<NumberItem> {
        val maxCount = GameModel.GameConfigHolder.lotteryId()
        val items = mutableListOf<NumberItem>()
        for (i in numbers) {
            val number = GNumber.create()
            number.code = i.toString()
            number.period = i
            number.maxCount = maxCount
            number.rule = BallBackgrounds.labelOf(period)
            if (isBonusCode(GameModel.GameConfigHolder.lotteryId())){
                // The !! throws if no odds config list exists for the current lottery id, so
                // isBonusCode must only be true for lotteries whose odds are loaded.
                val oddsList = host().model.oddsConfigList(GameModel.GameConfigHolder.lotteryId())!!
                // Both odds maps are rebuilt from the same list for every number in the loop; the
                // result does not depend on the loop variable.
                val maxOdds = GameHelper.buildMaxOddsMap(oddsList)
                val minOdds = GameHelper.buildMinOddsMap(oddsList)
                var max = maxOdds[number.code]
                var min = minOdds[number.code]
                if (max == null) {
                    // When the ball code has no odds of its own, fall back to the "组三" entry, then
                    // to "组六"; max and min fall back independently.
                    max = maxOdds["组三"]
                }
                if (min == null) {
                    min = minOdds["组三"]
                }
                if (max == null) {
                    max = maxOdds["组六"]
                }
                if (min == null) {
                    min = minOdds["组六"]
                }
                // Payout takes the maximum odds and amount takes the minimum; if either side is
                // still missing, the payout uses the max when present and otherwise defaultOdds(),
                // and amount is left untouched.
                if (max != null && min != null) {
                    number.payout = max
                    number.amount = min  // 为退水设置,默认退水值就是赔率的最小值
                } else {
                    if (maxOdds != null && max != null) {
                        number.payout = max
                    } else {
                        number.payout = defaultOdds()
                    }
                }
            }else {
                number.payout = defaultOdds()
            }
            number.minHits = playType
            // update status
            if (GameModel.GameConfigHolder.lotteryType() != 7) {
                GameHelper.updateSummaryStatus(playData().playSummaryList, playType, number)
            } else {
                // lottery type 7: on lottery 7001 play type 2 uses the summary of play type 1
                val t = if ((playType == 2) && (GameModel.GameConfigHolder.lotteryId() == 7001)) 1 else playType
                GameHelper.updateSummaryStatus(playData().playSummaryList, t, number)
            }
            // Item types 2 to 5 pick a specific cell view; any other value, including 0, falls
            // back to BaseNumberItem.
            when (itemType) {
                2 -> items.add(BetItemFactory.SquareDigit(number))
                3 -> items.add(BetItemFactory.SquareDigit2(number))
                4 -> items.add(LotteryItems.RedUnitItem(number))
                5 -> items.add(LotteryItems.InstantUnitItem(number))
                else -> items.add(BetItemFactory.BaseNumberItem(number))
            }
            // When limit mode is on, hotText starts from the table-wide limit and is replaced by
            // the per-code limit if one exists; when mode is on but no limit map exists for this
            // play type, the table-wide value stays.
            if (GameModel.GameConfigHolder.oddsLimitMode() > 0) {
                number.hotText = getOddsLimit()
                var playType = number.minHits.toString()
                // lottery 7001 reads the limits of play type 1 for play type 2
                if (GameModel.GameConfigHolder.lotteryId() == 7001 && playType == "2"){
                    playType = "1"
                }
                // Limits are keyed first by play type as a string, then by ball code; the value is
                // truncated to an integer for display, for example 250.9 shows as "250".
                val lhcOddsLimitList = host().model.oddsLimits()[playType]
                if (lhcOddsLimitList != null) {
                    val limitList = lhcOddsLimitList as Map<String, Double>
                    if (limitList != null && limitList[number.code] != null) {
                        number.hotText = (limitList[number.code] ?: error("0")).toInt().toString()
                    } else {
                        number.hotText = getOddsLimit()
                    }
                }
            } else {
                // Limit mode 0 or below clears hotText so no limit is shown.
                number.hotText = ""
            }

        }
        return items
    }

    protected fun buildOddsNumberList(
        playType: Int,
        period: Int,
        numbers: IntArray,
        itemType: Int
    ): List<NumberItem> {
        val maxCount = GameModel.GameConfigHolder.lotteryId()
        val items = mutableListOf<NumberItem>()
        for (i in numbers) {
            val number = GNumber.create()
            number.code = i.toString()
            number.period = i
            number.maxCount = maxCount
            // Unlike buildNumberList, every number here is marked with maxHits = 2; the rest of
            // the build is the same and must be kept in step.
            number.maxHits = 2
            number.rule = BallBackgrounds.labelOf(period)
            if (isBonusCode(GameModel.GameConfigHolder.lotteryId())){
                val oddsList = host().model.oddsConfigList(GameModel.GameConfigHolder.lotteryId())!!
                val maxOdds = GameHelper.buildMaxOddsMap(oddsList)
                val minOdds = GameHelper.buildMinOddsMap(oddsList)
                var max = maxOdds[number.code]
                var min = minOdds[number.code]
                if (max == null) {
                    max = maxOdds["组三"]
                }
                if (min == null) {
                    min = minOdds["组三"]
                }
                if (max == null) {
                    max = maxOdds["组六"]
                }
                if (min == null) {
                    min = minOdds["组六"]
                }
                if (max != null && min != null) {
                    number.payout = max
                    number.amount = min  // 为退水设置,默认退水值就是赔率的最小值
                } else {
                    if (maxOdds != null && max != null) {
                        number.payout = max
                    } else {
                        number.payout = defaultOdds()
                    }
                }
            }else {
                number.payout = defaultOdds()
            }
            number.minHits = playType
            // update status
            if (GameModel.GameConfigHolder.lotteryType() != 7) {
                GameHelper.updateSummaryStatus(playData().playSummaryList, playType, number)
            } else {
                // lottery type 7: on lottery 7001 play type 2 uses the summary of play type 1
                val t = if ((playType == 2) && (GameModel.GameConfigHolder.lotteryId() == 7001)) 1 else playType
                GameHelper.updateSummaryStatus(playData().playSummaryList, t, number)
            }
            when (itemType) {
                2 -> items.add(BetItemFactory.SquareDigit(number))
                3 -> items.add(BetItemFactory.SquareDigit2(number))
                4 -> items.add(LotteryItems.RedUnitItem(number))
                5 -> items.add(LotteryItems.InstantUnitItem(number))
                else -> items.add(BetItemFactory.BaseNumberItem(number))
            }
            if (GameModel.GameConfigHolder.oddsLimitMode() > 0) {
                number.hotText = getOddsLimit()
                var playType = number.minHits.toString()
                // lottery 7001 reads the limits of play type 1 for play type 2
                if (GameModel.GameConfigHolder.lotteryId() == 7001 && playType == "2"){
                    playType = "1"
                }
                val lhcOddsLimitList = host().model.oddsLimits()[playType]
                if (lhcOddsLimitList != null) {
                    val limitList = lhcOddsLimitList as Map<String, Double>
                    if (limitList != null && limitList[number.code] != null) {
                        number.hotText = (limitList[number.code] ?: error("0")).toInt().toString()
                    } else {
                        number.hotText = getOddsLimit()
                    }
                }
            } else {
                number.hotText = ""
            }

        }
        return items
    }

    /**
     * Returns "" when no table-wide limit (key "0") exists, "120" when it exists and limit mode is
     * 1, and "0" for any other mode.
     */
    fun getOddsLimit(): String {
        var hotText = ""
        //盘口限额
        if (host().model.oddsLimits()["0"] != null){
            hotText = "0"
            if (GameModel.GameConfigHolder.oddsLimitMode() == 1){
                hotText = "120"
            }
        }
        return hotText
    }

    protected fun buildNamedItem(
        playType: Int,
        pName: String,
        numberNames: Array<String>,
        layoutType: Int,
        itemType: Int,
        play: List<QueryPlayByLotteryId.OddsConfig>
    ): BetItemFactory.BetItem {
        // Named items built this way always use period 0.
        return buildNamedItemList(playType, 0,  pName, numberNames, layoutType, itemType, play)
    }

    protected fun buildNamedItemList(
        playType: Int,
        period: Int,
        pName: String,
        numberNames: Array<String>,
        layoutType: Int,
        itemType: Int,
        play: List<QueryPlayByLotteryId.OddsConfig>
    ): BetItemFactory.BetItem {
        val maxCount = GameModel.GameConfigHolder.lotteryId()
        val items = mutableListOf<BindableItem>()
        // A full-width comma in the first odds name selects the lookup by name; otherwise odds are
        // matched by position. An empty play list throws here.
        if (play[0].name.contains("，")){
            var maxOdds = GameHelper.buildMaxOddsMap(play)
            for (i in numberNames.indices){
                val number = GNumber.create()
                number.code = numberNames[i]
                number.period = i + 1
                number.maxCount = maxCount
                // A name missing from the odds map leaves payout unset rather than using
                // defaultOdds().
                val max = maxOdds[number.code]
                if (maxOdds != null && max != null) {
                    number.payout = max
                }
                when (itemType) {
                    2 -> items.add(BetItemFactory.SquareDigit(number))
                    3 -> items.add(BetItemFactory.SquareDigit2(number))
                    4 -> items.add(BetItemFactory.SquareDigit4(number))
                    else -> items.add(BetItemFactory.BaseNumberItem(number))
                }

                number.minHits = playType
                // update status
                GameHelper.updateSummaryStatus(playData().playSummaryList, playType, number)
                if (GameModel.GameConfigHolder.oddsLimitMode() > 0){
                    number.hotText = getOddsLimit()
                    val lhcOddsLimitList = host().model.oddsLimits()[number.minHits.toString()]
                    if (lhcOddsLimitList != null) {
                        val limitList = lhcOddsLimitList as Map<String, Double>
                        // Named items look up limits by their 1-based position (period), not by
                        // their code as ball numbers do.
                        if (limitList != null && limitList[number.period.toString()] != null) {
                            number.hotText = (limitList[number.period.toString()] ?: error("0")).toInt().toString()
                        } else {
                            number.hotText = getOddsLimit()
                        }
                    }
                }else{
                    number.hotText = ""
                }
            }
        }else{
            for (i in numberNames.indices) {
                val number = GNumber.create()
                number.code = numberNames[i]
                number.period = i + 1
                number.maxCount = maxCount

                // Positional odds are used only when names and odds configs have the same count;
                // any mismatch gives every item defaultOdds().
                val maxOdds = if (numberNames.size == play.size) play[i].maxOdds else defaultOdds()
                number.payout = maxOdds


                when (itemType) {
                    2 -> items.add(BetItemFactory.SquareDigit(number))
                    3 -> items.add(BetItemFactory.SquareDigit2(number))
                    4 -> items.add(BetItemFactory.SquareDigit4(number))
                    // Item type 5 is only handled in the positional branch; in the name branch it
                    // falls back to BaseNumberItem.
                    5 -> items.add(BetItemFactory.SquareDigit3(number))
                    else -> items.add(BetItemFactory.BaseNumberItem(number))
                }

                number.minHits = playType

                // update status
                GameHelper.updateSummaryStatus(playData().playSummaryList, playType, number)
                if (GameModel.GameConfigHolder.oddsLimitMode() > 0){
                    number.hotText = getOddsLimit()
                    val lhcOddsLimitList = host().model.oddsLimits()[number.minHits.toString()]
                    if (lhcOddsLimitList != null) {
                        val limitList = lhcOddsLimitList as Map<String, Double>
                        if (limitList != null && limitList[number.period.toString()] != null) {
                            number.hotText = (limitList[number.period.toString()] ?: error("0")).toInt().toString()
                        } else {
                            number.hotText = getOddsLimit()
                        }
                    }
                }else{
                    number.hotText = ""
                }
            }
        }
        // The header entry carries the group name and period, with defaultOdds() as payout.
        val number = GNumber.create()
        number.code = pName
        number.period = period
        number.maxCount = maxCount
        number.payout = defaultOdds()
        number.minHits = playType
        return BetItemFactory.BetItem(number, items, layoutType)
    }

    protected open fun addPlayItems(playType: Int, period: Int, list: ArrayList<BindableItem>, play: List<QueryPlayByLotteryId.OddsConfig>) {
        val playName =  BallBackgrounds.labelOf(period)
        val numbers = arrayOf("大", "小", "单", "双")
        // The four names are 大, 小, 单 and 双, so the positional odds apply only when exactly four
        // configs are passed in the same order.
        val item = buildNamedItemList(playType, period, playName, numbers, 3, 4, play)
        list.add(item)
    }


    protected open fun createSingleEntry(): NumberItem {
        val maxCount = GameModel.GameConfigHolder.lotteryId()

        val number = GNumber.create()
        number.code = "单式"
        number.period = 1
        number.maxCount = maxCount
        number.payout = defaultOdds()
        // A minHits of -1 marks the single-entry item apart from the real play types, which are
        // set from playType elsewhere.
        number.minHits = -1

        return BetItemFactory.SingleItem(number)
    }

}
