/*
 * Turns chart draw numbers, held as decimal strings, into counts, sums, spreads, ratio strings and
 * short labels for trend and road charts, and joins, splits or pads comma-separated number lists.
 * Most helpers parse with toInt, so a non-numeric entry throws NumberFormatException.
 * applyRoadText is the one helper that touches a view: it picks a label from lotteryCode and
 * ChartState.lotteryType, writes it into a TextView, then sets its color. Apart from that read of
 * ChartState and appContext, the functions keep no shared state, and the ChartTextUtils object at
 * the end only forwards to them.
 */
package com.briderix.pie.ui.game.chart

import android.widget.TextView
import com.briderix.arch.commaRegex
import com.briderix.arch.appContext
import com.briderix.arch.common.assertionFailure
import com.briderix.arch.text.Joiner
import com.briderix.pie.R
import com.briderix.pie.ui.common.splitByRegex
import com.briderix.pie.ui.common.splitByString
import com.briderix.pie.ui.game.chart.road.RoadLabels
import com.briderix.pie.ui.game.chart.trend.cell.TrendSnapshots
import com.briderix.pie.ui.game.payout.BetUtil
import java.util.ArrayList
import java.util.Comparator
import kotlin.math.abs

/**
 * Any code other than -1, 0 or 1 goes to assertionFailure instead of returning a label.
 */
fun labelForCode(type: Int): String = when (type) {
    -1 -> ""
    0 -> ""
    1 -> ""
    else -> assertionFailure()
}

/**
 * Returns "high:low", where high counts values at or above the threshold; for example
 * ["3","7","9"] with threshold 5 gives "2:1".
 */
fun splitCountByThreshold(numbers: List<String>, type: Int): String {
    var count = 0
    for (value in numbers) {
        if (value.toInt() >= type) count += 1
    }
    return "$count:${numbers.size - count}"
}

/**
 * The odd count comes first in the result; for example ["2","3","5"] gives "2:1".
 */
fun evenOddSummary(numbers: List<String>): String {
    var count = 0
    for (value in numbers) if (value.toInt() % 2 == 0) count += 1
    return "${numbers.size - count}:$count"
}

/**
 * Concatenates two parts, first the threshold comparison and then the parity of actual.
 */
fun compareLabel(actual: Int, expected: Int): String =
    (if (actual >= expected) "" else "") + (if (actual % 2 == 0) "" else "")

fun labelForNumber(actual: String, expected: Int): String =
        compareLabel(actual.toInt(), expected)

fun parityLabel(actual: Int): String {
    if (actual % 2 == 0) return ""
    return ""
}

fun greaterOrEqualLabelForNumber(actual: String, expected: Int): String =
        greaterOrEqualLabel(actual.toInt(), expected)

fun orderLabelForNumbers(first: String, second: String): String =
        compareSignLabel(first.toInt(), second.toInt())

fun parityLabelOf(value: String): String =
        parityLabel(value.toInt())

fun isOdd(value: Int): Boolean = value % 2 == 1

fun oddLabel(actual: Int): String {
    return if (actual % 2 == 1) {
        ""
    } else {
        ""
    }
}

/**
 * Code 0 shows results as given, 1 shows its odd/even label, and 2 picks a road label by
 * ChartState.lotteryType; several types share one label function, for example 15 and 4 both use
 * roadLabelForType4. For codes 1 and 2 results must parse as an Int, and an unlisted type or code
 * leaves the text unchanged.
 */
fun applyRoadText(lotteryCode: Int, view: TextView, results: String) {
    when (lotteryCode) {
        0 -> {
            view.text = results
        }
        1 -> {
            view.text = oddLabel(results.toInt())
        }
        2 -> {
            when (ChartState.lotteryType) {
                8 -> view.text = RoadLabels.roadLabelForType8(results.toInt())
                9 -> view.text = RoadLabels.roadLabelForType9(results.toInt())
                15 -> view.text = RoadLabels.roadLabelForType4(results.toInt())
                16 -> view.text = RoadLabels.roadLabelForType16(results.toInt())
                1 -> view.text = RoadLabels.roadLabelForType1(results.toInt())
                2 -> view.text = RoadLabels.roadLabelForType2(results.toInt())
                3 -> view.text = RoadLabels.roadLabelForType3(results.toInt())
                4 -> view.text = RoadLabels.roadLabelForType4(results.toInt())
                5 -> view.text = RoadLabels.roadLabelForType5(results.toInt())
                6 -> view.text = RoadLabels.roadLabelForType6(results.toInt())
                18 -> view.text = RoadLabels.roadLabelForType5(results.toInt())
                19 -> view.text = RoadLabels.roadLabelForType1(results.toInt())
                20 -> view.text = RoadLabels.roadLabelForType16(results.toInt())
                31 -> view.text = RoadLabels.roadLabelForType3(results.toInt())
                32 -> view.text = RoadLabels.roadLabelForType2(results.toInt())
                33 -> view.text = RoadLabels.roadLabelForType33(results.toInt())
                34 -> view.text = RoadLabels.roadLabelForType34(results.toInt())
            }
        }
    }

    // The color is reset on every call before the check, so a reused view does not keep the red
    // from an earlier result.
    view.setTextColor(appContext.resources.getColor(R.color.primary2))
    if (view.text.toString() == "" || view.text.toString() == "") {
        view.setTextColor(appContext.resources.getColor(R.color.red))
    }
}

