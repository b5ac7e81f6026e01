/*
 * Renders one commission detail row into the shared item_game_base_form layout. It fills the time,
 * nickname, agent level and formatted commission columns, then colors the commission by its sign.
 */
package com.briderix.pie.ui.redEnvelopeGame.adapter

import android.graphics.Color
import android.widget.TextView
import com.briderix.pie.R
import com.briderix.pie.data.bean.hb.HbCommissionDetail
import com.briderix.arch.common.AmountFormatter
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.ViewHolder

class CommissionItem(val data: HbCommissionDetail) : Item() {
    override fun bind(viewHolder: ViewHolder, position: Int) {
        viewHolder.itemView.findViewById<TextView>(R.id.time).text =
            data.createTime

        viewHolder.itemView.findViewById<TextView>(R.id.item1).text =
            data.nickName

        viewHolder.itemView.findViewById<TextView>(R.id.item2).text =
            "${data.agentLevel}级"

        viewHolder.itemView.findViewById<TextView>(R.id.item3).text =
            AmountFormatter.format(data.commission)
        // Coloring runs after the text is set and reads the raw commission double, not the
        // formatted text.
        setCommissionColor(viewHolder.itemView.findViewById(R.id.item3), data.commission)
    }

    /**
     * 佣金颜色: 大于0->红色, 等于0->深灰色, 小于0->绿色
     */
    private fun setCommissionColor(view: TextView, value: Double) {
        // Branches are tested in order, so a positive value stops at the first branch and exactly
        // 0.0 at the second. NaN fails both comparisons and takes the else color.
        when {
            value > 0 -> view.setTextColor(Color.parseColor("#D3556A"))
            value == 0.0 -> view.setTextColor(Color.parseColor("#333333"))
            else -> view.setTextColor(Color.parseColor("#34b822"))
        }
    }

    override fun getLayout(): Int = R.layout.item_game_base_form
}
