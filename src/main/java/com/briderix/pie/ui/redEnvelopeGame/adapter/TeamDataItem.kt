/*
 * Shows one team statistic in a Groupie list, with an amount above or beside its title.
 */
package com.briderix.pie.ui.redEnvelopeGame.adapter

import com.briderix.pie.R
import com.briderix.pie.ui.redEnvelopeGame.RedEnvelopeTeamDataActivity
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.ViewHolder
import kotlinx.android.synthetic.main.item_red_envelope_team_data.*

class TeamDataItem(
    private val data: RedEnvelopeTeamDataActivity.TeamData
) : Item() {

    override fun bind(viewHolder: ViewHolder, position: Int) {
        // Both strings are shown as given, with no formatting here.
        viewHolder.amount.text = data.amount
        viewHolder.title.text = data.title
    }

    override fun getLayout() = R.layout.item_red_envelope_team_data
}
