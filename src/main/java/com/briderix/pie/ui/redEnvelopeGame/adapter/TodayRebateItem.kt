/*
 * Binds one rebate record into the item_today_rebate layout: send time, formatted bet amount,
 * level with rate, and formatted rebate amount.
 */
package com.briderix.pie.ui.redEnvelopeGame.adapter

import android.widget.TextView
import com.briderix.pie.R
import com.briderix.pie.data.bean.hb.TodayHbRebateDetail
import com.briderix.arch.common.AmountFormatter
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.ViewHolder

class TodayRebateItem(val data: TodayHbRebateDetail.Record) : Item() {
    override fun bind(viewHolder: ViewHolder, position: Int) {
        viewHolder.itemView.findViewById<TextView>(R.id.time).text =
                data.sendTime

        viewHolder.itemView.findViewById<TextView>(R.id.item1).text =
                AmountFormatter.format(data.betAmount)

        viewHolder.itemView.findViewById<TextView>(R.id.item2).text =
                "${data.betAmountLevel}级(${data.rebateRate}%)"

        viewHolder.itemView.findViewById<TextView>(R.id.item3).text =
                AmountFormatter.format(data.rebateAmount)
    }

    override fun getLayout(): Int = R.layout.item_today_rebate
}
