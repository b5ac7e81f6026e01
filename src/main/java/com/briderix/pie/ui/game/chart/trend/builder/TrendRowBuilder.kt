/*
 * Turns a list of draw results into a list of chart grids, choosing one of four layouts and a
 * column count of 12, 13 or 22 from a game code. Each builder walks the results once, adding an
 * issue cell and a number row per result while filling parallel string columns. A result without a
 * gameId still adds an empty entry to every column, so row positions stay aligned. After the loop
 * the issue column gets its summary items, and the columns go to TrendReports or ColumnStats,
 * whose output becomes further grids that share the same issue-cell list. The first grid in any
 * returned list is the number-row grid.
 */
package com.briderix.pie.ui.game.chart.trend.builder

import com.briderix.arch.commaRegex
import com.briderix.arch.common.unsupportedOrNull
import com.briderix.arch.holder.BindableItem
import com.briderix.pie.ui.common.splitByRegex
import com.briderix.pie.ui.game.chart.ChartTextUtils
import com.briderix.pie.ui.game.chart.trend.TrendConstants
import com.briderix.pie.ui.game.chart.trend.TrendReports
import com.briderix.pie.ui.game.chart.trend.cell.BallRowTypes
import com.briderix.pie.ui.game.chart.trend.cell.ChartRowKind
import com.briderix.pie.ui.game.chart.trend.cell.EmptyRow
import com.briderix.pie.ui.game.chart.trend.cell.IssueCell
import com.briderix.pie.ui.game.chart.trend.cell.LabelCell
import com.briderix.pie.ui.game.chart.trend.cell.TrendGrid
import com.briderix.pie.ui.game.core.GResult

/**
 * Builds the trend chart grids for a list of draw results, choosing the table layout by game code.
 *
 *  - buildPlainRows     : one column of raw numbers per position, followed by column statistics
 *  - buildTrendRows     : joined numbers and their spread, each with its own report
 *  - buildRangeRows     : joined numbers and their sum, each with its own report
 *  - buildSummaryRows   : one label column per position, followed by a statistics block
 */
object TrendRowBuilder {

    /**
     * Each supported code maps to exactly one layout and a codeNum of 12, 13 or 22. For example,
     * 6538 calls buildRangeRows(13, results). Any other code returns whatever unsupportedOrNull()
     * yields, which is why the return type is nullable.
     */
    fun buildRows(results: List<GResult>, gameCode: Int): List<TrendGrid>? = when (gameCode) {
        6519, 6536, 6537, 6544,
        6545, 6546, 6562 -> buildPlainRows(13, results)
        6520, 6521, 6527, 6557 -> buildPlainRows(12, results)
        6522, 6526, 6554, 6556 -> buildRangeRows(12, results)
        6523, 6524, 6525, 6555 -> buildTrendRows(12, results)
        6528, 6529, 6535, 6566 -> buildPlainRows(22, results)
        6530, 6534, 6563, 6565 -> buildRangeRows(22, results)
        6531, 6532, 6533, 6564 -> buildTrendRows(22, results)
        6538, 6543, 6558, 6561 -> buildRangeRows(13, results)
        6539, 6540, 6541, 6542,
        6552, 6553, 6559, 6560 -> buildTrendRows(13, results)
        6547, 6550, 6551 -> buildSummaryRows(13, results)
        6548 -> buildSummaryRows(12, results)
        6549 -> buildSummaryRows(22, results)
        else -> unsupportedOrNull()
    }

    /**
     * The label count matches the cell array built for that codeNum: six for 13, the size of
     * cellsFull, and five for 12 and 22, the size of cellsShort and cellsOffset.
     */
    private fun labelsFor(codeNum: Int): Array<String> = when (codeNum) {
        13 -> arrayOf("", "", "", "", "", "")
        22 -> arrayOf("", "", "", "", "")
        12 -> arrayOf("", "", "", "", "")
        else -> arrayOf("")
    }

