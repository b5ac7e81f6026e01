/*
 * Turns a list of game results into trend chart grids, choosing a layout from a mode value. Both
 * series builders walk the results in order and give each one a label cell, a header row and
 * per-column values. A result with no gameId gets blank placeholders instead, so every list keeps
 * one entry per result. The common-number count compares each draw with its next result when
 * TrendChartViewModel.config.isRevert is 1 and with the one before otherwise. The collected
 * columns then go through TrendReports.buildReport, whose per-entry callback fills the data cells,
 * and the report snapshots form the returned grids.
 */
package com.briderix.pie.ui.game.chart.trend.builder

import com.briderix.arch.commaRegex
import com.briderix.arch.holder.BindableItem
import com.briderix.pie.ui.common.splitByRegex
import com.briderix.pie.ui.game.chart.ChartTextUtils
import com.briderix.pie.ui.game.chart.trend.TrendChartViewModel
import com.briderix.pie.ui.game.chart.trend.TrendConstants
import com.briderix.pie.ui.game.chart.trend.TrendReports
import com.briderix.pie.ui.game.chart.trend.cell.BallRowTypes
import com.briderix.pie.ui.game.chart.trend.cell.EmptyRow
import com.briderix.pie.ui.game.chart.trend.cell.LabelCell
import com.briderix.pie.ui.game.chart.trend.cell.LabelRow
import com.briderix.pie.ui.game.chart.trend.cell.TrendCells
import com.briderix.pie.ui.game.chart.trend.cell.TrendGrid
import com.briderix.pie.ui.game.chart.trend.cell.TrendSnapshots
import com.briderix.pie.ui.game.core.GResult

object TrendChartBuilder {

    /**
     * Maps each mode to a numeric argument for buildSeries or buildStatSeries, which passes it on
     * as start or size to ChartTextUtils.toInt and to the row cells. Every mode in 1051..1074 uses
     * 15, and any mode not listed, 1084 included, gives an empty list.
     */
    fun buildForMode(results: List<GResult>, mode: Int): List<TrendGrid> = when (mode) {
        1023, 1024, 1048 -> buildSeries(13, results)
        1025, 1026, 1027 -> buildStatSeries(13, results)

        1028, 1029, 1049 -> buildSeries(33, results)
        1030, 1031, 1032 -> buildStatSeries(33, results)

        1033, 1034, 1050 -> buildSeries(23, results)
        1035, 1036, 1037 -> buildStatSeries(23, results)

        1038, 1039 -> buildSeries(12, results)
        1040, 1041, 1042 -> buildStatSeries(12, results)
        1043, 1044 -> buildSeries(22, results)
        1045, 1046, 1047 -> buildStatSeries(22, results)
        in 1051..1074 -> buildStatSeries(15, results)
        1084 -> emptyList()
        else -> emptyList()
    }

    /**
     * Builds the plain series with 15 as start, the same value the 1051..1074 stat modes pass to
     * buildStatSeries.
     */
    fun buildTrend(results: List<GResult>): List<TrendGrid> = buildSeries(15, results)

