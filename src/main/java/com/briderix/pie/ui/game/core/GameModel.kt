package com.briderix.pie.ui.game.core

import com.briderix.pie.data.bean.lottery.QueryAllLottery

/**
 * Model of the lottery game screen. The shared [GameConfigHolder] keeps the lotteries loaded at
 * start and the lottery being played.
 */
class GameModel {

    companion object {
        @JvmStatic
        fun allLotteries(): List<QueryAllLottery> = GameConfigHolder.allLotteries()
    }

    object GameConfigHolder {
        @Volatile
        private var loaded: List<QueryAllLottery> = emptyList()

        /** The lottery being played; set by the game screen when it opens a lottery. */
        @Volatile
        @JvmStatic
        var lottery: QueryAllLottery? = null

        /** Empty until the lottery list has been fetched. */
        @JvmStatic
        fun lotteries(): List<QueryAllLottery> = loaded

        @JvmStatic
        fun allLotteries(): List<QueryAllLottery> = loaded

        @JvmStatic
        fun setLotteries(list: List<QueryAllLottery>) {
            loaded = list
        }

        /** Id of the lottery being played, 0 while none is open. */
        @JvmStatic
        fun currentGameId(): Int = lottery?.id ?: 0

        /** The play descriptions are configured per lottery, so this is the current lottery id. */
        @JvmStatic
        fun currentConfig(): Int = currentGameId()
    }
}
