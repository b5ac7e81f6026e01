/*
 * Binds one trend-chart row that has eleven columns. It takes the typed binding from the holder,
 * gathers txtColumn1 to txtColumn11 in left-to-right order, and hands them to bindItemCells from
 * the parent cell type along with this item and the holder.
 */
package com.briderix.pie.ui.game.chart.trend.cell

import android.widget.TextView
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.ui.game.chart.trend.cell.Row11CounterBinding

open class TrendRow11Counter(args: Array<String>, flag: Int) : TrendCellItem(args, flag) {

    override fun getLayout() = R.layout.item_trend_row11_counter

    override fun bind(holder: ItemHolder) {
        val binding = holder.binding<Row11CounterBinding>()
        // The array order is the column order, so the first view gets the first column's cell.
        val textViews = arrayOf<TextView>(binding.txtColumn1, binding.txtColumn2, binding.txtColumn3, binding.txtColumn4,
            binding.txtColumn5, binding.txtColumn6, binding.txtColumn7, binding.txtColumn8, binding.txtColumn9,
            binding.txtColumn10, binding.txtColumn11)
        bindItemCells(this, holder, textViews)
    }
}
