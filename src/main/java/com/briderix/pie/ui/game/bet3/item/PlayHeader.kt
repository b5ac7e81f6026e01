/*
 * Play title row for the odds grids that spans the full grid width, whatever its column count.
 */
package com.briderix.pie.ui.game.bet3.item

import com.briderix.pie.data.bean.lottery.QueryPlayByLotteryId
import com.briderix.pie.ui.game.instant.InstantB

/** 玩法标题行，默认为玩法名；setTitle 可改为分球标题（如"第一球"）。占满一整行。 */
class PlayHeader(play: QueryPlayByLotteryId.Play) : InstantB.PlayItem(play) {
    override fun getSpanSize(spanCount: Int, position: Int): Int = spanCount
}
