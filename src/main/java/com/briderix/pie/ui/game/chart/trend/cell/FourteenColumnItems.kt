/*
 * Defines two rows for a fourteen-column trend layout. FourteenColumnTripleItem fills every cell
 * from three triples, split over ten, two and two cells. FourteenColumnItem writes ten plain
 * strings into the first ten cells, colouring the first one primary, and then fills the last four
 * cells from two triples. Each row then shades its background by row position through
 * getRowColorRes.
 */
package com.briderix.pie.ui.game.chart.trend.cell

import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.databinding.FourteenColumnBinding
import com.briderix.pie.ui.game.chart.applyTextColor

class FourteenColumnItems {
    /**
     * The triples array needs at least three entries; the first must supply default texts for ten
     * cells.
     */
    class FourteenColumnTripleItem(
        private val triples: Array<Triple<String, String, String>>
    ) : FourteenColumnTrendRow(null, emptyArray()) {

        override fun bind(holder: ItemHolder) {
            val binding: FourteenColumnBinding = holder.binding()
            bindTripleRows(
                triples[0],
                binding.txtColumn1,
                binding.txtColumn2,
                binding.txtColumn3,
                binding.txtColumn4,
                binding.txtColumn5,
                binding.txtColumn6,
                binding.txtColumn7,
                binding.txtColumn8,
                binding.txtColumn9,
                binding.txtColumn10
            )
            // bindTripleRows counts indices from 0 on each call, so checked indices in this triple
            // are 0 or 1, relative to these two cells.
            bindTripleRows(triples[1], binding.txtColumn11, binding.txtColumn12)
            bindTripleRows(triples[2], binding.txtColumn13, binding.txtColumn14)
            holder.itemView.setBackgroundResource(getRowColorRes(holder.rowPosition()))
        }
    }

    /**
     * The args array needs at least ten entries and triples at least two, or indexing throws.
     */
    class FourteenColumnItem(
        args: Array<String>,
        private val triples: Array<Triple<String, String, String>>
    ) : FourteenColumnTrendRow(null, args) {

        override fun bind(holder: ItemHolder) {
            val binding: FourteenColumnBinding = holder.binding()

            binding.txtColumn1.applyTextColor(R.color.primary)

            setTexts(
                args,
                binding.txtColumn1,
                binding.txtColumn2,
                binding.txtColumn3,
                binding.txtColumn4,
                binding.txtColumn5,
                binding.txtColumn6,
                binding.txtColumn7,
                binding.txtColumn8,
                binding.txtColumn9,
                binding.txtColumn10
            )

            bindTripleRows(triples[0], binding.txtColumn11, binding.txtColumn12)
            bindTripleRows(triples[1], binding.txtColumn13, binding.txtColumn14)

            holder.itemView.setBackgroundResource(getRowColorRes(holder.rowPosition()))
        }
    }
}
