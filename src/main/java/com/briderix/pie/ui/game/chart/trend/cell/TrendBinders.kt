/*
 * Binds trend rows of seven, six or five columns. Each row gets its binding from the holder,
 * widens the second column with a layout weight of 1.5, passes its args array with the column
 * views to setTexts, and takes its background from getRowColorRes for the holder's position. The
 * second column is drawn in the primary color: the seven-column row colors all of it, and the
 * other two color only its last characters.
 */
package com.briderix.pie.ui.game.chart.trend.cell

import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.databinding.FiveColumnBinding
import com.briderix.pie.databinding.SevenColumnBinding
import com.briderix.pie.databinding.SixColumnBinding
import com.briderix.pie.ui.game.chart.applyColorSpan2ByRange
import com.briderix.pie.ui.game.chart.applyTextColor

/**
 * 开奖走势
 *
 */
class TrendBinders {
	class SevenColumnRow(args: Array<String>) : SevenColumnTrendRow(null, args) {
		override fun bind(holder: ItemHolder) {
			val binding = holder.binding<SevenColumnBinding>()
			setLayoutWeight(1.5f, binding.txtColumn2)
			// The color is set on the view itself, so all of column 2's text shows in primary.
			binding.txtColumn2.applyTextColor(R.color.primary)
			setTexts(
				args,
				binding.txtColumn1, binding.txtColumn2, binding.txtColumn3, binding.txtColumn4, binding.txtColumn5, binding.txtColumn6, binding.txtColumn7
			)
			holder.itemView.setBackgroundResource(
				getRowColorRes(holder.position())
			)
		}
	}
	
	class SixColumnRow(args: Array<String>) : SixColumnTrendRow(null, args) {
		override fun bind(holder: ItemHolder) {
			val binding = holder.binding<SixColumnBinding>()
			setLayoutWeight(1.5f, binding.txtColumn2)
			setTexts(
				args,
				binding.txtColumn1, binding.txtColumn2, binding.txtColumn3, binding.txtColumn4, binding.txtColumn5, binding.txtColumn6
			)
			holder.itemView.setBackgroundResource(
				getRowColorRes(holder.position())
			)
			// The span covers the last five characters of args[1]. For an 8-character value it
			// runs from 3 to 8.
			val length = args[1].length
			binding.txtColumn2.applyColorSpan2ByRange(
				args[1],
				length - 5,
				length,
				R.color.primary
			)
		}
	}
	
	class FiveColumnRowBinder(args: Array<String>) : FiveColumnTrendRow(null, args) {
		override fun bind(holder: ItemHolder) {
			val binding = holder.binding<FiveColumnBinding>()
			setLayoutWeight(1.5f, binding.txtColumn2)
			setTexts(
				args,
				binding.txtColumn1, binding.txtColumn2, binding.txtColumn3, binding.txtColumn4, binding.txtColumn5
			)
			holder.itemView.setBackgroundResource(
				getRowColorRes(holder.position())
			)
			// Same as the six-column row, but only the last three characters are colored. An
			// 8-character value gets the range 5 to 8.
			val length = args[1].length
			binding.txtColumn2.applyColorSpan2ByRange(
				args[1],
				length - 3,
				length,
				R.color.primary
			)
		}
	}
}
