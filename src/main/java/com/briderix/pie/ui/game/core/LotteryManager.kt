/*
 * Hands each lottery list to GameConfigHolder, which replaces its whole shared list.
 */
package com.briderix.pie.ui.game.core

import com.briderix.pie.data.bean.lottery.QueryAllLottery

/**
 * Keeps the shared lottery list up to date with each fetched or cached list.
 */
object LotteryManager {
    @JvmStatic
    fun updateLotteries(list: List<QueryAllLottery>) {
        GameModel.GameConfigHolder.setLotteries(list)
    }
}
