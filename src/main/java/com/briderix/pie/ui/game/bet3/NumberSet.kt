package com.briderix.pie.ui.game.bet3

/**
 * 各玩法选号区的号码：位数 0–9、和值、组选和值、双色球红蓝球、快乐彩号码等。
 * 每次调用都返回新数组，调用方可自行修改。
 */
object NumberSet {

    private val POSITION_NAMES = arrayOf("万位", "千位", "百位", "十位", "个位")

    /** 一位数字 0 至 9 */
    @JvmStatic
    fun digits(): IntArray = range(0, 9)

    /** 二星直选和值 0 至 18 */
    @JvmStatic
    fun twoDigitSums(): IntArray = range(0, 18)

    /** 二星组选和值 1 至 17（两个不同号码之和） */
    @JvmStatic
    fun twoDigitGroupSums(): IntArray = range(1, 17)

    /** 三星直选和值 0 至 27 */
    @JvmStatic
    fun threeDigitSums(): IntArray = range(0, 27)

    /** 三星组选和值 1 至 26（去掉豹子的 0 与 27） */
    @JvmStatic
    fun threeDigitGroupSums(): IntArray = range(1, 26)

    /** 双色球红球 01 至 33 */
    @JvmStatic
    fun redNumbers(): IntArray = range(1, 33)

    /** 双色球蓝球 01 至 16 */
    @JvmStatic
    fun blueNumbers(): IntArray = range(1, 16)

    /** 快乐彩（基诺）号码 01 至 80 */
    @JvmStatic
    fun kenoNumbers(): IntArray = range(1, 80)

    /** 11 选 5 的号码 01 至 11 */
    @JvmStatic
    fun ballNumbers(): IntArray = range(1, 11)

    /** 一位数字从 9 到 0 */
    @JvmStatic
    fun descRange(): IntArray = IntArray(10) { 9 - it }

    /** 骰子点数 1 至 6 */
    @JvmStatic
    fun positions(): IntArray = range(1, 6)

    /** 三个骰子的和值 3 至 18 */
    @JvmStatic
    fun extraNumbers(): IntArray = range(3, 18)

    /** 二同号、二不同等按单个骰子点数选号：1 至 6 */
    @JvmStatic
    fun pairNumbers(): IntArray = range(1, 6)

    /** 五位数字彩的位置名，1 为万位、5 为个位；其它位置为空文本 */
    @JvmStatic
    fun label(position: Int): String = POSITION_NAMES.getOrElse(position - 1) { "" }

    // ---- the same sets under the names the play presenters ask for them by ----
    @JvmStatic fun all(): IntArray = digits()
    @JvmStatic fun standard(): IntArray = digits()
    @JvmStatic fun sumValues(): IntArray = twoDigitSums()
    @JvmStatic fun sums(): IntArray = twoDigitSums()
    @JvmStatic fun sumValuesExtended(): IntArray = twoDigitGroupSums()
    @JvmStatic fun sumWide(): IntArray = twoDigitGroupSums()
    @JvmStatic fun sumValuesSpecial(): IntArray = threeDigitSums()
    @JvmStatic fun pairs(): IntArray = threeDigitSums()
    @JvmStatic fun groupSumValues(): IntArray = threeDigitGroupSums()
    @JvmStatic fun sumSpan(): IntArray = threeDigitGroupSums()

    private fun range(from: Int, to: Int): IntArray = IntArray(to - from + 1) { from + it }
}
