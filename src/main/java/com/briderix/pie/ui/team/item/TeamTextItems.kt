/*
 * Holds a single-text row on CommonBase: bind writes the constructor string into itemTeamData of
 * the item_team_data_txt layout through the generated binding.
 */
package com.briderix.pie.ui.team.item

import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.ui.common.CommonBase

class TeamTextItems {

    class TextItem(
        private val data: String
    ) : CommonBase() {
        override fun getLayout(): Int = R.layout.item_team_data_txt

        override fun bind(holder: ItemHolder) {
            val binding = holder.binding<com.briderix.pie.databinding.ItemTeamDataTxtBinding>()

            // 数据
            binding.itemTeamData.text = data
        }
    }
}
