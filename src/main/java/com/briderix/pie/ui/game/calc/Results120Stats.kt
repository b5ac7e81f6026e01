/*
 * Turns result strings into rows of pooled PooledBet records. For each entry of
 * GameConfig.R120_ODDS it tallies the total hits and the current run of misses across rows.
 * parseResults120 must run first to build the rows that countHits reads, while the grid table and
 * the play check stand apart.
 */
package com.briderix.pie.ui.game.calc

import android.graphics.Point
import com.briderix.pie.ui.common.splitByRegex
import com.briderix.pie.ui.game.bet4.BallNumbers
import com.briderix.pie.ui.game.config.GameConfig
import com.briderix.pie.ui.game.lastDigit
import com.briderix.pie.ui.game.payout.BetUtil
import com.briderix.pie.ui.game.payout.PooledBet

object Results120Stats {

    // 统计每一项的累计命中次数与当前连续遗漏次数。
    @JvmStatic
    fun countHits(statedResult120: Array<List<PooledBet>>): Pair<IntArray, IntArray> {
        val hits = IntArray(GameConfig.R120_ODDS.size) { 0 }
        val miss = IntArray(GameConfig.R120_ODDS.size) { 0 }
        var last = -1
        statedResult120.forEach { r120 -> // 遍历轮次。
            GameConfig.R120_ODDS.indices.forEach { i ->
                last = BetUtil.countSlot(r120, GameConfig.R120_ODDS[i], 1)
                // A hit resets the miss run, so miss ends as the number of trailing rows without a
                // hit: hit, miss, miss leaves 2. hits adds the slot count, not 1.
                if (last > 0) {
                    miss[i] = 0
                    hits[i] += last
                } else {
                    miss[i]++
                }
            }
        }
        return Pair(hits, miss)
    }

    // 拆分字符串为记录。
    @JvmStatic
    fun parseResults120(results120: List<String>):
      Array<List<PooledBet>> =
          Array(results120.size) { parseRow(results120[it]) }

    // 拆分数字串成为 PooledBet 记录。
    @JvmStatic
    private fun parseRow(s: String): List<PooledBet> {
        val out = ArrayList<PooledBet>() // 结果列表。
        var number = 0
        val xs = s.splitByRegex()
        for (i in xs.indices) {
            number = xs[i].toInt()
            // Entries after the first carry their value, a rank against 6 and 11, and a slot, with
            // -1 in the fields that only the first record fills.
            if (i != 0) {
                out.add(PooledBet.acquire().apply {
                    setSlots(
                        number,
                        rankOf(number, 6, 11),
                        BetUtil.slotOf(number, 11),
                        -1, -1, -1, -1, -1, -1, -1
                    )
                })
            } else { // 首位数字额外带上全部数字之和的统计。
                // The sum covers every entry in the row, not only the first.
                val sum = xs.fold(0) { acc, ix -> ix.toInt() + acc }
                out.add(PooledBet.acquire().apply {
                    setSlots(
                        number,
                        rankOf(number, 6, 11),
                        BetUtil.slotOf(number, 11),
                        -1, -1, -1,
                        rateBonus(xs),
                        BallNumbers.rowOf(lastDigit(sum), 5),
                        BetUtil.prizeOf(sum),
                        BallNumbers.columnOf(sum, 30)
                    )
                })
            }
        }
        return out
    }

    /**
     * Needs at least five entries; it gives -100 when the first is not below the fifth, and -300
     * otherwise.
     */
    @JvmStatic
    private fun rateBonus(result: List<String>): Int = if (result[0].toInt() >= result[4].toInt()) -100 else -300

    /**
     * 11 is checked first, so 11 gives -200, 7 gives -100 and 3 gives -300.
     */
    @JvmStatic
    private fun rankOf(number: Int, common: Int, special: Int): Int {
      if (number == special) return -200
      if (number >= common) return -100
      return -300
    }

    /**
     * Unknown codes give Int.MIN_VALUE and Int.MAX_VALUE here, rather than zeros as in
     * FixedPlayCalc.
     */
    @JvmStatic
    fun getGridSize(maxCount: Int): Point {
        return when (maxCount) {
            12131 -> Point(2, 8)
            12132 -> Point(3, 8)
            12133 -> Point(4, 8)
            12134 -> Point(5, 8)
            12135 -> Point(6, 8)
            12136 -> Point(7, 8)
            12137 -> Point(8, 8)
            12138 -> Point(2, 5)
            12139 -> Point(3, 5)
            else -> Point(Int.MIN_VALUE, Int.MAX_VALUE)
        }
    }

    // 比对此类能否支持该方案。
    @JvmStatic
    fun isValidPlay(option: Int) = when (option) {
        // 12140 and 12141 pass this check but fall to the default in getGridSize.
        12131, 12132, 12133,
        12134, 12135, 12136,
        12137, 12138, 12139,
        12140, 12141 -> true
        else -> false
    }
}
