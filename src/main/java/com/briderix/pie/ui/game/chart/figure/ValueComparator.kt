/*
 * Orders figure labels by value parsed as an integer, largest first, with equal values comparing
 * as zero; non-numeric values throw.
 */
package com.briderix.pie.ui.game.chart.figure

import com.briderix.pie.ui.game.chart.figure.item.FigureLabel
import java.util.Comparator

object ValueComparator : Comparator<FigureLabel> {

    override fun compare(h1: FigureLabel, h2: FigureLabel): Int {

        return when {
            h1.value.toInt() > h2.value.toInt() -> -1

            h1.value.toInt() != h2.value.toInt() && h1.value.toInt() < h2.value.toInt() -> 1

            else -> 0
        }
    }
}
