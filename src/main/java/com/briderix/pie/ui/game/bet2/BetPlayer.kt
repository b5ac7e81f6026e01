/*
 * Implements the three-digit lottery plays for one bet screen. loadOptions builds the selectable
 * rows for the play id from GameModel.currentPlayId(). The other overrides take a play id and up
 * to ten selection lists, and only the first three lists are read. They count the bets, turn the
 * picks into a bet string, set up a BetState, and fill the inherited payoutArray with unit prizes.
 * Before it builds any row, loadOptions applies the order summary and the max odds. Ids that no
 * branch lists give zero counts, an empty string, a default state or a zero payout.
 */
package com.briderix.pie.ui.game.bet2

import com.briderix.arch.holder.BindableItem
import com.briderix.arch.rx.observableNewThreadToMain
import com.briderix.pie.data.bean.order.queryOrderHistorySummary
import com.briderix.pie.ui.game.BetCategories
import com.briderix.pie.ui.game.BetCounter
import com.briderix.pie.ui.game.BetState
import com.briderix.pie.ui.game.ComboMath
import com.briderix.pie.ui.game.PreciseMath
import com.briderix.pie.ui.game.ScoreCalculator
import com.briderix.pie.ui.game.bet3.BetPayoutCalculator
import com.briderix.pie.ui.game.bet3.NumberSet
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.core.GameActivity
import com.briderix.pie.ui.game.core.GameModel
import com.briderix.pie.ui.game.core.ResultItem
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Collections
import java.util.Comparator
import java.util.concurrent.Callable

/**
 * 三位数彩种玩法：选号项、注数、投注内容与奖金计算
 */
class BetPlayer(activity: GameActivity) : BetPayoutCalculator(activity) {

