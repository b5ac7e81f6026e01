/*
 * Builds trend tables from lottery draws. buildPositionSeries splits each draw's comma-separated
 * numbers into one column per ball position, padding missing positions with empty strings so every
 * column holds one entry per draw. fillRows then gives each column its own table: a sorted axis of
 * its values, one row per report entry and four statistics rows. buildColumnStats instead joins
 * all columns into one table and returns their snapshots. The other functions and objects forward
 * to these.
 */
package com.briderix.pie.ui.game.chart.trend.builder

import com.briderix.arch.commaRegex
import com.briderix.arch.holder.BindableItem
import com.briderix.pie.ui.common.splitByRegex
import com.briderix.pie.ui.game.chart.joinComma
import com.briderix.pie.ui.game.chart.replaceCommaWithSpace
import com.briderix.pie.ui.game.chart.trend.TrendReports
import com.briderix.pie.ui.game.chart.trend.cell.BallRowTypes
import com.briderix.pie.ui.game.chart.trend.cell.EmptyRow
import com.briderix.pie.ui.game.chart.trend.cell.IssueCell
import com.briderix.pie.ui.game.chart.trend.cell.TrendCells
import com.briderix.pie.ui.game.chart.trend.cell.TrendGrid
import com.briderix.pie.ui.game.chart.trend.cell.TrendSnapshots
import com.briderix.pie.ui.game.core.GResult

/**
 * Statistics of value columns: one report per column (misses and hits of each value, draw by
 * draw) and the four statistics rows under it.
 */
object ColumnStats {

    /** The values a column takes, sorted: its axis. */
    private fun axisOf(column: List<String>): Array<String> =
        column.filter { it.isNotEmpty() }.distinct()
            .sortedWith(compareBy<String> { it.toIntOrNull() ?: Int.MAX_VALUE }.thenBy { it })
            .toTypedArray()

    /** The four statistics rows (hits, average miss, max miss, max streak) of a report. */
    fun attachSnapshots(container: ArrayList<BindableItem>, report: TrendSnapshots) {
        // Levels 1 to 4 pick the text color ColumnsRow.bind gives each row, so this call order is
        // also the color order.
        container.add(TrendCells.StatRow(TrendReports.toStringArrayWithHeader(report.lastHotTotal, ""), 1))
        container.add(TrendCells.StatRow(TrendReports.toStringArrayWithHeader(report.lastAverageMiss, ""), 2))
        container.add(TrendCells.StatRow(TrendReports.toStringArrayWithHeader(report.lastMaxMiss, ""), 3))
        container.add(TrendCells.StatRow(TrendReports.toStringArrayWithHeader(report.lastMaxHot, ""), 4))
    }

    /** One table per column: its values' misses draw by draw, then the statistics rows. */
    fun fillRows(issueCells: List<BindableItem>, grids: MutableList<TrendGrid>, columns: Array<out List<String>>) {
        for (column in columns) {
            // The axis drops empty entries, keeps one of each value and sorts by numeric value
            // with non-numbers last, ties broken by text: 10, 2, empty, a, 02 gives 02, 2, 10, a.
            val axis = axisOf(column)
            val rows = ArrayList<BindableItem>()
            // Value rows are added by the callback passed to buildReport, and attachSnapshots
            // appends the statistics rows to the same list; every column's grid shares the one
            // issueCells list.
            val report = TrendReports.buildReport(column, axis) { rows.add(BallRowTypes.ValueCellItem(it.missSnapshot)) }
            attachSnapshots(rows, report)
            grids.add(TrendGrid(axis, issueCells, rows, arrayOf(report.missSnapshots)))
        }
    }

    fun addColumnStats(issueCells: List<BindableItem>, grids: MutableList<TrendGrid>, columns: Array<out List<String>>) =
        fillRows(issueCells, grids, columns)

