/*
 * Computes per-column hit and miss statistics over a sequence of draw results and turns the final
 * figures into summary rows for trend tables. buildReport walks the results once, in order,
 * updating running counters for each column header and recording joined snapshots of them after
 * each row; it then wraps the snapshots in a TrendSnapshots. addRowsForType reads the last hot
 * total, average miss, maximum miss and maximum hot values from that report. From these it emits
 * four row items of the class picked by showCounter, tagged 1 to 4 to line up with the labels from
 * addSummaryItems. The TrendReports object forwards to these top-level functions.
 */
package com.briderix.pie.ui.game.chart.trend

import com.briderix.arch.commaRegex
import com.briderix.arch.holder.BindableItem
import com.briderix.pie.ui.common.splitByRegex
import com.briderix.pie.ui.game.chart.emptyTriple
import com.briderix.pie.ui.game.chart.joinComma
import com.briderix.pie.ui.game.chart.joinCommaArray
import com.briderix.pie.ui.game.chart.trend.cell.ChannelRow10
import com.briderix.pie.ui.game.chart.trend.cell.ChannelRow24
import com.briderix.pie.ui.game.chart.trend.cell.ChannelRow28
import com.briderix.pie.ui.game.chart.trend.cell.ChannelRow33
import com.briderix.pie.ui.game.chart.trend.cell.ChannelRow4
import com.briderix.pie.ui.game.chart.trend.cell.ChannelRow49
import com.briderix.pie.ui.game.chart.trend.cell.ChannelRow7
import com.briderix.pie.ui.game.chart.trend.cell.ChannelRow8
import com.briderix.pie.ui.game.chart.trend.cell.SummaryRow
import com.briderix.pie.ui.game.chart.trend.cell.TrendRow11Counter
import com.briderix.pie.ui.game.chart.trend.cell.TrendRow12Counter
import com.briderix.pie.ui.game.chart.trend.cell.TrendRow14Counter
import com.briderix.pie.ui.game.chart.trend.cell.TrendRow15Item
import com.briderix.pie.ui.game.chart.trend.cell.TrendRow16Item
import com.briderix.pie.ui.game.chart.trend.cell.TrendRow19Item
import com.briderix.pie.ui.game.chart.trend.cell.TrendRow20Item
import com.briderix.pie.ui.game.chart.trend.cell.TrendSnapshots

/** Copies the list into an array preceded by [i] dash cells. */
fun List<String>.toStringArray(i: Int): Array<String> =
    Array(size + i) { if (it < i) "—" else this[it - i] }

/**
 * Puts the header in slot 0 and shifts the values right by one: ["3", "5"] with header "A" gives
 * ["A", "3", "5"].
 */
fun List<String>.toStringArrayWithHeader(header: String): Array<String> =
    Array(size + 1) { if (it == 0) header else this[it - 1] }

/**
 * Adds the four row labels. Their indices 1 to 4 match the order in which addRowsForType adds the
 * hot total, average miss, maximum miss and maximum hot rows.
 */
fun addSummaryItems(container: MutableList<BindableItem>) {
    container.add(SummaryRow("出现次数", 1))
    container.add(SummaryRow("平均遗漏", 2))
    container.add(SummaryRow("最大遗漏", 3))
    container.add(SummaryRow("最大连出", 4))
}

/**
 * Same as addRowsForType, with no leading dash cells.
 */
fun addRows(container: MutableList<BindableItem>, report: TrendSnapshots, showCounter: Int) {
    addRowsForType(container, report, showCounter, 0)
}

/**
 * showCounter picks the row item class, and any value without a branch adds nothing. Every branch
 * adds the same four rows in the same order. dashType is the number of leading dash cells, so a
 * lastHotTotal of ["2", "0"] with dashType 1 becomes ["—", "2", "0"].
 */
