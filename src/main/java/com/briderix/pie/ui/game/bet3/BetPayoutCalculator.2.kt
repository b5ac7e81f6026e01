package com.briderix.pie.ui.game.bet3

import com.briderix.arch.holder.BindableItem
import com.briderix.arch.rx.observableNewThreadToMain
import com.briderix.pie.data.bean.order.queryOrderHistorySummary
import com.briderix.pie.ui.game.bet3.BallBackgrounds.NumberSet
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.core.GameConfigHolder
import com.briderix.pie.ui.game.core.PlayListLayout
import com.briderix.pie.ui.game.core.ResultItem

import io.reactivex.Observable

// Builds the bet options for each play type, and holds the helpers that create option items
// and the result and title items.
open class BetPayoutCalculator : PlayListLayout() {

    override fun loadOptions(): Observable<List<BindableItem>> {
        val observable = Observable.fromCallable<List<BindableItem>> {
            val result = ArrayList<BindableItem>()
            // 赔率衡量
            val oddsConfigs = gamePage().model.getOddsConfigs(GameConfigHolder.currentPlayId())
            // The whole option list depends on a nonzero first odds entry; with no configs, a null
            // first entry or maxOdds of 0.0, the list is emitted empty and no options are shown.
            if (oddsConfigs != null && oddsConfigs.isNotEmpty() && oddsConfigs[0] != null && oddsConfigs[0].maxOdds != 0.0) {
                // A locally cached summary is preferred; only when none is cached is the history
                // summary queried, and this runs inside the callable, so on the new thread.
                val order = gamePage().model.getOrderSummary(GameConfigHolder.currentPlayId()) ?: queryOrderHistorySummary()
                setOrderSummary(order)

                // Applied before building items, because the items created below are built after
                // this value has been set.
                applyValue(this, oddsConfigs[0].maxOdds)
                when (GameConfigHolder.currentPlayId()) {
                    // The loop index is 1-based for the position name and shifted by one for the
                    // block index, so position 1 is block 0.
                    14, 99 -> for (i in 1..5) result.add(buildNumberItem(i - 1, i, BallBackgrounds.positionName(i), NumberSet.digits(), 1, 1))
                    138 -> for (i in 1..5) addPlayItems(i - 1, i, result, oddsConfigs)
                    45 -> for (i in 1..2) result.add(buildNumberItem(i - 1, i, BallBackgrounds.positionName(i), NumberSet.digits(), 1, 1))
                    46, 50, 54, 58, 62, 74, 86, 98, 100 -> result.add(createSingleEntry())
                    47, 51 -> result.add(newOption(0, "和值", NumberSet.twoDigitSums()))
                    48, 52, 64, 76, 88 -> result.add(newOption(0, "跨度", NumberSet.digits()))
                    // Positions 4 and 5 are given block indexes 0 and 1, so indexes stay
                    // contiguous from zero whatever position they show.
                    49 -> for (i in 4..5) result.add(buildNumberItem(i - 4, i, BallBackgrounds.positionName(i), NumberSet.digits(), 1, 1))
                    53 -> result.add(buildNumberItem(0, 1, "前二", NumberSet.digits(), 1, 1))
                    55, 59 -> result.add(newOption(0, "和值", NumberSet.twoDigitGroupSums()))
                    56, 60, 70, 82, 94 -> result.add(newOption(0, "包胆", NumberSet.digits(), 2))
                    57 -> result.add(buildNumberItem(0, 1, "后二", NumberSet.digits(), 1, 1))
                    // 仅有三条赔率时每位使用各自的赔率
                    61, 65 -> for (i in 1..3) {
                        // Each position takes its own odds only when exactly three configs exist;
                        // otherwise every position keeps the first config's odds set before the
                        // switch.
                        if (oddsConfigs.size == 3) applyValue(this, oddsConfigs[i - 1].maxOdds)
                        result.add(buildNumberItem(i - 1, i, BallBackgrounds.positionName(i), NumberSet.digits(), 1, 1))
                    }
                    63, 75, 87 -> result.add(newOption(0, "和值", NumberSet.threeDigitSums()))
                    66, 78, 90 -> result.add(newOption(0, "组三", NumberSet.digits()))
                    67, 79, 91 -> result.add(newOption(0, "组六", NumberSet.digits()))
                    69, 81, 93 -> result.add(newOption(0, "和值", NumberSet.threeDigitGroupSums()))
                    71, 83, 95 -> result.add(newOption(0, "和值尾数", NumberSet.digits()))
                    72, 84, 96 -> result.add(buildNamedItem(0, "特殊号码", arrayOf("豹子", "对子", "顺子"), 2, 4, oddsConfigs))
                    73, 77 -> for (i in 2..4) {
                        // Positions 2 to 4 map to config indexes 0 to 2, for example position 3
                        // uses oddsConfigs[1].
                        if (oddsConfigs.size == 3) applyValue(this, oddsConfigs[i - 2].maxOdds)
                        result.add(buildNumberItem(i - 2, i, BallBackgrounds.positionName(i), NumberSet.digits(), 1, 1))
                    }
                    85, 89 -> for (i in 3..5) {
                        // Only play 89 reads a per-position odds entry, indexed 0 to 2 for
                        // positions 3 to 5, and this does not check the size, so fewer than three
                        // configs would throw here. Play 85 resets to the first entry on every
                        // pass.
                        applyValue(this, if (GameConfigHolder.currentPlayId() == 89) oddsConfigs[i - 3].maxOdds else oddsConfigs[0].maxOdds)
                        result.add(buildNumberItem(i - 3, i, BallBackgrounds.positionName(i), NumberSet.digits(), 1, 1))
                    }
                    97 -> for (i in 2..5) result.add(buildNumberItem(i - 2, i, BallBackgrounds.positionName(i), NumberSet.digits(), 1, 1))
                    101 -> for (i in 4..5) addPlayItems(i - 4, i, result, oddsConfigs)
                    102 -> for (i in 3..5) addPlayItems(i - 3, i, result, oddsConfigs)
                    103 -> for (i in 1..2) addPlayItems(i - 1, i, result, oddsConfigs)
                    104 -> for (i in 1..3) addPlayItems(i - 1, i, result, oddsConfigs)
                    in 105..115 -> result.add(newOption(0, "不定位", NumberSet.digits()))
                    141 -> result.add(buildNamedItem(0, "和值", arrayOf("大单", "小单", "大双", "小双"), 2, 4, oddsConfigs))
                    142, 144 -> result.add(newOption(0, "和值", NumberSet.twoDigitSums(), 1, 3))
                    143, 145, 151, 155, 159 -> result.add(newOption(0, "跨度", NumberSet.digits(), 1, 3))
                    146, 148 -> result.add(newOption(0, "和值", NumberSet.twoDigitGroupSums(), 1, 3))
                    147, 149, 153, 157, 161 -> result.add(newOption(0, "包胆", NumberSet.digits(), 2, 3))
                    150, 154, 158 -> result.add(newOption(0, "和值", NumberSet.threeDigitSums(), 1, 3))
                    152, 156, 160 -> result.add(newOption(0, "和值", NumberSet.threeDigitGroupSums(), 1, 3))
                    166, 167, 168 -> result.add(buildNamedItem(0, "通选", arrayOf("组三通选", "组六通选"), 2, 5, oddsConfigs))
                    171, 183 -> result.add(newOption(0, "组选", NumberSet.digits()))
                    172, 173, 184 -> {
                        result.add(buildNumberItem(0, 1, "二重号", NumberSet.digits(), 1, 1))
                        result.add(buildNumberItem(1, 2, "单号", NumberSet.digits(), 1, 1))
                    }
                    174, 186 -> {
                        result.add(buildNumberItem(0, 1, "三重号", NumberSet.digits(), 1, 1))
                        result.add(buildNumberItem(1, 2, "单号", NumberSet.digits(), 1, 1))
                    }
                    175 -> {
                        result.add(buildNumberItem(0, 1, "三重号", NumberSet.digits(), 1, 1))
                        result.add(buildNumberItem(1, 2, "二重号", NumberSet.digits(), 1, 1))
                    }
                    176 -> {
                        result.add(buildNumberItem(0, 1, "四重号", NumberSet.digits(), 1, 1))
                        result.add(buildNumberItem(1, 2, "单号", NumberSet.digits(), 1, 1))
                    }
                    177 -> result.add(newOption(0, "一帆风顺", NumberSet.digits()))
                    178 -> result.add(newOption(0, "好事成双", NumberSet.digits()))
                    179 -> result.add(newOption(0, "三星报喜", NumberSet.digits()))
                    180 -> result.add(newOption(0, "四季发财", NumberSet.digits()))
                    181 -> {
                        val names = arrayOf("五梅", "炸弹", "顺子", "葫芦", "三条", "两对", "五散", "单对")
                        result.add(buildNamedItem(0, "梭哈", names, 2, 4, oddsConfigs))
                    }
                    185 -> result.add(newOption(0, "二重号", NumberSet.digits()))
                    else -> {}
                }
            }
            // A read-only copy is emitted, so later changes to the working list cannot reach
            // subscribers.
            result.toList()
        }
            .retry { times, _ -> times < 3 }
            .onErrorResumeNext(Observable.empty<List<BindableItem>>())
        // The callable runs on a new thread and the result is delivered on the main thread.
        return observableNewThreadToMain(observable)
    }

    override fun createGameView(data: GResult): ResultItem {
        return BetItemFactory.BetResultItem(data)
    }

    override fun createTitleItem(): BindableItem {
        return BetItemFactory.EmptyItem()
    }

    /** 构造选号区块 */
    @JvmOverloads
    protected fun newOption(index: Int, pName: String, numbers: IntArray, rule: Int = 1, columns: Int = 1): BetItemFactory.NumberBlockItem = buildNumberItem(index, 0, pName, numbers, rule, columns)
}
