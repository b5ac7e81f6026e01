package com.briderix.pie.ui.game.chart.trend.cell

import com.briderix.arch.holder.BindableItem

/**
 * (
 *      columnHeaders,
 *      rowHeaders,
 *      cellsA,
 *      cellsB,
 *      hasCounters
 * )
 */
class TrendGrid constructor(
	val columnHeaders: Array<String>,// Row header on first row
	val rowHeaders: List<BindableItem>,// First Column body
	// 单元格BindableItems
	val cells: List<BindableItem>,
	// Miss snapshots of each charted report; TrendChartView draws its lines through them
	val cellLists: Array<ArrayList<Triple<String, String, String>>>,
	// 是否有计数器
	private val hasCounters: Boolean = false
) {
	/**
	 * Width of the column header row and height of one row in pixels, set once the header is laid
	 * out; TrendChartView places its points by them. Both stay at -1 until then.
	 */
	var totalWidth = -1
	var rowHeight = -1
	/**
	 * Grid with headers and cellsA only; rowHeaders and cellsB are empty and hasCounters is false.
	 */
	constructor (
        columnHeaders: Array<String>,
        cells: List<BindableItem>
    ) : this(
        columnHeaders,
        rowHeaders = emptyList(),
        cells = cells,
        cellLists = emptyArray()
    )
}
