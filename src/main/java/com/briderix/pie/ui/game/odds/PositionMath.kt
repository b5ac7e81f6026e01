/*
 * Turns fast-3 draw strings into per-position PooledBet rows and counts how often each code
 * appeared and how long since it last did. groupByPosition builds the rows and packs every
 * whole-draw property into the first position's slots. calc then walks the rows in the order
 * given, oldest first, so the miss count left at the end is the current streak.
 */
package com.briderix.pie.ui.game.odds

import com.briderix.pie.ui.common.splitByRegex
import com.briderix.pie.ui.game.bet4.BallNumbers
import com.briderix.pie.ui.game.payout.BetUtil
import com.briderix.pie.ui.game.payout.PooledBet

/**
 * 按位置拆分开奖号码并统计号码出现情况。
 *
 * 统计结果 Pair(first, second)：first 为每个码值的累计命中次数，second 为当前连续遗漏期数，
 * 历史按从旧到新的顺序传入。
 */
object PositionMath {

    /**
     * 统计 codes 中每个号码在 [from, to) 位置上（第 1 槽，即号码本身）的命中与遗漏；
     * 同一期出现多次只算一次命中。to 小于 0 时统计到每期的最后一个位置。
     */
    @JvmStatic
    @JvmOverloads
    fun calc(codes: IntArray, results: Array<List<PooledBet>>, from: Int = 0, to: Int = -1): Pair<IntArray, IntArray> {
        val hits = IntArray(codes.size)
        val miss = IntArray(codes.size)
        for (row in results) {
            // A negative to, or one beyond the row length, clamps to the row size. When from is
            // not below that end the range is empty, and every code counts as missed.
            val end = if (to < 0 || to > row.size) row.size else to
            for (i in codes.indices) {
                var found = false
                for (p in from until end) {
                    if (row[p].getSlot(1) == codes[i]) {
                        found = true
                        break
                    }
                }
                // A hit resets the streak to 0 while the hit total keeps growing: hit, miss, miss
                // gives a total of 1 and a streak of 2.
                if (found) {
                    hits[i]++
                    miss[i] = 0
                } else {
                    miss[i]++
                }
            }
        }
        return Pair(hits, miss)
    }

    /** 号码在任意位置出现即算命中 */
    @JvmStatic
    fun combinedDistribution(codes: IntArray, results: Array<List<PooledBet>>): Pair<IntArray, IntArray> =
        calc(codes, results)

    /** 大小与单双组合：大单 101，大双 201，小单 301，小双 401 */
    @JvmStatic
    fun comboCode(bigSmall: Int, oddEven: Int): Int {
        // Only -100 counts as big; any other bigSmall value is treated as small.
        val odd = oddEven == -100
        return if (bigSmall == -100) {
            if (odd) 101 else 201
        } else {
            if (odd) 301 else 401
        }
    }

    /** 把号码文本转为整数并从小到大排序 */
    @JvmStatic
    fun sortedDigits(numbers: List<String>): IntArray =
        numbers.map { it.trim().toInt() }.sorted().toIntArray()

    /**
     * 把每期三个骰子的开奖（如 "1,3,5"）拆成三个位置的记录。槽位：1 骰子点数；
     * 首位另有 2 豹子（三个相同时为该点数），3 对子（恰两个相同时为相同的点数），
     * 4 三不同（三个都不同时为 101），5 三连号（101），6 二不同（至少两个不同时为 101），
     * 7 和值，8 和值大小（11 起为大），9 和值单双，10 大小单双组合。
     */
    @JvmStatic
    fun groupByPosition(results: List<String>): Array<List<PooledBet>> {
        return Array(results.size) { r ->
            val tokens = results[r].splitByRegex()
            val dice = tokens.map { it.trim().toInt() }
            val sorted = sortedDigits(tokens)
            val sum = dice.sum()
            val row = ArrayList<PooledBet>(dice.size)
            for (i in dice.indices) {
                val bet = PooledBet.acquire()
                // Only the first position gets the whole-draw slots, and only when the draw has at
                // least three numbers. Other positions and short draws hold -1 in every slot
                // except the die.
                if (i == 0 && sorted.size >= 3) {
                    val a = sorted[0]
                    val b = sorted[1]
                    val c = sorted[2]
                    // With sorted dice a ≤ b ≤ c, a == c means all three are equal. A middle match
                    // with a != c means exactly one pair, whose value is b. For example, 2,5,5
                    // gives pair 5, distinct -1 and twoDistinct 101, and 3,4,5 gives straight 101.
                    val triple = if (a == c) a else -1
                    val pair = if (a != c && (a == b || b == c)) b else -1
                    val distinct = if (a != b && b != c) 101 else -1
                    val straight = if (a + 1 == b && b + 1 == c) 101 else -1
                    val twoDistinct = if (a != c) 101 else -1
                    val big = BallNumbers.bigSmallCode(sum, 11)
                    val oddEven = BetUtil.oddEvenCode(sum)
                    bet.setSlots(dice[i], triple, pair, distinct, straight, twoDistinct, sum, big, oddEven, comboCode(big, oddEven))
                } else {
                    bet.setSlots(dice[i], -1, -1, -1, -1, -1, -1, -1, -1, -1)
                }
                row.add(bet)
            }
            row
        }
    }
}