    /**
     * The layout returns four grids: number rows, a snapshot grid built from the joined numbers, a
     * report grid built from their spread, and a footer grid of report rows.
     */
    private fun buildTrendRows(codeNum: Int, results: List<GResult>): ArrayList<TrendGrid> {
        val rows = arrayListOf<TrendGrid>()
        // A single list is passed to all three later grids, so they share one issue column,
        // including the summary items appended after the loop.
        val issueCells = arrayListOf<BindableItem>()
        val rows0 = arrayListOf<BindableItem>()
        // columns[0] holds the joined values and columns[1] their spread. Both get exactly one
        // entry per result, so report entry indexes line up with positions in results.
        val columns = Array(2) { arrayListOf<String>() }
        for (result in results) {
            val issueTail = TrendTableBuilder.lastFourChars(result.numbers)
            issueCells.add(LabelCell(issueTail))
            // A missing or empty gameId still adds an issue cell and pads both columns, so later
            // lookups by index stay valid.
            if (result.gameId.isNullOrEmpty()) {
                ChartTextUtils.appendEmptyToEach(columns)
                rows0.add(EmptyRow())
                continue
            }
            val split = splitByRegex(result.gameId, commaRegex)
            val values = ChartTextUtils.sliceByCodeShort(codeNum, split)
            // This `when` has no else branch, so any other codeNum would add no number row.
            // buildRows only passes 12, 13 or 22.
            when (codeNum) {
                12 -> rows0.add(ChartRowKind.Twelve(cellsShort(issueTail, result.gameId, split)))
                13 -> rows0.add(ChartRowKind.Thirteen(cellsFull(issueTail, result.gameId, split)))
                22 -> rows0.add(ChartRowKind.TwentyTwo(cellsOffset(issueTail, result.gameId, split)))
            }
            columns[0].add(ChartTextUtils.joinWith("", values))
            columns[1].add(ChartTextUtils.spreadOf(values).toString())
        }
        // This call must come after the loop so the summary items sit below every issue label in
        // all grids that share issueCells.
        TrendReports.addSummaryItems(issueCells)
        rows.add(TrendGrid(labelsFor(codeNum), rows0))

        val headers1 = TrendConstants.defaultHeaders()
        val buffer = arrayListOf<BindableItem>()
        // entry.index is used to read results, which relies on columns[0] having one entry per
        // result in the same order.
        val report = TrendReports.buildReport(columns[0], headers1) { entry ->
            buffer.add(BallRowTypes.SnapshotCell(
                TrendTableBuilder.lastFourChars(results[entry.index].numbers),
                entry.hitSnapshot,
                entry.missSnapshot))
        }
        // The call comes after buildReport has run its callback, so buffer already holds one
        // snapshot cell per entry.
        ColumnStats.attachSnapshots(buffer, report)

        val second = arrayListOf<BindableItem>()
        val reportNumbers = TrendReports.buildReport(columns[1], headers1) { entry ->
            second.add(BallRowTypes.TextCell(entry.missSnapshot))
        }
        // The row count here is fixed at 10, while buildRangeRows uses the size of its header
        // array.
        TrendReports.addRows(second, reportNumbers, 10)
        val reportRows = reportNumbers.buildRows(headers1, CellRowMapper::create)

        rows.add(TrendGrid(TrendConstants.firstColumnHeader(), issueCells, buffer, arrayOf(report.missSnapshots)))
        rows.add(TrendGrid(headers1, issueCells, second, arrayOf(reportNumbers.missSnapshots)))
        val trailingHeaders = TrendConstants.footerHeaders()
        // The footer grid passes an empty array where the other report grids pass their miss
        // snapshots.
        rows.add(TrendGrid(trailingHeaders, issueCells, reportRows, arrayOf()))
        return rows
    }

