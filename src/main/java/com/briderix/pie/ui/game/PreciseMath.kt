/*
 * Works on BigDecimal, built with valueOf from each double's shortest text.
 */
package com.briderix.pie.ui.game

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Exact arithmetic for bet counts and amounts: combinations and permutations of picked numbers,
 * and decimal products, quotients and display formats that do not drift like doubles.
 */
object PreciseMath {

    /** Number of ways to choose k of n numbers, 0 when k is out of range. */
    @JvmStatic
    fun combination(n: Int, k: Int): Int {
        if (k < 0 || n < k) return 0
        var result = 1L
        // Runs over r = min(k, n-k) steps, and each division is exact. For C(5,2), r = 2: step 1
        // gives 4, step 2 gives 4*5/2 = 10. k = 0 or k = n runs no step and gives 1.
        for (i in 1..minOf(k, n - k)) {
            result = result * (n - minOf(k, n - k) + i) / i
        }
        // Computed in a Long and narrowed to Int at the end.
        return result.toInt()
    }

    /** Number of ordered picks of k out of n numbers, 0 when k is out of range. */
    @JvmStatic
    fun permutation(n: Int, k: Int): Int {
        if (k < 0 || n < k) return 0
        var result = 1L
        // P(5,2) = 5*4 = 20; k = 0 gives 1.
        for (i in 0 until k) result *= (n - i)
        return result.toInt()
    }

    /**
     * The exact product of all values, e.g. 0.1*3 gives 0.3; no values gives 1.0.
     */
    @JvmStatic
    fun multiply(vararg values: Double): Double {
        var product = BigDecimal.ONE
        values.forEach { product = product.multiply(BigDecimal.valueOf(it)) }
        return product.toDouble()
    }

    /** a / b to two decimals, 0 when b is 0. */
    @JvmStatic
    fun divide2(a: Double, b: Double): Double {
        if (b == 0.0) return 0.0
        // Rounds half up to two places: 10/3 gives 3.33 and 2/3 gives 0.67.
        return BigDecimal.valueOf(a).divide(BigDecimal.valueOf(b), 2, RoundingMode.HALF_UP).toDouble()
    }

    /** The value with at most two decimals and no trailing zeros. */
    @JvmStatic
    fun format(value: Double): String = DecimalFormat("0.##").format(BigDecimal.valueOf(value))

    /** The value with exactly two decimals. */
    @JvmStatic
    fun formatTwoDecimals(value: Double): String =
        BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString()
}
