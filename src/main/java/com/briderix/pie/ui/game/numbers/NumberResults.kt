/*
 * Turns draw result strings into pooled bet records and maps single numbers to coloured digit
 * images. Each line is split into numbers. The first number's record carries codes derived from
 * the whole line (order, pattern, group, range and sum combinations). Every later record carries
 * only its own size and parity codes, six -1 slots and the line sum. The position sets below serve
 * both groupCodeOf and digitDrawable.
 */
package com.briderix.pie.ui.game.numbers

import androidx.annotation.DrawableRes
import com.briderix.pie.R
import com.briderix.pie.ui.common.splitByRegex
import com.briderix.pie.ui.game.bet4.BallNumbers
import com.briderix.pie.ui.game.odds.PositionMath
import com.briderix.pie.ui.game.payout.BetUtil
import com.briderix.pie.ui.game.payout.PooledBet

/**
 * Shared parsing utilities for race-style lottery number results.
 */
internal object NumberResults {

    @JvmStatic
    fun parseAll(results120: List<String>): Array<List<PooledBet>> {
        // Produces one list per input line, in the same order; an empty input list gives an empty
        // array.
        return Array(results120.size) { i -> parseLine(results120[i]) }
    }

    @JvmStatic
    private fun parseLine(line: String): List<PooledBet> {
        val record = ArrayList<PooledBet>()
        val numbers = line.splitByRegex()
        for (j in numbers.indices) {
            record.add(buildRecord(numbers, j))
        }
        return record
    }

    /**
     * Worked example for numbers 3, 5 and 8 at index 0: the sum is 16, orderCode is -300 because 3
     * < 8, rangeCode is -1 and groupCodeOf(16) is -3000. Any entry that is not an integer makes
     * toInt throw NumberFormatException.
     */
    @JvmStatic
    private fun buildRecord(numbers: List<String>, index: Int): PooledBet {
        val number = numbers[index].toInt()
        val sum = numbers.sumOf { it.toInt() }
        if (index == 0) {
            val big = BallNumbers.bigSmallCode(sum, 14)
            val oddEven = BetUtil.oddEvenCode(sum)
            val sumGroup = PositionMath.comboCode(big, oddEven)
            val bet = PooledBet.acquire()
            bet.setSlots(
                number,
                BallNumbers.bigSmallCode(number, 5),
                BetUtil.oddEvenCode(number),
                orderCode(numbers),
                patternCode(numbers),
                groupCodeOf(sum),
                rangeCode(sum),
                sumGroup,
                oddEven,
                big
            )
            return bet
        }
        val bet = PooledBet.acquire()
        bet.setSlots(
            number,
            BallNumbers.bigSmallCode(number, 5),
            BetUtil.oddEvenCode(number),
            -1, -1, -1, -1, -1, -1,
            sum
        )
        return bet
    }

    /**
     * The four sets together cover every value from 0 to 27 exactly once.
     */
    private val group3Positions: IntArray by lazy { intArrayOf(3, 6, 9, 12, 15, 18, 21, 24) }
    private val group2Positions: IntArray by lazy { intArrayOf(2, 5, 8, 11, 17, 20, 23, 26) }
    private val group1Positions: IntArray by lazy { intArrayOf(1, 4, 7, 10, 16, 19, 22, 25) }
    private val group0Positions: IntArray by lazy { intArrayOf(0, 13, 14, 27) }

    @JvmStatic
    private fun groupCodeOf(num: Int): Int = when {
        // Values in the 0, 13, 14, 27 set have no group code and fall to -1.
        num in group3Positions -> -1000
        num in group2Positions -> -2000
        num in group1Positions -> -3000
        else -> -1
    }

    @JvmStatic
    private fun patternCode(nums: List<String>): Int {
        val counts = PositionMath.sortedDigits(nums)
        val a = counts[0]; val b = counts[1]; val c = counts[2]
        return when {
            a == c -> 101
            a + 1 == b && a + 2 == c -> 201
            a == b || b == c -> 301
            else -> -1
        }
    }

    @JvmStatic
    private fun orderCode(nums: List<String>): Int {
        val first = nums[0].toInt()
        val third = nums[2].toInt()
        return when {
            first > third -> -100
            first == third -> -200
            else -> -300
        }
    }

    @JvmStatic
    @DrawableRes
    fun digitDrawable(num: Int): Int = when {
        num in group3Positions -> R.drawable.game_b_instant_digit_red
        num in group2Positions -> R.drawable.game_b_instant_digit_blue
        num in group1Positions -> R.drawable.game_b_instant_digit_green
        num in group0Positions -> R.drawable.game_b_instant_digit_gray
        else -> R.drawable.star7_number_unknown
    }

    @JvmStatic
    private fun rangeCode(sum: Int): Int = when {
        sum >= 22 -> -100
        sum <= 5 -> -300
        else -> -1
    }
}
