package com.briderix.pie.ui.game.chart.trend.builder

import com.briderix.arch.commaRegex
import com.briderix.arch.holder.BindableItem
import com.briderix.pie.ui.common.splitByRegex
import com.briderix.pie.ui.game.chart.appendEmptyToEach
import com.briderix.pie.ui.game.chart.filterSameSize
import com.briderix.pie.ui.game.chart.joinCommaArray
import com.briderix.pie.ui.game.chart.joinWith
import com.briderix.pie.ui.game.chart.labelForNumber
import com.briderix.pie.ui.game.chart.replaceCommaWithSpace
import com.briderix.pie.ui.game.chart.spreadOf
import com.briderix.pie.ui.game.chart.sumList
import com.briderix.pie.ui.game.chart.tripleLabelForNumbers
import com.briderix.pie.ui.game.chart.trend.addRows
import com.briderix.pie.ui.game.chart.trend.addSummaryItems
import com.briderix.pie.ui.game.chart.trend.buildReport
import com.briderix.pie.ui.game.chart.trend.footerLabels
import com.briderix.pie.ui.game.chart.trend.headerLabels
import com.briderix.pie.ui.game.chart.trend.narrowHeaders
import com.briderix.pie.ui.game.chart.trend.takeFirstChars
import com.briderix.pie.ui.game.chart.trend.titleLabel
import com.briderix.pie.ui.game.chart.trend.wideHeaders
import com.briderix.pie.ui.game.chart.trend.cell.BallRowTypes
import com.briderix.pie.ui.game.chart.trend.cell.EmptyRow
import com.briderix.pie.ui.game.chart.trend.cell.IssueCell
import com.briderix.pie.ui.game.chart.trend.cell.LabelCell
import com.briderix.pie.ui.game.chart.trend.cell.TrendGrid
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.trimTime

/**
 * Builds the trend tables for [results] according to [tableCode].
 * Unknown codes give an empty list.
 */
fun buildRows(results: List<GResult>, tableCode: Int): List<TrendGrid> {
    return when (tableCode) {
        6019 -> buildSideTable(5, results)
        6020, 6021, 6027, 6075 -> buildSideTable(532, results)
        6022, 6026, 6072, 6074 -> buildPairTable(532, results)
        6023, 6024, 6025, 6073 -> buildCountTable(532, results)
        6028, 6029, 6035, 6079 -> buildSideTable(-532, results)
        6030, 6034, 6076, 6078 -> buildPairTable(-532, results)
        6031, 6032, 6033, 6077 -> buildCountTable(-532, results)
        6036, 6037, 6044, 6045, 6046, 6071 -> buildSideTable(53, results)
        6038, 6043, 6067, 6070 -> buildPairTable(53, results)
        6039, 6040, 6041, 6042, 6053, 6054, 6068, 6069 -> buildCountTable(53, results)
        6047, 6066 -> buildSimpleTable(5, results)
        6048 -> buildSimpleTable(53, results)
        6057, 6058, 6064, 6083 -> buildSideTable(-52, results)
        6059, 6063, 6080, 6082 -> buildPairTable(-52, results)
        6060, 6061, 6062, 6081 -> buildCountTable(-52, results)
        else -> emptyList()
    }
}

// ── Number selection ──────────────────────────────────────────────────────────

/** Selects which digit positions to include based on [mode]. */
private fun pickNumbers(mode: Int, numbers: List<String>): List<String> = when (mode) {
    532 -> numbers.subList(0, 2)   // first two digits
    53 -> numbers.subList(0, 3)   // first three digits
    5 -> numbers                   // all digits
    -52 -> numbers.subList(3, 5)   // fourth and fifth digits
    -532 -> numbers.subList(1, 3)  // second and third digits
    else -> emptyList()
}

// ── Table families ────────────────────────────────────────────────────────────

/**
 * Source rows plus one table of issue cells whose rows are filled by
 * [columnStats] from the selected numbers.
 */
