/*
 * Shows a road name in a checkbox checked by the inherited visible flag; full bind sets text and
 * check, payload rebind only the check.
 */
package com.briderix.pie.ui.game.chart.road.item

import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.databinding.ItemRoadStateBinding
import com.briderix.pie.ui.common.CommonBase

/**
 * Road State
 */
class RoadStateItem(

        val name: String

) : CommonBase() {

    override fun getLayout(): Int = R.layout.item_road_state

    override fun bind(holder: ItemHolder) {
        holder.binding<ItemRoadStateBinding>().run {
            chkState.text = name
            chkState.isChecked = visible
            holder.bindId(R.id.chk_state)
        }
    }

    /**
     * Payload contents are ignored; the text stays as the full bind set it.
     */
    override fun bind(holder: ItemHolder, payloads: List<Any>) {
        holder.binding<ItemRoadStateBinding>().chkState.isChecked = visible
    }
}