    /**
     * The callable runs only on subscription. It yields an empty list when the first odds config
     * is missing, when its maxOdds is 0.0, or when the play id matches no branch.
     */
    override fun loadOptions(): Observable<List<BindableItem>> {
        val gameObservable = Observable.fromCallable(Callable {
            val items = ArrayList<BindableItem>()
            // oddsConfigs is read once and passed on to the named rows and play items. Every row
            // of one load therefore sees the same config list.
            val oddsConfigs = gameLayout().model.oddsConfigs(GameModel.currentPlayId())
            if (!oddsConfigs.isNullOrEmpty() && oddsConfigs[0].maxOdds != 0.0) {
                // The model's cached summary is used when present. queryOrderHistorySummary() is
                // called only when that summary is null.
                setSummary(gameLayout().model.orderHistorySummary(GameModel.currentPlayId()) ?: queryOrderHistorySummary())
                applyMaxOdds(oddsConfigs[0].maxOdds)
                when (GameModel.currentPlayId()) {
                    6519,
                    6536 -> {
                        // i picks the label and the second argument, and i - 3 gives the row index
                        // from 0. For example, i = 5 builds row 2 labelled NumberSet.label(5).
                        for (i in 3..5) {
                            items.add(buildNumberItem(i - 3, i, NumberSet.label(i), NumberSet.all(), 1, 1))
                        }
                    }
                    6520 -> {
                        for (i in 3..4) {
                            items.add(buildNumberItem(i - 3, i, NumberSet.label(i), NumberSet.all(), 1, 1))
                        }
                    }
                    6522,
                    6530 -> {
                        // Each single-row play puts one newOption at row 0. Only the label and the
                        // number set differ between them.
                        val item = newOption(0, "和值", NumberSet.sumValues())
                        items.add(item)
                    }
                    6523,
                    6531,
                    6539 -> {
                        val item = newOption(0, "跨度", NumberSet.all())
                        items.add(item)
                    }
                    6524 -> {
                        val item = newOption(0, "前二", NumberSet.all())
                        items.add(item)
                    }
                    6526,
                    6534 -> {
                        val item = newOption(0, "和值", NumberSet.sumValuesExtended())
                        items.add(item)
                    }
                    6527,
                    6535,
                    6544 -> {
                        // 6527, 6535 and 6544 share this row. It is the only newOption call that
                        // passes a fourth argument, 2.
                        val item = newOption(0, "包胆", NumberSet.all(), 2)
                        items.add(item)
                    }
                    6528 -> {
                        // Labels run from 4 to 5 while the row indices are still 0 and 1.
                        for (i in 4..5) {
                            items.add(buildNumberItem(i - 4, i, NumberSet.label(i), NumberSet.all(), 1, 1))
                        }
                    }
                    6532 -> {
                        val item = newOption(0, "后二", NumberSet.all())
                        items.add(item)
                    }
                    6538 -> {
                        val item = newOption(0, "和值", NumberSet.sumValuesSpecial())
                        items.add(item)
                    }
                    6540 -> {
                        val item = newOption(0, "组三", NumberSet.all())
                        items.add(item)
                    }
                    6541 -> {
                        val item = newOption(0, "组六", NumberSet.all())
                        items.add(item)
                    }
                    6542 -> {
                        // 6542 and 6543 build the same row from groupSumValues().
                        val item = newOption(0, "和值", NumberSet.groupSumValues())
                        items.add(item)
                    }
                    6543 -> {
                        val item = newOption(0, "和值", NumberSet.groupSumValues())
                        items.add(item)
                    }
                    6545 -> {
                        val item = newOption(0, "一码不定位", NumberSet.all())
                        items.add(item)
                    }
                    6546 -> {
                        val item = newOption(0, "二码不定位", NumberSet.all())
                        items.add(item)
                    }
                    6547 -> {
                        // The four literal names become the row's choices, and the shared
                        // oddsConfigs is passed along.
                        val item = buildNamedItem(
                            0,
                            "和值",
                            arrayOf("大单", "小单", "大双", "小双"),
                            2,
                            4,
                            oddsConfigs
                        )
                        items.add(item)
                    }
                    6548 -> {
                        for (i in 3..4) {
                            // addPlayItems appends into items itself instead of returning a row.
                            addPlayItems(i - 3, i, items, oddsConfigs)
                        }
                    }
                    6549 -> {
                        for (i in 4..5) {
                            addPlayItems(i - 4, i, items, oddsConfigs)
                        }
                    }
                    6550,
                    6551 -> {
                        for (i in 3..5) {
                            addPlayItems(i - 3, i, items, oddsConfigs)
                        }
                    }
                    6560 -> {
                        items.add(
                            buildNamedItem(
                                0,
                                "通选",
                                arrayOf("组三通选", "组六通选"),
                                2,
                                5,
                                oddsConfigs
                            )
                        )
                    }
                }
            }
            // toList() returns a read-only copy of the working ArrayList.
            items.toList()
        })
        // A failure inside the callable is printed by ErrorPrinter and then replaced by an empty
        // stream. Subscribers therefore see completion with no list instead of an error.
        return gameObservable.doOnError(ErrorPrinter).onErrorResumeNext(Observable.empty()).observableNewThreadToMain()
    }

    /**
     * Result rows and their header both come from LotteryResultItems, with LotteryItem3D wrapping
     * each GResult.
     */
    override fun createGameView(data: GResult): ResultItem {
        return LotteryResultItems.LotteryItem3D(data)
    }

    override fun createTitleItem(): BindableItem {
        return LotteryResultItems.TitleItem()
    }

