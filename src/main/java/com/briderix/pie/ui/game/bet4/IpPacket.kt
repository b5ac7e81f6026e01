/*
 * Holds the racing number cell. It shows the number as its ball image, together with the payout,
 * the hot/miss marker and the history amount, and the whole cell toggles the selection.
 */
package com.briderix.pie.ui.game.bet4

import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.databinding.ItemRaceBNumberDigitBinding
import com.briderix.pie.ui.game.core.GNumber
import com.briderix.pie.ui.game.core.NumberItem

/** 赛车名次玩法的号码项 */
class IpPacket {

    /** 号码图片、赔率、冷热/遗漏与历史金额；选中状态跟随 visible */
    class Item(data: GNumber) : NumberItem(data) {
        override fun getLayout(): Int = R.layout.item_race_b_number_digit

        override fun bind(holder: ItemHolder) {
            with(holder.binding<ItemRaceBNumberDigitBinding>()) {
                // A code that is not an integer becomes 0, which shows the unknown ball image.
                ivIcon.setImageResource(BallNumbers.getDrawableRes(data.code.toIntOrNull() ?: 0))
                txtOdds.text = data.payout.toString()
                itemRaceBNumberDigit.isSelected = visible
                bindBetMarker("digitRaceB", txtHotMiss)
                bindHistoryAmountOnly(txtHistoryAmount)
                holder.bindClickTarget(R.id.item_race_b_number_digit)
            }
        }

        /**
         * Only the first payload is read; an empty payload list refreshes the selection.
         */
        override fun bindPayloads(holder: ItemHolder, payloads: List<Any>) {
            with(holder.binding<ItemRaceBNumberDigitBinding>()) {
                // 局部刷新：1024 冷热/遗漏，100 历史金额，200 赔率，其余刷新选中状态
                when (payloads.firstOrNull()) {
                    1024 -> bindBetMarker("digitRaceB", txtHotMiss)
                    100 -> bindHistoryAmountOnly(txtHistoryAmount)
                    200 -> txtOdds.text = data.payout.toString()
                    else -> itemRaceBNumberDigit.isSelected = visible
                }
            }
        }
    }
}
