/*
 * Binds one row of the winning ranking rule list onto the item_report_account_changee layout: the
 * record's ranking goes into the view with id time and its rankRate into the view with id
 * timeNear, each only when that view is a TextView.
 */
package com.briderix.pie.ui.team.item

import android.view.View
import android.widget.TextView
import com.briderix.pie.R
import com.briderix.pie.data.bean.order.WinningRankRuleList
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

class WinningRankListItem(private val item: WinningRankRuleList.Record) : Item() {

    override fun getLayout(): Int {
        return R.layout.item_report_account_changee
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        bindView((viewHolder as GroupieViewHolder), position)
    }

    fun bindView(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.findViewById<View>(R.id.time).let {
            if (it is TextView) {
                it.text = item.ranking.toString()
            }
        }
        viewHolder.containerView.findViewById<View>(R.id.timeNear).let {
            if (it is TextView) {
                it.text = item.rankRate
            }
        }

    }
}
