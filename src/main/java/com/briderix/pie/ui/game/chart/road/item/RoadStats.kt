/*
 * Holds one road's cells plus its table and results, and tallies cells by their kind code. Each
 * tally method resets or rebuilds its counts from points and returns the same object, so calls can
 * be chained after construction. recount fills three private counters, while the summarize methods
 * store a comma-joined count string in summary; kinds outside each method's set are skipped.
 */
package com.briderix.pie.ui.game.chart.road.item

import com.briderix.pie.ui.game.chart.ChartTextUtils

/**
 * 道路统计
 */
class RoadStats(

        val type: Int,

        val columnCount: Int,

        val points: ArrayList<RoadCell>,

        val table: IntArray,

        val results: List<Triple<Int, String, String>>

) {

    /** A flagged road is not drawn on its own: the figure tables show it in their rows. */
    var isFlagged = false

    /**
     * Returns this so flagging can chain with a tally call.
     */
    fun setFlagged(): RoadStats {
        isFlagged = true
        return this
    }

    var startPoint: RoadCell? = null

    var endPoint: RoadCell? = null

    private var countBanker = 0

    private var countPlayer = 0

    private var countTie = 0

    private var summary = ""

    @JvmOverloads
    fun recount(withTie: Boolean = false): RoadStats {
        countBanker = 0
        countPlayer = 0
        countTie = 0
        points.forEach {
            when (it.kind) {
                -100 -> ++countBanker
                -102 -> ++countPlayer
                -101 -> ++countTie
            }
        }
        // Without ties the tie count becomes -1 rather than 0, e.g. two -101 cells give countTie 2
        // and then -1.
        if (!withTie) countTie = -1
        return this
    }

    fun summarizeFive(): RoadStats {
        // counts per kind 1000, 2000, 3000, 4000, 5000
        val table = arrayListOf(0, 0, 0, 0, 0)
        points.forEach {
            when (it.kind) {
                1000 -> table[0]++
                2000 -> table[1]++
                3000 -> table[2]++
                4000 -> table[3]++
                5000 -> table[4]++
            }
        }
        // With kinds 1000, 1000 and 5000 the list is [2,0,0,0,1], joined in kind order.
        summary = ChartTextUtils.joinComma(table)
        return this
    }

    fun summarizeThree(): RoadStats {
        // counts per kind 1, 2, 3
        val table = arrayListOf(0, 0, 0)
        points.forEach {
            when (it.kind) {
                1 -> table[0]++
                2 -> table[1]++
                3 -> table[2]++
            }
        }
        summary = ChartTextUtils.joinComma(table)
        return this
    }

    fun summarizeTwelve(): RoadStats {
        // counts per kind 1 to 12
        val table = arrayListOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
        points.forEach {
            when (it.kind) {
                // Kind k lands in slot k-1; zero or values above 12 are ignored.
                1 -> table[0]++
                2 -> table[1]++
                3 -> table[2]++
                4 -> table[3]++
                5 -> table[4]++
                6 -> table[5]++
                7 -> table[6]++
                8 -> table[7]++
                9 -> table[8]++
                10 -> table[9]++
                11 -> table[10]++
                12 -> table[11]++
            }
        }
        summary = ChartTextUtils.joinComma(table)
        return this
    }
}
