/*
 * Builds trend tables from draw results, with the layout picked from the lottery code. buildTable
 * first shortens every result string in place, then maps known codes to a layout number for
 * buildDetailTable and sends all other codes to buildSimpleTable. Both builders walk the draws
 * once, adding an issue cell, a formatted result row or EmptyRow, and values for up to four column
 * lists. They return a result grid, then column statistics from ColumnStats. The layout number
 * also picks the headers and the statistics column count.
 */
package com.briderix.pie.ui.game.chart.trend.builder

import com.briderix.arch.commaRegex
import com.briderix.arch.holder.BindableItem
import com.briderix.pie.ui.common.splitByRegex
import com.briderix.pie.ui.game.chart.ChartTextUtils
import com.briderix.pie.ui.game.chart.trend.TrendReports
import com.briderix.pie.ui.game.chart.trend.cell.BallRowTypes.GridRowB
import com.briderix.pie.ui.game.chart.trend.cell.BallRowTypes.GridRowC
import com.briderix.pie.ui.game.chart.trend.cell.EmptyRow
import com.briderix.pie.ui.game.chart.trend.cell.IssueCell
import com.briderix.pie.ui.game.chart.trend.cell.LabelCell
import com.briderix.pie.ui.game.chart.trend.cell.TrendBinders.FiveColumnRowBinder
import com.briderix.pie.ui.game.chart.trend.cell.TrendBinders.SevenColumnRow
import com.briderix.pie.ui.game.chart.trend.cell.TrendBinders.SixColumnRow
import com.briderix.pie.ui.game.chart.trend.cell.TrendGrid
import com.briderix.pie.ui.game.chart.trend.formatValue
import com.briderix.pie.ui.game.core.GResult

object TrendTableBuilder2 {
    private fun buildSimpleTable(items: List<GResult>): ArrayList<TrendGrid> {
        val grids = ArrayList<TrendGrid>()
        val rows = ArrayList<BindableItem>()
        val resultRows = ArrayList<BindableItem>()
        // Results here must split into at least four parts (buildRow14 reads parts[0] to
        // parts[3]); each part index needs its own list among these four.
        val valueGroups = Array(4) { mutableListOf<String>() }
        val topHeaders = arrayOf("", "", "", "", "", "", "")
        items.forEach { item ->
            val issue = lastFourChars(item.numbers)
            // Unlike buildSeries, the label cell is added for every draw, empty or not.
            rows.add(LabelCell(issue))
            if (item.gameId.isNullOrEmpty()) {
                resultRows.add(EmptyRow())
                // Empty results go through appendEmptyToEach on all four lists instead of the
                // per-part adds below.
                ChartTextUtils.appendEmptyToEach(valueGroups)
            } else {
                val parts = splitByRegex(item.gameId, commaRegex)
                resultRows.add(
                    SevenColumnRow(
                        buildRow14(issue, item.gameId, parts)
                    )
                )
                parts.forEachIndexed { index, value ->
                    valueGroups[index].add(value)
                }
            }
        }
        TrendReports.addSummaryItems(rows)
        // The seven headers match the seven values buildRow14 produces for each SevenColumnRow.
        grids.add(TrendGrid(topHeaders, resultRows))
        ColumnStats.addColumnStats(rows, grids, ChartTextUtils.filterSameSize(valueGroups))
        return grids
    }

    // 按玩法编码选择表格样式
    fun buildTable(items: List<GResult>, lotteryCode: Int): List<TrendGrid> {
        // Runs before any builder and changes gameId on the caller's own GResult objects, so the
        // shortened strings remain after buildTable returns.
        trimResultDates(items)
        return when (lotteryCode) {
            // The numbers passed on are layout numbers, not codes: 5032 and 5026 both use layout
            // 14, and 5035 becomes 23.
            5032 -> buildDetailTable(14, items)
            5033 -> buildDetailTable(12, items)
            5034 -> buildDetailTable(13, items)
            5035 -> buildDetailTable(23, items)
            5036 -> buildDetailTable(22, items)
            5026 -> buildDetailTable(14, items)
            else -> buildSimpleTable(items)
        }
    }

