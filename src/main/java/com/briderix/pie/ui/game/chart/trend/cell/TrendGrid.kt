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
	val cellsA: List<BindableItem>,
	val cellsB: Array<ArrayList<Triple<String, String, String>>>,
	// 是否有计数器
	private val hasCounters: Boolean = false
) {
	// 触控
	var selectedRow = -1
	/**
	 * Both stay at -1 until a cell is touched, meaning nothing is selected.
	 */
	var selectedColumn = -1
	/**
	 * Grid with headers and cellsA only; rowHeaders and cellsB are empty and hasCounters is false.
	 */
	constructor (
        columnHeaders: Array<String>,
        cellsA: List<BindableItem>
    ) : this(
        columnHeaders,
        rowHeaders = emptyList(),
        cellsA = cellsA,
        cellsB = emptyArray()
    )
}
