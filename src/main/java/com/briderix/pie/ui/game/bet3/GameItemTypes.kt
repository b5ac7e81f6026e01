/*
 * Names the item types the odds plays build: Odds and Split add nothing to OddsItem and BallItem,
 * and FourSpanEmptyItem is an empty cell that always takes four spans.
 */
package com.briderix.pie.ui.game.bet3

import com.briderix.pie.ui.game.bet3.item.BallItem
import com.briderix.pie.ui.game.bet3.item.OddsItem
import com.briderix.pie.ui.game.calc.LotteryItems
import com.briderix.pie.ui.game.core.GNumber

/** 赔率玩法（B 版）号码格的几种样式。 */
object GameItemTypes {

    /** 文字号码与赔率，如大小单双、龙虎 */
    class Odds(data: GNumber) : OddsItem(data)

    /** 数字号码球与赔率，如冠亚和的和值 */
    class Split(data: GNumber) : BallItem(data)

    /** 四列网格里补满一行的空格 */
    class FourSpanEmptyItem : LotteryItems.EmptyItem() {
        /**
         * Fills a whole line only when the grid has four columns.
         */
        override fun getSpanSize(spanCount: Int, position: Int): Int = 4
    }
}
