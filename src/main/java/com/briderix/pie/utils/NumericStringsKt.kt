/*
 * Extension predicates check whether text is a signed integer or decimal such as "5.", ".5" or
 * "-3.25", and formatDouble renders two decimal places.
 */
package com.briderix.pie.utils

import java.text.DecimalFormat
import java.util.regex.Pattern

fun String.isDouble(): Boolean {
    val pattern = Pattern.compile("^[-\\+]?(\\d+\\.?\\d*|\\.\\d+)$")
    return pattern.matcher(this).matches()
}
fun String.isInteger(): Boolean {
    val pattern = Pattern.compile("^[-\\+]?[\\d]+$")
    return pattern.matcher(this).matches()
}
fun String.isNumber(): Boolean {
    return if(this == ".") false else this.isDouble() || this.isInteger()
}

fun formatDouble(d: Double): String {
    // With "#.00", 0.5 gives ".50", which becomes "0.50", and 0.0 gives ".00", which becomes "0".
    var handlerStr = DecimalFormat("#.00").format(d)
    val empty = "0"
    when (handlerStr) {
        ".00" -> handlerStr = empty
        else -> {
            val frontStr = handlerStr.substring(0, 1)
            when (frontStr) {
                "." -> handlerStr = empty + handlerStr
            }
        }
    }
    return handlerStr
}