fun addRowsForType(container: MutableList<BindableItem>, report: TrendSnapshots, showCounter: Int, dashType: Int) {
    when (showCounter) {
        16 -> {
            container.add(TrendRow16Item(report.lastHotTotal.toStringArray(dashType), 1))
            container.add(TrendRow16Item(report.lastAverageMiss.toStringArray(dashType), 2))
            container.add(TrendRow16Item(report.lastMaxMiss.toStringArray(dashType), 3))
            container.add(TrendRow16Item(report.lastMaxHot.toStringArray(dashType), 4))
        }
        15 -> {
            container.add(TrendRow15Item(report.lastHotTotal.toStringArray(dashType), 1))
            container.add(TrendRow15Item(report.lastAverageMiss.toStringArray(dashType), 2))
            container.add(TrendRow15Item(report.lastMaxMiss.toStringArray(dashType), 3))
            container.add(TrendRow15Item(report.lastMaxHot.toStringArray(dashType), 4))
        }
        4 -> {
            container.add(ChannelRow4(report.lastHotTotal.toStringArray(dashType), 1))
            container.add(ChannelRow4(report.lastAverageMiss.toStringArray(dashType), 2))
            container.add(ChannelRow4(report.lastMaxMiss.toStringArray(dashType), 3))
            container.add(ChannelRow4(report.lastMaxHot.toStringArray(dashType), 4))
        }
        14 -> {
            container.add(TrendRow14Counter(report.lastHotTotal.toStringArray(dashType), 1))
            container.add(TrendRow14Counter(report.lastAverageMiss.toStringArray(dashType), 2))
            container.add(TrendRow14Counter(report.lastMaxMiss.toStringArray(dashType), 3))
            container.add(TrendRow14Counter(report.lastMaxHot.toStringArray(dashType), 4))
        }
        7 -> {
            container.add(ChannelRow7(report.lastHotTotal.toStringArray(dashType), 1))
            container.add(ChannelRow7(report.lastAverageMiss.toStringArray(dashType), 2))
            container.add(ChannelRow7(report.lastMaxMiss.toStringArray(dashType), 3))
            container.add(ChannelRow7(report.lastMaxHot.toStringArray(dashType), 4))
        }
        12 -> {
            container.add(TrendRow12Counter(report.lastHotTotal.toStringArray(dashType), 1))
            container.add(TrendRow12Counter(report.lastAverageMiss.toStringArray(dashType), 2))
            container.add(TrendRow12Counter(report.lastMaxMiss.toStringArray(dashType), 3))
            container.add(TrendRow12Counter(report.lastMaxHot.toStringArray(dashType), 4))
        }
        11 -> {
            container.add(TrendRow11Counter(report.lastHotTotal.toStringArray(dashType), 1))
            container.add(TrendRow11Counter(report.lastAverageMiss.toStringArray(dashType), 2))
            container.add(TrendRow11Counter(report.lastMaxMiss.toStringArray(dashType), 3))
            container.add(TrendRow11Counter(report.lastMaxHot.toStringArray(dashType), 4))
        }
        20 -> {
            container.add(TrendRow20Item(report.lastHotTotal.toStringArray(dashType), 1))
            container.add(TrendRow20Item(report.lastAverageMiss.toStringArray(dashType), 2))
            container.add(TrendRow20Item(report.lastMaxMiss.toStringArray(dashType), 3))
            container.add(TrendRow20Item(report.lastMaxHot.toStringArray(dashType), 4))
        }
        19 -> {
            container.add(TrendRow19Item(report.lastHotTotal.toStringArray(dashType), 1))
            container.add(TrendRow19Item(report.lastAverageMiss.toStringArray(dashType), 2))
            container.add(TrendRow19Item(report.lastMaxMiss.toStringArray(dashType), 3))
            container.add(TrendRow19Item(report.lastMaxHot.toStringArray(dashType), 4))
        }
        8 -> {
            container.add(ChannelRow8(report.lastHotTotal.toStringArray(dashType), 1))
            container.add(ChannelRow8(report.lastAverageMiss.toStringArray(dashType), 2))
            container.add(ChannelRow8(report.lastMaxMiss.toStringArray(dashType), 3))
            container.add(ChannelRow8(report.lastMaxHot.toStringArray(dashType), 4))
        }
        10 -> {
            container.add(ChannelRow10(report.lastHotTotal.toStringArray(dashType), 1))
            container.add(ChannelRow10(report.lastAverageMiss.toStringArray(dashType), 2))
            container.add(ChannelRow10(report.lastMaxMiss.toStringArray(dashType), 3))
            container.add(ChannelRow10(report.lastMaxHot.toStringArray(dashType), 4))
        }
        24 -> {
            container.add(ChannelRow24(report.lastHotTotal.toStringArray(dashType), 1))
            container.add(ChannelRow24(report.lastAverageMiss.toStringArray(dashType), 2))
            container.add(ChannelRow24(report.lastMaxMiss.toStringArray(dashType), 3))
            container.add(ChannelRow24(report.lastMaxHot.toStringArray(dashType), 4))
        }
        28 -> {
            container.add(ChannelRow28(report.lastHotTotal.toStringArray(dashType), 1))
            container.add(ChannelRow28(report.lastAverageMiss.toStringArray(dashType), 2))
            container.add(ChannelRow28(report.lastMaxMiss.toStringArray(dashType), 3))
            container.add(ChannelRow28(report.lastMaxHot.toStringArray(dashType), 4))
        }
        33 -> {
            container.add(ChannelRow33(report.lastHotTotal.toStringArray(dashType), 1))
            container.add(ChannelRow33(report.lastAverageMiss.toStringArray(dashType), 2))
            container.add(ChannelRow33(report.lastMaxMiss.toStringArray(dashType), 3))
            container.add(ChannelRow33(report.lastMaxHot.toStringArray(dashType), 4))
        }
        49 -> {
            container.add(ChannelRow49(report.lastHotTotal.toStringArray(dashType), 1))
            container.add(ChannelRow49(report.lastAverageMiss.toStringArray(dashType), 2))
            container.add(ChannelRow49(report.lastMaxMiss.toStringArray(dashType), 3))
            container.add(ChannelRow49(report.lastMaxHot.toStringArray(dashType), 4))
        }
    }
}

