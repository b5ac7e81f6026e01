/*
 * Labels six coin values by exact Double match; any other value yields an empty string.
 */
package com.briderix.pie.ui.game

fun coinUnitText(d: Double): String = when (d) {
    2.0 -> "2元"
    0.2 -> "2角"
    0.02 -> "2分"
    1.0 -> "1元"
    0.1 -> "1角"
    0.01 -> "1分"
    else -> ""
}
