/*
 * Renders one room commission record into the shared item_game_base_form layout. It fills the
 * time, room name, source user name and formatted commission, then colors the commission by its
 * sign, as CommissionItem does.
 */
package com.briderix.pie.ui.redEnvelopeGame.adapter

import android.graphics.Color
import android.widget.TextView
import com.briderix.pie.R
import com.briderix.pie.data.bean.hb.HbRoomCommissionRecord
import com.briderix.arch.common.AmountFormatter
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.ViewHolder

class RoomCommissionItem(val data: HbRoomCommissionRecord) : Item() {
    override fun bind(viewHolder: ViewHolder, position: Int) {
        viewHolder.itemView.findViewById<TextView>(R.id.time).text =
            data.createTime

        viewHolder.itemView.findViewById<TextView>(R.id.item1).text =
            data.roomName

        viewHolder.itemView.findViewById<TextView>(R.id.item2).text =
            data.fromUserName

        viewHolder.itemView.findViewById<TextView>(R.id.item3).text =
            AmountFormatter.format(data.roomCommission).toString()
        setCommissionColor(viewHolder.itemView.findViewById(R.id.item3), data.roomCommission)
    }

    /**
     * 佣金颜色: 大于0->红色, 等于0->深灰色, 小于0->绿色
     */
    private fun setCommissionColor(view: TextView, value: Double) {
        // Order matters: a positive value stops at the first branch, exactly 0.0 at the second,
        // and negatives or NaN reach the else color. Because -0.0 equals 0.0, it gets the zero
        // color.
        when {
            value > 0 -> view.setTextColor(Color.parseColor("#D3556A"))
            value == 0.0 -> view.setTextColor(Color.parseColor("#333333"))
            else -> view.setTextColor(Color.parseColor("#34b822"))
        }
    }

    override fun getLayout(): Int = R.layout.item_game_base_form


}