// Compares the second digit of the zero-padded number against the given value.
fun matchesSecondDigit(lotteryCode: Int, compareCode: Int): Boolean {
    // Only the first two characters count for short values: 5 becomes "05" and compares 5, 37
    // compares 7, while 123 is not padded and compares 2.
    val padded = lotteryCode.toString().prettyUnit()
    return isGreaterOrEqual(padded.substring(1, 2).toInt(), compareCode)
}

fun tripleLabelForNumbers(actual: String, prev: String, prev2: String): String =
        tripleLabel(actual.toInt(), prev.toInt(), prev2.toInt())

/**
 * Plain Int addition, so a total beyond Int.MAX_VALUE wraps around rather than failing.
 */
fun sumParsed(vararg values: String): Int {
    var sum = 0
    for (value in values) {
        sum += value.toInt()
    }
    return sum
}

fun sumList(values: List<String>): Int {
    var sum = 0
    for (value in values) {
        sum += value.toInt()
    }
    return sum
}

/**
 * Pads only single-character strings: "7" becomes "07", while "" and "123" are returned unchanged.
 */
fun String.prettyUnit(): String = if (length == 1) "0$this" else this

fun emptyTriple(): Triple<String, String, String> = Triple("", "", "")

/**
 * Reads numbers[0] before looping, so an empty list throws IndexOutOfBoundsException; a single
 * entry gives 0.
 */
fun spreadOf(numbers: List<String>): Int {
    var max = numbers[0].toInt()
    var min = max
    for (i in 1 until numbers.size) {
        val current = numbers[i].toInt()
        if (current > max) max = current
        if (current < min) min = current
    }
    return max - min
}

// Number of distinct values that occur in both lists.
fun commonCount(numbers1: List<String>, numbers2: List<String>): Int {
    if (numbers1.isEmpty() || numbers2.isEmpty()) return 0
    // Every matching pair is added, so repeats are collapsed by distinct() at the end;
    // ["1","1","2"] against ["1","3"] collects ["1","1"] and returns 1.
    val list = ArrayList<String>()
    for (i in numbers1.indices) {
        val number = numbers1[i]
        for (j in numbers2.indices) {
            if (numbers2[j] == number) {
                list.add(number)
            }
        }
    }
    return list.distinct().size
}

/**
 * The label depends only on how many distinct strings the list holds, so "1" and "01" count as
 * different values.
 */
fun distinctLabel(numbers: List<String>): String = when (numbers.distinct().size) {
    1 -> ""
    2 -> "二同号,二不同"
    3 -> "三不同,二不同"
    else -> ""
}

/**
 * With two distinct values the repeated value is returned twice; for example ["4","2","4"] matches
 * numbers[0] == numbers[2] and gives "44". These branches read index 1 or 2, so a shorter list can
 * throw when they are reached.
 */
fun pairLabel(numbers: List<String>): String = when (numbers.distinct().size) {
    1 -> numbers[0] + numbers[1]
    2 -> {
        when {
            numbers[0] == numbers[1] -> numbers[0] + numbers[1]
            numbers[0] == numbers[2] -> numbers[0] + numbers[2]
            else -> numbers[1] + numbers[2]
        }
    }
    3 -> "00"
    else -> ""
}

