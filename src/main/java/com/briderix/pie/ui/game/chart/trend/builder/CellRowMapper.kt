package com.briderix.pie.ui.game.chart.trend.builder

import com.briderix.pie.ui.game.chart.trend.cell.BallRowTypes

/**
 * Wraps a report row's cells in a ball row; the row index is not used.
 */
internal object CellRowMapper {
    fun create(scheme: Int, cells: Array<String>): BallRowTypes.BallRow =
        BallRowTypes.BallRow(cells)
}
