/*
 * Makes arrays of consecutive numbers with range, which every other member calls with fixed
 * bounds, and turns a position from 1 to 5 into its place name.
 */
package com.briderix.pie.ui.game.bet3

/**
 * 选号区与走势统计用的号码：一位数字 0–9、和值、组选和值、快乐十分与骰子的号码等。
 * 每次调用都返回新数组，调用方可自行修改。
 */
object NumberSet {

    /**
     * Index 0 belongs to position 1, so label(1) gives the first name and label(5) the last; 0, 6
     * and negative positions give empty text through getOrElse.
     */
    private val POSITION_NAMES = arrayOf("万位", "千位", "百位", "十位", "个位")

    /** 一位数字 0 至 9 */
    @JvmStatic
    fun all(): IntArray = range(0, 9)

    /** 二星直选和值 0 至 18 */
    @JvmStatic
    fun sumValues(): IntArray = range(0, 18)

    /** 二星组选和值 1 至 17（两个不同数字之和） */
    @JvmStatic
    fun sumValuesExtended(): IntArray = range(1, 17)

    /** 三星直选和值 0 至 27 */
    @JvmStatic
    fun sumValuesSpecial(): IntArray = range(0, 27)

    /** 三星组选和值 1 至 26（去掉豹子的 0 与 27） */
    @JvmStatic
    fun groupSumValues(): IntArray = range(1, 26)

    /** 快乐十分的号码 01 至 20（每期开出八个） */
    @JvmStatic
    fun positions(): IntArray = range(1, 20)

    /** 三个骰子的和值 3 至 18 */
    @JvmStatic
    fun extraNumbers(): IntArray = range(3, 18)

    /** 二同号、二不同等按单个骰子点数选号：1 至 6 */
    @JvmStatic
    fun pairNumbers(): IntArray = range(1, 6)

    /** 五位数字彩的位置名，1 为万位、5 为个位；其它位置为空文本 */
    @JvmStatic
    fun label(position: Int): String = POSITION_NAMES.getOrElse(position - 1) { "" }

    /** from 至 to 的连续号码 */
    @JvmStatic
    fun range(from: Int, to: Int): IntArray = IntArray(to - from + 1) { from + it }
}
