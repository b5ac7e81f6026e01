/*
 * Renders one rebate record as a table row. It shows the creation time, a styled game-type label,
 * the rate as a percentage and an amount whose text colour follows its sign. The label and amount
 * colour are built in bind and in the private applyAmountColor extension.
 */
package com.briderix.pie.ui.redEnvelopeGame.adapter

import android.graphics.Color
import android.widget.TextView
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.text.scale

import com.briderix.pie.R
import com.briderix.pie.data.bean.hb.HbRebateRecord
import com.briderix.arch.common.AmountFormatter
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.ViewHolder
import kotlinx.android.synthetic.main.item_game_base_form.*

class RebateRecordItem(
    val data: HbRebateRecord
) : Item() {

    override fun bind(viewHolder: ViewHolder, position: Int) {
        viewHolder.time.text = data.createTime
        // The game name stays dark grey, followed by a red suffix drawn at about 86% of the text
        // size.
        viewHolder.item1.text = buildSpannedString {
            color(Color.parseColor("#333333")) {
                append(data.hbGameTypeName)
            }
            color(Color.parseColor("#df2939")) {
                scale(0.85714287f) {
                    // rebateType 0 and 1 each add a bracketed suffix. Any other value adds
                    // nothing, leaving just the game name.
                    when (data.rebateType) {
                        0 -> append("（发）")
                        1 -> append("（抢）")
                    }
                }
            }
        }
        viewHolder.item2.text = "${AmountFormatter.formatDecimal(data.rebateRate)}%"
        viewHolder.item3.text = "${AmountFormatter.formatDecimal(data.rebateAmount)}"
        viewHolder.item3.applyAmountColor(data.rebateAmount)
    }

    // A positive amount, exactly zero and a negative amount each get a different colour. The zero
    // case is an exact comparison with 0.0.
    private fun TextView.applyAmountColor(amount: Double) {
        if (amount > 0) setTextColor(Color.parseColor("#D3556A"))
        else if (amount == 0.toDouble()) setTextColor(Color.parseColor("#333333"))
        else setTextColor(Color.parseColor("#34b822"))
    }

    override fun getLayout() = R.layout.item_game_base_form
}
