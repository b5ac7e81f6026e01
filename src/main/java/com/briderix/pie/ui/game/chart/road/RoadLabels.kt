package com.briderix.pie.ui.game.chart.road

import com.briderix.pie.ui.game.chart.ChartTextUtils

/**
 * Each label compares its argument against a fixed threshold via
 * ChartTextUtils.greaterOrEqualText; several thresholds repeat, so changing one label does not
 * change the others.
 */
object RoadLabels {

    fun getLabelOne(i: Int) = ChartTextUtils.greaterOrEqualText(i, 11)

    fun getLabelTwo(i: Int) = ChartTextUtils.greaterOrEqualText(i, 14)

    fun getLabelThree(i: Int) = ChartTextUtils.greaterOrEqualText(i, 5)

    fun getLabelFour(i: Int) = ChartTextUtils.greaterOrEqualText(i, 5)

    fun getLabelFive(i: Int) = ChartTextUtils.greaterOrEqualText(i, 6)

    fun getLabelSix(i: Int) = ChartTextUtils.greaterOrEqualText(i, 11)

    fun getLabelSeven(i: Int) = ChartTextUtils.greaterOrEqualText(i, 6)

    /**
     * This threshold is 810, far above the others, so small inputs always fall below it.
     */
    fun getLabelEight(i: Int) = ChartTextUtils.greaterOrEqualText(i, 810)

    fun getLabelNine(i: Int) = ChartTextUtils.greaterOrEqualText(i, 5)

    fun getLabelTen(i: Int) = ChartTextUtils.greaterOrEqualText(i, 5)
	
    fun getLabelEleven(i: Int) = ChartTextUtils.greaterOrEqualText(i, 5)
}
