/*
 * Counts, per position, how often each code hit and its current miss streak, with two thin aliases
 * for other callers. All three entry points run calcOdds, so a change there affects every
 * presenter that uses them. Empty history gives all-zero arrays.
 */
package com.briderix.pie.ui.game.stats

import com.briderix.pie.ui.game.payout.PooledBet

/**
 * Hot and miss counts of the draw history, per position: for each of the first [positions]
 * positions of every draw, how often each code showed in the given slot (first) and for how many
 * draws since it has not (second). The history goes in from oldest to newest.
 */
object StatsCalculator {

    @JvmStatic
    fun calcOdds(results: Array<List<PooledBet>>, codes: IntArray, slot: Int, positions: Int): Array<Pair<IntArray, IntArray>> =
        Array(positions) { position ->
            val hits = IntArray(codes.size)
            // miss[i] is the streak of draws since code i last showed; it counts from the first
            // draw when the code never showed.
            val miss = IntArray(codes.size)
            for (row in results) {
                // A draw shorter than this position yields Int.MIN_VALUE. It matches only if codes
                // holds that value; otherwise the draw counts as a miss for every code.
                val value = if (position < row.size) row[position].getSlot(slot) else Int.MIN_VALUE
                for (i in codes.indices) {
                    // For example, codes [1, 2] over slot values 1, 2, 2 give hits [1, 2] and miss
                    // [2, 0].
                    if (value == codes[i]) {
                        hits[i]++
                        miss[i] = 0
                    } else {
                        miss[i]++
                    }
                }
            }
            Pair(hits, miss)
        }
}

/** The same counts, as the odds presenters name them. */
object DistributionCalculator {
    @JvmStatic
    fun compute(results: Array<List<PooledBet>>, codes: IntArray, slot: Int, positions: Int): Array<Pair<IntArray, IntArray>> =
        StatsCalculator.calcOdds(results, codes, slot, positions)
}

/** The same counts of these draws, as the keno presenter names them. */
fun Array<List<PooledBet>>.splitLists(codes: IntArray, slot: Int, positions: Int): Array<Pair<IntArray, IntArray>> =
    StatsCalculator.calcOdds(this, codes, slot, positions)
