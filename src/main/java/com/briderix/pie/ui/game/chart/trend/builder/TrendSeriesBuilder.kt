/*
 * Turns a list of draw results into nine TrendGrid tables: a result table with one five-column row
 * per draw, then one table for each of eight value groups. Each draw adds one entry to the label
 * rows, one result row and one string to every group, so all these lists stay aligned by draw.
 * After the loop, each group goes through TrendReports.buildReport, whose callback fills that
 * group's report rows and three snapshot lists. All group grids reuse the same label rows and the
 * 24 headers.
 */
package com.briderix.pie.ui.game.chart.trend.builder

import com.briderix.arch.commaRegex
import com.briderix.arch.holder.BindableItem
import com.briderix.pie.ui.common.splitByRegex
import com.briderix.pie.ui.game.chart.ChartTextUtils
import com.briderix.pie.ui.game.chart.trend.TrendReports
import com.briderix.pie.ui.game.chart.trend.cell.EmptyRow
import com.briderix.pie.ui.game.chart.trend.cell.LabelCell
import com.briderix.pie.ui.game.chart.trend.cell.LabelRow
import com.briderix.pie.ui.game.chart.trend.cell.TrendGrid
import com.briderix.pie.ui.game.chart.trend.cell.WideTrendBinders.FiveColumnRow
import com.briderix.pie.ui.game.chart.trend.cell.WideTrendBinders.TwentyFourColumnRow
import com.briderix.pie.ui.game.core.GResult

object TrendSeriesBuilder {

    // 根据和值与 84 的大小关系返回标签
    fun labelFor(value: Int): String {
        return if (value > 84) "" else if (value < 84) "" else ""
    }

    fun buildSeries(items: List<GResult>): List<TrendGrid> {
        val grids = mutableListOf<TrendGrid>()
        val rows = mutableListOf<BindableItem>()
        val resultRows = mutableListOf<BindableItem>()
        val groups = Array(8) { mutableListOf<String>() }

        for (item in items) {
            val issue = lastFourChars(item.numbers)
            // A draw with no result still adds a placeholder to rows, resultRows and every group,
            // so later indexes stay in step with the draws.
            if (item.gameId.isNullOrEmpty()) {
                rows.add(EmptyRow())
                resultRows.add(LabelRow(issue))
                groups.forEach { it.add("") }
                continue
            }
            rows.add(LabelCell(issue))
            val parts = splitByRegex(item.gameId, commaRegex)
            // This sum feeds three of the five columns: its text, labelFor's comparison against
            // 84, and the parity label.
            val sum = ChartTextUtils.sumList(parts)
            resultRows.add(
                FiveColumnRow(
                    arrayOf(
                        issue,
                        ChartTextUtils.joinWith("", parts),
                        sum.toString(),
                        labelFor(sum),
                        ChartTextUtils.parityLabel(sum)
                    )
                )
            )
            // One entry per group per draw, as in the empty branch, so every group ends with
            // items.size entries.
            for (i in groups.indices) {
                groups[i].add(
                    ChartTextUtils.joinStrings(
                        "",
                        *arrayOf<String>()
                    )
                )
            }
        }

        TrendReports.addSummaryItems(rows)
        val reportGroups = Array(groups.size) { mutableListOf<BindableItem>() }
        // 每组占三列快照
        val snapshotGroups = Array(groups.size * 3) { ArrayList<Triple<String, String, String>>() }
        val headers = arrayOf(
            "01",
            "02",
            "03",
            "04",
            "05",
            "06",
            "07",
            "08",
            "09",
            "10",
            "11",
            "12",
            "13",
            "14",
            "15",
            "16",
            "17",
            "18",
            "19",
            "20",
            "",
            "",
            "",
            ""
        )

        groups.forEachIndexed { index, values ->
            val ballGroups = TrendReports.buildReport(values, headers) { report ->
                val snapshotIndex = index * 3
                // The split sizes 20, 2 and 2 add up to 24, the header count and the width later
                // given to addRows, so each TwentyFourColumnRow lines up with the headers.
                val splits = ChartTextUtils.splitTriples(report.missSnapshot, 20, 2, 2)
                snapshotGroups[snapshotIndex].add(splits[0])
                snapshotGroups[snapshotIndex + 1].add(splits[1])
                snapshotGroups[snapshotIndex + 2].add(splits[2])
                reportGroups[index].add(
                    TwentyFourColumnRow(splits.toTypedArray())
                )
            }
            // Called after buildReport returns, so every row from the callback is already in
            // reportGroups[index].
            TrendReports.addRows(reportGroups[index], ballGroups, 24)
        }

        // Five entries, matching the five values in each FiveColumnRow; this grid is always the
        // first in the result.
        val issueHeader = arrayOf("", "", "", "", "")
        grids.add(TrendGrid(issueHeader, resultRows))

        // Every group grid shares the one rows list object.
        for (i in groups.indices) {
            val snapshotIndex = i * 3
            grids.add(
                TrendGrid(
                    headers,
                    rows,
                    reportGroups[i],
                    arrayOf(
                        snapshotGroups[snapshotIndex],
                        snapshotGroups[snapshotIndex + 1],
                        snapshotGroups[snapshotIndex + 2]
                    )
                )
            )
        }
        return grids
    }
}
