/*
 * Turns each draw result into one bindable chart row whose row class and cells depend on the game
 * type code. buildRows walks the results in order and picks a branch by code. Most branches split
 * gameId with commaRegex and fall back to a placeholder row when the split is empty. Otherwise
 * they fill the issue number, the formatted numbers and a summary cell through ChartTextUtils.
 */
package com.briderix.pie.ui.game.chart.figure.rows

import com.briderix.arch.commaRegex
import com.briderix.arch.holder.BindableItem
import com.briderix.pie.ui.common.splitByRegex
import com.briderix.pie.ui.game.chart.ChartTextUtils
import com.briderix.pie.ui.game.chart.trend.builder.TrendSummaryBuilder
import com.briderix.pie.ui.game.core.GResult

/**
 * Returns the receiver's own text unchanged, since toString on a String yields the same
 * characters.
 */
fun String.nIssue(): String {
    return this.toString()
}

/**
 * Gives at most one item per result, in input order. A code with no branch adds nothing, and so do
 * codes 5 and 18 with a non-empty split when rowFlag is neither 0 nor 1.
 */
fun buildRows(
    rowFlag: Int,
    gameType: Int,
    results: ArrayList<GResult>
): ArrayList<BindableItem> {
    val items = ArrayList<BindableItem>()

    for (res in results) {
        when (gameType) {
            8, 2, 32 -> {
                val numList = res.gameId.splitByRegex(commaRegex)
                // An empty split gives a kind A row whose first cell is the result's numbers
                // rather than its issue number, followed by two blank cells.
                if (numList.isEmpty()) items.add(RowModels.RowKindA(rowFlag, arrayOf(res.numbers.nIssue(), "", ""))) else {
                    val count = ChartTextUtils.sumList(numList)
                    // The third cell joins the sum with greaterOrEqualLabel against 23 and then
                    // parityLabel, with no separator between them.
                    items.add(
                        RowModels.RowKindC(
                            rowFlag,
                            arrayOf(
                                res.simpleIssueNo,
                                ChartTextUtils.formatNumbers(res.gameId),
                                "$count${ChartTextUtils.greaterOrEqualLabel(count, 23)}${ChartTextUtils.parityLabel(count)}"
                            )
                        )
                    )
                }
            }

            // An empty split gets placeholder(5) and placeholder(4) cells. Otherwise a kind D row
            // holds the issue number, the formatted numbers and joinStrings of an empty string.
            9, 3, 31, 33 -> {
                val numList = res.gameId.splitByRegex(commaRegex)
                if (numList.isEmpty()) items.add(
                    RowModels.RowKindA(rowFlag, arrayOf(res.simpleIssueNo, ChartTextUtils.placeholder(5), ChartTextUtils.placeholder(4)))
                ) else {
                    val count = ChartTextUtils.sumList(numList)
                    items.add(
                        RowModels.RowKindD(
                            rowFlag,
                            arrayOf(res.simpleIssueNo, ChartTextUtils.formatNumbers(res.gameId), ChartTextUtils.joinStrings(""))
                        )
                    )
                }
            }

            // Same cells as the previous branch, but the filled row is of kind B.
            34 -> {
                val numList = res.gameId.splitByRegex(commaRegex)
                if (numList.isEmpty()) items.add(
                    RowModels.RowKindA(rowFlag, arrayOf(res.simpleIssueNo, ChartTextUtils.placeholder(5), ChartTextUtils.placeholder(4)))
                ) else {
                    val count = ChartTextUtils.sumList(numList)
                    items.add(
                        RowModels.RowKindB(
                            rowFlag,
                            arrayOf(res.simpleIssueNo, ChartTextUtils.formatNumbers(res.gameId), ChartTextUtils.joinStrings(""))
                        )
                    )
                }
            }

            1, 19 -> {
                items.add(buildRow(rowFlag, res, 23))
            }
            5, 18 -> {
                val numList = res.gameId.splitByRegex(commaRegex)
                if (numList.isEmpty()) items.add(
                    RowModels.RowKindE(rowFlag, arrayOf(res.simpleIssueNo, ChartTextUtils.formatNumbers(res.gameId), ChartTextUtils.placeholder(10)))
                ) else {
                    // Only flags 0 and 1 add a row here. Flag 0 puts the sum and the joined text
                    // on two lines of one cell. Flag 1 throws unless simpleIssueNo parses as an
                    // integer and additionalInfo and its contents are non-null.
                    if (rowFlag == 0) items.add(
                        RowModels.RowKindF(
                            rowFlag,
                            arrayOf(res.simpleIssueNo, TrendSummaryBuilder.splitInHalves(numList), "${ChartTextUtils.sumList(numList)}\n${ChartTextUtils.joinStrings("")}")
                        )
                    )
                    // Rows of the second kind take their cells from the issue's additional info
                    if (rowFlag == 1) items.add(RowModels.RowKindG(res.simpleIssueNo.toInt(), res.additionalInfo!!.contents!!.toTypedArray()))
                }
            }

            // Built without any empty check, with a third cell from formatSevenDigits.
            16, 20 -> {
                items.add(RowModels.RowKindH(rowFlag, arrayOf(res.simpleIssueNo, ChartTextUtils.formatNumbers(res.gameId), ChartTextUtils.formatSevenDigits(res.gameId))))
            }
            6 -> {
                // Only a null or empty gameId takes the two-cell kind K row; any other value goes
                // to kind L.
                if (res.gameId.isNullOrEmpty()) items.add(RowModels.RowKindK(rowFlag, arrayOf(res.simpleIssueNo, "")))
                else {
                    // The inclusive range 0..6 takes the first seven characters, so a gameId
                    // shorter than seven characters makes substring throw.
                    val bps = res.gameId.substring(0..6)
                    val sumBps = ChartTextUtils.sumList(bps.splitByRegex(commaRegex))
                    items.add(RowModels.RowKindL(rowFlag, arrayOf(res.simpleIssueNo, ChartTextUtils.formatNumbers(res.gameId), ChartTextUtils.joinStrings(""))))
                }
            }
            4, 15 -> {
                val numList = res.gameId.splitByRegex(commaRegex)
                if (numList.isEmpty()) items.add(RowModels.RowKindI(rowFlag, arrayOf(res.simpleIssueNo, ChartTextUtils.formatNumbers(res.gameId), ChartTextUtils.placeholder(8))))
                else {
                    val parsedSum = ChartTextUtils.sumParsed()
                    items.add(
                        RowModels.RowKindJ(
                            rowFlag,
                            arrayOf(res.simpleIssueNo, ChartTextUtils.formatNumbers(res.gameId), ChartTextUtils.joinStrings(""))
                        )
                    )
                }
            }

        }
    }
    return items

}


/**
 * Builds the row for codes 1 and 19. An empty split yields the same kind A placeholder row as
 * other branches, otherwise a kind C row whose third cell is joinStrings of an empty string.
 */
private fun buildRow(rowFlag: Int, res: GResult, group: Int): BindableItem {
    val numList = res.gameId.splitByRegex(commaRegex)
    var item: BindableItem
    if (numList.isEmpty()) item = RowModels.RowKindA(rowFlag, arrayOf(res.simpleIssueNo, ChartTextUtils.placeholder(5), ChartTextUtils.placeholder(4))) else {
        val count = ChartTextUtils.sumList(numList)
        item =
            RowModels.RowKindC(
                rowFlag,
                arrayOf(
                    res.simpleIssueNo,
                    ChartTextUtils.formatNumbers(res.gameId),
                    ChartTextUtils.joinStrings("")
                )
            )
    }
    return item
}
