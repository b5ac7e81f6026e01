/*
 * Shared helpers that trend rows use to fill cells. They set texts, colours and weights and pick
 * an alternating background. The bindTriple family fills a run of cells from three comma-separated
 * strings: per-cell default texts, the indices of checked cells, and the texts for those checked
 * cells. The variants differ in how a checked cell's sub-text and colour are chosen.
 */
package com.briderix.pie.ui.game.chart.trend.cell

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import com.briderix.arch.commaRegex
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.ui.common.splitByRegex
import com.briderix.pie.ui.game.LotteryHelper
import com.briderix.pie.ui.game.chart.LotteryChartViewModel
import com.briderix.pie.ui.game.chart.applyTextColor
import com.briderix.pie.ui.game.chart.trend.view.GridLineTextView

/** Alternating row background; some lottery types use the marked colour for odd rows. */
@ColorRes
fun getRowColorRes(position: Int): Int {
    // This is true for even positions, so every row with an odd position gets the odd-row colour.
    val position1 = position.isEvenRow()
    // The choice reads the shared LotteryChartViewModel.lotteryId, so that value must be set
    // before any row binds.
    return if (LotteryHelper.isTwentyOrSixteen(LotteryChartViewModel.lotteryId) || LotteryHelper.isEighteen(LotteryChartViewModel.lotteryId)) {
        if (position1.not()) R.color.chart_trend_mark_odd_row else R.color.chart_trend_d3_even_row
    } else if (LotteryHelper.isThreeOrThirtyOne(LotteryChartViewModel.lotteryId)) {
        if (position1.not()) R.color.chart_trend_d3_odd_row else R.color.chart_trend_d3_even_row
    } else {
        if (position1.not()) R.color.chart_trend_d3_odd_row else R.color.chart_trend_d3_even_row
    }
}

/**
 * A negative odd number gives a remainder of -1 and so counts as not even.
 */
fun Int.isEvenRow() = (this) % 2 == 0

fun setTextColors(@ColorRes color: Int, vararg views: TextView) =
    views.forEach { tv -> tv.applyTextColor(color) }

fun setTextColors2(@ColorRes color: Int, views: Array<TextView>) =
    views.forEach { tv -> tv.applyTextColor(color) }

/**
 * The texts array needs at least as many entries as there are views; any extra texts are ignored.
 */
fun setTexts(texts: Array<String>, vararg views: TextView) =
    views.forEachIndexed { index, tv -> tv.text = texts[index] }

fun setTextsArray(texts: Array<String>, views: Array<TextView>) =
    views.forEachIndexed { index, tv -> tv.text = texts[index] }

fun setLayoutWeights(weight: Float, vararg views: View) =
    views.forEach { setLayoutWeight(weight, it) }

fun setLayoutWeight(weight: Float, view: View) {
    // This throws if the view's layout params are null or are not LinearLayout.LayoutParams.
    val layoutParams = view.layoutParams as LinearLayout.LayoutParams
    if (layoutParams.weight != weight) layoutParams.weight = weight
}

/**
 * This works like bindTripleRows but takes the three strings as an array.
 */
fun bindTriple(triple: Array<String>, vararg views: GridLineTextView) {
    val third = triple[0].splitByRegex(commaRegex)
    // Checked indices are matched as decimal strings, so "01" never matches cell 1.
    val second = triple[1].splitByRegex(commaRegex)
    val first = triple[2].splitByRegex(commaRegex)

    views.forEachIndexed { index, view ->
        if (second.contains(index.toString())) {
            // indexOf returns the first match, so a duplicated index always takes the first paired
            // text.
            view.setCheckedAndSubText(first[second.indexOf(index.toString())], "")
        } else {
            view.setText2(third[index])
        }
    }
}

/**
 * Example: with first "a,b,c", second "1" and third "X", cell 0 shows a, cell 1 is checked with X,
 * and cell 2 shows c; every unchecked index needs an entry in first.
 */
fun bindTripleRows(triple: Triple<String, String, String>, vararg views: GridLineTextView) {
    val third = triple.first.splitByRegex(commaRegex)
    val second = triple.second.splitByRegex(commaRegex)
    val first = triple.third.splitByRegex(commaRegex)

    views.forEachIndexed { index, view ->
        if (second.contains(index.toString())) {
            view.setCheckedAndSubText(first[second.indexOf(index.toString())], "")
        } else {
            view.setText2(third[index])
        }
    }
}

/**
 * hitSnapshot holds one comma-separated gap value per cell.
 */
fun bindTripleWithHit(triple: Triple<String, String, String>, hitSnapshot: String, vararg views: GridLineTextView) {
    val third = triple.first.splitByRegex(commaRegex)
    val second = triple.second.splitByRegex(commaRegex)
    val first = triple.third.splitByRegex(commaRegex)
    val hitGap = hitSnapshot.splitByRegex(commaRegex)

    views.forEachIndexed { index, view ->
        if (second.contains(index.toString())) {
            // This throws NumberFormatException if a checked cell's gap is not an integer.
            val gap = hitGap[index].toInt()
            // A gap of 3 is shown as sub-text "3", while a gap of 1 or less shows no sub-text.
            if (gap > 1) {
                view.setCheckedAndSubText(first[second.indexOf(index.toString())], hitGap[index])
            } else {
                view.setCheckedAndSubText(first[second.indexOf(index.toString())], "")
            }
        } else {
            view.setText2(third[index])
        }
    }
}

/**
 * Every checked cell shows the same text in the same colour, and the triple's third string is not
 * read.
 */
fun bindTripleWithColor(triple: Triple<String, String, String>, text: String, @ColorRes color: Int, vararg views: GridLineTextView) {
    val third = triple.first.splitByRegex(commaRegex)
    val second = triple.second.splitByRegex(commaRegex)

    views.forEachIndexed { index, view ->
        if (second.contains(index.toString())) {
            view.setCheckedTextColor(color)
            view.setCheckedAndSubText(text, "")
        } else {
            view.setText2(third[index])
        }
    }
}

fun bindItemCells(item: TrendCellItem, holder: ItemHolder, views: Array<TextView>) {
    setTextsArray(item.args, views)
    // Levels 1 to 3 map to their own counter colours; any other level, including 0 or a negative
    // one, uses counter4.
    val colors = when (item.level) {
        1 -> R.color.chart_trend_counter1
        2 -> R.color.chart_trend_counter2
        3 -> R.color.chart_trend_counter3
        else -> R.color.chart_trend_counter4
    }
    setTextColors2(colors, views)
    holder.itemView.setBackgroundResource(getRowColorRes(holder.rowPosition()))
}
