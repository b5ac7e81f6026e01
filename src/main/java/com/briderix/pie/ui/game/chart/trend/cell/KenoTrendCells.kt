/*
 * Defines a six-cell keno trend row that copies six strings into its cells and shades itself by
 * adapter position.
 */
package com.briderix.pie.ui.game.chart.trend.cell

import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.databinding.KenoCellBinding

class KenoTrendCells {
    class KenoCellItem(private val args: Array<String>) : BindableItem() {

        override fun bind(holder: ItemHolder) {
            val binding = holder.binding<KenoCellBinding>()
            // The args array must hold at least six entries, or this throws.
            binding.txtColumn1.text = args[0]
            binding.txtColumn2.text = args[1]
            binding.txtColumn3.text = args[2]
            binding.txtColumn4.text = args[3]
            binding.txtColumn5.text = args[4]
            binding.txtColumn6.text = args[5]
            // This uses adapterPosition, unlike the other rows, which use rowPosition.
            holder.itemView.setBackgroundResource(getRowColorRes(holder.adapterPosition))
        }

        override fun getLayout(): Int = R.layout.item_trend_keno_cell
    }
}
