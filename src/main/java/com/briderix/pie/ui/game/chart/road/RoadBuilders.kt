/*
 * Turns the draw history into road maps. valueRoads takes one value per draw and sorts it into
 * seven outcome sequences, and roadsOf lays each sequence out as the bead, big and derived roads
 * through layoutBeads and layoutRuns; statsOf adds the outcome counts and the width. Cells come
 * from the RoadCell pool. fillRoadCells lays out a possible next draw and keeps only a copy of its
 * last cell, returning every other cell to the pool. The file-level flagSet switch and
 * ChartState.lotteryType are read on every build, so both must be set before one starts.
 */
package com.briderix.pie.ui.game.chart.road

import com.briderix.arch.commaRegex
import com.briderix.pie.ui.common.splitByRegex
import com.briderix.pie.ui.game.chart.ChartState
import com.briderix.pie.ui.game.chart.road.item.RoadCell
import com.briderix.pie.ui.game.chart.road.item.RoadStats
import com.briderix.pie.ui.game.core.GResult

/*
 * The road maps, computed from the draw history (oldest draw first). A road follows one value of
 * each draw (a ball, or the sum of the balls) through one outcome: big or small, odd or even, or
 * dragon or tiger. Kind -100 is the first outcome (big, odd, dragon), -102 the second and -101 a
 * tie. Each outcome sequence gives five roads, as RoadStats of types 1 to 5: the bead road (one
 * cell per draw, six to a column), the big road (a column per run of one outcome), and the three
 * roads derived from the big road (big eye boy, small road, cockroach road, comparing columns one,
 * two and three apart).
 */

/** Rows of a road before a run turns right. */
private const val ROWS = 6

/** A road is at least this many columns wide, so its grid fills the view. */
private const val MIN_COLUMNS = 20

/**
 * Shared by every caller in the process. roadsOf reads it at build time, so a change only affects
 * roads built after it.
 */
private var flagSet = false

/** While set, only the bead road of each outcome is built (the figure tables use no other). */
fun getFlagSet(): Boolean = flagSet

fun setFlagSet(value: Boolean) {
    flagSet = value
}

/** The numbers a ball of the current lottery type can show. */
private fun ballRange(type: Int): IntRange = when (type) {
    // Any type not listed gets 0..9. The range drives the big/small split, the tie check and the
    // choice between waves and remainders in valueRoads.
    3, 31 -> 1..6
    4, 15 -> 1..10
    6 -> 1..11
    16, 20 -> 1..49
    5, 18 -> 1..80
    else -> 0..9
}

/**
 * Indexed by kind - 1: waves 1, 2, 3 pick the first, second and third word, and element kinds 1 to
 * 5 index the five-word array the same way.
 */
private val WAVES = arrayOf("红", "蓝", "绿")
private val ELEMENTS = arrayOf("金", "木", "水", "火", "土")
/**
 * A value in neither set counts as green (3), and that includes any value outside 1..49.
 */
private val RED_WAVE = setOf(1, 2, 7, 8, 12, 13, 18, 19, 23, 24, 29, 30, 34, 35, 40, 45, 46)
private val BLUE_WAVE = setOf(3, 4, 9, 10, 14, 15, 20, 25, 26, 31, 36, 37, 41, 42, 47, 48)

/** The mark six wave of a number: 1 red, 2 blue, 3 green. */
private fun waveOf(value: Int): Int = when (value) {
    in RED_WAVE -> 1
    in BLUE_WAVE -> 2
    else -> 3
}

/** A draw's balls, or null for a draw with no result. */
private fun ballsOf(result: GResult): List<Int>? {
    // An empty string means no result. Otherwise parts that don't parse as integers are dropped,
    // and a draw with none left also gives null, so valueRoads skips it instead of failing.
    if (result.gameId.isEmpty()) return null
    return result.gameId.splitByRegex(commaRegex).mapNotNull { it.trim().toIntOrNull() }.takeIf { it.isNotEmpty() }
}

/** Cell placement of a bead road: one cell per outcome, down each column of six. */
private fun layoutBeads(type: Int, outcomes: List<Triple<Int, String, String>>): RoadStats {
    val points = ArrayList<RoadCell>()
    outcomes.forEachIndexed { index, (kind, text, detail) ->
        points.add(RoadCell.acquire().apply {
            // Example: the eighth outcome (index 7) goes to row 7 % 6 = 1 of column 7 / 6 = 1.
            row = index % ROWS
            column = index / ROWS
            this.kind = kind
            this.text = text
            this.detail = detail
            order = index
        })
    }
    return statsOf(type, points, outcomes)
}

/**
 * Cell placement of a big road: a run of one outcome goes down a column and turns right at the
 * bottom or at an occupied cell; another outcome starts the next column. A tie starts nothing: it
 * is noted on the cell before it.
 */
