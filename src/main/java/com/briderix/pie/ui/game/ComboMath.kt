/*
 * Passes straight to PreciseMath.combination, so the same range rules apply.
 */
package com.briderix.pie.ui.game

/** Combinations as the bet players count them. */
object ComboMath {
    @JvmStatic
    fun combination(n: Int, k: Int): Int = PreciseMath.combination(n, k)
}
