/*
 * Turns racing draw strings into per-position slot records and counts, for each position, how
 * often each code was hit and how many draws have passed since it last appeared. groupByBall
 * parses each draw into PooledBet records whose slots hold the number, odd/even, big/small and
 * dragon/tiger codes, plus the top-two sum codes on the first position. pairs then walks those
 * rows from first to last, comparing one slot with a list of codes. buildTotal runs pairs on slot
 * 10 of the first position over the sums 3 to 19. The other members name ranks, sort values into
 * big, tie and small codes, and choose drawables.
 */
package com.briderix.pie.ui.game.bet4

import androidx.annotation.DrawableRes
import com.briderix.pie.R
import com.briderix.pie.ui.common.splitByRegex
import com.briderix.pie.ui.game.payout.BetUtil
import com.briderix.pie.ui.game.payout.PooledBet

/**
 * 十球（赛车）号码工具：名次名称、号码图片、大小码，以及按位置统计历史开奖的热度与遗漏。
 *
 * 统计结果为每个位置一对数组：first 为各号码码值的累计命中次数，second 为当前连续遗漏期数。
 * 历史需按从旧到新的顺序传入，遗漏才是"至今"的期数。
 */
object BallNumbers {

    /** 赛车的号码 1 至 10 */
    object DEFAULT {
        /**
         * Holds 1 to 10 in order.
         */
        @JvmField
        val numbers: IntArray = IntArray(10) { it + 1 }
    }

    /**
     * Index 0 is rank 1; ranks outside 1 to 10 fall through to the generated name.
     */
    private val RANK_NAMES = arrayOf("冠军", "亚军", "季军", "第四名", "第五名", "第六名", "第七名", "第八名", "第九名", "第十名")

    /** 名次名称，rank 从 1 起；超出 1..10 时为"第N名" */
    @JvmStatic
    fun label(rank: Int): String = RANK_NAMES.getOrNull(rank - 1) ?: "第${rank}名"

    /** 大于等于 middle 为大 (-100)，否则为小 (-300) */
    @JvmStatic
    fun bigSmallCode(value: Int, middle: Int): Int = if (value >= middle) -100 else -300

    /** 尾数大小：大于等于 middle 为大 (-100)，否则为小 (-300) */
    @JvmStatic
    fun rowOf(value: Int, middle: Int): Int = if (value >= middle) -100 else -300

    /** 总和大小：大于 middle 为大 (-100)，等于为和 (-200)，小于为小 (-300) */
    @JvmStatic
    fun columnOf(value: Int, middle: Int): Int = when {
        // For example, columnOf(12, 11) gives -100, columnOf(11, 11) gives -200 and columnOf(10,
        // 11) gives -300.
        value > middle -> -100
        value == middle -> -200
        else -> -300
    }

    /**
     * 按位置统计：results 每项为一期开奖，其中第 i 个 PooledBet 为第 i 个位置；
     * 只统计前 positions 个位置的第 slot 槽，与 codes 逐个比对。
     */
    @JvmStatic
    fun pairs(results: Array<List<PooledBet>>, codes: IntArray, slot: Int, positions: Int): Array<Pair<IntArray, IntArray>> {
        // Builds one pair per position, from position 0 up to positions - 1.
        return Array(positions) { position ->
            val hits = IntArray(codes.size)
            val miss = IntArray(codes.size)
            for (row in results) {
                // A row shorter than the position gives Int.MIN_VALUE, which matches no code, so
                // that draw counts as a miss for every code.
                val value = if (position < row.size) row[position].getSlot(slot) else Int.MIN_VALUE
                for (i in codes.indices) {
                    // Trace with codes [1, 2] and values 1, 2, 2 over three draws: code 1 ends
                    // with 1 hit and a miss run of 2, and code 2 ends with 2 hits and a miss run
                    // of 0.
                    if (value == codes[i]) {
                        hits[i]++
                        miss[i] = 0
                    } else {
                        miss[i]++
                    }
                }
            }
            Pair(hits, miss)
        }
    }