    /**
     * Counts single bets from the picks. Lists are read by position, only First, next and third
     * matter, and any id without a branch counts 0.
     */
    override fun computeBetCount(
        index: Int,
        First: ArrayList<Int>,
        next: ArrayList<Int>,
        third: ArrayList<Int>,
        Forth: ArrayList<Int>,
        Fifth: ArrayList<Int>,
        list6: ArrayList<Int>,
        list7: ArrayList<Int>,
        list8: ArrayList<Int>,
        list9: ArrayList<Int>,
        list10: ArrayList<Int>
    ): Int {
        var count = 0
        if (6519 == index) {
            // Picks in the three rows are added: 2, 0 and 3 picks give 5 bets.
            count = First.size + next.size + third.size
        } else if (6520 == index || 6528 == index) {
            if (First.size != 0 && next.size != 0) {
                // Both rows need picks. 3 × 2 picks give 6 bets, and an empty row keeps 0.
                count = First.size * next.size
            }
        } else if (6522 == index || 6530 == index) {
            // 和值 0-9 的注数为值加一，10 以上查表
            val counts = intArrayOf(9, 8, 7, 6, 5, 4, 3, 2, 1)
            for (value in First) {
                if (value < 10) {
                    count += value + 1
                } else if (value >= 10) {
                    // Values must lie in 0..18, since 19 would index past the table and throw.
                    // Picks 9 and 12 give 10 + counts[2] = 7, so 17 bets; the whole range sums to
                    // 100.
                    count += counts[value - 10]
                }
            }
        } else if (6523 == index || 6531 == index) {
            val counts = intArrayOf(10, 18, 16, 14, 12, 10, 8, 6, 4, 2)
            for (t in First) {
                // The table is indexed by the span itself, so picks run 0..9. Picks 0 and 9 give
                // 10 + 2 = 12 bets, and all ten entries sum to 100.
                count += counts[t]
            }
        } else if (6524 == index || 6532 == index) {
            // The count depends only on how many numbers are picked, not on which ones.
            count = ComboMath.combination(First.size, 2)
        } else if (6526 == index || 6534 == index) {
            // 组选和值从 1 开始
            val counts = intArrayOf(1, 1, 2, 2, 3, 3, 4, 4, 5, 4, 4, 3, 3, 2, 2, 1, 1)
            for (t in First) {
                // A pick of 0 would read index -1 and throw. Pick 9 reads counts[8] = 5, and picks
                // 1..17 together sum to 45; the same 17 and 1 appear in reset for 6526 and 6534.
                count += counts[t - 1]
            }
        } else if (6527 == index || 6535 == index) {
            if (First.size > 0) {
                // Any non-empty pick costs a flat 9 bets, whatever its size; 6544 below uses 54
                // the same way.
                count = 9
            }
        } else if (6536 == index) {
            if (First.size * next.size * next.size >= 1) {
                // The count is the product of the three row sizes, e.g. 2 × 1 × 3 = 6; any empty
                // row gives 0.
                count = First.size * next.size * third.size
            }
        } else if (6538 == index) {
            // 直选和值 0-27 对应的注数
            val counts = intArrayOf(
                1, 3, 6, 10, 15, 21, 28, 36, 45,
                55, 63, 69, 73, 75, 75, 73, 69, 63, 55, 45, 36, 28, 21, 15, 10, 6, 3, 1
            )
            for (t in First) {
                // Picks must lie in 0..27. The 28 entries sum to 1000, and picking 0 and 27 gives
                // 1 + 1 = 2 bets.
                count += counts[t]
            }
        } else if (6539 == index) {
            // The result comes from BetCounter working on the picked values themselves, not on
            // their number.
            count = BetCounter.digitWeight(First)
        } else if (6540 == index) {
            // permutation here, and combination for 6541 and 6546, take only the selection size.
            count = PreciseMath.permutation(First.size, 2)
        } else if (6541 == index) {
            count = PreciseMath.combination(First.size, 3)
        } else if (6543 == index) {
            count = BetCounter.diceSumWeight(First)
        } else if (6544 == index) {
            if (First.size > 0) {
                count = 54
            }
        } else if (6545 == index) {
            // 6545, 6547 and 6560 count one bet per picked number.
            count = First.size
        } else if (6546 == index) {
            count = PreciseMath.combination(First.size, 2)
        } else if (6547 == index) {
            count = First.size
        } else if (6548 == index || 6549 == index) {
            if (First.size * next.size < 1) {
                // The early return keeps 0 when either row is empty.
                return count
            }
            count = First.size * next.size
        } else if (6550 == index) {
            if (First.size * next.size * third.size < 1) {
                return count
            }
            count = First.size * next.size * third.size
        } else if (6551 == index) {
            // 6551 adds the row sizes as 6519 does, while 6550 above multiplies them.
            count = First.size + next.size + third.size
        } else if (6560 == index) {
            count = First.size
        }
        return count
    }