private fun buildSimpleTable(mode: Int, results: List<GResult>): ArrayList<TrendGrid> {
    val tables: ArrayList<TrendGrid> = ArrayList()
    val issueLabels = ArrayList<BindableItem>()
    val sourceRows = ArrayList<BindableItem>()
    val columns = Array(5) { ArrayList<String>() }

    for (idx in results.indices) {
        val result = results[idx]
        val issue = result.numbers.line35Issue()
        issueLabels.add(IssueCell(issue, result.gameId.replaceCommaWithSpace()))
        val raw = result.gameId
        if (raw.isNullOrEmpty()) {
            appendEmptyToEach(columns)
            sourceRows.add(EmptyRow())
            continue
        }
        val nums = splitByRegex(raw, commaRegex)
        val selected = pickNumbers(mode, nums)
        when (mode) {
            532 -> sourceRows.add(formatShortRow(issue, raw, nums).let(BallRowTypes::GridRowC))
            5 -> sourceRows.add(formatWideRow(issue, raw, nums).let(BallRowTypes::GridRowE))
            53 -> sourceRows.add(formatFullRow(issue, raw, nums).let(BallRowTypes::GridRowB))
            -52 -> sourceRows.add(formatTailRow(issue, raw, nums).let(BallRowTypes::GridRowF))
            -532 -> sourceRows.add(formatShiftedRow(issue, raw, nums).let(BallRowTypes::GridRowD))
        }
        for (i in selected.indices) {
            columns[i].add(selected[i].takeFirstChars(5))
        }
    }

    addSummaryItems(issueLabels)
    tables.add(TrendGrid(blankRow(mode), sourceRows))

    val header = when (mode) {
        5 -> arrayOf("", "", "", "", "")
        53 -> arrayOf("", "", "")
        else -> arrayOf("")
    }
    val emptyReport = ArrayList<BindableItem>()
    tables.add(
        TrendGrid(
            header,
            issueLabels,
            emptyReport,
            columnStats(emptyReport, filterSameSize(columns), header.size * 4)
        )
    )
    return tables
}

/**
 * Source rows plus the columns of the selected numbers, added by [appendColumns].
 */
private fun buildSideTable(mode: Int, results: List<GResult>): ArrayList<TrendGrid> {
    val tables: ArrayList<TrendGrid> = ArrayList()
    val issueLabels = ArrayList<BindableItem>()
    val sourceRows = ArrayList<BindableItem>()
    val columns = Array(5) { ArrayList<String>() }

    for (idx in results.indices) {
        val result = results[idx]
        val issue = result.numbers.line35Issue()
        issueLabels.add(LabelCell(issue))
        val raw = result.gameId
        if (raw.isNullOrEmpty()) {
            appendEmptyToEach(columns)
            sourceRows.add(EmptyRow())
            continue
        }
        val nums = splitByRegex(raw, commaRegex)
        val selected = pickNumbers(mode, nums)
        when (mode) {
            532 -> sourceRows.add(formatShortRow(issue, raw, nums).let(BallRowTypes::GridRowC))
            5 -> sourceRows.add(formatWideRow(issue, raw, nums).let(BallRowTypes::GridRowE))
            53 -> sourceRows.add(formatFullRow(issue, raw, nums).let(BallRowTypes::GridRowB))
            -52 -> sourceRows.add(formatTailRow(issue, raw, nums).let(BallRowTypes::GridRowF))
            -532 -> sourceRows.add(formatShiftedRow(issue, raw, nums).let(BallRowTypes::GridRowD))
        }
        for (i in selected.indices) {
            columns[i].add(selected[i])
        }
    }

    addSummaryItems(issueLabels)
    tables.add(TrendGrid(blankRow(mode), sourceRows))

    appendColumns(issueLabels, tables, filterSameSize(columns))
    return tables
}

/**
 * Source rows followed by a report on the joined selected numbers, a report on
 * their sum and a table of the sum report's statistics.
 */
