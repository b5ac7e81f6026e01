/*
 * Binds one nineteen-column trend chart data row. It supplies the row layout and passes its column
 * text views, ordered from first to last, to the shared bindItemCells.
 */
package com.briderix.pie.ui.game.chart.trend.cell

import android.widget.TextView
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.databinding.ItemTrendRow19CounterBinding

/**
 *    desc: 走势图十九列的数据行
 */

class TrendRow19Item(args: Array<String>, level: Int) : TrendCellItem(args, level) {
    override fun getLayout() = R.layout.item_trend_row19_counter

    override fun bind(holder: ItemHolder) {
        holder.binding<ItemTrendRow19CounterBinding>().apply {
            // The array holds nineteen views, with txtColumn1 at index 0 through txtColumn19 at
            // index 18, and it is rebuilt on every bind call.
            val textView = arrayOf<TextView>(
                    // 9
                    txtColumn1, txtColumn2, txtColumn3, txtColumn4, txtColumn5, txtColumn6, txtColumn7, txtColumn8, txtColumn9,
                    txtColumn10, txtColumn11, txtColumn12, txtColumn13, txtColumn14, txtColumn15, txtColumn16, txtColumn17, txtColumn18, txtColumn19
            )
            bindItemCells(holder, textView)
        }
    }
}
