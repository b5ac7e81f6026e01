package com.briderix.pie.ui.game.calc

/** 三个数字相加类玩法（如 28）统计用的编码。 */
object BetCodes {

    /** 三个 0–9 数字之和 0 至 27 */
    @JvmStatic
    fun sumCodes(): IntArray = IntArray(28) { it }

    /** 每个位置上的数字 0 至 9 */
    @JvmStatic
    fun sideCodes(): IntArray = IntArray(10) { it }
}
