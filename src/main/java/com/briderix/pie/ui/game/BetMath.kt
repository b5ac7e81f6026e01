package com.briderix.pie.ui.game

/** Amount arithmetic of the payout calculators. */
object BetMath {
    /** The share of one unit: total / count, 0 when nothing is counted. */
    @JvmStatic
    fun perUnit(total: Double, count: Double): Double = if (count == 0.0) 0.0 else PreciseMath.divide2(total, count)
}
