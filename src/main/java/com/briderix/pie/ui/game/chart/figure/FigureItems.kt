/*
 * Draws the blocks of the figure page by building plain TextViews into the item's LinearLayout on
 * every bind, after removing whatever the last bind put there. RoadTable lays out a header row and
 * one row per outcome, whose cells show the current run of each road as computed by currentRun.
 * FigureGroup lays out streak labels four to a line, and EmptyFigure only sets a minimum height.
 * All three use the same layout and clear it before drawing, so one holder can show any of them.
 */
package com.briderix.pie.ui.game.chart.figure

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.ui.game.chart.figure.item.FigureLabel
import com.briderix.pie.ui.game.chart.figure.item.HeaderCell
import com.briderix.pie.ui.game.chart.figure.item.SideCell
import com.briderix.pie.ui.game.chart.figure.item.WideSideCell
import com.briderix.pie.ui.game.chart.road.item.RoadStats

/** A cell of the figure tables, highlighted in the primary colour. */
private fun cell(context: Context, text: String, highlighted: Boolean = false): TextView =
    TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        textSize = 12f
        // Highlighted cells use the primary colour; others use the trend text colour.
        setTextColor(context.resources.getColor(if (highlighted) R.color.primary else R.color.chart_trend_text))
    }

private fun row(context: Context): LinearLayout = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }

/**
 * A width of zero with weight 1 gives every cell in a row an equal share of the width.
 */
private fun LinearLayout.addWeighted(view: TextView) =
    addView(view, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))

/**
 * The current run of a road: the word of its latest cell and how many cells in a row show it,
 * as "大 3"; empty for a road with no cells.
 */
private fun currentRun(road: RoadStats): String {
    // Unset points are dropped first, so they neither break nor end a run.
    val points = road.points.filter { !it.isUnset() }
    if (points.isEmpty()) return ""
    val last = points[points.size - 1].text
    var count = 0
    // Counts backwards from the end while the text matches: the texts 大, 小, 大, 大 give "大 2".
    for (i in points.size - 1 downTo 0) {
        if (points[i].text == last) count++ else break
    }
    return "$last $count"
}

/**
 * A figure table: the column headers (one per ball), then a row per outcome (its label on the
 * left) whose cells show each ball's current run.
 */
open class RoadTable(
    val title: String,
    val headers: List<HeaderCell>,
    val rows: List<List<RoadStats>>,
    val sides: List<Any>
) : BindableItem() {

    override fun getLayout(): Int = R.layout.item_figure_block

    override fun bind(holder: ItemHolder) {
        val root = holder.itemView as LinearLayout
        val context = root.context
        root.removeAllViews()
        // The title line is added only when the title is not empty.
        if (title.isNotEmpty()) root.addView(cell(context, title))
        val header = row(context)
        // A blank first header cell keeps the headers aligned above the row-label column.
        header.addWeighted(cell(context, ""))
        headers.forEach { header.addWeighted(cell(context, it.text, it.highlighted)) }
        root.addView(header)
        rows.forEachIndexed { index, roads ->
            val line = row(context)
            // Row labels are matched to rows by index; a missing label, or one of another type,
            // leaves a blank cell.
            val side = sides.getOrNull(index)
            line.addWeighted(when (side) {
                is SideCell -> cell(context, side.text, side.highlighted)
                is WideSideCell -> cell(context, side.text, side.highlighted)
                else -> cell(context, "")
            })
            // Adds one cell per road, each showing that road's current run.
            roads.forEach { line.addWeighted(cell(context, currentRun(it))) }
            root.addView(line)
        }
    }
}

/** The same table with a row label per ball, for the lotteries of many balls. */
class WideRoadTable(
    title: String,
    headers: List<HeaderCell>,
    rows: List<List<RoadStats>>,
    sides: List<WideSideCell>
) : RoadTable(title, headers, rows, sides)

/** The streaks of the figure page: the long runs, then the current run of each ball. */
class FigureGroup(
    val labels: List<FigureLabel>,
    val mainLabels: List<FigureLabel>
) : BindableItem() {

    override fun getLayout(): Int = R.layout.item_figure_block

    override fun bind(holder: ItemHolder) {
        val root = holder.itemView as LinearLayout
        val context = root.context
        root.removeAllViews()
        // Draws labels first, then mainLabels, each starting on a new line.
        for (group in listOf(labels, mainLabels)) {
            // Four streaks to a line.
            group.chunked(4).forEach { chunk ->
                val line = row(context)
                chunk.forEach { line.addWeighted(cell(context, "${it.key} ${it.value}")) }
                // Pads the last line with blanks so that a short chunk keeps four equal cells: six
                // labels give one full line and a second line with two blanks.
                repeat(4 - chunk.size) { line.addWeighted(cell(context, "")) }
                root.addView(line)
            }
        }
    }
}

/** Space at the foot of the figure page. */
class EmptyFigure : BindableItem() {

    override fun getLayout(): Int = R.layout.item_figure_block

    override fun bind(holder: ItemHolder) {
        val root = holder.itemView as LinearLayout
        // Clears any views left by a block of another type that was bound to this holder earlier.
        root.removeAllViews()
        root.minimumHeight = root.resources.getDimensionPixelSize(R.dimen.size_16dp)
    }
}
