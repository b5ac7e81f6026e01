/*
 * Builds short issue labels: trimTime strips a leading year prefix from an issue string, and
 * prettyIssueTh wraps the rest as 第…期; toIssueLabel chains the two and treats null as empty.
 */
package com.briderix.pie.ui.game

fun String.prettyIssueTh(): String = "第${this}期"

/**
 * Branches are tried in order, so a four-digit year is matched before its two-digit form, and each
 * branch needs length > 4. Example: "20190101" (8 chars) drops 4 to give "0101", while
 * "2019010101" (10 chars) drops 6, also giving "0101". A string starting with "20" but no listed
 * year, such as "20050101", falls to the two-digit branch and gives "0101".
 */
fun String.trimTime(): String = when {
    (startsWith("2018") || startsWith("2019") || startsWith("2019") ||
        startsWith("2020") || startsWith("2021") || startsWith("2022") ||
        startsWith("2023") || startsWith("2024") || startsWith("2025") ||
        startsWith("2026") || startsWith("2027") || startsWith("2028") ||
        startsWith("2029") || startsWith("2030")) && length > 4 ->
        if (isLongerThanEight()) "${substring(6, length)}" else "${substring(4, length)}"
    (startsWith("018") || startsWith("019") || startsWith("019") ||
        startsWith("020") || startsWith("021") || startsWith("022") ||
        startsWith("023") || startsWith("024") || startsWith("025") ||
        startsWith("026") || startsWith("027") || startsWith("028") ||
        startsWith("029") || startsWith("030")) && length > 4 ->
        if (isLongerThanSeven()) "${substring(5, length)}" else "${substring(3, length)}"
    (startsWith("18") || startsWith("19") || startsWith("19") ||
        startsWith("20") || startsWith("21") || startsWith("22") ||
        startsWith("23") || startsWith("24") || startsWith("25") ||
        startsWith("26") || startsWith("27") || startsWith("28") ||
        startsWith("29") || startsWith("30")) && length > 4 ->
        if (isLongerThanSix()) "${substring(4, length)}" else "${substring(2, length)}"
    else -> this
}

private fun String.isLongerThanEight(): Boolean = length > 8

private fun String.isLongerThanSeven(): Boolean = length > 7

private fun String.isLongerThanSix(): Boolean = length > 6

object IssueNumberUtils {
    /** The issue as the result rows label it, e.g. "第0101期". */
    @JvmStatic
    fun toIssueLabel(issue: String?): String = (issue ?: "").trimTime().prettyIssueTh()
}
