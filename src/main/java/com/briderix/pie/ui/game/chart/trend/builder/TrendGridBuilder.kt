/*
 * Builds eight trend grids from game results, five from the first five split positions and three
 * more from columns 5 to 7. A single pass over the results fills one label list shared by every
 * grid and eight string columns, and a result without gameId pads every column with a blank. Each
 * column then goes through TrendReports.buildReport, whose per-entry callback fills that column's
 * cells. For the first five columns, the callback also splits each miss snapshot into three lists.
 */
package com.briderix.pie.ui.game.chart.trend.builder

import com.briderix.arch.commaRegex
import com.briderix.arch.holder.BindableItem
import com.briderix.pie.ui.common.splitByRegex
import com.briderix.pie.ui.game.chart.ChartTextUtils
import com.briderix.pie.ui.game.chart.trend.TrendConstants
import com.briderix.pie.ui.game.chart.trend.TrendReports
import com.briderix.pie.ui.game.chart.trend.cell.BallRowTypes
import com.briderix.pie.ui.game.chart.trend.cell.LabelCell
import com.briderix.pie.ui.game.chart.trend.cell.TrendGrid
import com.briderix.pie.ui.game.chart.trend.cell.TrendSnapshots
import com.briderix.pie.ui.game.core.GResult

object TrendGridBuilder {

    fun buildGrid(results: List<GResult>): List<TrendGrid> {
        val rows = mutableListOf<TrendGrid>()
        // Index i of content and columns refers to the same column, and the grids are returned in
        // that index order; indexes 0..4 use gridHeaders and 5..7 use columnHeaders.
        val content = Array(8) { ArrayList<BindableItem>() }
        val columns = Array(8) { ArrayList<String>() }
        val kindRows = ArrayList<BindableItem>()
        for (i in results.indices) {
            val result = results[i]
            val period = TrendTableBuilder.lastFourChars(result.numbers)
            kindRows.add(LabelCell(period))
            if (result.gameId.isNullOrEmpty()) {
                ChartTextUtils.appendEmptyToEach(columns)
            } else {
                // Each split entry writes into columns[index], so a gameId must have at most eight
                // entries or the write throws ArrayIndexOutOfBoundsException.
                val currentList = result.gameId.splitByRegex(commaRegex)
                currentList.forEachIndexed { index, _ ->
                    columns[index].add(ChartTextUtils.joinStrings(""))
                }
                columns[5].add(ChartTextUtils.sumParsed().toString())
                columns[6].add(ChartTextUtils.sumParsed().toString())
                columns[7].add(ChartTextUtils.sumParsed().toString())
            }
        }
        TrendReports.addSummaryItems(kindRows)
        val headers = TrendConstants.gridHeaders()
        // Gives each of the first five columns three lists that receive the front, mid and back
        // parts that splitTriples makes with 10, 2 and 2.
        val cols = Array(5) { arrayOf(ArrayList<Triple<String, String, String>>(), ArrayList(), ArrayList()) }
        for (i in 0 until 5) {
            val report = TrendReports.buildReport(columns[i], headers) {
                content[i].add(BallRowTypes.ValueCellItem(it.missSnapshot))
                val (front, mid, back) = ChartTextUtils.splitTriples(it.missSnapshot, 10, 2, 2)
                cols[i][0].add(front)
                cols[i][1].add(mid)
                cols[i][2].add(back)
            }
            // The grid is built before addRows runs on content[i], and its snapshot arrays come
            // from the three split lists instead of report.missSnapshots.
            rows += TrendGrid(headers, kindRows, content[i], cols[i].toList().toTypedArray())
            TrendReports.addRows(content[i], report, 14)
        }

        val fuHeaders = TrendConstants.columnHeaders()
        for (i in 5 until 8) {
            val report = TrendReports.buildReport(columns[i], fuHeaders) {
                content[i].add(BallRowTypes.ReportCellValue(it.missSnapshot))
            }
            // Columns 5 to 7 store the whole miss snapshot in each cell, use report.missSnapshots
            // for the grid and pass 28 to addRows.
            rows += TrendGrid(fuHeaders, kindRows, content[i], arrayOf(report.missSnapshots))
            TrendReports.addRows(content[i], report, 28)
        }
        return rows
    }

}
