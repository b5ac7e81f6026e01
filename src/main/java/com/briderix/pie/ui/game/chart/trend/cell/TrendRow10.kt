/*
 * Abstract base for ten-column trend rows that only fixes the layout to item_trend_row10.
 */
package com.briderix.pie.ui.game.chart.trend.cell

import com.briderix.pie.R
import com.briderix.pie.ui.game.core.GResult

/**
 * 10列布局用这个
 */
abstract class TrendRow10(
	result: GResult?,
	args: Array<String>
) : BaseTrendRow(result, args) {
	override fun getLayout() = R.layout.item_trend_row10
}