@JvmOverloads
fun buildReport(
    resultNumbers: List<String>,
    columnHeaders: Array<String>,
    onRowBuilt: ((TrendSnapshots.SnapshotRow) -> Unit)? = null,
): TrendSnapshots {
    // Every counter array is indexed by column, parallel to columnHeaders. An empty header array
    // gives empty joined strings for every row.
    val columnCount = columnHeaders.size
    val currentMissStreak = Array(columnCount) { 0 }
    val currentHotStreak = Array(columnCount) { 0 }
    val rowHitCount = Array(columnCount) { 0 }
    // A running total of misses per column which, unlike currentMissStreak, is never reset by a
    // hit.
    val previousMissCount = Array(columnCount) { 0 }
    val totalHotOccurrences = Array(columnCount) { 0 }
    // averageMiss and averageHot are recomputed in full after each non-blank row, using integer
    // division.
    val averageMiss = Array(columnCount) { 0 }
    val averageHot = Array(columnCount) { 0 }
    val maxMissStreak = Array(columnCount) { 0 }
    val maxHotStreak = Array(columnCount) { 0 }

    // missSnapshots, hotTotalSnapshots and hitSnapshots get one entry per input row, blank or not,
    // so index i always refers to row i. The other history lists skip blank rows and can be
    // shorter.
    val missSnapshots = ArrayList<Triple<String, String, String>>()
    val missCountHistory = ArrayList<String>()
    val hotStreakHistory = ArrayList<String>()
    val hotTotalSnapshots = ArrayList<String>()
    val hitSnapshots = ArrayList<String>()
    // Cleared at the top of each row so they hold only that row's matches.
    val currentFilledIndexes = ArrayList<Int>()
    val currentHotFlags = ArrayList<String>()
    val averageMissHistory = ArrayList<String>()
    val maxMissHistory = ArrayList<String>()
    val maxHotHistory = ArrayList<String>()
    val rowCount = resultNumbers.size
    for (i in 0 until rowCount) {
        currentFilledIndexes.clear()
        currentHotFlags.clear()
        val currentValue = resultNumbers[i]
        // A blank row adds placeholders and leaves every counter and streak untouched, so the
        // streaks carry on across it as if it were absent.
        if (currentValue.isNullOrEmpty()) {
            missSnapshots.add(emptyTriple())
            hotTotalSnapshots.add("")
            hitSnapshots.add("")
        } else {
            for (j in 0 until columnCount) {
                val columnValue = columnHeaders[j]
                if (matchesColumn(currentValue, columnValue)) {
                    currentFilledIndexes.add(j)
                    currentHotFlags.add(columnValue)
                    currentMissStreak[j] = 0
                    // A hit ends the miss streak and extends the hot streak, and the maximum is
                    // raised whenever the current streak passes it.
                    currentHotStreak[j]++
                    if (maxHotStreak[j] < currentHotStreak[j]) {
                        maxHotStreak[j] = currentHotStreak[j]
                    }
                    // Counts repeated numbers, so a column value that appears twice in one result
                    // adds 2 to its total, not 1.
                    rowHitCount[j] = countOf(columnValue, splitByRegex(currentValue, commaRegex))
                    totalHotOccurrences[j] += rowHitCount[j]
                } else {
                    // A miss ends the hot streak. For a column that misses three rows, hits one
                    // and misses two more, currentMissStreak ends at 2, maxMissStreak at 3 and
                    // previousMissCount at 5.
                    previousMissCount[j]++
                    currentHotStreak[j] = 0
                    currentMissStreak[j]++
                    if (maxMissStreak[j] < currentMissStreak[j]) {
                        maxMissStreak[j] = currentMissStreak[j]
                    }
                    rowHitCount[j] = 0
                }
            }
            // The triple holds the miss streaks of all columns, the indexes of the columns hit in
            // this row and their header values.
            missSnapshots.add(Triple(joinCommaArray(currentMissStreak), joinComma(currentFilledIndexes), joinComma(currentHotFlags)))
            missCountHistory.add(joinCommaArray(previousMissCount))
            hotStreakHistory.add(joinCommaArray(currentHotStreak))
            hotTotalSnapshots.add(joinCommaArray(totalHotOccurrences))
            hitSnapshots.add(joinCommaArray(rowHitCount))
            // A zero denominator falls back to the numerator: 7 misses and 2 hits give an average
            // miss of 3, while 7 misses and no hits give 7.
            for (j in 0 until columnCount) {
                if (totalHotOccurrences[j] == 0) {
                    averageMiss[j] = previousMissCount[j]
                } else {
                    averageMiss[j] = previousMissCount[j] / totalHotOccurrences[j]
                }
                if (previousMissCount[j] == 0) {
                    averageHot[j] = totalHotOccurrences[j]
                } else {
                    averageHot[j] = totalHotOccurrences[j] / previousMissCount[j]
                }
            }
            averageMissHistory.add(joinCommaArray(averageMiss))
            maxMissHistory.add(joinCommaArray(maxMissStreak))
            maxHotHistory.add(joinCommaArray(maxHotStreak))
        }
        // Invoked for every row, blank ones included, after that row's entries are added, so the
        // lookups by i are in range.
        if (onRowBuilt != null) {
            onRowBuilt.invoke(
                TrendSnapshots.SnapshotRow(i, missSnapshots[i], hotTotalSnapshots[i], hitSnapshots[i])
            )
        }
    }
    // currentMissStreak is passed in its state after the last row, not as a history.
    return TrendSnapshots(
        currentMissStreak,
        missSnapshots,
        hotStreakHistory,
        missCountHistory,
        hotTotalSnapshots,
        hitSnapshots,
        averageMissHistory,
        maxMissHistory,
        maxHotHistory
    )
}

