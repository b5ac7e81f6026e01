/*
 * Single entry point that resets the PooledBet pool through PooledBet.releaseAll.
 */
package com.briderix.pie.ui.game.payout

/**
 * 统计开奖数据前的准备：把上一轮借出的 [PooledBet] 全部归还，再重新解析开奖。
 */
object BetData {
    @JvmStatic
    fun prepare() = PooledBet.releaseAll()
}
