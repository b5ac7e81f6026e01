/*
 * Band plays take their stats straight from NumberCalculator.statsOf and bypass the interface
 * chain below computeStats. computeBandsWithFlag adapts those stats to the case where all picked
 * bands can hit together by summing the single wins. LargeBands always uses that summed case.
 */
package com.briderix.pie.ui.game.core.b

import com.briderix.pie.ui.game.core.GNumber

/**
 * Bet rule of the band plays (big/small, odd/even and the like): each band pick is a bet of its
 * own, so wins are those of the single picks.
 */
object NumberBands : BetCalculator {

    override fun computeStats(numbers: List<GNumber>): DoubleArray = NumberCalculator.statsOf(numbers)

    fun computeBands(numbers: List<GNumber>): DoubleArray = computeStats(numbers)

    /** With the flag set, bands that exclude each other win at most one at a time. */
    fun computeBandsWithFlag(numbers: List<GNumber>, exclusive: Boolean): DoubleArray {
        val stats = computeStats(numbers)
        // With no picks, the stats are returned unchanged.
        if (exclusive || numbers.isEmpty()) return stats
        // bands that can all hit: the highest win is the sum of the single wins
        var sumMax = 0.0
        var sumBase = 0.0
        numbers.forEach {
            // For example, two picks at payout 2.0 and multiple 3 give a sumMax of 12.0 and a
            // sumBase of 6.0.
            sumMax += it.payout * it.multiplier
            sumBase += (it.payout - 1.0) * it.multiplier
        }
        // Only the highest wins are replaced by the sums; the lowest wins and the stake stay as
        // statsOf gave them.
        return doubleArrayOf(sumMax, stats[1], sumBase, stats[3], stats[4])
    }

    override fun calculateOdds(numbers: List<GNumber>): DoubleArray = computeStats(numbers)

    /** Bands of the numbers above 11, where big, small and the like may hit together. */
    object LargeBands : BetCalculator {
        // This resolves to NumberBands.computeBandsWithFlag, whose computeStats is NumberBands's
        // own, so the call does not loop back into LargeBands.computeStats.
        fun computeBands(numbers: List<GNumber>, exclusive: Boolean): DoubleArray = computeBandsWithFlag(numbers, exclusive)
        override fun computeStats(numbers: List<GNumber>): DoubleArray = computeBands(numbers, false)
    }
}