    /**
     * Returns one header grid first, then one grid for each column kept by
     * ChartTextUtils.filterSameSize, and every column grid gets the same rows list of period
     * labels.
     */
    private fun buildSeries(start: Int, results: List<GResult>): List<TrendGrid> {

        val result = mutableListOf<TrendGrid>()
        val rows = ArrayList<BindableItem>()
        val headerRows = mutableListOf<BindableItem>()
        // Holds five value columns, so current must have at most five entries, because
        // current[col] indexes this array and a sixth entry would throw
        // ArrayIndexOutOfBoundsException.
        val dataRows = Array(5) { ArrayList<String>() }

        for (i in results.indices) {
            val gResult = results[i]
            val period = TrendTableBuilder.lastFourChars(gResult.numbers)
            // A missing gameId still adds an entry to every list, which keeps each list aligned
            // with the results index.
            if (gResult.gameId.isNullOrEmpty()) {
                rows.add(EmptyRow())
                headerRows.add(LabelRow(period))
                ChartTextUtils.appendEmptyToEach(dataRows)
            } else {
                val cols = gResult.gameId.splitByRegex()
                val current = ChartTextUtils.toInt(start, cols)
                // Chooses the neighbour draw for the common count, either the next result when
                // isRevert is 1 or the previous one otherwise. At the list edge, or when that
                // neighbour has no gameId, prev is empty; for example, with isRevert 0, i = 0 gets
                // an empty prev and i = 3 compares with results[2].
                val prev = if (TrendChartViewModel.config.isRevert == 1) {
                    if (i == results.lastIndex || results[i + 1].gameId.isNullOrEmpty()) emptyList()
                    else ChartTextUtils.toInt(start, results[i + 1].gameId!!.splitByRegex())
                } else {
                    if (i == 0 || results[i - 1].gameId.isNullOrEmpty()) emptyList()
                    else ChartTextUtils.toInt(start, results[i - 1].gameId!!.splitByRegex())
                }

                rows.add(LabelCell(period))
                // The header row carries the period, the joined raw values, and the sum, spread
                // and common count computed from current and prev.
                headerRows.add(TrendCells.ValueRow(start, period, ChartTextUtils.join("", cols), ChartTextUtils.sum(current).toString(), ChartTextUtils.spread(current).toString(), ChartTextUtils.commonWith(current, prev).toString()))
                for (col in current.indices) {
                    dataRows[col].add(current[col])
                }
            }
        }

        // Runs only after the loop, once every period label is in rows.
        TrendReports.addSummaryItems(rows)
        // The first grid pairs a blank five-entry header with the per-result header rows.
        result += TrendGrid(arrayOf("", "", "", "", ""), headerRows)

        val headers = TrendConstants.reportHeaders()
        for (col in ChartTextUtils.filterSameSize(dataRows)) {
            val bindable = ArrayList<BindableItem>()
            // The callback runs once per report entry and turns that entry's missSnapshot into a
            // value cell.
            val report = TrendReports.buildReport(col, headers) {
                bindable.add(TrendCells.CellValue(ChartTextUtils.tripleToArray(it.missSnapshot)))
            }
            // Report rows go into the same bindable list after the per-entry cells, and the grid
            // then pairs them with the shared labels and the report's miss snapshots.
            TrendReports.addRows(bindable, report, 11)
            result += TrendGrid(headers, rows, bindable, arrayOf(report.missSnapshots))

        }
        return result
    }