private fun layoutRuns(type: Int, outcomes: List<Triple<Int, String, String>>): RoadStats {
    val points = ArrayList<RoadCell>()
    // The cells already placed, so a run turns right instead of going down when the cell below
    // belongs to an earlier run's bent tail.
    val taken = HashSet<Long>()
    // The column where the latest run started. The next run opens one column to the right of it,
    // not to the right of where the run's tail bent.
    var runColumn = -1
    var row = 0
    var column = 0
    var last: RoadCell? = null
    outcomes.forEachIndexed { index, (kind, text, detail) ->
        if (kind == -101) {
            // The previous cell's detail becomes a tie count: empty turns into "1", a number goes
            // up by one, and any other text counts as 0 and turns into "1". A tie before the first
            // cell is dropped.
            last?.let { it.detail = if (it.detail.isEmpty()) "1" else ((it.detail.toIntOrNull() ?: 0) + 1).toString() }
            return@forEachIndexed
        }
        // The very first cell, or a change of outcome, opens a new column at row 0.
        if (last == null || last!!.kind != kind) {
            runColumn++
            column = runColumn
            row = 0
        } else if (row + 1 < ROWS && !taken.contains(key(row + 1, column))) {
            row++
        } else {
            // Otherwise the run bends: it stays on its row and moves one column right. For
            // example, eight of one outcome fill rows 0 to 5 of column c, then row 5 of columns
            // c+1 and c+2.
            column++
        }
        taken.add(key(row, column))
        val cell = RoadCell.acquire().apply {
            this.row = row
            this.column = column
            this.kind = kind
            this.text = text
            this.detail = detail
            order = index
        }
        points.add(cell)
        last = cell
    }
    return statsOf(type, points, outcomes)
}

/**
 * Unique for every row below 100; rows here never pass 5.
 */
private fun key(row: Int, column: Int): Long = column.toLong() * 100 + row

private fun statsOf(type: Int, points: ArrayList<RoadCell>, outcomes: List<Triple<Int, String, String>>): RoadStats {
    // Counts of the first outcome, the second outcome and ties, in that order, over the whole
    // sequence, including the ties that the big road leaves out.
    val table = intArrayOf(
        outcomes.count { it.first == -100 },
        outcomes.count { it.first == -102 },
        outcomes.count { it.first == -101 }
    )
    // One column past the last filled one, so a free column stays for the next cell. For example,
    // a last column of 24 gives 26. With no points this is 1, which is then raised to MIN_COLUMNS.
    val columns = (points.maxOfOrNull { it.column } ?: -1) + 2
    return RoadStats(type, maxOf(columns, MIN_COLUMNS), points, table, outcomes)
}

/** The columns of a big road: the length of each run, ties left out. */
private fun runLengths(outcomes: List<Triple<Int, String, String>>): List<Int> {
    val lengths = ArrayList<Int>()
    // 0 matches no kind that valueRoads produces, so the first outcome that isn't a tie always
    // opens a column. Example: A A tie B A A A gives [2, 1, 3].
    var lastKind = 0
    for ((kind, _, _) in outcomes) {
        if (kind == -101) continue
        if (kind != lastKind) {
            lengths.add(1)
            lastKind = kind
        } else {
            lengths[lengths.size - 1]++
        }
    }
    return lengths
}

/**
 * A derived road: for each cell of the big road from the second cell of column [distance] (or the
 * first of the column after it) on, red (-100) when the big road is regular at that point compared
 * with the column [distance] back, blue (-102) when not.
 */
private fun derivedOutcomes(outcomes: List<Triple<Int, String, String>>, distance: Int): List<Triple<Int, String, String>> {
    val lengths = runLengths(outcomes)
    val derived = ArrayList<Triple<Int, String, String>>()
    for (column in lengths.indices) {
        for (row in 0 until lengths[column]) {
            // With distance 1, the first derived entry is row 1 of column 1, or row 0 of column 2
            // when column 1 holds a single cell.
            if (column < distance || (column == distance && row == 0)) continue
            val kind = if (row == 0) {
                // A new column: regular when the two columns before it are as long as each other.
                if (lengths[column - 1] == lengths[column - 1 - distance]) -100 else -102
            } else {
                val compared = lengths[column - distance]
                // Going down: regular when the compared column reaches this row, or stopped
                // above the row before.
                if (compared > row || compared < row) -100 else -102
            }
            derived.add(Triple(kind, "", ""))
        }
    }
    return derived
}

