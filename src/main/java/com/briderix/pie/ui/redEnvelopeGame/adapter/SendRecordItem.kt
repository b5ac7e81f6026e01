/*
 * Groupie list item that fills the shared item_game_base_form row from one HbSendRecordQuery:
 * time, formatted amount and expired-returned amount. It reads the global
 * AppGlobals.globe.hbGameTypeId on each bind to decide whether the third column is shown.
 */
package com.briderix.pie.ui.redEnvelopeGame.adapter

import android.graphics.Color
import android.view.View
import com.briderix.arch.common.formatAmount
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.hb.HbSendRecordQuery
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import kotlinx.android.synthetic.main.item_game_base_form.*

class SendRecordItem(val query: HbSendRecordQuery): Item() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.time.text = query.createTime
        viewHolder.item1.text = query.hbAmount.formatAmount().toString()
        // Game type 2 hides the third column; item2 gets the same value in both branches.
        if (AppGlobals.globe.hbGameTypeId == 2) {//手气王
            viewHolder.item2.text = query.expiredReturnedAmount.formatAmount().toString()
            viewHolder.item3.visibility = View.GONE
        } else {//扫雷
            // VISIBLE has to be set again here because a reused view may still be GONE from an
            // earlier type 2 bind.
            viewHolder.item3.visibility = View.VISIBLE
            viewHolder.item2.text = query.expiredReturnedAmount.formatAmount().toString()
            viewHolder.item3.text = query.receivedCompensationAmount.formatAmount().toString()
            // The colour follows the sign of the compensation, with one colour each for zero,
            // positive and negative; a NaN matches none of the tests and keeps whatever colour the
            // view already had.
            if (query.receivedCompensationAmount == 0.0) {
                viewHolder.item3.setTextColor(Color.parseColor("#333333"))
            } else if (query.receivedCompensationAmount > 0) {
                viewHolder.item3.setTextColor(Color.parseColor("#D3556A"))
            } else if (query.receivedCompensationAmount < 0) {
                viewHolder.item3.setTextColor(Color.parseColor("#34b822"))
            }
        }
    }
    override fun getLayout(): Int {
        return R.layout.item_game_base_form
    }
}
