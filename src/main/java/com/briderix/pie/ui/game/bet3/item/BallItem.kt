/*
 * Number ball cell for the odds plays. bind fills in the code, the payout, the picked state, the
 * hot/miss marker and the history amount, and makes the whole number layout the click target.
 * bindPayloads redraws only the part named by the first payload.
 */
package com.briderix.pie.ui.game.bet3.item

import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.databinding.ItemInstantBNumberDigitBinding
import com.briderix.pie.ui.game.core.GNumber
import com.briderix.pie.ui.game.core.NumberItem

/**
 * 赔率玩法（B 版）的号码球：球上为号码，下方为赔率、冷热遗漏与历史金额，整格点击切换选中。
 */
open class BallItem(data: GNumber) : NumberItem(data) {

    override fun getLayout(): Int = R.layout.item_instant_b_number_digit

    override fun bind(holder: ItemHolder) {
        with(holder.binding<ItemInstantBNumberDigitBinding>()) {
            txtName.text = data.code
            txtOdds.text = data.payout.toString()
            // Selection is shown through the layout's selected state and follows visible.
            layoutNumber.isSelected = visible
            bindBetMarker("digitInstantB", txtHotMiss)
            bindHistoryAmountOnly(txtHistoryAmount)
        }
        holder.bindClickTarget(R.id.layout_number)
    }

    // 局部刷新：1024 冷热/遗漏，100 历史金额，200 赔率，其余刷新选中状态
    override fun bindPayloads(holder: ItemHolder, payloads: List<Any>) {
        with(holder.binding<ItemInstantBNumberDigitBinding>()) {
            // Only the first payload is read; an empty list or any unlisted value falls to the
            // else branch and refreshes the selection.
            when (payloads.firstOrNull()) {
                1024 -> bindBetMarker("digitInstantB", txtHotMiss)
                100 -> bindHistoryAmountOnly(txtHistoryAmount)
                200 -> txtOdds.text = data.payout.toString()
                else -> layoutNumber.isSelected = visible
            }
        }
    }

    override fun getSpanSize(spanCount: Int, position: Int): Int = 1
}