/** The five roads of one outcome sequence; only the bead road while [getFlagSet] is set. */
private fun roadsOf(outcomes: List<Triple<Int, String, String>>): ArrayList<RoadStats> {
    // The type numbers 1 to 5 tell the roads apart. fillRoadCells takes the outcomes from type 1
    // or 2, and for types 3 to 5 it uses type - 2 as the distance.
    val roads = arrayListOf(layoutBeads(1, outcomes))
    if (!flagSet) {
        roads.add(layoutRuns(2, outcomes))
        roads.add(layoutRuns(3, derivedOutcomes(outcomes, 1)))
        roads.add(layoutRuns(4, derivedOutcomes(outcomes, 2)))
        roads.add(layoutRuns(5, derivedOutcomes(outcomes, 3)))
    }
    return roads
}

/**
 * The road groups of value [index] of each draw (a ball, or the sum of all balls when [index] is
 * past the last ball): [0] the number, coloured big or small, [1] big or small, [2] odd or even,
 * [3] dragon or tiger (the ball against its mirror ball, the sum against the first ball), [4] big
 * or small of the last digit, [5] the colour of the number (kinds 1 red, 2 blue, 3 green: the
 * mark six waves for 1 to 49, else the remainder by three), [6] the element (kinds 1000 to 5000
 * by the remainder by five). The cells show the number or the outcome's word.
 */
private fun valueRoads(results: List<GResult>, index: Int): Array<ArrayList<RoadStats>> {
    // Read on every build, so the lottery type must already be set.
    val range = ballRange(ChartState.lotteryType)
    val numbers = ArrayList<Triple<Int, String, String>>()
    val bigSmall = ArrayList<Triple<Int, String, String>>()
    val oddEven = ArrayList<Triple<Int, String, String>>()
    val dragonTiger = ArrayList<Triple<Int, String, String>>()
    val tail = ArrayList<Triple<Int, String, String>>()
    val colour = ArrayList<Triple<Int, String, String>>()
    val element = ArrayList<Triple<Int, String, String>>()
    for (result in results) {
        val balls = ballsOf(result) ?: continue
        // An index at or past the ball count means the sum, so Int.MAX_VALUE always picks it.
        val isSum = index >= balls.size
        val value = if (isSum) balls.sum() else balls[index]
        // For a sum the range scales with the ball count: three balls of 0..9 give 0..27, and
        // bigFrom is (0 + 27 + 1) / 2 = 14.
        val low = if (isSum) range.first * balls.size else range.first
        val high = if (isSum) range.last * balls.size else range.last
        // The top number of an odd range (49 of mark six, 11 of 11-choose-5) is a tie.
        val tie = !isSum && (high - low) % 2 == 0 && value == high
        // The midpoint rounded up: 0..9 gives 5, so 5 to 9 is big; 1..49 gives 25, with 49 being
        // the tie.
        val bigFrom = (low + high + 1) / 2
        val sizeKind = when {
            tie -> -101
            value >= bigFrom -> -100
            else -> -102
        }
        // The number road colours each number by its size kind. Every cell's detail is the draw's
        // numbers string.
        numbers.add(Triple(sizeKind, value.toString(), result.numbers))
        bigSmall.add(Triple(sizeKind, when (sizeKind) { -100 -> "大"; -102 -> "小"; else -> "和" }, result.numbers))
        // Odd values are the first outcome; zero and even values are the second.
        oddEven.add(if (value % 2 == 1) Triple(-100, "单", result.numbers) else Triple(-102, "双", result.numbers))
        // With five balls, ball 0 is compared with ball 4 and ball 1 with ball 3. For a sum over
        // 0..9, the sum mod 10 is compared with the first ball; for example, sum 23 gives 3.
        val other = if (isSum) balls[0] else balls[balls.size - 1 - index]
        val compared = if (isSum) value % (range.last + 1) else value
        dragonTiger.add(when {
            compared > other -> Triple(-100, "龙", result.numbers)
            compared < other -> Triple(-102, "虎", result.numbers)
            else -> Triple(-101, "和", result.numbers)
        })
        // A last digit of 5 to 9 is big and 0 to 4 is small; there is no tie here.
        tail.add(if (value % 10 >= 5) Triple(-100, "大", result.numbers) else Triple(-102, "小", result.numbers))
        // Outside a 1..49 range the remainder by three picks the colour. For example, 7 % 3 + 1 =
        // 2, which is blue.
        val wave = if (range.last == 49) waveOf(value) else value % 3 + 1
        colour.add(Triple(wave, WAVES[wave - 1], result.numbers))
        // The remainder by five gives 1 to 5. Multiplying by 1000 keeps these kinds apart from the
        // -100/-101/-102 outcomes and the wave kinds 1 to 3.
        val kind = value % 5 + 1
        element.add(Triple(kind * 1000, ELEMENTS[kind - 1], result.numbers))
    }
    // Callers index into these groups, so their order must match the list in the comment above.
    return arrayOf(roadsOf(numbers), roadsOf(bigSmall), roadsOf(oddEven), roadsOf(dragonTiger),
        roadsOf(tail), roadsOf(colour), roadsOf(element))
}

