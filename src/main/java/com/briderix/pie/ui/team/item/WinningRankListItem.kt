package com.briderix.pie.ui.team.item

import android.widget.TextView
import com.briderix.pie.R
import com.briderix.pie.data.bean.order.WinningRankRuleList
import com.xwray.groupie.b.a_2
import com.xwray.groupie.b.b_2

/**
 * Rank rule row that shows ranking and rankRate in the time and timeNear views of the
 * account-change layout.
 */
class WinningRankListItem(private val item: WinningRankRuleList.Record) : a_2() {

    override fun getLayout(): Int {
        return R.layout.item_report_account_changee
    }

    override fun bind(viewHolder: com.xwray.groupie.k, position: Int) {
        bindView((viewHolder as b_2), position)
    }

    fun bindView(viewHolder: b_2, position: Int) {
        viewHolder.a(R.id.time).let {
            if (it is TextView) {
                // ranking is turned into a string with toString, so a null value appears as
                // "null".
                it.text = item.ranking.toString()
            }
        }
        viewHolder.a(R.id.timeNear).let {
            if (it is TextView) {
                it.text = item.rankRate
            }
        }

    }
}
