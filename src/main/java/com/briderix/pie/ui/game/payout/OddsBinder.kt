/*
 * Thin delegate to BetUtil: the codes come from defaultNumbers as a fresh copy, and bind writes a
 * stat pair onto a number item under BetUtil.bindOdds's rules.
 */
package com.briderix.pie.ui.game.payout

import com.briderix.arch.holder.BindableItem

/**
 * 把两面（单双、大小）统计结果写到号码项上，做法与 [BetUtil.bindOdds] 相同。
 */
object OddsBinder {

    /** 统计的编码：单（大）-100 与双（小）-300 */
    @JvmStatic
    fun defaultCodes(): IntArray = BetUtil.defaultNumbers()

    @JvmStatic
    fun bind(item: BindableItem, stats: Pair<IntArray, IntArray>, index: Int) = BetUtil.bindOdds(item, stats, index)
}