    private fun buildDetailTable(lotteryCode: Int, origin: List<GResult>): ArrayList<TrendGrid> {
        val result = ArrayList<TrendGrid>()
        // cells1 gets one IssueCell per draw, cells2 one result row per draw, and cells3 four
        // value lists for the column statistics.
        val cells1 = ArrayList<BindableItem>()
        val cells2 = ArrayList<BindableItem>()
        val cells3 = Array(4) { mutableListOf<String>() }

        for (i in origin.indices) {
            val item = origin[i]
            val issue = lastFourChars(item.numbers)
            cells1.add(IssueCell(issue, ChartTextUtils.replaceCommaWithSpace(item.gameId)))
            if (item.gameId.isNullOrEmpty()) { // 判断 item.gameId 开奖结果是否为空字符串或者null
                cells2.add(EmptyRow())
                ChartTextUtils.appendEmptyToEach(cells3)
            } else {

                val nums = splitByRegex(item.gameId, commaRegex)

                // The layout number decides which parts sliceByCodeNarrow returns; each one is
                // indexed into cells3, which has only four lists.
                val nums2 = ChartTextUtils.sliceByCodeNarrow(lotteryCode, nums)

                // Each branch pairs a row builder with a binder of matching width: layout 14 gives
                // seven values, 23 six and 22 five. Every layout buildTable passes has a branch
                // here.
                when (lotteryCode) {
                    12 -> cells2.add(GridRowC(formatShortRow(issue, item.gameId, nums)))
                    13 -> cells2.add(GridRowB(formatFullRow(issue, item.gameId, nums)))
                    14 -> cells2.add(
                        SevenColumnRow(
                            buildRow14(
                                issue,
                                item.gameId,
                                nums
                            )
                        )
                    )
                    22 -> cells2.add(
                        FiveColumnRowBinder(
                            buildRow22(
                                issue,
                                item.gameId,
                                nums
                            )
                        )
                    )
                    23 -> cells2.add(SixColumnRow(buildRow23(issue, item.gameId, nums)))
                }
                // Values are formatted with formatValue(value, 5) before they reach the statistics
                // lists, whereas buildSimpleTable stores the raw parts.
                nums2.forEachIndexed { index, value ->
                    cells3[index].add(
                        formatValue(
                            value,
                            5
                        )
                    )
                }
            }
        }
        TrendReports.addSummaryItems(cells1)
        result.add(TrendGrid(headersFor(lotteryCode), cells2))
        val cells6 = ArrayList<BindableItem>()
        // The header count also sets the statistics column count as size times four: layout 14
        // gives 4 * 4 = 16, layouts 22 and 12 give 8, and 23 and 13 give 12.
        val cells7 = when (lotteryCode) {
            22 -> arrayOf("", "")
            23 -> arrayOf("", "", "")
            12 -> arrayOf("", "")
            13 -> arrayOf("", "", "")
            14 -> arrayOf("", "", "", "")
            else -> arrayOf("")
        }
        val filter = ChartTextUtils.filterSameSize(cells3)
        // cells6 starts empty, and the same list object goes both to the grid and to
        // buildColumnStats.
        result.add(TrendGrid(cells7, cells1, cells6, ColumnStats.buildColumnStats(cells6, filter, cells7.size * 4)))
        return result
    }

    /**
     * Header counts follow the row widths built above, e.g. 7 for layout 14's SevenColumnRow and 5
     * for layout 22's FiveColumnRowBinder.
     */
    private fun headersFor(lotteryCode: Int): Array<String> {
        return when (lotteryCode) {
            22 -> arrayOf("", "", "", "", "")
            23 -> arrayOf("", "", "", "", "", "")
            12 -> arrayOf("", "", "", "", "")
            13 -> arrayOf("", "", "", "", "", "")
            14 -> arrayOf("", "", "", "", "", "", "")
            else -> arrayOf("")
        }
    }


    /**
     * Reads parts[0] to parts[3], so the result must split into at least four parts; the last
     * value combines positions 1 to 3.
     */
    private fun buildRow14(issue: String, gameId: String, parts: List<String>): Array<String> {
        return arrayOf(
            issue,
            ChartTextUtils.replaceCommaWithSpace(gameId),
            ChartTextUtils.labelForNumber(parts[0], 5),
            ChartTextUtils.labelForNumber(parts[1], 5),
            ChartTextUtils.labelForNumber(parts[2], 5),
            ChartTextUtils.labelForNumber(parts[3], 5),
            ChartTextUtils.tripleLabelForNumbers(parts[1], parts[2], parts[3])
        )
    }

    /**
     * Same as buildRow14 but with no label for parts[0], giving six values.
     */
    private fun buildRow23(issue: String, gameId: String, parts: List<String>): Array<String> {
        return arrayOf(
            issue,
            ChartTextUtils.replaceCommaWithSpace(gameId),
            ChartTextUtils.labelForNumber(parts[1], 5),
            ChartTextUtils.labelForNumber(parts[2], 5),
            ChartTextUtils.labelForNumber(parts[3], 5),
            ChartTextUtils.tripleLabelForNumbers(parts[1], parts[2], parts[3])
        )
    }

    /**
     * Labels only parts[2] and parts[3], while the combined label still covers parts[1] to
     * parts[3], giving five values.
     */
    private fun buildRow22(issue: String, gameId: String, parts: List<String>): Array<String> {
        return arrayOf(
            issue,
            ChartTextUtils.replaceCommaWithSpace(gameId),
            ChartTextUtils.labelForNumber(parts[2], 5),
            ChartTextUtils.labelForNumber(parts[3], 5),
            ChartTextUtils.tripleLabelForNumbers(parts[1], parts[2], parts[3])
        )
    }

    // 开奖结果只保留前 7 个字符
    private fun trimResultDates(items: List<GResult>) {
        items.forEach { item ->
            if (!item.gameId.isNullOrEmpty()) {
                item.gameId = item.gameId.substring(0, 7)
            }
        }
    }
}
