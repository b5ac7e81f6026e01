/*
 * Defines a six-column trend row. Two plain texts go into the first two cells, widened by layout
 * weights, and two triples fill the remaining four cells; the background is shaded by row
 * position.
 */
package com.briderix.pie.ui.game.chart.trend.cell

import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.databinding.SixColumnBinding

class SixColumnItems {
    class SixColumnTripleItem(args: Array<String>, private val triples: Array<Triple<String, String, String>>) : SixColumnTrendRow(null, args) {

        override fun bind(holder: ItemHolder) {
            val binding: SixColumnBinding = holder.binding()

            // Weights 3 and 2 make these cells wider than the others; the parent must be a
            // LinearLayout for the cast in setLayoutWeight.
            setLayoutWeight(3f, binding.txtColumn1)
            setLayoutWeight(2f, binding.txtColumn2)

            setTexts(args, binding.txtColumn1, binding.txtColumn2)

            bindTripleRows(triples[0], binding.txtColumn3, binding.txtColumn4)
            bindTripleRows(triples[1], binding.txtColumn5, binding.txtColumn6)
            holder.itemView.setBackgroundResource(getRowColorRes(holder.rowPosition()))
        }
    }
}
