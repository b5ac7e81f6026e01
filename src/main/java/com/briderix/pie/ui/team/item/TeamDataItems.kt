/*
 * Holds two bindable row items that each put caller-supplied strings into a data-bound layout.
 * TeamDataItem fills one text view. TeamDataFisItem fills a data text view and a num text view.
 * The strings are shown exactly as passed, so any formatting has to happen before construction.
 */
package com.briderix.pie.ui.team.item

import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.databinding.ItemGuessDataBinding
import com.briderix.pie.databinding.ItemGuessDataFisBinding

class TeamDataItems {

    class TeamDataItem(private var data: String) : BindableItem() {
        override fun getLayout(): Int {
            return R.layout.item_guess_data
        }

        override fun bind(holder: ItemHolder) {
            val binding = holder.binding<ItemGuessDataBinding>()
            binding.itemTeamData.text = data
        }
    }

    class TeamDataFisItem(private var data: String, private var num: String) : BindableItem() {
        override fun getLayout(): Int {
            return R.layout.item_guess_data_fis
        }

        override fun bind(holder: ItemHolder) {
            val binding = holder.binding<ItemGuessDataFisBinding>()
            binding.itemTeamData.text = data
            binding.itemTeamDataNum.text = num
        }
    }
}
