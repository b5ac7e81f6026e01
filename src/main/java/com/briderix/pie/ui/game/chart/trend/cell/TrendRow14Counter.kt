/*
 * Binds one trend-chart row that has fourteen columns. It takes the typed binding from the holder,
 * gathers txtColumn1 to txtColumn14 in order, and passes them to bindItemCells along with this
 * item and the holder, as the other row counters do.
 */
package com.briderix.pie.ui.game.chart.trend.cell

import android.widget.TextView
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.ui.game.chart.trend.cell.Row14CounterBinding

class TrendRow14Counter(args: Array<String>, flag: Int) : TrendCellItem(args, flag) {

    override fun getLayout() = R.layout.item_trend_row14_counter

    override fun bind(holder: ItemHolder) {
        val binding = holder.binding<Row14CounterBinding>()
        // Each position in this array is the target for the matching column's value, so reordering
        // the views moves values between columns.
        val textViews = arrayOf<TextView>(binding.txtColumn1, binding.txtColumn2, binding.txtColumn3, binding.txtColumn4,
            binding.txtColumn5, binding.txtColumn6, binding.txtColumn7, binding.txtColumn8,
            binding.txtColumn9, binding.txtColumn10, binding.txtColumn11, binding.txtColumn12,
            binding.txtColumn13, binding.txtColumn14)
        bindItemCells(this, holder, textViews)
    }
}