/** A comma separated result matches when any of its numbers equals the column value. */
private fun matchesColumn(value: String, column: String): Boolean {
    // Only a value with a comma is split; a single value must equal the column string exactly.
    if (value.contains(",")) {
        val splitNumbers = splitByRegex(value, commaRegex)
        for (k in splitNumbers.indices) {
            if (splitNumbers[k] == column) {
                return true
            }
        }
        return false
    }
    return value == column
}

/**
 * Uses exact string equality, and an empty list gives 0.
 */
private fun countOf(value: String, list: List<String>): Int {
    var count = 0
    for (item in list) {
        if (value == item) {
            count++
        }
    }
    return count
}

/** The report helpers above under the names their callers use as TrendReports.x(...). */
object TrendReports {
    /**
     * Forwards to the top-level extension of the same name.
     */
    fun toStringArrayWithHeader(values: List<String>, header: String) = values.toStringArrayWithHeader(header)

    /**
     * The fully qualified name is needed because, inside the object, the bare name resolves to
     * this member and would call itself.
     */
    fun addSummaryItems(container: MutableList<BindableItem>) = com.briderix.pie.ui.game.chart.trend.addSummaryItems(container)

    /**
     * Like the top-level addRows, this form never adds leading dash cells.
     */
    fun addRows(container: MutableList<BindableItem>, report: TrendSnapshots, showCounter: Int) =
        com.briderix.pie.ui.game.chart.trend.addRows(container, report, showCounter)

    /**
     * Keeps the same overloads as the top-level function, so Java callers can omit the callback.
     */
    @JvmOverloads
    fun buildReport(
        resultNumbers: List<String>,
        columnHeaders: Array<String>,
        onRowBuilt: ((TrendSnapshots.SnapshotRow) -> Unit)? = null,
    ) = com.briderix.pie.ui.game.chart.trend.buildReport(resultNumbers, columnHeaders, onRowBuilt)
}
