/*
 * Binds one fifteen-column trend chart data row. It names the row layout and passes that layout's
 * column text views, in column order, to bindItemCells from TrendCellItem.
 */
package com.briderix.pie.ui.game.chart.trend.cell

import android.widget.TextView
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.databinding.ItemTrendRow15CounterBinding

/**
 *    desc: 走势图十五列的数据行
 */

class TrendRow15Item(args: Array<String>, level: Int) : TrendCellItem(args, level) {
    override fun getLayout() = R.layout.item_trend_row15_counter

    override fun bind(holder: ItemHolder) {
        holder.binding<ItemTrendRow15CounterBinding>().apply {
            // Array index i holds column i+1, so txtColumn1 is index 0 and txtColumn15 is index
            // 14.
            val textView = arrayOf<TextView>(
                    txtColumn1, txtColumn2, txtColumn3, txtColumn4, txtColumn5, txtColumn6, txtColumn7, txtColumn8, txtColumn9,//9
                    txtColumn10, txtColumn11, txtColumn12, txtColumn13, txtColumn14, txtColumn15//6
            )
            bindItemCells(holder, textView)
        }
    }
}
