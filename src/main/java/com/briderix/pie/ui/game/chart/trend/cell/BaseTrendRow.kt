/*
 * Base for trend rows, holding an optional game result and the row's text cells.
 */
package com.briderix.pie.ui.game.chart.trend.cell

import com.briderix.arch.holder.BindableItem
import com.briderix.pie.ui.game.core.GResult

abstract class BaseTrendRow(
	private val result: GResult?,
	val args: Array<String>
) : BindableItem()
