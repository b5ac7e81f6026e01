/*
 * Collects the shared codes and small helpers used by the draw-stat code: code arrays for the
 * counters, the odd/even and tie mapping, slot counting on PooledBet rows, copying a hit/miss Pair
 * onto a NumberItem, and the mark six wave colour and zodiac lookups. Every code-array accessor
 * returns a fresh copy, so callers can modify the result without changing TWO_SIDES.
 */
package com.briderix.pie.ui.game.payout

import androidx.annotation.DrawableRes
import com.briderix.arch.holder.BindableItem
import com.briderix.pie.R
import com.briderix.pie.ui.game.core.NumberItem
import java.util.Calendar

/**
 * 开奖统计的编码与号码资料：
 * - 两面编码：单、大、龙为 -100，双、小、虎为 -300，和为 -200（与 BallNumbers 的大小码一致）；
 * - 统计结果 Pair(first, second)：first 为每个编码的累计命中次数，second 为当前连续遗漏期数，
 *   写到号码项上即热度 hotText 与遗漏 missText；
 * - 六合彩号码的波色与生肖。
 */
object BetUtil {

    const val ODD = -100
    const val EVEN = -300
    const val TIE = -200

    /** 两面玩法统计用的编码：单（大、龙）与双（小、虎） */
    private val TWO_SIDES = intArrayOf(ODD, EVEN)

    /** The two-sided codes, as the race stats take them. */
    object DEFAULT {
        // Copied once when the object is initialised, so every caller shares this one array,
        // unlike the per-call copies below.
        @JvmField
        val pool: IntArray = TWO_SIDES.copyOf()
    }

    /** The two-sided codes, as the five-of-eleven stats take them. */
    object numberSet {
        @JvmStatic
        fun numbers(): IntArray = TWO_SIDES.copyOf()
    }

    /** 快乐彩和值统计的编码组 */
    object slotSets {
        /** 和值大、小、和 */
        @JvmStatic
        fun firstSet(): IntArray = intArrayOf(ODD, EVEN, TIE)

        /** 和值单、双 */
        @JvmStatic
        fun secondSet(): IntArray = intArrayOf(ODD, EVEN)

        /** 五行：金、木、水、火、土 */
        @JvmStatic
        fun thirdSet(): IntArray = intArrayOf(-301, -302, -303, -304, -305)
    }

    @JvmStatic
    fun ballPositions(): IntArray = TWO_SIDES.copyOf()

    @JvmStatic
    fun defaultNumbers(): IntArray = TWO_SIDES.copyOf()

    /** 单为 -100，双为 -300 */
    @JvmStatic
    fun oddEvenCode(value: Int): Int = if (value % 2 != 0) ODD else EVEN

    /** 和值的单双 */
    @JvmStatic
    fun sumCode(sum: Int): Int = oddEvenCode(sum)

    /** 总和的单双 */
    @JvmStatic
    fun prizeOf(sum: Int): Int = oddEvenCode(sum)

    /** 单双，等于 tie 时为和（如 11 选 5 的 11） */
    @JvmStatic
    fun slotOf(value: Int, tie: Int): Int = if (value == tie) TIE else oddEvenCode(value)

    /** 一期开奖中第 slot 槽等于 code 的位置数 */
    @JvmStatic
    fun countSlot(row: List<PooledBet>, code: Int, slot: Int): Int = row.count { it.getSlot(slot) == code }

    /**
     * 把统计结果的第 index 项写到号码项：热度为累计命中次数，遗漏为连续遗漏期数。
     * 不是号码项或 index 越界时不变。
     */
    @JvmStatic
    fun bindOdds(item: BindableItem, stats: Pair<IntArray, IntArray>, index: Int) {
        // Items that are not a NumberItem are left unchanged, and the index must be valid in both
        // arrays. Stats ([3, 0], [0, 5]) at index 1 set hotText to "0" and missText to "5".
        val number = (item as? NumberItem)?.data ?: return
        if (index < 0 || index >= stats.first.size || index >= stats.second.size) return
        number.hotText = stats.first[index].toString()
        number.missText = stats.second[index].toString()
    }