    /**
     * One table of all columns side by side: [rows] gets a row per draw whose snapshot joins the
     * columns' snapshots (at most [maxCells] cells), then the statistics rows; returns the
     * columns' snapshots for the chart lines.
     */
    fun buildColumnStats(rows: ArrayList<BindableItem>, columns: Array<out List<String>>, maxCells: Int):
            Array<ArrayList<Triple<String, String, String>>> {
        // Returning here also keeps the division by columns.size below from dividing by zero.
        if (columns.isEmpty()) return emptyArray()
        // Each axis keeps at most an equal, rounded-down share of maxCells: with 49 cells and 5
        // columns, that is 9 values each. copyOf never grows the array here, so requireNoNulls
        // always passes.
        val reports = columns.map { column ->
            val axis = axisOf(column).let { it.copyOf(minOf(it.size, maxCells / columns.size)).requireNoNulls() }
            Pair(axis, TrendReports.buildReport(column, axis))
        }
        // The draw count comes from the first column, and the same index i reads every report, so
        // every report needs a snapshot for each of the first column's draws.
        val drawCount = columns[0].size
        for (i in 0 until drawCount) {
            val misses = ArrayList<String>()
            val hitIndexes = ArrayList<String>()
            val hitValues = ArrayList<String>()
            var offset = 0
            for ((axis, report) in reports) {
                val snapshot = report.missSnapshots[i]
                // An empty snapshot still fills its axis width with blank cells, which keeps later
                // columns under their own values.
                if (snapshot.first.isEmpty()) {
                    repeat(axis.size) { misses.add("") }
                } else {
                    misses.addAll(snapshot.first.splitByRegex(commaRegex))
                    if (snapshot.second.isNotEmpty()) {
                        // Hit indexes are local to a column; adding offset turns them into indexes
                        // into the joined row, so with a first axis of 10 values, index 3 of the
                        // second column becomes 13.
                        snapshot.second.splitByRegex(commaRegex).forEach { hitIndexes.add((it.toInt() + offset).toString()) }
                        hitValues.addAll(snapshot.third.splitByRegex(commaRegex))
                    }
                }
                offset += axis.size
            }
            // The issue and hits texts are empty, so each row is one blank leading cell followed
            // by the joined snapshot cells.
            rows.add(BallRowTypes.SnapshotCell("", "", Triple(joinComma(misses), joinComma(hitIndexes), joinComma(hitValues))))
        }
        for (level in 1..4) {
            val values = ArrayList<String>()
            for ((_, report) in reports) {
                values.addAll(when (level) {
                    1 -> report.lastHotTotal
                    2 -> report.lastAverageMiss
                    3 -> report.lastMaxMiss
                    else -> report.lastMaxHot
                })
            }
            rows.add(TrendCells.StatRow(values.toTypedArray(), level))
        }
        return reports.map { it.second.missSnapshots }.toTypedArray()
    }

    fun buildStats(rows: ArrayList<BindableItem>, columns: Array<out List<String>>, maxCells: Int) =
        buildColumnStats(rows, columns, maxCells)

    /** Trend pages of each ball: the draws, then one table per ball position. */
    fun build(results: List<GResult>, mode: Int): List<TrendGrid> = buildPositionSeries(results)
}

/** Page 0 lists the draws; page i + 1 charts ball i over the values it takes. */
internal fun buildPositionSeries(results: List<GResult>): List<TrendGrid> {
    val issueCells = ArrayList<BindableItem>()
    val drawRows = ArrayList<BindableItem>()
    // Width is the most numbers any draw has; an empty gameId counts as 0, and with no results no
    // columns exist, which leaves only the draws page.
    val width = results.map { if (it.gameId.isEmpty()) 0 else it.gameId.splitByRegex(commaRegex).size }.maxOrNull() ?: 0
    val columns = Array(width) { ArrayList<String>() }
    for (result in results) {
        val issue = TrendTableBuilder.lastFourChars(result.numbers)
        issueCells.add(IssueCell(issue, result.gameId.replaceCommaWithSpace()))
        // Draws with no numbers still add an entry to every column, so the columns stay aligned by
        // draw.
        if (result.gameId.isEmpty()) {
            drawRows.add(EmptyRow())
            columns.forEach { it.add("") }
            continue
        }
        val numbers = result.gameId.splitByRegex(commaRegex)
        drawRows.add(BallRowTypes.BallRow(arrayOf(issue, result.gameId.replaceCommaWithSpace())))
        // A shorter draw leaves empty entries: with gameIds 1,2,3 and 4,5 the width is 3, and the
        // second draw's third column gets an empty string.
        for (i in columns.indices) columns[i].add(numbers.getOrElse(i) { "" })
    }
    TrendReports.addSummaryItems(issueCells)
    val grids = ArrayList<TrendGrid>()
    grids.add(TrendGrid(arrayOf("期号", "开奖号"), drawRows))
    ColumnStats.fillRows(issueCells, grids, columns)
    return grids
}

/** Mark six (types 16 and 20): a page per ball. */
object SeriesH {
    fun build(results: List<GResult>): List<TrendGrid> = buildPositionSeries(results)
}

/** Type 33: a page per ball. */
object SeriesI {
    fun build(results: List<GResult>): List<TrendGrid> = buildPositionSeries(results)
}

/** Racing (types 4 and 15): a page per rank. */
object SeriesJ {
    fun build(results: List<GResult>): List<TrendGrid> = buildPositionSeries(results)
}

/** TrendTableBuilder's names for the same statistics. */
internal fun columnStats(rows: ArrayList<BindableItem>, columns: Array<out List<String>>, maxCells: Int) =
    ColumnStats.buildColumnStats(rows, columns, maxCells)

internal fun appendColumns(issueCells: List<BindableItem>, grids: MutableList<TrendGrid>, columns: Array<out List<String>>) =
    ColumnStats.fillRows(issueCells, grids, columns)

internal fun fillColumns(rows: ArrayList<BindableItem>, report: TrendSnapshots) = ColumnStats.attachSnapshots(rows, report)