private fun buildPairTable(mode: Int, results: List<GResult>): ArrayList<TrendGrid> {
    val tables: ArrayList<TrendGrid> = ArrayList()
    val issueLabels = ArrayList<BindableItem>()
    val sourceRows = ArrayList<BindableItem>()
    val columns = Array(2) { ArrayList<String>() }

    for (idx in results.indices) {
        val result = results[idx]
        val issue = result.numbers.line35Issue()
        issueLabels.add(LabelCell(issue))
        val raw = result.gameId
        if (raw.isNullOrEmpty()) {
            appendEmptyToEach(columns)
            sourceRows.add(EmptyRow())
            continue
        }
        val nums = splitByRegex(raw, commaRegex)
        val selected = pickNumbers(mode, nums)
        when (mode) {
            532 -> sourceRows.add(formatShortRow(issue, raw, nums).let(BallRowTypes::GridRowC))
            5 -> sourceRows.add(formatWideRow(issue, raw, nums).let(BallRowTypes::GridRowE))
            53 -> sourceRows.add(formatFullRow(issue, raw, nums).let(BallRowTypes::GridRowB))
            -52 -> sourceRows.add(formatTailRow(issue, raw, nums).let(BallRowTypes::GridRowF))
            -532 -> sourceRows.add(formatShiftedRow(issue, raw, nums).let(BallRowTypes::GridRowD))
        }
        columns[0].add(joinWith("", selected))  // selected numbers joined
        columns[1].add(sumList(selected).toString())       // sum of the selected numbers
    }

    addSummaryItems(issueLabels)
    tables.add(TrendGrid(blankRow(mode), sourceRows))

    // ── Report A: joined numbers ──────────────────────────────────────────
    val header1 = headerLabels()
    val trendRows1 = ArrayList<BindableItem>()
    val report1 = buildReport(columns[0], header1) { rel ->
        val issue = results[rel.index].numbers.line35Issue()
        trendRows1.add(BallRowTypes.HitCell(issue, rel.hitSnapshot, rel.missSnapshot))
    }
    fillColumns(trendRows1, report1)

    // ── Report B: sums (header depends on mode) ───────────────────────────
    val header2 = if (mode == 53) wideHeaders() else narrowHeaders()
    val trendRows2 = ArrayList<BindableItem>()
    val report2 = buildReport(columns[1], header2) { rel ->
        if (header2.size == 19) {
            trendRows2.add(BallRowTypes.RowLabelCell(rel.missSnapshot))
        } else {
            trendRows2.add(BallRowTypes.ReportCellValue(rel.missSnapshot))
        }
    }
    addRows(trendRows2, report2, header2.size)
    val bottomStats = report2.buildRows(header2) { _, stats -> BallRowTypes.BallRow(stats) }

    tables.add(TrendGrid(titleLabel(), issueLabels, trendRows1, arrayOf(report1.missSnapshots)))
    tables.add(TrendGrid(header2, issueLabels, trendRows2, arrayOf(report2.missSnapshots)))
    tables.add(TrendGrid(footerLabels(), issueLabels, bottomStats, emptyArray()))
    return tables
}

/**
 * Source rows followed by a report on the joined selected numbers, a report on
 * their spread and a table of the spread report's statistics.
 */
private fun buildCountTable(mode: Int, results: List<GResult>): ArrayList<TrendGrid> {
    val tables: ArrayList<TrendGrid> = ArrayList()
    val issueLabels = ArrayList<BindableItem>()
    val sourceRows = ArrayList<BindableItem>()
    val columns = Array(2) { ArrayList<String>() }

    for (idx in results.indices) {
        val result = results[idx]
        val issue = result.numbers.line35Issue()
        issueLabels.add(LabelCell(issue))
        val raw = result.gameId
        if (raw.isNullOrEmpty()) {
            appendEmptyToEach(columns)
            sourceRows.add(EmptyRow())
            continue
        }
        val nums = splitByRegex(raw, commaRegex)
        val selected = pickNumbers(mode, nums)
        when (mode) {
            532 -> sourceRows.add(formatShortRow(issue, raw, nums).let(BallRowTypes::GridRowC))
            5 -> sourceRows.add(formatWideRow(issue, raw, nums).let(BallRowTypes::GridRowE))
            53 -> sourceRows.add(formatFullRow(issue, raw, nums).let(BallRowTypes::GridRowB))
            -52 -> sourceRows.add(formatTailRow(issue, raw, nums).let(BallRowTypes::GridRowF))
            -532 -> sourceRows.add(formatShiftedRow(issue, raw, nums).let(BallRowTypes::GridRowD))
        }
        columns[0].add(joinWith("", selected))
        columns[1].add(spreadOf(selected).toString())
    }

    addSummaryItems(issueLabels)
    tables.add(TrendGrid(blankRow(mode), sourceRows))

    // ── Report: joined numbers ────────────────────────────────────────────
    val header = headerLabels()
    val trendRows1 = ArrayList<BindableItem>()
    val report1 = buildReport(columns[0], header) { rel ->
        val issue = results[rel.index].numbers.line35Issue()
        trendRows1.add(BallRowTypes.HitCell(issue, rel.hitSnapshot, rel.missSnapshot))
    }
    fillColumns(trendRows1, report1)

    // ── Report: spread ────────────────────────────────────────────────────
    val trendRows2 = ArrayList<BindableItem>()
    val report2 = buildReport(columns[1], header) { rel ->
        trendRows2.add(BallRowTypes.ValueCell(rel.missSnapshot))
    }
    addRows(trendRows2, report2, 10)
    val bottomStats = report2.buildRows(header) { _, stats -> BallRowTypes.BallRow(stats) }

    tables.add(TrendGrid(titleLabel(), issueLabels, trendRows1, arrayOf(report1.missSnapshots)))
    tables.add(TrendGrid(header, issueLabels, trendRows2, arrayOf(report2.missSnapshots)))
    tables.add(TrendGrid(footerLabels(), issueLabels, bottomStats, emptyArray()))
    return tables
}

