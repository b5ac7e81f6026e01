package com.briderix.pie.ui.game.chart.trend.cell

import com.briderix.arch.holder.BindableItem

/**
 * args holds the plain column texts and level picks the text colour in bindItemCells.
 */
abstract class TrendCellItem(val args: Array<String>, val level: Int) : BindableItem()
