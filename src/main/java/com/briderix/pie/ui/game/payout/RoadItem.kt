/*
 * Makes the pool's releaseAll callable as a plain static method from Java.
 */
package com.briderix.pie.ui.game.payout

/**
 * 路单统计用的开奖记录池：重新统计前把上一轮借出的 [PooledBet] 全部归还。
 */
object RoadItem {
    @JvmStatic
    fun reset() = PooledBet.releaseAll()
}