    /**
     * This follows the same flow as buildTrendRows, but the second column holds the sum of the
     * values, and its headers and cell type depend on codeNum.
     */
    private fun buildRangeRows(codeNum: Int, results: List<GResult>): ArrayList<TrendGrid> {
        val rows = arrayListOf<TrendGrid>()
        val issueCells = arrayListOf<BindableItem>()
        val rows0 = arrayListOf<BindableItem>()
        val columns = Array(2) { arrayListOf<String>() }
        for (result in results) {
            val issueTail = TrendTableBuilder.lastFourChars(result.numbers)
            issueCells.add(LabelCell(issueTail))
            if (result.gameId.isNullOrEmpty()) {
                ChartTextUtils.appendEmptyToEach(columns)
                rows0.add(EmptyRow())
                continue
            }
            val split = splitByRegex(result.gameId, commaRegex)
            val values = ChartTextUtils.sliceByCodeShort(codeNum, split)
            when (codeNum) {
                12 -> rows0.add(ChartRowKind.Twelve(cellsShort(issueTail, result.gameId, split)))
                13 -> rows0.add(ChartRowKind.Thirteen(cellsFull(issueTail, result.gameId, split)))
                22 -> rows0.add(ChartRowKind.TwentyTwo(cellsOffset(issueTail, result.gameId, split)))
            }
            columns[0].add(ChartTextUtils.joinWith("", values))
            columns[1].add(ChartTextUtils.sumList(values).toString())
        }
        TrendReports.addSummaryItems(issueCells)
        rows.add(TrendGrid(labelsFor(codeNum), rows0))

        val headers1 = TrendConstants.defaultHeaders()
        val buffer = arrayListOf<BindableItem>()
        val report1 = TrendReports.buildReport(columns[0], headers1) { entry ->
            buffer.add(BallRowTypes.SnapshotCell(
                TrendTableBuilder.lastFourChars(results[entry.index].numbers),
                entry.hitSnapshot,
                entry.missSnapshot))
        }
        ColumnStats.attachSnapshots(buffer, report1)

        // codeNum 13 takes the short header set and both 12 and 22 take the long one. The header
        // size then decides the cell type and the row count below.
        val headers2 = if (codeNum == 13) TrendConstants.shortHeaders() else TrendConstants.longHeaders()
        val second = arrayListOf<BindableItem>()
        val report2 = TrendReports.buildReport(columns[1], headers2) { entry ->
            if (headers2.size == 19) {
                second.add(BallRowTypes.HighCell(entry.missSnapshot))
            } else {
                second.add(BallRowTypes.ReportCellValue(entry.missSnapshot))
            }
        }
        TrendReports.addRows(second, report2, headers2.size)
        val rowsData = report2.buildRows(headers2, CellRowMapperAlt::create)

        rows.add(TrendGrid(TrendConstants.firstColumnHeader(), issueCells, buffer, arrayOf(report1.missSnapshots)))
        rows.add(TrendGrid(headers2, issueCells, second, arrayOf(report2.missSnapshots)))
        val finalHeaders = TrendConstants.footerHeaders()
        rows.add(TrendGrid(finalHeaders, issueCells, rowsData, arrayOf()))
        return rows
    }

    /**
     * This layout returns two grids: number rows, then a statistics grid built from up to five
     * label columns.
     */
    private fun buildSummaryRows(codeNum: Int, results: List<GResult>): ArrayList<TrendGrid> {
        val rows = arrayListOf<TrendGrid>()
        val issueCells = arrayListOf<BindableItem>()
        val rows0 = arrayListOf<BindableItem>()
        // Five columns cap the values per result. A slice longer than five would index past
        // columns[4].
        val columns = Array(5) { arrayListOf<String>() }
        for (result in results) {
            val issueTail = TrendTableBuilder.lastFourChars(result.numbers)
            // Unlike the other layouts, the issue cell also carries the gameId with commas
            // replaced by spaces, and this happens before the empty check.
            issueCells.add(IssueCell(issueTail, ChartTextUtils.replaceCommaWithSpace(result.gameId)))
            if (result.gameId.isNullOrEmpty()) {
                ChartTextUtils.appendEmptyToEach(columns)
                rows0.add(EmptyRow())
                continue
            }
            val split = splitByRegex(result.gameId, commaRegex)
            val values = ChartTextUtils.sliceByCodeShort(codeNum, split)
            when (codeNum) {
                12 -> rows0.add(ChartRowKind.Twelve(cellsShort(issueTail, result.gameId, split)))
                13 -> rows0.add(ChartRowKind.Thirteen(cellsFull(issueTail, result.gameId, split)))
                22 -> rows0.add(ChartRowKind.TwentyTwo(cellsOffset(issueTail, result.gameId, split)))
            }
            for (i in values.indices) {
                // Each value is stored as its label rather than the raw number, so the statistics
                // count labels.
                columns[i].add(TrendConstants.labelForNumber(values[i], 5))
            }
        }
        TrendReports.addSummaryItems(issueCells)
        rows.add(TrendGrid(labelsFor(codeNum), rows0))

        // The header count sets the statistics width below. For example, codeNum 13 gives 3
        // headers, so 3 * 4 = 12 is passed, while 12 and 22 give 2 * 4 = 8.
        val headers = when (codeNum) {
            13 -> arrayOf("", "", "")
            22 -> arrayOf("", "")
            12 -> arrayOf("", "")
            else -> arrayOf("")
        }
        val statCells = arrayListOf<BindableItem>()
        // statCells starts empty and goes into the grid by reference. buildStats runs while the
        // constructor arguments are evaluated, so it fills the list before the grid is created.
        rows.add(TrendGrid(
            headers,
            issueCells,
            statCells,
            ColumnStats.buildStats(statCells, ChartTextUtils.filterSameSize(columns), headers.size * 4)))
        return rows
    }