    /**
     * Builds the bet content text. It sorts the caller's First, next and third in place, so those
     * lists stay ascending after the call.
     */
    override fun describeBet(
        index: Int,
        First: ArrayList<Int>,
        next: ArrayList<Int>,
        third: ArrayList<Int>,
        list4: ArrayList<Int>,
        list5: ArrayList<Int>,
        list6: ArrayList<Int>,
        list7: ArrayList<Int>,
        list8: ArrayList<Int>,
        list9: ArrayList<Int>,
        list10: ArrayList<Int>
    ): String {
        Collections.sort(First, IntAscComparator)
        Collections.sort(next, IntAscComparator)
        Collections.sort(third, IntAscComparator)
        // sb0, sb1 and sb2 join their row with no separator, so [3, 1] becomes "13".
        val sb0 = StringBuilder()
        for (i in First.indices) {
            sb0.append(First[i])
        }
        val sb1 = StringBuilder()
        for (i in next.indices) {
            sb1.append(next[i])
        }
        val sb2 = StringBuilder()
        for (i in third.indices) {
            sb2.append(third[i])
        }

        // Builds a space-separated form of First only. [12, 3] becomes "3 12", a single pick gets
        // no space, and an empty list gives "".
        val sb3Summary = StringBuilder()
        for (i in First.indices) {
            if (First.size == 1) {
                sb3Summary.append(First[i])
            } else if (i == First.size - 1) {
                sb3Summary.append(First[i])
            } else {
                sb3Summary.append(First[i].toString() + " ")
            }
        }

        var msg = ""
        if (6519 == index) {
            // Positional plays put one space between the row strings, e.g. "13 5 079".
            msg = "$sb0 $sb1 $sb2"
        } else if (6520 == index) {
            msg = "$sb0 $sb1"
        } else if (6522 == index || 6523 == index || 6524 == index || 6526 == index || 6527 == index) {
            msg = sb3Summary.toString()
        } else if (6536 == index) {
            msg = "$sb0 $sb1 $sb2"
        } else if (6538 == index || 6539 == index || 6540 == index || 6541 == index ||
            6543 == index || 6544 == index || 6545 == index || 6546 == index) {
            msg = sb3Summary.toString()
        } else if (6528 == index) {
            msg = "$sb0 $sb1 $sb2"
        } else if (6530 == index || 6531 == index || 6532 == index || 6534 == index || 6535 == index) {
            msg = sb3Summary.toString()
        } else if (6547 == index) {
            msg = sb3Summary.toString()
        } else if (6548 == index || 6549 == index) {
            msg = "$sb0 $sb1"
        } else if (6550 == index || 6551 == index) {
            msg = "$sb0 $sb1 $sb2"
        } else if (6560 == index) {
            // Only 6560 uses commas: [1, 2] becomes "1,2".
            val sb9 = StringBuilder()
            for (i in First.indices) {
                if (i == 0) {
                    sb9.append("" + First[i])
                } else {
                    sb9.append("," + First[i])
                }
            }
            msg = sb9.toString()
        }
        // Ids without a branch, 6542 among them, return "".
        return msg
    }