fun sortedPairLabel(numbers: List<String>): String {
    // Distinct is taken on the strings before the numeric sort, so entries such as "1" and "01"
    // both stay and compare equal.
    val list = ArrayList(numbers.distinct())
    list.sortWith(Comparator { left, right ->
        if (left.toInt() > right.toInt()) {
            1
        } else if (left.toInt() == right.toInt()) {
            0
        } else if (left.toInt() < right.toInt()) {
            -1
        } else 0
    })
    return when (list.size) {
        2 -> list[0] + list[1]
        // Three values give all sorted pairs, for example ["5","2","9"] sorts to 2,5,9 and yields
        // "25,29,59"; any other count gives "00".
        3 -> list[0] + list[1] + "," + list[0] + list[2] + "," + list[1] + list[2]
        else -> "00"
    }
}

fun consecutiveLabel(numbers: List<String>): String {
    // Each branch tests which of the three values sits in the middle of a run: the first when m is
    // the middle, the second when n is, the third when k is; for example 4,3,5 passes the second
    // test.
    if (numbers.distinct().size != 3) return ""
    val n = numbers[0].toInt()
    val m = numbers[1].toInt()
    val k = numbers[2].toInt()

    return if (abs(m - n) == 1 && abs(k - m) == 1) {
        ""
    } else if (abs(n - k) == 1 && abs(n - m) == 1) {
        ""
    } else if (abs(n - k) == 1 && abs(m - k) == 1) {
        ""
    } else ""
}

/**
 * Splits first into consecutive groups of the given sizes, paired with the same-index entries of
 * second and third; each second entry is reduced by the number of first-values already consumed.
 * For example ("1,2,3,4,5", "2,4", "x,y") with counts 2,3 gives ("1,2","2","x") and
 * ("3,4,5","2","y"). The counts must not sum past the size of first, or subList throws.
 */
fun Triple<String, String, String>.toN(vararg counts: Int): List<Triple<String, String, String>> {
    val firsts = splitByRegex(first, commaRegex)
    val seconds = splitByRegex(second, commaRegex)
    val thirds = splitByRegex(third, commaRegex)

    // A third field with a single entry means there is nothing to split, so the receiver is
    // returned as the only element.
    if (thirds.size == 1) return listOf(this)

    var offset = 0
    val result = mutableListOf<Triple<String, String, String>>()

    for (i in counts.indices) {
        val first = joinComma(firsts.subList(offset, counts[i] + offset))
        // Missing entries fall back to "0" for second and "" for third, so counts may outnumber
        // them.
        val second = if (i < seconds.size) (seconds[i].toInt() - offset).toString() else "0"
        val third = if (i < thirds.size) thirds[i] else ""

        result.add(Triple(first, second, third))

        offset += counts[i]
    }

    return result
}

fun String.replaceCommaWithSpace(): String {
    if (isEmpty()) return ""
    return replace(",", " ")
}

fun Triple<String, String, String>.arrays(): Array<String> {
    return arrayOf(first, second, third)
}

// Keeps the columns as long as the first one; columns cut short by an empty draw are dropped.
fun filterSameSize(arrays: Array<out MutableList<String>>): Array<MutableList<String>> {
    // Uses arrays[0] as the reference length, so an empty array throws; the surviving lists are
    // the same instances that were passed in.
    val expectedSize = arrays[0].size
    val filtered = ArrayList<MutableList<String>>()
    for (array in arrays) {
        if (array.size == expectedSize) {
            filtered.add(array)
        }
    }
    return filtered.toTypedArray()
}

/**
 * Mutates the passed lists in place, adding one empty entry to each.
 */
fun appendEmptyToEach(arrays: Array<out MutableList<String>>) {
    for (array in arrays) {
        array.add("")
    }
}

/**
 * Each listed code needs enough entries for its fixed range, for example 24 and 22 need at least
 * five; other codes return the list unchanged.
 */
fun sliceByCode(type: Int, numbers: List<String>): List<String> = when (type) {
    33 -> numbers.subList(1, 4)
    12 -> numbers.subList(0, 2)
    13 -> numbers.subList(0, 3)
    14 -> numbers.subList(0, 4)
    22 -> numbers.subList(3, 5)
    23 -> numbers.subList(2, 5)
    24 -> numbers.subList(1, 5)
    else -> numbers
}

fun sliceByCodeNarrow(type: Int, numbers: List<String>): List<String> = when (type) {
    12 -> numbers.subList(0, 2)
    13 -> numbers.subList(0, 3)
    22 -> numbers.subList(2, 4)
    23 -> numbers.subList(1, 4)
    else -> numbers
}

fun sliceByCodeShort(type: Int, numbers: List<String>): List<String> = when (type) {
    12 -> numbers.subList(0, 2)
    22 -> numbers.subList(1, 3)
    else -> numbers
}