    /**
     * This layout adds the number-row grid and then lets ColumnStats.fillRows append the grids for
     * the raw value columns.
     */
    private fun buildPlainRows(codeNum: Int, results: List<GResult>): ArrayList<TrendGrid> {
        val rows = arrayListOf<TrendGrid>()
        val issueCells = arrayListOf<BindableItem>()
        val rows0 = arrayListOf<BindableItem>()
        // Three columns hold raw values by position, so the slice for a result must have at most
        // three values.
        val columns = Array(3) { arrayListOf<String>() }
        for (result in results) {
            val issueTail = TrendTableBuilder.lastFourChars(result.numbers)
            issueCells.add(LabelCell(issueTail))
            if (result.gameId.isNullOrEmpty()) {
                ChartTextUtils.appendEmptyToEach(columns)
                rows0.add(EmptyRow())
                continue
            }
            val split = splitByRegex(result.gameId, commaRegex)
            val values = ChartTextUtils.sliceByCodeShort(codeNum, split)
            when (codeNum) {
                12 -> rows0.add(ChartRowKind.Twelve(cellsShort(issueTail, result.gameId, split)))
                13 -> rows0.add(ChartRowKind.Thirteen(cellsFull(issueTail, result.gameId, split)))
                22 -> rows0.add(ChartRowKind.TwentyTwo(cellsOffset(issueTail, result.gameId, split)))
            }
            for (i in values.indices) {
                columns[i].add(values[i])
            }
        }
        TrendReports.addSummaryItems(issueCells)
        rows.add(TrendGrid(labelsFor(codeNum), rows0))
        // rows is passed in so fillRows can add its grids after the number-row grid, reusing the
        // shared issue cells.
        ColumnStats.fillRows(issueCells, rows, ChartTextUtils.filterSameSize(columns))
        return rows
    }

    /**
     * The result has six cells: issue tail, spaced gameId, labels for positions 0, 1 and 2, and a
     * combined label. split must hold at least three items.
     */
    private fun cellsFull(issueTail: String, gameId: String?, split: List<String>) = arrayOf(
        issueTail,
        ChartTextUtils.replaceCommaWithSpace(gameId),
        ChartTextUtils.labelForNumber(split[0], 5),
        ChartTextUtils.labelForNumber(split[1], 5),
        ChartTextUtils.labelForNumber(split[2], 5),
        ChartTextUtils.tripleLabelForNumbers(split[0], split[1], split[2])
    )

    /**
     * The result has five cells, with labels for positions 0 and 1 only. The combined label still
     * reads all three positions, so split needs three items.
     */
    private fun cellsShort(issueTail: String, gameId: String?, split: List<String>) = arrayOf(
        issueTail,
        ChartTextUtils.replaceCommaWithSpace(gameId),
        ChartTextUtils.labelForNumber(split[0], 5),
        ChartTextUtils.labelForNumber(split[1], 5),
        ChartTextUtils.tripleLabelForNumbers(split[0], split[1], split[2])
    )

    /**
     * This is like cellsShort, but the single labels come from positions 1 and 2, skipping
     * position 0. The combined label still uses all three.
     */
    private fun cellsOffset(issueTail: String, gameId: String?, split: List<String>) = arrayOf(
        issueTail,
        ChartTextUtils.replaceCommaWithSpace(gameId),
        ChartTextUtils.labelForNumber(split[1], 5),
        ChartTextUtils.labelForNumber(split[2], 5),
        ChartTextUtils.tripleLabelForNumbers(split[0], split[1], split[2])
    )
}
