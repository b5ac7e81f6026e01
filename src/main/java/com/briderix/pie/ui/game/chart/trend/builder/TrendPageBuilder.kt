/*
 * Turns a list of draw results into five TrendGrid pages: a header page, two miss-chart pages and
 * two summary pages, in that order. One pass over the results fills the header rows, the period
 * cells and two parallel string columns. Each column then goes through TrendReports.buildReport,
 * which yields the miss rows and a report whose buildRows gives the summary rows. The
 * TrendPageBuilder object only forwards to the top-level function.
 */
package com.briderix.pie.ui.game.chart.trend.builder

import com.briderix.arch.holder.BindableItem
import com.briderix.pie.ui.common.splitByString
import com.briderix.pie.ui.game.chart.ChartTextUtils
import com.briderix.pie.ui.game.chart.trend.TrendConstants
import com.briderix.pie.ui.game.chart.trend.TrendReports
import com.briderix.pie.ui.game.chart.trend.cell.BallRowTypes
import com.briderix.pie.ui.game.chart.trend.cell.LabelCell
import com.briderix.pie.ui.game.chart.trend.cell.LabelRow
import com.briderix.pie.ui.game.chart.trend.cell.RowItem
import com.briderix.pie.ui.game.chart.trend.cell.TrendGrid
import com.briderix.pie.ui.game.core.GResult

/**
 * Builds all trend pages from GResult data
 */
fun buildPages(results: List<GResult>): List<TrendGrid> {
    val leftLabels = TrendConstants.leftLabels()
    val rightLabels = TrendConstants.rightLabels()
    val summaryLabels = TrendConstants.summaryLabels()

    val headers = mutableListOf<BindableItem>()
    val periods = mutableListOf<BindableItem>()
    // Column 0 feeds the left-label chart and column 1 the right-label chart. Both gain exactly
    // one entry per draw, so they stay row-aligned with periods.
    val sumColumns = Array(2) { ArrayList<String>() }

    for (i in results.indices) {
        val draw = results[i]
        val period = TrendTableBuilder.lastFourChars(draw.numbers)
        periods.add(LabelCell(period))
        // A draw without a gameId still adds a header and an empty entry to each column, keeping
        // all row counts equal.
        if (draw.gameId.isNullOrEmpty()) {
            headers.add(LabelRow(period))
            ChartTextUtils.appendEmptyToEach(sumColumns)
        } else {
            // At least seven tokens are needed, or tokens[6] throws. A non-numeric token makes
            // parseInt below throw NumberFormatException.
            val tokens = splitByString(draw.gameId)
            headers.add(RowItem.TripleRow(arrayOf(
                period,
                ChartTextUtils.joinStrings(""),
                tokens[6]
            )))
            sumColumns[0].add(ChartTextUtils.joinStrings(""))
            // Values above 16 are capped, so "20" is stored as "16" while "9" stays "9".
            sumColumns[1].add(
                if (Integer.parseInt(tokens[6]) > 16) "16" else tokens[6]
            )
        }
    }

    // This runs after the loop, so the summary items come after every per-draw period cell.
    TrendReports.addSummaryItems(periods)

    // Sum miss chart
    val sumMissItemsRows = mutableListOf<BindableItem>()
    val sumMissItems = TrendReports.buildReport(
        sumColumns[0],
        leftLabels
    ) { sumMissItemsRows.add(RowItem.PairRow(it.hitSnapshot, it.missSnapshot)) }
    TrendReports.addRows(sumMissItemsRows, sumMissItems, 33)
    val sumSummaryRows = sumMissItems.buildRows(leftLabels) { _, values -> BallRowTypes.BallRow(values) }

    // Label miss chart
    val labelMissItemsRows = mutableListOf<BindableItem>()
    val labelMissItems = TrendReports.buildReport(
        sumColumns[1],
        rightLabels
    ) { labelMissItemsRows.add(RowItem.SingleRow(it.missSnapshot)) }
    TrendReports.addRows(labelMissItemsRows, labelMissItems, 16)
    val labelSummaryRows = labelMissItems.buildRows(rightLabels) { _, values -> BallRowTypes.BallRow(values) }

    val pages = ArrayList<TrendGrid>()
    // The header page has no labels, periods or snapshots, only the header rows gathered in the
    // loop.
    pages.add(TrendGrid(arrayOf("", "", ""), emptyList(), headers, emptyArray()))
    pages.add(TrendGrid(leftLabels, periods, sumMissItemsRows, arrayOf(sumMissItems.missSnapshots)))
    pages.add(TrendGrid(rightLabels, periods, labelMissItemsRows, arrayOf(labelMissItems.missSnapshots)))
    pages.add(TrendGrid(summaryLabels, emptyList(), sumSummaryRows, emptyArray()))
    pages.add(TrendGrid(summaryLabels, emptyList(), labelSummaryRows, emptyArray()))
    return pages
}

/** buildPages above under the name its caller uses as TrendPageBuilder.buildPages(...). */
object TrendPageBuilder {
    fun buildPages(results: List<GResult>): List<TrendGrid> =
        com.briderix.pie.ui.game.chart.trend.builder.buildPages(results)
}
