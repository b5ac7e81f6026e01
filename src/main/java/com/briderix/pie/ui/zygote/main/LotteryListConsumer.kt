/*
 * Stores a fetched lottery list in GameModel.GameConfigHolder, then starts the config reload, so
 * the network path ends like the cached one.
 */
package com.briderix.pie.ui.zygote.main

import com.briderix.pie.data.bean.lottery.QueryAllLottery
import com.briderix.pie.ui.game.core.GameModel
import io.reactivex.functions.Consumer

class LotteryListConsumer(private val action: ReloadConfigsAction) : Consumer<List<QueryAllLottery>> {
    override fun accept(list: List<QueryAllLottery>) {
        GameModel.GameConfigHolder.setLotteries(list)
        action.launchReload()
    }
}