    // ---- the same under the names the play presenters call it by ----
    @JvmStatic fun applyOddsItem(item: BindableItem, stats: Pair<IntArray, IntArray>, index: Int) = bindOdds(item, stats, index)
    @JvmStatic fun applyOddsToItem(item: BindableItem, stats: Pair<IntArray, IntArray>, index: Int) = bindOdds(item, stats, index)
    @JvmStatic fun assignSlot(item: BindableItem, stats: Pair<IntArray, IntArray>, index: Int) = bindOdds(item, stats, index)
    @JvmStatic fun bindDistribution(item: BindableItem, stats: Pair<IntArray, IntArray>, index: Int) = bindOdds(item, stats, index)

    /** 走势图里红色（单、大）的一格 */
    @JvmStatic
    fun isRed(kind: Int): Boolean = kind == ODD

    /**
     * The same test as isRed under another name.
     */
    @JvmStatic
    fun isPositiveKind(kind: Int): Boolean = kind == ODD

    // ---- 六合彩 ----

    private val ZODIACS = arrayOf("鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊", "猴", "鸡", "狗", "猪")

    /**
     * Numbers in neither wave array, including any outside the drawn range, get the green ball.
     */
    private val RED_WAVE = intArrayOf(1, 2, 7, 8, 12, 13, 18, 19, 23, 24, 29, 30, 34, 35, 40, 45, 46)
    private val BLUE_WAVE = intArrayOf(3, 4, 9, 10, 14, 15, 20, 25, 26, 31, 36, 37, 41, 42, 47, 48)

    /** 号码的波色球：红波、蓝波，其余绿波 */
    object ballStyles {
        @JvmStatic
        @DrawableRes
        fun backgroundRes(number: Int): Int = when (number) {
            in RED_WAVE -> R.drawable.ball_wave_red
            in BLUE_WAVE -> R.drawable.ball_wave_blue
            else -> R.drawable.ball_wave_green
        }
    }

    @JvmStatic
    @DrawableRes
    fun getBallImage(number: Int): Int = ballStyles.backgroundRes(number)

    /**
     * 号码在某年的生肖序号（0 鼠 … 11 猪）：01 号为该年生肖，往后每号倒退一个生肖，
     * 13、25、37、49 号与 01 号相同。年份按公历取。
     */
    @JvmStatic
    fun zodiacIndex(number: Int, year: Int): Int {
        // floorMod keeps both steps in 0–11, even for years before 4 or large numbers. For a year
        // with index 3, number 1 gives 3, number 2 gives 2, number 4 gives 0, number 5 gives 11
        // and number 13 gives 3 again.
        val yearIndex = Math.floorMod(year - 4, 12)
        return Math.floorMod(yearIndex - (number - 1), 12)
    }

    /** 今年的生肖序号 */
    @JvmStatic
    fun toPayoutCode(number: Int): Int = zodiacIndex(number, Calendar.getInstance().get(Calendar.YEAR))

    /** 生肖序号的名称 */
    @JvmStatic
    fun formatPayout(code: Int): String = ZODIACS[Math.floorMod(code, 12)]

    /** 号码今年的生肖 */
    @JvmStatic
    fun zodiacName(number: Int): String = formatPayout(toPayoutCode(number))

    /** 号码在开奖那一年（createTime 以四位年份开头，如 2020-05-01 21:30:00）的生肖 */
    @JvmStatic
    fun zodiacName(number: Int, createTime: String): String {
        // Reads the first four characters after trimming; if they do not parse as an integer, it
        // falls back to the current calendar year.
        val year = createTime.trim().take(4).toIntOrNull() ?: return zodiacName(number)
        return formatPayout(zodiacIndex(number, year))
    }

    /** 开奖号码下方的说明：生肖 */
    @JvmStatic
    fun describe(number: Int): String = zodiacName(number)
}
