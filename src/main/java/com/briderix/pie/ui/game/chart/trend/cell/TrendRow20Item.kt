/*
 * Binds one twenty-column trend chart data row. It supplies the row layout, gathers its twenty
 * column text views in order, and passes them with the holder to bindItemCells.
 */
package com.briderix.pie.ui.game.chart.trend.cell

import android.widget.TextView
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.databinding.ItemTrendRow20CounterBinding

/**
 *    desc: 走势图二十列的数据行
 */

class TrendRow20Item(args: Array<String>, level: Int) : TrendCellItem(args, level) {
    /**
     * ItemTrendRow20CounterBinding in bind is generated from this layout, so the two must be
     * changed as a pair.
     */
    override fun getLayout() = R.layout.item_trend_row20_counter

    override fun bind(holder: ItemHolder) {
        holder.binding<ItemTrendRow20CounterBinding>().apply {
            // Index i of the array is column i+1, so txtColumn20 sits at index 19.
            val textView = arrayOf<TextView>(
                    // 9
                    txtColumn1, txtColumn2, txtColumn3, txtColumn4, txtColumn5, txtColumn6, txtColumn7, txtColumn8, txtColumn9,
                    txtColumn10, txtColumn11, txtColumn12, txtColumn13, txtColumn14, txtColumn15, txtColumn16, txtColumn17, txtColumn18, txtColumn19, txtColumn20
            )
            bindItemCells(holder, textView)
        }
    }
}