    /**
     * Returns four grids in fixed order: the header rows, the labels with detail and statistic
     * rows, the ball summary rows, and the range rows collected in tail.
     */
    private fun buildStatSeries(size: Int, results: List<GResult>): ArrayList<TrendGrid> {
        val grids = ArrayList<TrendGrid>()

        val rows = ArrayList<BindableItem>()
        val headers = ArrayList<BindableItem>()
        val tail = ArrayList<BindableItem>()
        // Gets one string per result, blank for a missing gameId, so its indexes match results,
        // and the report callback relies on this when it reads results[it.index].
        val totals = ArrayList<String>()

        for (i in results.indices) {
            val gResult = results[i]
            val period = TrendTableBuilder.lastFourChars(gResult.numbers)
            if (gResult.gameId.isNullOrEmpty()) {
                rows.add(EmptyRow())
                headers.add(LabelRow(period))
                tail.add(LabelRow(period))
                totals.add("")
            } else {
                // Splits on commaRegex, while buildSeries calls splitByRegex without an argument.
                val cols = gResult.gameId.splitByRegex(commaRegex)
                val current = ChartTextUtils.toInt(size, cols)
                val prev = if (TrendChartViewModel.config.isRevert == 1) {
                    if (i == results.lastIndex || results[i + 1].gameId.isNullOrEmpty()) emptyList()
                    else ChartTextUtils.toInt(size, results[i + 1].gameId!!.splitByRegex(commaRegex))
                } else {
                    if (i == 0 || results[i - 1].gameId.isNullOrEmpty()) emptyList() else ChartTextUtils.toInt(size, results[i - 1].gameId!!.splitByRegex(commaRegex))
                }
                rows.add(LabelCell(period))
                headers.add(TrendCells.ValueRow(size,
                        period,
                        ChartTextUtils.join("", cols),
                        ChartTextUtils.sum(current).toString(),
                        ChartTextUtils.spread(current).toString(),
                        ChartTextUtils.commonWith(current, prev).toString()
                ))

                // These joined values form the single column that feeds the report below.
                totals.add(ChartTextUtils.join("", current))
                // The range row holds the count from thresholdCount with 6, the parity string and
                // the count:rest ratio from primeRatio.
                tail.add(TrendCells.RangeRow(
                        size, period, ChartTextUtils.join("", cols),
                        ChartTextUtils.thresholdCount(current, 6),
                        ChartTextUtils.parityString(current),
                        primeRatio(current),
                ))
            }
        }

        TrendReports.addSummaryItems(rows)
        grids.add(TrendGrid(arrayOf("", "", "", "", ""), headers))

        val defaultRows = TrendConstants.reportHeaders()
        val countRows = ArrayList<BindableItem>()
        val totalReport = TrendReports.buildReport(totals, defaultRows) {
            // it.index points back into results, which holds only while totals has exactly one
            // entry per result.
            countRows.add(TrendCells.DetailRow(TrendTableBuilder.lastFourChars(results[it.index].numbers), it.hitSnapshot, it.missSnapshot))
        }

        // The statistic rows are added after every per-entry detail row, so they end up below them
        // in countRows.
        addReportEntries(countRows, totalReport)

        // summaryRows is built here but only becomes a grid after the count grid, which keeps the
        // fixed grid order.
        val summaryRows = totalReport.buildRows(defaultRows) { _, values -> BallRowTypes.BallRow(values) }
        grids.add(TrendGrid(TrendConstants.sideHeaders(), rows, countRows, arrayOf(totalReport.missSnapshots)))

        grids.add(
                TrendGrid(TrendConstants.summaryHeaders(), emptyList(), summaryRows, emptyArray())
        )
        grids.add(
                TrendGrid(TrendConstants.tailHeaders(), emptyList(), tail, emptyArray())
        )
        return grids
    }

    // Counts the entries equal to 1, 2, 3, 5, 7 or 11 against the rest, as "count:rest".
    private fun primeRatio(list: List<String>): String {
        // Starts at zero and counts each matching entry exactly once.
        var count = 0
        for (item in list) {
            // Each entry must parse as an Int, since String.toInt throws NumberFormatException
            // otherwise.
            val value = item.toInt()
            if (value == 1 || value == 2 || value == 3 || value == 5 || value == 7 || value == 11) {
                count++
            }
        }
        // For example, ["1", "4", "7"] has 1 and 7 matching, so the count is 2, the rest is 3 - 2
        // = 1, and the result is "2:1".
        return "$count:${list.size - count}"
    }

    /**
     * Adds four StatRows tagged 1 to 4 in fixed order (last hot total, last average miss, last max
     * miss, last max hot), each with an empty header.
     */
    fun addReportEntries(container: ArrayList<BindableItem>, report: TrendSnapshots) {
        container.add(TrendCells.StatRow(TrendReports.toStringArrayWithHeader(report.lastHotTotal, ""), 1))
        container.add(TrendCells.StatRow(TrendReports.toStringArrayWithHeader(report.lastAverageMiss, ""), 2))
        container.add(TrendCells.StatRow(TrendReports.toStringArrayWithHeader(report.lastMaxMiss, ""), 3))
        container.add(TrendCells.StatRow(TrendReports.toStringArrayWithHeader(report.lastMaxHot, ""), 4))
    }

}
