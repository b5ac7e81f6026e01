/*
 * Holds the plain cells of the figure page: streak labels, and header and side labels whose
 * mutable highlighted flag starts false and marks the current column or row.
 */
package com.briderix.pie.ui.game.chart.figure.item

/** One streak of the figure page: what runs ([key]) and how many draws long ([value]). */
class FigureLabel(val key: String, val value: String)

/** A column header of a figure table; the highlighted one is the table's current column. */
class HeaderCell(val text: String) {
    var highlighted = false
}

/** A row label of a figure table. */
class SideCell(val text: String) {
    var highlighted = false
}

/** A row label of a wide figure table. */
class WideSideCell(val text: String) {
    var highlighted = false
}
