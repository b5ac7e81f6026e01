/*
 * Formats doubles without trailing zeros.
 */
package com.briderix.arch.common

import java.math.BigDecimal

object MathUtils {

    /** The shortest plain form of the value: 12.50 gives "12.5", 3.0 gives "3". */
    @JvmStatic
    fun prettyDouble(value: Double): String {
        // BigDecimal.valueOf rejects NaN and the infinities, so those keep Double's own text.
        if (value.isNaN() || value.isInfinite()) return value.toString()
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString()
    }
}
