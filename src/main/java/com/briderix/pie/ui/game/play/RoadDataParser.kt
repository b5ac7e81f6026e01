/*
 * Prepares the dice history for the odds tables and gives each play's pick limits. parseResults
 * drops results whose gameId is empty before PositionMath groups them, so undrawn issues never
 * reach the counts.
 */
package com.briderix.pie.ui.game.play

import android.graphics.Point
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.odds.PositionMath
import com.briderix.pie.ui.game.payout.PooledBet

/** Reads the draw history of the dice plays into per-position records, and the plays' pick limits. */
object RoadDataParser {

    /** The drawn dice of each result (oldest first), split into the positions the odds tables read. */
    @JvmStatic
    fun parseResults(results: List<GResult>): Array<List<PooledBet>> =
        PositionMath.groupByPosition(results.map { it.gameId }.filter { it.isNotEmpty() })

    /**
     * How many numbers a play takes: x the fewest, y the most. The combination plays take a group
     * of two to six numbers; the others any of their ten.
     */
    @JvmStatic
    fun selectionRange(playId: Int): Point = when (playId) {
        // These six play ids take two to six numbers. Every other id, known or not, falls to one
        // to ten.
        12629, 12630, 12631, 12632, 12633, 12634 -> Point(2, 6)
        else -> Point(1, 10)
    }
}
