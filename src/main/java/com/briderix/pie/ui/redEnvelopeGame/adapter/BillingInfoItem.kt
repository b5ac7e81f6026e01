/*
 * Binds one snatch record into a Groupie list row: the nickname, and the amount formatted to two
 * decimals after the 抢 prefix. Both texts are recolored when the record's isLuck flag is -1.
 */
package com.briderix.pie.ui.redEnvelopeGame.adapter

import android.widget.TextView
import com.briderix.pie.R
import com.briderix.pie.data.bean.HbSnatchRecordList
import com.briderix.pie.ui.game.PreciseMath
import com.blankj.utilcode.util.ColorUtils
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.ViewHolder

class BillingInfoItem(private val data: HbSnatchRecordList) : Item() {
    override fun bind(viewHolder: ViewHolder, position: Int) {
        viewHolder.itemView.findViewById<TextView>(R.id.tv_snatch_nick_name).text =
            data.snatchHbUserNickName
        viewHolder.itemView.findViewById<TextView>(R.id.tv_snatch_amount).text =
            "抢 ${PreciseMath.formatTwoDecimals(data.snatchHbAmount)}"
        // Only the value -1 triggers the color change. Any other value leaves the color the views
        // already have.
        if(data.isLuck == -1){
            viewHolder.itemView.findViewById<TextView>(R.id.tv_snatch_nick_name).setTextColor(ColorUtils.getColor(R.color.red))
            viewHolder.itemView.findViewById<TextView>(R.id.tv_snatch_amount).setTextColor(ColorUtils.getColor(R.color.red))
        }
    }

    override fun getLayout(): Int = R.layout.item_billing_information
}
