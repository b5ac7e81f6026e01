/*
 * Builds a single summary grid with one row per game result. A result without gameId gets only a
 * period label. Any other result is split on commas and summed, then turned into a
 * KenoTrendCells.KenoCellItem. That item holds the period, the numbers on two lines, the total and
 * labels derived from that total.
 */
package com.briderix.pie.ui.game.chart.trend.builder

import com.briderix.arch.commaRegex
import com.briderix.arch.holder.BindableItem
import com.briderix.pie.ui.common.splitByRegex
import com.briderix.pie.ui.game.chart.ChartTextUtils
import com.briderix.pie.ui.game.chart.trend.cell.KenoTrendCells
import com.briderix.pie.ui.game.chart.trend.cell.LabelRow
import com.briderix.pie.ui.game.chart.trend.cell.TrendGrid
import com.briderix.pie.ui.game.core.GResult

object TrendSummaryBuilder {

    fun buildSummaryList(results: List<GResult>): List<TrendGrid> {
        val rows = mutableListOf<BindableItem>()
        for (i in results.indices) {
            val result = results[i]
            val period = TrendTableBuilder.lastFourChars(result.numbers)
            if (result.gameId.isNullOrEmpty()) {
                rows.add(LabelRow(period))
            } else {
                val columns = result.gameId.splitByRegex(commaRegex)
                // This total drives the last four cells of the row.
                val total = ChartTextUtils.sum(columns)
                rows += KenoTrendCells.KenoCellItem(arrayOf(
                       period,
                        splitInHalves(columns),
                        total.toString(),
                        ChartTextUtils.greaterOrEqualLabel(total, 810),
                        ChartTextUtils.parityLabel(total),
                        sumRangeLabel(total),
                ))
            }
        }

        // A one-element list with a blank six-entry header, no label rows and no snapshot arrays.
        return listOf(
                TrendGrid(arrayOf("", "", "", "", "", ""), emptyList(), rows, emptyArray())
        )
    }

    // Joins the first and second half of the numbers on two lines.
    fun splitInHalves(numbers: List<String>): String {
        if (numbers.isEmpty()) {
            return ""
        }
        // Integer halving puts the extra number of an odd count on the back line, so five numbers
        // give two in front and three behind.
        val half = numbers.size / 2
        val front = numbers.subList(0, half)
        val back = numbers.subList(half, numbers.size)
        return ChartTextUtils.join("", front) + "\n" + ChartTextUtils.join("", back)
    }

    /**
     * Checks the same inclusive bounds, in the same order, as sumRangeLevel.
     */
    fun sumRangeLabel(value: Int): String = when (value) {
        in 211..695 -> ""
        in 696..763 -> ""
        in 764..855 -> ""
        in 856..923 -> ""
        in 924..1410 -> ""
        else -> ""
    }

    /**
     * Ranges are inclusive and checked in order, and totals below 211 or above 1410 give 6000; for
     * example, 800 falls in 764..855 and gives 3000.
     */
    fun sumRangeLevel(value: Int): Int = when (value) {
        in 211..695 -> 1000
        in 696..763 -> 2000
        in 764..855 -> 3000
        in 856..923 -> 4000
        in 924..1410 -> 5000
        else -> 6000
    }

}
