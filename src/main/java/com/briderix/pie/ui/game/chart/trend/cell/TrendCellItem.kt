/*
 * Base for trend rows that carry cell texts and a level; the level picks the cell text colour.
 */
package com.briderix.pie.ui.game.chart.trend.cell

import android.widget.TextView
import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder

abstract class TrendCellItem(val args: Array<String>, val level: Int) : BindableItem() {
	fun bindItemCells(holder: ItemHolder, views: Array<TextView>) = bindItemCells(this, holder, views)
}
