/*
 * Binds a play name into a list row and shows its selection through isSelected, which follows the
 * inherited visible flag.
 */
package com.briderix.pie.ui.game.chart.road.item

import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.databinding.ItemRoadPlayBinding
import com.briderix.pie.ui.common.CommonBase
import pqlbl.y7v2.hx2l6.qlx9mh428.R

class PlayItem(val name: String) : CommonBase() {

    override fun bind(holder: ItemHolder) {
        val binding = holder.binding<ItemRoadPlayBinding>()

        binding.txtPlayName.run {
            text = name
            isSelected = visible
        }

        holder.bindId(R.id.byj)
    }

    /**
     * Payload updates refresh only the selected state and leave the text as it is.
     */
    override fun bindPayloads(holder: ItemHolder, payloads: List<Any>) {
        val binding = holder.binding<ItemRoadPlayBinding>()
        binding.txtPlayName.isSelected = visible
    }

    override fun getLayout() = com.briderix.pie.R.layout.item_road_play
}