/**
 * Sets the road's predicted cell for a next draw of [kind]: startPoint for -100, endPoint for
 * -102 (the marker RoadChartView blinks where the next cell would go).
 */
fun fillRoadCells(kind: Int, roads: ArrayList<RoadStats>) {
    // The outcome list comes from the bead or big road, whichever appears first in the list.
    val outcomes = roads.firstOrNull { it.type == 1 || it.type == 2 }?.results
    for (road in roads) {
        val next = if (road.type in 3..5 && outcomes != null) {
            // A derived road's next cell comes from the big road with the next draw added.
            derivedOutcomes(outcomes + Triple(kind, "", ""), road.type - 2)
        } else {
            // The bead and big roads just add the candidate to the end of their own outcomes.
            road.results + Triple(kind, "", "")
        }
        // The whole road is laid out again with the candidate added, and its last placed cell is
        // where the next draw would land.
        val placed = if (road.type == 1) layoutBeads(road.type, next) else layoutRuns(road.type, next)
        val cell = placed.points.lastOrNull()
        if (cell != null) {
            // The marker is a new pooled copy, so the whole temporary layout can go back to the
            // pool below.
            val copy = RoadCell.acquire().also { it.copyFrom(cell) }
            if (kind == -100) road.startPoint = copy else road.endPoint = copy
        }
        // Only the cells of the temporary layout are released; the road's own cells stay as they
        // are.
        placed.points.remove(cell)
        RoadCell.releaseAll(placed.points)
        cell?.let { RoadCell.release(it) }
    }
}

// The road pages of each lottery type (RoadViewModel): the roads of the selected ball or sum.

fun ballRoads(results: List<GResult>, variant: Int) = valueRoads(results, variant)

/**
 * These entry points all run the same computation. The variant is the ball index, so a variant at
 * or past a draw's ball count gives the sum roads.
 */
fun roadsByBall(results: List<GResult>, variant: Int) = valueRoads(results, variant)

fun bigSmallRoads(results: List<GResult>, variant: Int) = valueRoads(results, variant)

fun tripleRoads(results: List<GResult>, variant: Int) = valueRoads(results, variant)

fun hotRoads(results: List<GResult>, variant: Int) = valueRoads(results, variant)

fun carRoads(results: List<GResult>, variant: Int) = valueRoads(results, variant)

fun rankRoads(results: List<GResult>, variant: Int) = valueRoads(results, variant)

fun fiveElementRoads(results: List<GResult>, variant: Int) = valueRoads(results, variant)

/** The sum of all balls. */
fun totalRoads(results: List<GResult>) = valueRoads(results, Int.MAX_VALUE)

/**
 * Int.MAX_VALUE is never below a draw's ball count, so these always follow the sum.
 */
fun sumValueRoads(results: List<GResult>) = valueRoads(results, Int.MAX_VALUE)

fun sumRoads(results: List<GResult>) = valueRoads(results, Int.MAX_VALUE)

// The same roads as the figure tables ask for them, by ball (or sum past the last ball).

fun getRoadColumns(results: List<GResult>, index: Int) = valueRoads(results, index)

/**
 * The figure tables use the same index rule: an index past the last ball means the sum.
 */
fun getBankerRoads(results: List<GResult>, index: Int) = valueRoads(results, index)

fun getLaneRoads(results: List<GResult>, index: Int) = valueRoads(results, index)

fun getSplitRoads(results: List<GResult>, index: Int) = valueRoads(results, index)

fun getColumnRoads(results: List<GResult>, index: Int) = valueRoads(results, index)

fun getWideRoads(results: List<GResult>, index: Int) = valueRoads(results, index)

fun getDragonRoads(results: List<GResult>, index: Int) = valueRoads(results, index)

fun getRoadLanes(results: List<GResult>, index: Int) = valueRoads(results, index)

fun getTripleRoads(results: List<GResult>) = valueRoads(results, Int.MAX_VALUE)

fun getSummaryRoads(results: List<GResult>) = valueRoads(results, Int.MAX_VALUE)

/**
 * Drops the road cells kept from earlier builds; with [reset] the next build starts from an empty
 * cell pool and no cached roads.
 */
fun refresh(reset: Boolean) {
    // With reset false the call does nothing. With reset true the pool and the chart view model's
    // road cache are cleared together.
    if (reset) {
        RoadCell.resetPool()
        com.briderix.pie.ui.game.chart.LotteryChartViewModel.roadCacheEnabled = false
    }
}
