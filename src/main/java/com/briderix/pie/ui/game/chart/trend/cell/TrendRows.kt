/*
 * Defines the row items of the trend tables. Every row is a ColumnsRow that binds into one
 * horizontal LinearLayout, growing or shrinking its children to one equally weighted
 * GridLineTextView per cell. It writes the plain texts first and hands the remaining cells to
 * bindTripleRows for the snapshot, and a level from 1 to 4 picks one of four counter text colors.
 * The many subclasses only choose which constructor arguments become texts, snapshot and level,
 * and the abstract column classes only pick a fixed layout for BaseTrendRow.
 */
package com.briderix.pie.ui.game.chart.trend.cell

import android.view.Gravity
import android.widget.LinearLayout
import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.ui.common.splitByRegex
import com.briderix.arch.commaRegex
import com.briderix.pie.ui.game.chart.trend.view.GridLineTextView

/**
 * A table row of the trend charts: [texts] fill the first cells in order, and [snapshot] (the
 * miss snapshot of a report row: misses per column, the columns hit, their values) fills the cells
 * after them, a hit column checked. The row's cells are made on bind, one per column.
 */
open class ColumnsRow(
    val texts: Array<String>,
    val snapshot: Triple<String, String, String>? = null,
    val level: Int = 0
) : BindableItem() {

    /**
     * Every ColumnsRow subclass shares this one layout, whose root bind treats as a LinearLayout.
     */
    override fun getLayout(): Int = R.layout.item_trend_columns

    override fun bind(holder: ItemHolder) {
        val row = holder.itemView as LinearLayout
        // Snapshot cells are counted from the comma-separated misses; an empty string counts as no
        // cells rather than one, and a null snapshot gives none either.
        val snapshotCells = snapshot?.first?.let { if (it.isEmpty()) 0 else it.splitByRegex(commaRegex).size } ?: 0
        val count = texts.size + snapshotCells
        // Views are reused across binds, so children are trimmed or added until the row has
        // exactly count cells: with one text and misses 3,0,5, a row that held 6 cells drops two.
        while (row.childCount > count) row.removeViewAt(row.childCount - 1)
        while (row.childCount < count) {
            val cell = GridLineTextView(row.context)
            cell.gravity = Gravity.CENTER
            // Width 0 with weight 1 gives every cell an equal share of the row.
            row.addView(cell, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f))
        }
        val cells = Array(count) { row.getChildAt(it) as GridLineTextView }
        for (i in texts.indices) cells[i].setText2(texts[i])
        // Only the cells after the texts are passed, in order, to bindTripleRows.
        snapshot?.let { if (snapshotCells > 0) bindTripleRows(it, *cells.copyOfRange(texts.size, count)) }
        // Level 0, the default, leaves the colors as bound; levels 1 to 3 have their own color,
        // and any higher level uses the fourth. Text cells get the color too.
        if (level > 0) {
            setTextColors2(when (level) {
                1 -> R.color.chart_trend_counter1
                2 -> R.color.chart_trend_counter2
                3 -> R.color.chart_trend_counter3
                else -> R.color.chart_trend_counter4
            }, Array(count) { cells[it] })
        }
        // The background is set on every bind from the holder's row position, so a reused view
        // takes the color of its new position.
        holder.itemView.setBackgroundResource(getRowColorRes(holder.rowPosition()))
    }
}

/** The issue column of a row. */
class LabelCell(issue: String) : ColumnsRow(arrayOf(issue))

/** A draw with no result: the issue and an empty row. */
class LabelRow(issue: String) : ColumnsRow(arrayOf(issue, ""))

/** A row left empty for a draw with no result. */
class EmptyRow : ColumnsRow(arrayOf(""))

/** The issue with the drawn numbers under it. */
class IssueCell(issue: String, numbers: String) : ColumnsRow(arrayOf(issue, numbers))

/** The label of one of the four statistics rows (level 1 to 4) at the foot of a table. */
class SummaryRow(label: String, level: Int) : ColumnsRow(arrayOf(label), level = level)

/** Statistics rows (hits, average miss, max miss, max streak) of a table with that many columns. */
class ChannelRow4(args: Array<String>, level: Int) : ColumnsRow(args, level = level)
/**
 * The number in each name isn't checked; the cell count comes from args alone.
 */
class ChannelRow7(args: Array<String>, level: Int) : ColumnsRow(args, level = level)
class ChannelRow8(args: Array<String>, level: Int) : ColumnsRow(args, level = level)
class ChannelRow10(args: Array<String>, level: Int) : ColumnsRow(args, level = level)
class ChannelRow24(args: Array<String>, level: Int) : ColumnsRow(args, level = level)
class ChannelRow28(args: Array<String>, level: Int) : ColumnsRow(args, level = level)
class ChannelRow33(args: Array<String>, level: Int) : ColumnsRow(args, level = level)
class ChannelRow49(args: Array<String>, level: Int) : ColumnsRow(args, level = level)

