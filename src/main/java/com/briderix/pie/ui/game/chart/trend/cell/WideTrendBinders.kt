/*
 * Binds wide trend rows. The five-column row gives its first two columns layout weights 2 and 4
 * and fills all five columns from args. The twenty-four-column row fills its columns from three
 * string triples. Both rows take their background from getRowColorRes for the holder's position.
 */
package com.briderix.pie.ui.game.chart.trend.cell

import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.databinding.FiveColumnBinding
import com.briderix.pie.databinding.TwentyFourColumnBinding

class WideTrendBinders {
	class FiveColumnRow(args: Array<String>) : FiveColumnTrendRow(null, args) {
		override fun bind(holder: ItemHolder) {
			val binding = holder.binding<FiveColumnBinding>()
			setLayoutWeight(2f, binding.txtColumn1)
			setLayoutWeight(4f, binding.txtColumn2)
			setTexts(
				args,
				binding.txtColumn1, binding.txtColumn2, binding.txtColumn3, binding.txtColumn4, binding.txtColumn5
			)
			holder.itemView.setBackgroundResource(
				getRowColorRes(holder.position())
			)
		}
	}
	
	/**
	 * bind reads triples[0] to triples[2], so the array needs at least three entries. This row
	 * passes an empty args array up and does not read args.
	 */
	class TwentyFourColumnRow(
		private val triples: Array<Triple<String, String, String>>
	) : TwentyFourColumnTrendRow(null, emptyArray()) {
		override fun bind(holder: ItemHolder) {
			val binding = holder.binding<TwentyFourColumnBinding>()
			// Triple 0 fills columns 1 to 20, triple 1 fills columns 21 and 22, and triple 2 fills
			// columns 23 and 24, each through bindTripleRows.
			val t10 = triples[0]
			bindTripleRows(
				t10,
				binding.txtColumn1, binding.txtColumn2, binding.txtColumn3, binding.txtColumn4, binding.txtColumn5,
				binding.txtColumn6, binding.txtColumn7, binding.txtColumn8, binding.txtColumn9,
				binding.txtColumn10, binding.txtColumn11, binding.txtColumn12, binding.txtColumn13, binding.txtColumn14,
				binding.txtColumn15, binding.txtColumn16, binding.txtColumn17, binding.txtColumn18, binding.txtColumn19,
				binding.txtColumn20
			)
			val t5 = triples[1]
			bindTripleRows(
				t5,
				binding.txtColumn21, binding.txtColumn22
			)
			val t4 = triples[2]
			bindTripleRows(
				t4,
				binding.txtColumn23, binding.txtColumn24
			)
			holder.itemView.setBackgroundResource(
				getRowColorRes(holder.position())
			)
		}
	}
}
