/*
 * Maps lottery numbers and bet counts to drawable resources and position names, and hands out new
 * number arrays for the pick grids. The nested NumberSet object forwards every range to the
 * package-level NumberSet object, and several of its members are second names for the same range.
 * The numberSet field exposes that nested object again. A ball image is chosen by the last digit
 * of a non-negative number, so 13 and 3 share an image. The members at the end repeat earlier ones
 * under other names and call straight through.
 */
package com.briderix.pie.ui.game.bet3

import androidx.annotation.DrawableRes
import com.briderix.pie.R

/**
 * 号码球与投注状态的图片，以及各位置的名称。号码 0 至 9 各有一色，其它号码按个位取色，
 * 未开出（负数）为灰色。
 */
object BallBackgrounds {

    /**
     * 号码球上的号码：一位数字、和值、双色球红蓝球、赛车名次号码与 11 选 5 号码。
     * 每次调用都返回新数组。
     */
    object NumberSet {
        /**
         * Refers to the top-level NumberSet of this package by its full name, because inside this
         * nested object the plain name NumberSet means the nested object itself.
         */
        private val numbers = com.briderix.pie.ui.game.bet3.NumberSet

        /** 一位数字 0 至 9 */
        @JvmStatic
        fun digits(): IntArray = numbers.all()

        /**
         * Returns the same 0 to 9 array as digits.
         */
        @JvmStatic
        fun standard(): IntArray = digits()

        /** 赛车的号码 1 至 10 */
        @JvmStatic
        fun all(): IntArray = numbers.range(1, 10)

        /** 二星直选和值 0 至 18 */
        @JvmStatic
        fun twoDigitSums(): IntArray = numbers.sumValues()

        /**
         * Returns the same 0 to 18 range as twoDigitSums.
         */
        @JvmStatic
        fun sums(): IntArray = twoDigitSums()

        /** 二星组选和值 1 至 17 */
        @JvmStatic
        fun twoDigitGroupSums(): IntArray = numbers.sumValuesExtended()

        /**
         * Returns the same 1 to 17 range as twoDigitGroupSums.
         */
        @JvmStatic
        fun sumWide(): IntArray = twoDigitGroupSums()

        /** 三星直选和值 0 至 27 */
        @JvmStatic
        fun threeDigitSums(): IntArray = numbers.sumValuesSpecial()

        /**
         * Despite its name, returns the three-digit direct sums 0 to 27, the same as
         * threeDigitSums.
         */
        @JvmStatic
        fun pairs(): IntArray = threeDigitSums()

        /** 三星组选和值 1 至 26 */
        @JvmStatic
        fun threeDigitGroupSums(): IntArray = numbers.groupSumValues()

        /**
         * Returns the same 1 to 26 range as threeDigitGroupSums.
         */
        @JvmStatic
        fun sumSpan(): IntArray = threeDigitGroupSums()

        /** 双色球红球 01 至 33 */
        @JvmStatic
        fun redNumbers(): IntArray = numbers.range(1, 33)

        /** 双色球蓝球 01 至 16 */
        @JvmStatic
        fun blueNumbers(): IntArray = numbers.range(1, 16)

        /** 一位数字从 9 到 0 */
        @JvmStatic
        fun descRange(): IntArray = IntArray(10) { 9 - it }

        /** 11 选 5 的号码 01 至 11 */
        @JvmStatic
        fun ballNumbers(): IntArray = numbers.range(1, 11)
    }

    /**
     * Lets callers reach the nested object as a value, as in BallBackgrounds.numberSet.digits().
     */
    @JvmField
    val numberSet = NumberSet

    /**
     * Indexed by digit: entry i is the ball for digit i, so the array must keep exactly ten
     * entries in the order 0 to 9 for number % 10 to land on the right image.
     */
    private val DIGIT_BALLS = intArrayOf(
        R.drawable.ball_digit_0, R.drawable.ball_digit_1, R.drawable.ball_digit_2, R.drawable.ball_digit_3,
        R.drawable.ball_digit_4, R.drawable.ball_digit_5, R.drawable.ball_digit_6, R.drawable.ball_digit_7,
        R.drawable.ball_digit_8, R.drawable.ball_digit_9
    )

    /** 号码球图片；负数（尚未开奖）为灰色球 */
    @JvmStatic
    @DrawableRes
    fun getDrawable(number: Int): Int = if (number < 0) R.drawable.ball_digit_unknown else DIGIT_BALLS[number % 10]

    /** 位置名：1 万位、2 千位、3 百位、4 十位、5 个位 */
    @JvmStatic
    fun positionName(position: Int): String = com.briderix.pie.ui.game.bet3.NumberSet.label(position)

    /** 选号行的名称（位置名）；0 即不分位置的选号区，名称为空 */
    @JvmStatic
    fun labelOf(period: Int): String = positionName(period)

    /** 快乐彩任选玩法的号码 01 至 80 */
    @JvmStatic
    fun defaultSet(): IntArray = com.briderix.pie.ui.game.bet3.NumberSet.range(1, 80)

    /** 已投注（hitCount > 0）时显示的标记，否则为空白标记 */
    @JvmStatic
    @DrawableRes
    fun orderStatusBackground(hitCount: Int): Int = if (hitCount > 0) R.drawable.bet_status_ordered else R.drawable.bet_status_none

    /** 已追号（missCount > 0）时显示的标记，否则为空白标记 */
    @JvmStatic
    @DrawableRes
    fun trackStatusBackground(missCount: Int): Int = if (missCount > 0) R.drawable.bet_status_tracked else R.drawable.bet_status_none

    /** 玩法导航上的角标：1 热门，其它为新玩法 */
    @JvmStatic
    @DrawableRes
    fun resourceFor(flagIndex: Int): Int = if (flagIndex == 1) R.drawable.play_flag_hot else R.drawable.play_flag_new

    // ---- the same members under the names the items call them by ----
    @JvmStatic fun ballsFor(position: Int): String = positionName(position)
    /**
     * These forward unchanged; for example, backgroundFor(27) gives ball_digit_7 because 27 % 10
     * is 7.
     */
    @JvmStatic @DrawableRes fun backgroundFor(number: Int): Int = getDrawable(number)
    @JvmStatic @DrawableRes fun numberBallImage(number: Int): Int = getDrawable(number)
    @JvmStatic @DrawableRes fun hitBackground(hitCount: Int): Int = orderStatusBackground(hitCount)
    @JvmStatic @DrawableRes fun missBackground(missCount: Int): Int = trackStatusBackground(missCount)
}
