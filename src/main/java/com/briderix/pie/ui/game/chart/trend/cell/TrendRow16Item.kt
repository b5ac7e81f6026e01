/*
 * Binds one sixteen-column trend chart data row. It gives the row layout, then hands the holder
 * and the layout's sixteen text views, in column order, to bindItemCells.
 */
package com.briderix.pie.ui.game.chart.trend.cell

import android.widget.TextView
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.databinding.ItemTrendRow16CounterBinding

/**
 *    desc: 走势图十六列的数据行
 */

class TrendRow16Item(args: Array<String>, level: Int) : TrendCellItem(args, level) {
    /**
     * ItemTrendRow16CounterBinding, used in bind, is the view binding generated from this layout,
     * so the two must change together.
     */
    override fun getLayout() = R.layout.item_trend_row16_counter

    override fun bind(holder: ItemHolder) {
        holder.binding<ItemTrendRow16CounterBinding>().apply {
            val textView = arrayOf<TextView>(
                    // 9
                    txtColumn1, txtColumn2, txtColumn3, txtColumn4, txtColumn5, txtColumn6, txtColumn7, txtColumn8, txtColumn9,
                    // 7
                    txtColumn10, txtColumn11, txtColumn12, txtColumn13, txtColumn14, txtColumn15, txtColumn16
            )
            bindItemCells(holder, textView)
        }
    }
}
