/*
 * Wraps each draw row of the figure page as a ColumnsRow subclass, one per lottery layout. Every
 * kind passes its strings to ColumnsRow unchanged and keeps its row style beside them, except
 * RowKindG, which builds its own cells from an issue number.
 */
package com.briderix.pie.ui.game.chart.figure.rows

import com.briderix.pie.ui.game.chart.trend.cell.ColumnsRow

/**
 * The draw rows of the figure page, one kind per lottery layout: the issue, the numbers and their
 * labels, one cell each. [rowFlag] is the row style the page was built with.
 */
class RowModels {
    /**
     * Each kind's cells are exactly args in the given order, and rowFlag is only stored beside
     * them. RowKindG instead puts its issue first, so issue 12 with contents a and b gives the
     * cells 12, a, b.
     */
    class RowKindA(val rowFlag: Int, args: Array<String>) : ColumnsRow(args)
    class RowKindB(val rowFlag: Int, args: Array<String>) : ColumnsRow(args)
    class RowKindC(val rowFlag: Int, args: Array<String>) : ColumnsRow(args)
    class RowKindD(val rowFlag: Int, args: Array<String>) : ColumnsRow(args)
    class RowKindE(val rowFlag: Int, args: Array<String>) : ColumnsRow(args)
    class RowKindF(val rowFlag: Int, args: Array<String>) : ColumnsRow(args)
    /** The extra contents of an issue: its number, then one cell per content. */
    class RowKindG(val issue: Int, contents: Array<String>) : ColumnsRow(arrayOf(issue.toString()) + contents)
    class RowKindH(val rowFlag: Int, args: Array<String>) : ColumnsRow(args)
    class RowKindI(val rowFlag: Int, args: Array<String>) : ColumnsRow(args)
    class RowKindJ(val rowFlag: Int, args: Array<String>) : ColumnsRow(args)
    class RowKindK(val rowFlag: Int, args: Array<String>) : ColumnsRow(args)
    class RowKindL(val rowFlag: Int, args: Array<String>) : ColumnsRow(args)
}
