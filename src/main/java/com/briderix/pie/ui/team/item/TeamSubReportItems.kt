/*
 * Builds the row for one subordinate in the team sub-report list as a groupie Item: user name,
 * user id, team user count and a signed, colored profit, all written into TextViews found by id in
 * the row's container view.
 */
package com.briderix.pie.ui.team.item

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.briderix.arch.common.AmountFormatter
import com.briderix.pie.R
import com.briderix.pie.ui.team.pojo.TeamData
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

class TeamSubReportItems {

    /**
     * One subordinate's row in the sub-report list, built on the groupie item base Item.
     */
    class SubReportItem(
        val data: TeamData.QueryPageSubReport
    ) : Item() {
        override fun getLayout(): Int = R.layout.item_team_data_sub_report

        /**
         * Groupie calls this when the row is bound, and all the work happens in bindView.
         */
        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            bindView(viewHolder as GroupieViewHolder, position)
        }

        fun bindView(viewHolder: GroupieViewHolder, position: Int) {
            val aa = viewHolder.containerView.findViewById<View>(R.id.box1) as TextView
            aa.text = data?.userName

            val bb = viewHolder.containerView.findViewById<View>(R.id.box2) as TextView
            bb.text = data?.userId?.toString()

            val cc = viewHolder.containerView.findViewById<View>(R.id.box3) as TextView
            cc.text = data?.teamUserCount.toString()

            // profit must be non-null, because the !! throws otherwise. A non-negative profit,
            // including 0, is red and gets an added plus sign; a negative one is green and is
            // shown exactly as AmountFormatter returns it.
            if (data.profit!! >= 0) {

                var xx = viewHolder.containerView.findViewById<View>(R.id.box4) as TextView
                xx.setTextColor(Color.parseColor("#cc3333"))
                var mm = viewHolder.containerView.findViewById<View>(R.id.box4) as TextView
                mm.text = "+" + AmountFormatter.format(data?.profit!!)
            } else {

                var xx = viewHolder.containerView.findViewById<View>(R.id.box4) as TextView
                xx.setTextColor(Color.parseColor("#32CD32"))
                var mm = viewHolder.containerView.findViewById<View>(R.id.box4) as TextView
                mm.text = AmountFormatter.format(data?.profit!!)
            }
        }

    }
}