    /**
     * Gives the same result as pairs.
     */
    @JvmStatic
    fun countStats(results: Array<List<PooledBet>>, codes: IntArray, slot: Int, positions: Int): Array<Pair<IntArray, IntArray>> =
        pairs(results, codes, slot, positions)

    /**
     * Gives the same result as pairs.
     */
    @JvmStatic
    fun buildPairs(balls: Array<List<PooledBet>>, codes: IntArray, slot: Int, positions: Int): Array<Pair<IntArray, IntArray>> =
        pairs(balls, codes, slot, positions)

    /**
     * 把每期开奖（如 "03,07,..."）拆成十个位置的记录。槽位：1 号码，4 单双，5 大小（6 起为大），
     * 7 龙虎（与对称位置比较，大为龙 -100、小为虎 -300），首位另有 8 冠亚和大小（12 起为大）、
     * 9 冠亚和单双、10 冠亚和。
     */
    @JvmStatic
    fun groupByBall(results: List<String>): Array<List<PooledBet>> {
        // Builds one row per draw, in the same order as results.
        return Array(results.size) { r ->
            val numbers = results[r].splitByRegex().map { it.trim().toInt() }
            val row = ArrayList<PooledBet>(numbers.size)
            // With fewer than two numbers the sum is -1, so its big/small slot is -300 and its sum
            // slot is -1.
            val topSum = if (numbers.size >= 2) numbers[0] + numbers[1] else -1
            for (i in numbers.indices) {
                val number = numbers[i]
                // Position i is compared with position size - 1 - i; with ten numbers the first is
                // compared with the tenth. Equal numbers, such as the middle of an odd-length
                // draw, count as tiger (-300).
                val mirror = numbers[numbers.size - 1 - i]
                val dragonTiger = if (number > mirror) -100 else -300
                val bet = PooledBet.acquire()
                if (i == 0) {
                    // The arguments fill slots 1 to 10 in order: the number, two unused -1 slots,
                    // odd/even, big/small (6 or more is big), one unused slot, dragon/tiger, then
                    // the top-two big/small (12 or more is big), the top-two odd/even and the sum
                    // itself.
                    bet.setSlots(
                        number, -1, -1,
                        BetUtil.oddEvenCode(number),
                        bigSmallCode(number, 6),
                        -1,
                        dragonTiger,
                        bigSmallCode(topSum, 12),
                        BetUtil.oddEvenCode(topSum),
                        topSum
                    )
                } else {
                    // The other positions leave the three top-two slots at -1.
                    bet.setSlots(
                        number, -1, -1,
                        BetUtil.oddEvenCode(number),
                        bigSmallCode(number, 6),
                        -1,
                        dragonTiger,
                        -1, -1, -1
                    )
                }
                row.add(bet)
            }
            row
        }
    }

    /** 冠亚和 3 至 19 各值的命中次数与遗漏期数 */
    @JvmStatic
    fun buildTotal(balls: Array<List<PooledBet>>): Pair<IntArray, IntArray> =
        pairs(balls, IntArray(17) { it + 3 }, 10, 1)[0]

    @DrawableRes
    @JvmStatic
    fun getDrawableRes(number: Int): Int {
        // Numbers 1 to 10 have their own images; anything else, including 0 and negative numbers,
        // gets the unknown image.
        return when (number) {
            1 -> R.drawable.race_number1
            2 -> R.drawable.race_number2
            3 -> R.drawable.race_number3
            4 -> R.drawable.race_number4
            5 -> R.drawable.race_number5
            6 -> R.drawable.race_number6
            7 -> R.drawable.race_number7
            8 -> R.drawable.race_number8
            9 -> R.drawable.race_number9
            10 -> R.drawable.race_number10
            else -> R.drawable.race_number_unknown
        }
    }

    /**
     * Gives the same image as getDrawableRes.
     */
    @DrawableRes
    @JvmStatic
    fun getBallImage(number: Int): Int = getDrawableRes(number)

    /**
     * Gives the same image as getDrawableRes.
     */
    @DrawableRes
    @JvmStatic
    fun getRectangleRes(number: Int): Int = getDrawableRes(number)
}