// ── Table layout definitions ──────────────────────────────────────────────────

private fun blankRow(mode: Int): Array<String> = when (mode) {
    5 -> arrayOf("", "", "", "", "", "", "", "")
    53 -> arrayOf("", "", "", "", "", "")
    532 -> arrayOf("", "", "", "", "")
    -52 -> arrayOf("", "", "", "", "")
    -532 -> arrayOf("", "", "", "", "")
    else -> arrayOf("")
}

// ── Row formatters ────────────────────────────────────────────────────────────
// Each formatter returns the cell texts of one source row:
// [issue, formatted numbers, (labels of single numbers …), (label of three numbers)]

/**
 * Row for mode 53: labels of the first three numbers and of those three together.
 */
fun formatFullRow(issue: String, numbersStr: String, numbers: List<String>): Array<String> = arrayOf(
    issue,
    numbersStr.replaceCommaWithSpace(),
    labelForNumber(numbers[0], 5),
    labelForNumber(numbers[1], 5),
    labelForNumber(numbers[2], 5),
    tripleLabelForNumbers(numbers[0], numbers[1], numbers[2])
)

/**
 * Row for mode 5: labels of all five numbers and of the last three together.
 */
fun formatWideRow(issue: String, numbersStr: String, numbers: List<String>): Array<String> = arrayOf(
    issue,
    numbersStr.replaceCommaWithSpace(),
    labelForNumber(numbers[0], 5),
    labelForNumber(numbers[1], 5),
    labelForNumber(numbers[2], 5),
    labelForNumber(numbers[3], 5),
    labelForNumber(numbers[4], 5),
    tripleLabelForNumbers(numbers[2], numbers[3], numbers[4])
)

/**
 * Row for mode 532: labels of the first two numbers and of the first three together.
 */
fun formatShortRow(issue: String, numbersStr: String, numbers: List<String>): Array<String> = arrayOf(
    issue,
    numbersStr.replaceCommaWithSpace(),
    labelForNumber(numbers[0], 5),
    labelForNumber(numbers[1], 5),
    tripleLabelForNumbers(numbers[0], numbers[1], numbers[2])
)

/**
 * Row for mode -532: like [formatShortRow] but labels the second and third
 * numbers instead of the first two.
 */
fun formatShiftedRow(issue: String, numbersStr: String, numbers: List<String>): Array<String> = arrayOf(
    issue,
    numbersStr.replaceCommaWithSpace(),
    labelForNumber(numbers[1], 5),
    labelForNumber(numbers[2], 5),
    tripleLabelForNumbers(numbers[0], numbers[1], numbers[2])
)

/**
 * Row for mode -52: labels of the fourth and fifth numbers and of the last
 * three together.
 */
fun formatTailRow(issue: String, numbersStr: String, numbers: List<String>): Array<String> = arrayOf(
    issue,
    numbersStr.replaceCommaWithSpace(),
    labelForNumber(numbers[3], 5),
    labelForNumber(numbers[4], 5),
    tripleLabelForNumbers(numbers[2], numbers[3], numbers[4])
)

// ── Miscellaneous helpers ─────────────────────────────────────────────────────

/**
 * Returns the last four characters of the issue after [trimTime],
 * or all of it when it is not longer than four characters.
 */
fun String.line35Issue(): String {
    val stripped = trimTime()
    return if (stripped.length > 4) stripped.substring(stripped.length - 4) + "" else stripped + ""
}

/** The issue's last four characters, as the trend tables label their rows. */
fun lastFourChars(issue: String): String = issue.line35Issue()

/** The table builders above under the names their callers use as TrendTableBuilder.x(...). */
object TrendTableBuilder {
    fun buildRows(results: List<GResult>, tableCode: Int): List<TrendGrid> =
        com.briderix.pie.ui.game.chart.trend.builder.buildRows(results, tableCode)

    fun lastFourChars(issue: String): String = issue.line35Issue()
}