    /**
     * Fills a fresh BetState for the play id. Ids without a branch leave the state at its
     * defaults, and rangeHolder() is updated in every case.
     */
    override fun createPlayState(index: Int): BetState {
        val state = BetState()
        when (index) {
            6519 -> {
                // 6519 and 6551 share pattern "000" and title "1$1$1". The other three-row plays,
                // 6536 and 6550, use "111" and "1,1,1".
                state.reset(BetCategories.typeOne, 3, 10, 0, 0)
                state.optionsSource = BetCategories.baiShiGePositions()
                state.pattern = "000"
                state.title = "1\$1\$1"
            }
            6520 -> {
                state.reset(BetCategories.typeOne, 2, 10, 0, 0)
                // The 百位/十位 source goes with pattern "110" here and in 6548. The 十位/个位 source goes
                // with "011" in 6528 and 6549.
                state.optionsSource = arrayOf("百位", "十位")
                state.pattern = "110"
                state.title = "1,1"
            }
            6522 -> {
                state.reset(BetCategories.typeOne, 1, 19, 0, 0)
                state.optionsSource = BetCategories.sumValueBets()
                state.pattern = "110"
                state.title = "1"
            }
            6523 -> {
                state.reset(BetCategories.typeOne, 1, 10, 0, 0)
                state.optionsSource = BetCategories.spanBets()
                state.pattern = "110"
                state.title = "1"
            }
            6524 -> {
                state.reset(BetCategories.typeOne, 1, 10, 0, 0)
                state.optionsSource = BetCategories.frontTwoBets()
                state.pattern = "110"
                state.title = "2"
            }
            6526 -> {
                // 6526 and 6534 pass 17 and 1 where the other sum plays 6522 and 6530 pass 19 and
                // 0.
                state.reset(BetCategories.typeOne, 1, 17, 1, 0)
                state.optionsSource = BetCategories.sumValueBets()
                state.pattern = "110"
                state.title = "1"
            }
            6527 -> {
                state.reset(BetCategories.typeTwo, 1, 10, 0, 0)
                state.optionsSource = BetCategories.baoDanBets()
                state.pattern = "110"
                state.title = "1"
            }
            6528 -> {
                state.reset(BetCategories.typeOne, 2, 10, 0, 1)
                state.optionsSource = arrayOf("十位", "个位")
                state.pattern = "011"
                state.title = "1,1"
            }
            6530 -> {
                state.reset(BetCategories.typeOne, 1, 19, 0, 0)
                state.optionsSource = BetCategories.sumValueBets()
                state.pattern = "011"
                state.title = "1"
            }
            6531 -> {
                state.reset(BetCategories.typeOne, 1, 10, 0, 1)
                state.optionsSource = BetCategories.spanBets()
                state.pattern = "011"
                state.title = "1"
            }
            6532 -> {
                state.reset(BetCategories.typeOne, 1, 10, 0, 1)
                state.optionsSource = arrayOf("后二")
                state.pattern = "011"
                state.title = "2"
            }
            6534 -> {
                state.reset(BetCategories.typeOne, 1, 17, 1, 1)
                state.optionsSource = BetCategories.sumValueBets()
                state.pattern = "011"
                state.title = "1"
            }
            6535 -> {
                state.reset(BetCategories.typeTwo, 1, 10, 0, 1)
                state.optionsSource = BetCategories.baoDanBets()
                state.pattern = "011"
                state.title = "1"
            }
            6536 -> {
                state.reset(BetCategories.typeOne, 3, 10, 0, 0)
                state.optionsSource = BetCategories.baiShiGePositions()
                state.pattern = "111"
                state.title = "1,1,1"
            }
            6538 -> {
                state.reset(BetCategories.typeOne, 1, 28, 0, 0)
                state.optionsSource = arrayOf("直选和值")
                state.pattern = "111"
                state.title = "1"
            }
            6539 -> {
                state.reset(BetCategories.typeOne, 1, 10, 0, 0)
                state.optionsSource = arrayOf("跨度")
                state.pattern = "111"
                state.title = "1"
            }
            6540 -> {
                state.reset(BetCategories.typeOne, 1, 10, 0, 0)
                state.optionsSource = arrayOf("组三")
                state.pattern = "111"
                state.title = "2"
            }
            6541 -> {
                state.reset(BetCategories.typeOne, 1, 10, 0, 0)
                state.optionsSource = arrayOf("组六")
                state.pattern = "111"
                state.title = "3"
            }
            6543 -> {
                state.reset(BetCategories.typeOne, 1, 26, 1, 0)
                state.optionsSource = BetCategories.sumValueBets()
                state.pattern = "111"
                state.title = "1"
            }
            6544 -> {
                state.reset(BetCategories.typeTwo, 1, 10, 0, 0)
                state.optionsSource = BetCategories.baoDanBets()
                state.pattern = "111"
                state.title = "1"
            }
            6545 -> {
                state.reset(BetCategories.typeOne, 1, 10, 0, 0)
                state.optionsSource = arrayOf("一码不定位")
                state.pattern = "111"
                state.title = "1"
            }
            6546 -> {
                state.reset(BetCategories.typeOne, 1, 10, 0, 0)
                state.optionsSource = arrayOf("二码不定位")
                state.pattern = "111"
                state.title = "2"
            }
            6547 -> {
                state.reset(BetCategories.typeThree, 1, 4, 1, 0)
                state.optionsSource = BetCategories.sumValueBets()
                // Only 6547 sets flagged true with maxNumbers 13. The other typeThree plays set
                // flagged false and maxNumbers 4.
                state.flagged = true
                state.maxNumbers = 13
                state.pattern = "111"
                state.title = "1"
            }
            6548 -> {
                state.reset(BetCategories.typeThree, 2, 4, 1, 0)
                state.optionsSource = arrayOf("百位", "十位")
                state.flagged = false
                state.maxNumbers = 4
                state.pattern = "110"
                state.title = "1,1"
            }
            6549 -> {
                state.reset(BetCategories.typeThree, 2, 4, 1, 0)
                state.optionsSource = arrayOf("十位", "个位")
                state.flagged = false
                state.maxNumbers = 4
                state.pattern = "011"
                state.title = "1,1"
            }
            6550 -> {
                state.reset(BetCategories.typeThree, 3, 4, 1, 0)
                state.optionsSource = BetCategories.baiShiGePositions()
                state.flagged = false
                state.maxNumbers = 4
                state.pattern = "111"
                state.title = "1,1,1"
            }
            6551 -> {
                state.reset(BetCategories.typeThree, 3, 4, 1, 0)
                state.optionsSource = BetCategories.baiShiGePositions()
                state.flagged = false
                state.maxNumbers = 4
                state.pattern = "000"
                state.title = "1\$1\$1"
            }
            6560 -> {
                // Only 6560 uses typeSix. It is also the only play that sets optionNames, mode and
                // extra.
                state.reset(BetCategories.typeSix, 1, 2, 1, 0)
                state.optionsSource = BetCategories.anyBets()
                // These names match the two choices loadOptions builds for 6560 through
                // buildNamedItem.
                state.optionNames = arrayOf("组三通选", "组六通选")
                state.pattern = "111"
                state.mode = 0
                state.title = "1"
                state.extra = 3
            }
        }
        // This runs after the switch, so the range holder always reflects the state that is
        // returned.
        rangeHolder().update(state.count, state.rangeStart, state.rangeEnd)
        return state
    }

