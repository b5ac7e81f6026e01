package com.briderix.pie.ui.game.config

/** 玩法统计用的固定号码表。 */
object GameConfig {

    /** 11 选 5 的号码 01 至 11 */
    @JvmField
    val R120_ODDS: IntArray = IntArray(11) { it + 1 }
}
