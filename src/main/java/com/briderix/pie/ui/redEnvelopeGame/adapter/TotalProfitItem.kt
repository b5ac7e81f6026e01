/*
 * Binds one profit summary row. It shows the item name and the title followed by a full-width
 * colon, then either a placeholder or the formatted profit amount colored by its sign.
 */
package com.briderix.pie.ui.redEnvelopeGame.adapter

import android.graphics.Color
import android.widget.TextView
import com.briderix.arch.common.AmountFormatter
import com.briderix.pie.R
import com.briderix.pie.data.bean.hb.HbRecordSummaryQuery
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class TotalProfitItem(val data: HbRecordSummaryQuery.TotayProfitItem) : Item() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {

        with(viewHolder) {

            itemView.findViewById<TextView>(R.id.title1).text = data.itemName
            itemView.findViewById<TextView>(R.id.title2).text = data.totayProfitTitle + "："

            // itemType -1 shows the fixed placeholder and does not call setProfitColor, so the
            // text color is not set in that case.
            if (data.itemType == -1){
                itemView.findViewById<TextView>(R.id.record).text = "--.–"
            }else{
                // For every itemType except -1, the amount is formatted with
                // AmountFormatter.prettyDouble and then colored from the raw value.
                itemView.findViewById<TextView>(R.id.record).text = "${AmountFormatter.prettyDouble(data.totayProfitAmount)}"
                setProfitColor(itemView.findViewById(R.id.record),data.totayProfitAmount)
            }

        }

    }

    override fun getLayout() = R.layout.item_red_game_total_record

    /**
     * 设置金额颜色
     *      大于0：红色
     *      小于0：绿色
     *      等于0：深灰色 (#333333)
     */
    private fun setProfitColor(view: TextView, win:Double) {
        // Positive amounts are red, an amount equal to 0.0 (including -0.0) is dark gray, and
        // everything else is green. So -0.01 is green, and NaN is also green because both
        // comparisons fail.
        when {

            win > 0 -> // 红色
                view.setTextColor(Color.parseColor("#D3556A"))
            win == 0.0 -> // 灰色
                view.setTextColor(Color.parseColor("#333333"))
            else -> // 深绿
                view.setTextColor(Color.parseColor("#34b822"))
        }
    }

}