    /**
     * 计算奖金
     *
     * @param ruleCategory 游戏玩法集合ID
     */
    override fun calculatePayout(
        ruleCategory: Int,
        First: ArrayList<Int>,
        Next: ArrayList<Int>,
        Third: ArrayList<Int>,
        Forth: ArrayList<Int>,
        Fifth: ArrayList<Int>,
        six: ArrayList<Int>,
        seven: ArrayList<Int>,
        eight: ArrayList<Int>,
        ninth: ArrayList<Int>,
        ten: ArrayList<Int>,
        unitAmount: Double
    ): DoubleArray {
        //单注 奖金
        val unitPrize = 1 * (unitAmount.toString().toDouble() / "1".toDouble())
        // unitPrize is unitAmount sent through its string form and divided by 1, so 2.0 stays 2.0.
        // Each branch writes payoutArray[0], and only 6560 may also write payoutArray[1].
        when (ruleCategory) {
            6519 -> {
                val firstPrize = if (First.size != 0) unitPrize else 0.0
                val nextPrize = if (Next.size != 0) unitPrize else 0.0
                val thirdPrize = if (Third.size != 0) unitPrize else 0.0
                // Adds one unit per non-empty row and rounds half-up to 2 places. A unit of 1.95
                // with two rows filled gives 3.9.
                payoutArray[0] = BigDecimal(firstPrize + nextPrize + thirdPrize)
                    .setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
            }
            6520, 6528 -> {
                payoutArray[0] = if (First.size > 0 && Next.size > 0) unitPrize else 0.0
            }
            6522, 6530 -> {
                payoutArray[0] = if (First.size > 0) unitPrize else 0.0
            }
            6523, 6531 -> {
                payoutArray[0] = if (First.size > 0) unitPrize else 0.0
            }
            6524, 6532 -> {
                // These ids need at least two picks before paying; 6540 likewise needs two and
                // 6541 needs three.
                payoutArray[0] = if (First.size > 1) unitPrize else 0.0
            }
            6526, 6534 -> {
                payoutArray[0] = if (First.size > 0) unitPrize else 0.0
            }
            6527, 6535 -> {
                payoutArray[0] = if (First.size > 0) unitPrize else 0.0
            }
            6536 -> {
                if (First.size > 0 && Next.size > 0 && Third.size > 0) {
                    payoutArray[0] = unitPrize
                } else {
                    payoutArray[0] = 0.0
                }
            }
            6538 -> {
                payoutArray[0] = if (First.size > 0) unitPrize else 0.0
            }
            6539 -> {
                payoutArray[0] = if (First.size > 0) unitPrize else 0.0
            }
            6540 -> {
                payoutArray[0] = if (First.size > 1) unitPrize else 0.0
            }
            6541 -> {
                payoutArray[0] = if (First.size > 2) unitPrize else 0.0
            }
            6543 -> {
                if (First.size > 0) {
                    // Kotlin's split with a String argument treats it as a literal delimiter. That
                    // text never occurs here, so the whole string is parsed and the payout equals
                    // unitAmount, e.g. 2.0.
                    payoutArray[0] = 1 * (unitAmount.toString().split("[^0-9]")[0].toDouble() / "1".split("[^0-9]")[0].toDouble())
                } else {
                    payoutArray[0] = 0.0
                }
            }
            6544 -> {
                if (First.size > 0) {
                    payoutArray[0] = 1 * (unitAmount.toString().split("[^0-9]")[0].toDouble() / "1".split("[^0-9]")[0].toDouble())
                } else {
                    payoutArray[0] = 0.0
                }
            }
            6545 -> {
                if (First.size > 0) {
                    when {
                        First.size < 3 -> {
                            // Pays one unit per pick, up to three. 2 picks give 2 × unit, and 5
                            // picks give 3 × unit.
                            payoutArray[0] = First.size * 1 * (unitAmount.toString().toDouble() / "1".toDouble())
                        }
                        else -> {
                            payoutArray[0] = 3 * (unitAmount.toString().toDouble() / "1".toDouble())
                        }
                    }
                } else {
                    payoutArray[0] = 0.0
                }
            }
            6546 -> {
                val prizeCount = PreciseMath.combination(First.size, 2)
                when {
                    // Caps the pair count the same way. A count of 1..3 pays that many units, more
                    // pays 3 units, and 0 or less pays 0.
                    prizeCount <= 0 -> {
                        payoutArray[0] = 0.0
                    }
                    prizeCount <= 3 -> {
                        payoutArray[0] = prizeCount * 1 * (unitAmount.toString().toDouble() / "1".toDouble())
                    }
                    else -> {
                        payoutArray[0] = 3 * (unitAmount.toString().toDouble() / "1".toDouble())
                    }
                }
            }
            6547 -> {
                // Any non-empty pick pays unitAmount here, through the same literal-delimiter
                // parse as 6543.
                if (First.size > 0) {
                    if (!First.contains(1) && !First.contains(4)) {
                        payoutArray[0] = 1 * (unitAmount.toString().split("[^0-9]")[0].toDouble() / "1".split("[^0-9]")[0].toDouble())
                    } else {
                        payoutArray[0] = 1 * (unitAmount.toString().split("[^0-9]")[0].toDouble() / "1".split("[^0-9]")[0].toDouble())
                    }
                } else {
                    payoutArray[0] = 0.0
                }
            }
            6548, 6549 -> {
                if (First.size * Next.size > 0) {
                    // The row scores from ScoreCalculator are multiplied together and then by the
                    // unit. The guard keeps 0 when a row is empty.
                    val scoreA = ScoreCalculator.countPairGroups(First)
                    val scoreB = ScoreCalculator.countPairGroups(Next)
                    payoutArray[0] = scoreA * scoreB * 1 * (unitAmount.toString().toDouble() / "1".toDouble())
                } else {
                    payoutArray[0] = 0.0
                }
            }
            6550 -> {
                if (First.size * Next.size * Third.size > 0) {
                    val scoreA = ScoreCalculator.countPairGroups(First)
                    val scoreB = ScoreCalculator.countPairGroups(Next)
                    val scoreC = ScoreCalculator.countPairGroups(Third)
                    payoutArray[0] = scoreA * scoreB * scoreC * 1 * (unitAmount.toString().toDouble() / "1".toDouble())
                } else {
                    payoutArray[0] = 0.0
                }
            }
            6551 -> {
                // Unlike 6550, this branch has no empty-row guard, and the three row scores are
                // added instead of multiplied.
                val scoreA = ScoreCalculator.countPairGroups(First)
                val scoreB = ScoreCalculator.countPairGroups(Next)
                val scoreC = ScoreCalculator.countPairGroups(Third)
                payoutArray[0] = (scoreA + scoreB + scoreC) * 1 * (unitAmount.toString().toDouble() / "1".toDouble())
            }
            6560 -> {
                if (First.size == 0) {
                    payoutArray[0] = 0.0
                } else {
                    // Sorts the caller's list in place before its size is read.
                    Collections.sort(First)
                    // "1" contains neither literal delimiter, so oddsParts is ["1"] and prizeA is
                    // unitAmount / 1 × 1.0.
                    val oddsParts = "1".split("\\|")[0].split("\\\$")
                    val factor = 1.0
                    val prizeA = unitAmount.toString().split("\\|")[0].toDouble() / oddsParts[0].toDouble() * factor
                    // Only when both choices are picked is the second slot filled, and it gets the
                    // same value as the first.
                    if (First.size == 2) {
                        val prizeB = "1".split("\\|")[0].split("\\\$")
                        payoutArray[1] = factor * (unitAmount.toString().split("\\|")[0].toDouble() / prizeB[0].toDouble())
                    }
                    payoutArray[0] = prizeA
                }
            }
            else -> {
                payoutArray[0] = 0.0
            }
        }

        return payoutArray
    }

    /**
     * Error sink for loadOptions. It only prints the stack trace, and the stream then falls
     * through to the empty fallback.
     */
    internal object ErrorPrinter : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            t.printStackTrace()
        }

    }

    /**
     * Orders integers ascending by subtraction. describeBet uses it for its three rows.
     */
    internal object IntAscComparator : Comparator<Int> {
        override fun compare(o1: Int, o2: Int): Int {
            return o1 - o2
        }

    }

}
