/*
 * Supplies the header rows and value axes of the trend tables as new string arrays: digits 0 to 9,
 * sums 0 to 18 or 0 to 27, and fixed rows of words for the summary and tail tables. Many accessors
 * return the same axis under different names, and a few top-level functions repeat them outside
 * the object. takeFirstChars and formatValue cut a value down to a given length.
 */
package com.briderix.pie.ui.game.chart.trend

import com.briderix.pie.ui.game.chart.labelForNumber as chartLabelForNumber

/** Digits 0 to 9, the axis of a single ball's trend. */
private fun digitAxis(): Array<String> = Array(10) { it.toString() }

/**
 * Column headers and value axes of the trend tables. An axis lists the values a report counts:
 * buildReport matches each draw's value against these strings.
 */
object TrendConstants {

    /**
     * Every call builds a new array, so a caller can change its copy without affecting other
     * tables.
     */
    fun reportHeaders(): Array<String> = digitAxis()

    fun ballAxis(): Array<String> = digitAxis()

    fun defaultHeaders(): Array<String> = digitAxis()

    fun columnHeaders(): Array<String> = digitAxis()

    fun gridHeaders(): Array<String> = digitAxis()

    /** Sums of three digits, 0 to 27. */
    fun sumAxis(): Array<String> = Array(28) { it.toString() }

    /** Spreads of two digits, 0 to 9. */
    fun shortHeaders(): Array<String> = digitAxis()

    /** Sums of two digits, 0 to 18. */
    fun longHeaders(): Array<String> = Array(19) { it.toString() }

    /** The columns of TrendSnapshots.buildRows: value, hits in 30, 50 and 100 draws, current miss. */
    fun summaryHeaders(): Array<String> = arrayOf("号码", "30期", "50期", "100期", "遗漏")

    fun summaryLabels(): Array<String> = summaryHeaders()

    fun sideHeaders(): Array<String> = digitAxis()

    fun tailHeaders(): Array<String> = arrayOf("期号", "开奖号", "大小比", "单双比", "质合比")

    fun firstColumnHeader(): Array<String> = arrayOf("开奖号")

    fun footerHeaders(): Array<String> = summaryHeaders()

    fun leftLabels(): Array<String> = sumAxis()

    fun rightLabels(): Array<String> = digitAxis()

    /**
     * The import alias is needed: an unqualified labelForNumber here would resolve to this member
     * and call itself forever.
     */
    fun labelForNumber(actual: String, expected: Int): String = chartLabelForNumber(actual, expected)
}

fun headerLabels(): Array<String> = digitAxis()

fun titleLabel(): Array<String> = TrendConstants.firstColumnHeader()

fun footerLabels(): Array<String> = TrendConstants.summaryHeaders()

/** Spreads of two digits, 0 to 9. */
fun narrowHeaders(): Array<String> = digitAxis()

/** Sums of two or three digits: 0 to 18 (19 columns). */
fun wideHeaders(): Array<String> = Array(19) { it.toString() }

/**
 * Example: "12345".takeFirstChars(3) gives "123"; a string no longer than count comes back
 * unchanged.
 */
fun String.takeFirstChars(count: Int): String = if (length > count) substring(0, count) else this

fun formatValue(value: String, count: Int): String = value.takeFirstChars(count)
