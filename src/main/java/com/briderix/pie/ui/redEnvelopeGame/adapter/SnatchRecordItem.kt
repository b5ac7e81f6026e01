/*
 * Groupie list item that fills the item_game_base_form row, shared with SendRecordItem, from one
 * HbSnatchRecordQuery: time, nickname and formatted snatch amount. The content of the third column
 * depends on the global AppGlobals.globe.hbGameTypeId, read on each bind.
 */
package com.briderix.pie.ui.redEnvelopeGame.adapter

import android.graphics.Color
import android.view.View
import com.briderix.arch.common.formatAmount
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.hb.HbSnatchRecordQuery
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import kotlinx.android.synthetic.main.item_game_base_form.*

class SnatchRecordItem(val query: HbSnatchRecordQuery): Item() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.time.text = query.createTime
        viewHolder.item1.text = query.nickName
        viewHolder.item2.text = query.snatchAmount.formatAmount().toString()
        // For game type 2 the third column shows a luck label taken from isLuck, with its own text
        // and colour for -1 and for 1; any other value shows "--".
        if (AppGlobals.globe.hbGameTypeId == 2) {//手气王
            viewHolder.item3.visibility = View.VISIBLE
            when (query.isLuck) {
                -1 -> {
                    viewHolder.item3.text = "手气最差"
                    viewHolder.item3.setTextColor(Color.parseColor("#df2939"))
                }
                1 -> {
                    viewHolder.item3.text = "手气最佳"
                    viewHolder.item3.setTextColor(Color.parseColor("#fcb42c"))
                }
                else -> {
                    viewHolder.item3.text = "--"
                    viewHolder.item3.setTextColor(Color.parseColor("#333333"))
                }
            }
        } else {//扫雷
            // In the other game type the column shows paidCompensationAmount, coloured by sign
            // with one colour each for zero, positive and negative; a NaN keeps the view's
            // previous colour.
            viewHolder.item3.text = query.paidCompensationAmount.formatAmount().toString()
            if (query.paidCompensationAmount == 0.0) {
                viewHolder.item3.setTextColor(Color.parseColor("#333333"))
            } else if (query.paidCompensationAmount > 0) {
                viewHolder.item3.setTextColor(Color.parseColor("#D3556A"))
            } else if (query.paidCompensationAmount < 0) {
                viewHolder.item3.setTextColor(Color.parseColor("#34b822"))
            }
        }
    }
    override fun getLayout(): Int {
        return R.layout.item_game_base_form
    }
}
