/*
 * Binds one trend-chart row that has twelve columns. It reads the typed binding from the holder,
 * collects txtColumn1 to txtColumn12 in order, and passes them to bindItemCells, which the parent
 * cell type supplies with this item and the holder.
 */
package com.briderix.pie.ui.game.chart.trend.cell

import android.widget.TextView
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.ui.game.chart.trend.cell.Row12CounterBinding

open class TrendRow12Counter(args: Array<String>, flag: Int) : TrendCellItem(args, flag) {

    override fun getLayout() = R.layout.item_trend_row12_counter

    override fun bind(holder: ItemHolder) {
        val binding = holder.binding<Row12CounterBinding>()
        // The views stay in column order because each cell is bound to the view at its own
        // position.
        val textViews = arrayOf<TextView>(binding.txtColumn1, binding.txtColumn2, binding.txtColumn3, binding.txtColumn4,
            binding.txtColumn5, binding.txtColumn6, binding.txtColumn7, binding.txtColumn8, binding.txtColumn9,
            binding.txtColumn10, binding.txtColumn11, binding.txtColumn12)
        bindItemCells(this, holder, textViews)
    }
}
