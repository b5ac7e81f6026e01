/*
 * Turns keno draw rows into PooledBet items and names the classes of a ball total.
 * parseResultGroups passes each row string to parseResultRow, which splits it with splitByRegex
 * and makes one item per number through buildResultItem. Each item holds its own ball plus codes
 * taken from the whole row's total: big/small against 810, BetUtil.sumCode, getSumCategory and
 * getElementCode. The same total rules back the name functions that describeResult joins into a
 * label. getIconResId is a separate table from a position to a drawable.
 */
package com.briderix.pie.ui.game.keno

import androidx.annotation.DrawableRes
import com.briderix.pie.R
import com.briderix.pie.ui.common.splitByRegex
import com.briderix.pie.ui.game.bet4.BallNumbers
import com.briderix.pie.ui.game.payout.BetUtil
import com.briderix.pie.ui.game.payout.PooledBet

object KenoResults {

    @JvmStatic
    fun parseResultGroups(results120: List<String>): Array<List<PooledBet>> {
        // The array has one entry per input string, in input order, so an empty input gives an
        // empty array.
        return Array(results120.size) {
            parseResultRow(results120[it])
        }
    }

    @JvmStatic
    private fun parseResultRow(s: String): List<PooledBet> {
        val out = arrayListOf<PooledBet>()

        val tmp = s.splitByRegex()
        // Every token becomes one item, so the list length equals the token count, and a token
        // that is not an integer makes toInt throw.
        for (i in 0 until tmp.size) {
            out += buildResultItem(tmp, i)
        }

        return out
    }

    @JvmStatic
    private fun buildResultItem(tmp: List<String>, index: Int): PooledBet {
        val ball = tmp[index].toInt()

        // The total is recomputed for each ball, so every item in a row carries the same sum-based
        // codes and only the first slot differs.
        val sum = tmp.map { it.toInt() }.sum()
        val item = PooledBet.acquire()
        // Slots two to four and the last two always get -1 here, and only the ball and the four
        // sum codes change between calls.
        item.setSlots(
            ball,
            -1,
            -1,
            -1,
            BallNumbers.bigSmallCode(sum, 810),
            BetUtil.sumCode(sum),
            getSumCategory(sum),
            getElementCode(sum),
            -1,
            -1
        )
        return item
    }

    // 1.大单 2.大双 3.小单 4.小双 5.和（总和正好为810）
    @JvmStatic
    fun getSumCategory(sum: Int): Int {
        return when {
            sum > 810 -> {
                if (sum % 2 == 1) 1 else 2
            }
            sum == 810 -> {
                5
            }
            else -> {
                if (sum % 2 == 1) 3 else 4
            }
        }
    }

    // -301.金 -302.木 -303.水 -304.火 -305.土
    @JvmStatic
    fun getElementCode(sum: Int): Int {
        // The ranges run unbroken from 211 to 923, so a total below 211 or above 923 falls to
        // -305. For example, 800 lands in 764..855 and gives -303.
        return when (sum) {
            in 211..695 -> {
                -301
            }
            in 696..763 -> {
                -302
            }
            in 764..855 -> {
                -303
            }
            in 856..923 -> {
                -304
            }
            else -> -305 // 土
        }
    }

    @JvmStatic
    fun getElementName(sum: Int): String {
        // It maps through getElementCode, so changing a range there changes the name as well, and
        // the else branch covers -305.
        return when (getElementCode(sum)) {
            -301 -> {
                // 金：最小值211	最大值695
                "金"
            }
            -302 -> {
                // 木：最小值696	最大值763
                "木"
            }
            -303 -> {
                // 水：最小值764	最大值855
                "水"
            }
            -304 -> {
                // 火：最小值856	最大值923
                "火"
            }
            else -> {
                // 土
                "土"
            }
        }
    }

    @JvmStatic
    fun getSumCategoryName(sum: Int): String {
        // Category 5, the only other value getSumCategory returns, falls to "和".
        return when (getSumCategory(sum)) {
            1 -> {
                "大单"
            }
            2 -> {
                "大双"
            }
            3 -> {
                "小单"
            }
            4 -> {
                "小双"
            }
            else -> {
                "和"
            }
        }
    }

    @JvmStatic
    fun getBigSmallName(sum: Int): String {
        // This uses the same 810 threshold as buildResultItem, and any code other than -100 or
        // -300 reads as "和".
        return when (BallNumbers.bigSmallCode(sum, 810)) {
            -100 -> {
                "大"
            }
            -300 -> {
                "小"
            }
            else -> {
                "和"
            }
        }
    }

    @JvmStatic
    fun describeResult(numbers: List<String>): String {
        // Every entry must parse as an integer. The result looks like
        // "<big/small>|<category>|<element> 和值：<sum>", and for a total of 811 the middle parts are
        // 大单 and 水.
        val sum = numbers.sumBy { it.toInt() }
        val bigSmall = getBigSmallName(sum)
        val sumCat = getSumCategoryName(sum)
        val elements = getElementName(sum)
        return "$bigSmall|$sumCat|$elements 和值：$sum"
    }

    @JvmStatic
    @DrawableRes
    fun getIconResId(position: Int, pressed: Boolean): Int {
        // Positions 2 to 14 have their own icons. Any other position, including 0, 1 and
        // negatives, gets the large icon, and pressed only picks the pressed or normal variant of
        // the same table.
        return if (pressed) {
            when (position) {
                2 -> R.drawable.game_keno_equal_pressed
                3 -> R.drawable.game_keno_small_pressed
                4 -> R.drawable.game_keno_odd_pressed
                5 -> R.drawable.game_keno_even_pressed
                6 -> R.drawable.game_keno_large_odd_pressed
                7 -> R.drawable.game_keno_small_odd_pressed
                8 -> R.drawable.game_keno_large_even_pressed
                9 -> R.drawable.game_keno_small_even_pressed
                10 -> R.drawable.game_keno_gold_pressed
                11 -> R.drawable.game_keno_tree_pressed
                12 -> R.drawable.game_keno_water_pressed
                13 -> R.drawable.game_keno_fire_pressed
                14 -> R.drawable.game_keno_earth_pressed
                else -> R.drawable.game_keno_large_pressed
            }
        } else {
            when (position) {
                2 -> R.drawable.game_keno_equal_normal
                3 -> R.drawable.game_keno_small_normal
                4 -> R.drawable.game_keno_odd_normal
                5 -> R.drawable.game_keno_even_normal
                6 -> R.drawable.game_keno_large_odd_normal
                7 -> R.drawable.game_keno_small_odd_normal
                8 -> R.drawable.game_keno_large_even_normal
                9 -> R.drawable.game_keno_small_even_normal
                10 -> R.drawable.game_keno_gold_normal
                11 -> R.drawable.game_keno_tree_normal
                12 -> R.drawable.game_keno_water_normal
                13 -> R.drawable.game_keno_fire_normal
                14 -> R.drawable.game_keno_earth_normal
                else -> R.drawable.game_keno_large_normal
            }
        }
    }
}