/**
 * Each snapshot's lastHotTotal is concatenated with no separator, snapshots are joined with
 * commas, and the result is split on commas; for example [["1","2"],["3"]] becomes "12,3" and then
 * ["12","3"]. An empty array throws on this[0].
 */
fun Array<TrendSnapshots>.joinHotTotal(): Array<String> {
    var result = joinWith("", this[0].lastHotTotal)
    for (index in 1 until size) {
        result += ",${joinWith("", this[index].lastHotTotal)}"
    }
    return splitByString(result, ",").toTypedArray()
}

fun Array<TrendSnapshots>.joinAverageMiss(): Array<String> {
    var result = joinWith("", this[0].lastAverageMiss)
    for (index in 1 until size) {
        result += ",${joinWith("", this[index].lastAverageMiss)}"
    }
    return splitByString(result, ",").toTypedArray()
}

fun Array<TrendSnapshots>.joinMaxMiss(): Array<String> {
    var result = joinWith("", this[0].lastMaxMiss)
    for (index in 1 until size) {
        result += ",${joinWith("", this[index].lastMaxMiss)}"
    }
    return splitByString(result, ",").toTypedArray()
}

fun Array<TrendSnapshots>.joinMaxHot(): Array<String> {
    var result = joinWith("", this[0].lastMaxHot)
    for (index in 1 until size) {
        result += ",${joinWith("", this[index].lastMaxHot)}"
    }
    return splitByString(result, ",").toTypedArray()
}

fun String.prettyNumbers(): String {
    if (isEmpty()) return ""
    return this
}

/**
 * Produces count hyphens, for example 3 gives "---" and 0 gives an empty string.
 */
fun dashes(count: Int): String {
    val out = arrayOfNulls<String>(count)
    for (i in 0 until count) {
        out[i] = "-"
    }
    return joinArray("", out)
}

fun String.prettyFuture(): String = this + ""

fun joinWith(delimiter: String, numbers: Iterable<*>): String = Joiner.on(delimiter).join(numbers)

fun joinArray(delimiter: String, numbers: Array<*>): String = Joiner.on(delimiter).join(numbers)

fun joinStrings(delimiter: String, vararg numbers: String): String =
        Joiner.on(delimiter).join(numbers.toList())

fun joinComma(numbers: Iterable<*>): String = Joiner.on(",").join(numbers)

fun joinCommaArray(numbers: Array<*>): String = Joiner.on(",").join(numbers)

/**
 * An empty input shows seven dashes; otherwise it needs at least seven comma-separated integers,
 * each passed through BetUtil, and entries past the seventh are ignored.
 */
fun formatSevenDigits(numbers: String): String = if (numbers.isEmpty()) dashes(7) else {
    val list = splitByRegex(numbers, commaRegex)
    val out = arrayOfNulls<String>(7)
    for (i in 0 until 7) {
        out[i] = BetUtil.formatPayout(BetUtil.toPayoutCode(list[i].toInt()))
    }
    joinCommaArray(out)
}

// Returns 0 for the middle number, 1 for the upper half and -1 otherwise.
fun ruleCode(length: Int, value: Int): Int = when {
    // The equality checks come before the greater-than checks, so with length 16 the value 25
    // returns 0 rather than 1, and 24 falls through to -1.
    length == 16 && value == 25 -> 0
    length == 16 && value > 24 -> 1
    length != 16 && value == 49 -> 0
    length != 16 && value > 24 -> 1
    else -> -1
}

/**
 * Three cases: all three equal, all three different, and otherwise exactly two equal.
 */
fun tripleLabel(first: Int, second: Int, third: Int): String = when {
    first == second && first == third -> ""
    first != second && second != third && first != third -> ""
    else -> ""
}

/**
 * For example 49 gives 0, 24 gives -1, and both 30 and 50 give 1.
 */
fun centerCode(type: Int): Int = when {
    type == 49 -> 0
    type <= 24 -> -1
    else -> 1
}

fun greaterOrEqualLabel(actual: Int, expected: Int): String = when {
    actual >= expected -> ""
    else -> ""
}

fun compareSignLabel(actual: Int, expected: Int): String = when {
    actual > expected -> ""
    actual < expected -> ""
    else -> ""
}

fun compareEqualLabel(actual: Int, expected: Int): String = when {
    actual > expected -> ""
    actual == expected -> ""
    else -> ""
}

fun isGreaterOrEqual(actual: Int, expected: Int): Boolean = actual >= expected

