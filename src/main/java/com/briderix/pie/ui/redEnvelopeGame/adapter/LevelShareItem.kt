/*
 * Binds one per-level summary row in the share form layout. It shows the agent level with the
 * suffix "级玩家", the user count with the suffix "人", and the bet amount and commission, both passed
 * through AmountFormatter.prettyDouble.
 */
package com.briderix.pie.ui.redEnvelopeGame.adapter

import android.widget.TextView
import com.briderix.arch.common.AmountFormatter
import com.briderix.pie.R
import com.briderix.pie.data.bean.hb.AllUserLevelContributiveHbCommissionRecordSummary
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class LevelShareItem(val data: AllUserLevelContributiveHbCommissionRecordSummary.Data) : Item() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {

        with(viewHolder) {

            // The number is shown as it is, so level 3 reads "3级玩家" and a count of 12 reads "12人".
            itemView.findViewById<TextView>(R.id.time).text = data.agentLevel.toString() + "级玩家"
            itemView.findViewById<TextView>(R.id.item1).text = data.levelUserNum.toString() + "人"
            itemView.findViewById<TextView>(R.id.item2).text = AmountFormatter.prettyDouble(data.betAmount)
            itemView.findViewById<TextView>(R.id.item3).text = AmountFormatter.prettyDouble(data.commission)

        }

    }

    override fun getLayout() = R.layout.item_game_share_form
}