/** Rows of the ball tables. */
class BallRowTypes {
    /** A row of TrendSnapshots.buildRows: value, hits in 30, 50 and 100 draws, current miss. */
    class BallRow(args: Array<String>) : ColumnsRow(args)
    class SnapshotCell(issue: String, hits: String, snapshot: Triple<String, String, String>) : ColumnsRow(arrayOf(issue), snapshot)
    /**
     * No text cells: the whole row comes from the snapshot, as ColumnStats.fillRows adds it for
     * each draw.
     */
    class ValueCellItem(snapshot: Triple<String, String, String>) : ColumnsRow(emptyArray(), snapshot)
    class HitCell(issue: String, hits: String, snapshot: Triple<String, String, String>) : ColumnsRow(arrayOf(issue), snapshot)
    class ReportCellValue(snapshot: Triple<String, String, String>) : ColumnsRow(emptyArray(), snapshot)
    class ValueCell(snapshot: Triple<String, String, String>) : ColumnsRow(emptyArray(), snapshot)
    class RowLabelCell(snapshot: Triple<String, String, String>) : ColumnsRow(emptyArray(), snapshot)
    class TextCell(snapshot: Triple<String, String, String>) : ColumnsRow(emptyArray(), snapshot)
    class HighCell(snapshot: Triple<String, String, String>) : ColumnsRow(emptyArray(), snapshot)
    /** Source rows of the tables: the issue, the numbers and their labels, one cell each. */
    class GridRowB(args: Array<String>) : ColumnsRow(args)
    class GridRowC(args: Array<String>) : ColumnsRow(args)
    class GridRowD(args: Array<String>) : ColumnsRow(args)
    class GridRowE(args: Array<String>) : ColumnsRow(args)
    class GridRowF(args: Array<String>) : ColumnsRow(args)
}

/** Rows of the sum and span charts. */
class ChartItems {
    /**
     * These rows differ only in type; each passes its arguments straight to ColumnsRow.
     */
    class HeaderRow(args: Array<String>) : ColumnsRow(args)
    class ModeRow(args: Array<String>) : ColumnsRow(args)
    class SummaryRow(issue: String, numbers: String) : ColumnsRow(arrayOf(issue, numbers))
    class ValueRow(args: Array<String>) : ColumnsRow(args)
    class ArgsRow(args: Array<String>, snapshot: Triple<String, String, String>, hits: String) : ColumnsRow(args, snapshot)
    class PairRow(args: Array<String>, snapshot: Triple<String, String, String>) : ColumnsRow(args, snapshot)
    class DoubleStatRow(args: Array<String>, snapshot: Triple<String, String, String>) : ColumnsRow(args, snapshot)
    class TripleStatRow(args: Array<String>, snapshot: Triple<String, String, String>) : ColumnsRow(args, snapshot)
    class OmitStatRow(args: Array<String>, level: Int) : ColumnsRow(args, level = level)
    class MaxOmitStatRow(args: Array<String>, level: Int) : ColumnsRow(args, level = level)
    class CountStatRow(args: Array<String>, level: Int) : ColumnsRow(args, level = level)
}

/** Source rows of the digit tables, by how many digits they show. */
class ChartRowKind {
    class Twelve(args: Array<String>) : ColumnsRow(args)
    class Thirteen(args: Array<String>) : ColumnsRow(args)
    class TwentyTwo(args: Array<String>) : ColumnsRow(args)
}

/** Rows of the page tables. */
class RowItem {
    class SingleRow(snapshot: Triple<String, String, String>) : ColumnsRow(emptyArray(), snapshot)
    class PairRow(hits: String, snapshot: Triple<String, String, String>) : ColumnsRow(emptyArray(), snapshot)
    class TripleRow(args: Array<String>) : ColumnsRow(args)
}

/** Rows of the digit-series tables. */
class TrendCells {
    /**
     * Five text cells, in the order issue, numbers, sum, spread, common.
     */
    class ValueRow(size: Int, issue: String, numbers: String, sum: String, spread: String, common: String) :
        ColumnsRow(arrayOf(issue, numbers, sum, spread, common))
    class RangeRow(size: Int, issue: String, numbers: String, bigSmall: String, oddEven: String, primeComposite: String) :
        ColumnsRow(arrayOf(issue, numbers, bigSmall, oddEven, primeComposite))
    class DetailRow(issue: String, hits: String, snapshot: Triple<String, String, String>) : ColumnsRow(arrayOf(issue), snapshot)
    class CellValue(args: Array<String>) : ColumnsRow(args)
    /**
     * The statistics rows that ColumnStats builds; level 1 to 4 sets their color.
     */
    class StatRow(args: Array<String>, level: Int) : ColumnsRow(args, level = level)
}

/** The trend row types of one column count, bound by their subclasses. */
abstract class FiveColumnTrendRow(result: com.briderix.pie.ui.game.core.GResult?, args: Array<String>) : BaseTrendRow(result, args) {
    /**
     * Only the layout differs between these classes; binding is inherited from BaseTrendRow.
     */
    override fun getLayout(): Int = R.layout.five_column
}

abstract class SixColumnTrendRow(result: com.briderix.pie.ui.game.core.GResult?, args: Array<String>) : BaseTrendRow(result, args) {
    override fun getLayout(): Int = R.layout.six_column
}

abstract class SevenColumnTrendRow(result: com.briderix.pie.ui.game.core.GResult?, args: Array<String>) : BaseTrendRow(result, args) {
    override fun getLayout(): Int = R.layout.seven_column
}

abstract class FourteenColumnTrendRow(result: com.briderix.pie.ui.game.core.GResult?, args: Array<String>) : BaseTrendRow(result, args) {
    override fun getLayout(): Int = R.layout.fourteen_column
}

abstract class TwentyFourColumnTrendRow(result: com.briderix.pie.ui.game.core.GResult?, args: Array<String>) : BaseTrendRow(result, args) {
    override fun getLayout(): Int = R.layout.twenty_four_column
}
