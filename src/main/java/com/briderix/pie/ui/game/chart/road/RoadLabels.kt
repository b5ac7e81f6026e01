/*
 * Each function passes its argument to ChartTextUtils.greaterOrEqualText together with a fixed
 * threshold chosen by the type in its name. Several types share a threshold, such as 5 for types
 * 4, 16, 6, 33 and 34.
 */
package com.briderix.pie.ui.game.chart.road

import com.briderix.pie.ui.game.chart.ChartTextUtils

object RoadLabels {

    /**
     * Types 8 and 2 share threshold 11, and types 1 and 3 share 6.
     */
    fun roadLabelForType8(i: Int) = ChartTextUtils.greaterOrEqualText(i, 11)

    fun roadLabelForType9(i: Int) = ChartTextUtils.greaterOrEqualText(i, 14)

    fun roadLabelForType4(i: Int) = ChartTextUtils.greaterOrEqualText(i, 5)

    fun roadLabelForType16(i: Int) = ChartTextUtils.greaterOrEqualText(i, 5)

    fun roadLabelForType1(i: Int) = ChartTextUtils.greaterOrEqualText(i, 6)

    fun roadLabelForType2(i: Int) = ChartTextUtils.greaterOrEqualText(i, 11)

    fun roadLabelForType3(i: Int) = ChartTextUtils.greaterOrEqualText(i, 6)

    fun roadLabelForType5(i: Int) = ChartTextUtils.greaterOrEqualText(i, 810)

    fun roadLabelForType6(i: Int) = ChartTextUtils.greaterOrEqualText(i, 5)

    fun roadLabelForType33(i: Int) = ChartTextUtils.greaterOrEqualText(i, 5)
	
    fun roadLabelForType34(i: Int) = ChartTextUtils.greaterOrEqualText(i, 5)
}
