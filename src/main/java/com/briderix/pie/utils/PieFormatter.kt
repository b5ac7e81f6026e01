/*
 * Formats a money amount for display by truncating it to two decimals and dropping trailing zeros.
 */
package com.briderix.pie.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 金额显示格式
 */
object PieFormatter {

    /** An amount with at most two decimals (the rest cut off) and no trailing zeros: 1200.50 gives "1200.5". */
    @JvmStatic
    fun format(value: Double): String {
        // BigDecimal cannot hold NaN or infinity, so these print as the double itself does.
        if (value.isNaN() || value.isInfinite()) return value.toString()
        // DOWN cuts toward zero, so -1.239 gives -1.23, and toPlainString turns the stripped
        // 1.2E+3 of 1200.0 back into 1200.
        return BigDecimal(value.toString()).setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString()
    }
}
