/*
 * Number formatting helpers: two-digit padding, digit sum and last digit.
 */
package com.briderix.pie.ui.game

/**
 * Only one-character strings get a zero, so "7" becomes "07" and "-7" stays as is.
 */
fun String.prettyNumber(): String = if (length == 1) "0$this" else this

fun formatTwoDigits(value: Int): String = value.toString().prettyNumber()

/**
 * E.g. 123 gives 6; values below 10, negatives included, return unchanged.
 */
fun digitSum(value: Int): Int {
    if (value < 10) return value
    val str = value.toString()
    var total = 0
    for (c in str) total += c.toString().toInt()
    return total
}

/**
 * E.g. 47 gives 7; values below 10 return unchanged.
 */
fun lastDigit(value: Int): Int {
    if (value < 10) return value
    val str = value.toString()
    return str.substring(str.length - 1, str.length).toInt()
}