fun greaterOrEqualText(actual: Int, expected: Int): String =
        if (actual >= expected) "" else ""

/** The helpers above under the names their callers use as ChartTextUtils.x(...). */
object ChartTextUtils {
    /**
     * Each forwarder names the top-level function with its full package because an unqualified
     * call would resolve to the object's own same-named member and recurse forever.
     */
    fun appendEmptyToEach(arrays: Array<out MutableList<String>>) = com.briderix.pie.ui.game.chart.appendEmptyToEach(arrays)
    fun filterSameSize(arrays: Array<out MutableList<String>>) = com.briderix.pie.ui.game.chart.filterSameSize(arrays)
    /**
     * A null input becomes an empty string here instead of reaching the extension.
     */
    fun replaceCommaWithSpace(numbers: String?) = numbers?.replaceCommaWithSpace() ?: ""
    fun commonWith(numbers1: List<String>, numbers2: List<String>) = commonCount(numbers1, numbers2)
    fun consecutiveLabel(numbers: List<String>) = com.briderix.pie.ui.game.chart.consecutiveLabel(numbers)
    fun distinctLabel(numbers: List<String>) = com.briderix.pie.ui.game.chart.distinctLabel(numbers)
    fun pairLabel(numbers: List<String>) = com.briderix.pie.ui.game.chart.pairLabel(numbers)
    fun sortedPairLabel(numbers: List<String>) = com.briderix.pie.ui.game.chart.sortedPairLabel(numbers)
    fun formatNumbers(numbers: String) = numbers.prettyNumbers()
    fun formatSevenDigits(numbers: String) = com.briderix.pie.ui.game.chart.formatSevenDigits(numbers)
    fun greaterOrEqualLabel(actual: Int, expected: Int) = com.briderix.pie.ui.game.chart.greaterOrEqualLabel(actual, expected)
    fun greaterOrEqualText(actual: Int, expected: Int) = com.briderix.pie.ui.game.chart.greaterOrEqualText(actual, expected)
    fun isOdd(value: Int) = com.briderix.pie.ui.game.chart.isOdd(value)
    fun join(delimiter: String, numbers: Iterable<*>) = joinWith(delimiter, numbers)
    fun joinComma(numbers: Iterable<*>) = com.briderix.pie.ui.game.chart.joinComma(numbers)
    fun joinWith(delimiter: String, numbers: Iterable<*>) = com.briderix.pie.ui.game.chart.joinWith(delimiter, numbers)
    fun joinStrings(delimiter: String, vararg numbers: String) = com.briderix.pie.ui.game.chart.joinStrings(delimiter, *numbers)
    fun labelForNumber(actual: String, expected: Int) = com.briderix.pie.ui.game.chart.labelForNumber(actual, expected)
    fun parityLabel(actual: Int) = com.briderix.pie.ui.game.chart.parityLabel(actual)
    fun parityLabelOf(value: String) = com.briderix.pie.ui.game.chart.parityLabelOf(value)
    fun parityString(numbers: List<String>) = evenOddSummary(numbers)
    fun placeholder(count: Int) = dashes(count)
    fun sliceByCodeNarrow(type: Int, numbers: List<String>) = com.briderix.pie.ui.game.chart.sliceByCodeNarrow(type, numbers)
    fun sliceByCodeShort(type: Int, numbers: List<String>) = com.briderix.pie.ui.game.chart.sliceByCodeShort(type, numbers)
    fun splitTriples(triple: Triple<String, String, String>, vararg counts: Int) = triple.toN(*counts)
    fun spread(numbers: List<String>) = spreadOf(numbers)
    fun spreadOf(numbers: List<String>) = com.briderix.pie.ui.game.chart.spreadOf(numbers)
    fun sum(values: List<String>) = sumList(values)
    fun sumList(values: List<String>) = com.briderix.pie.ui.game.chart.sumList(values)
    fun sumParsed(vararg values: String) = com.briderix.pie.ui.game.chart.sumParsed(*values)
    fun thresholdCount(numbers: List<String>, type: Int) = splitCountByThreshold(numbers, type)
    /**
     * Despite its name, this returns a slice of numbers from sliceByCode, not an Int.
     */
    fun toInt(type: Int, numbers: List<String>) = sliceByCode(type, numbers)
    fun tripleLabelForNumbers(actual: String, prev: String, prev2: String) = com.briderix.pie.ui.game.chart.tripleLabelForNumbers(actual, prev, prev2)
    fun tripleToArray(triple: Triple<String, String, String>) = triple.arrays()
}
