/*
 * Computes bet statistics for a keno play by splitting its numbers into groups and merging the
 * results of each group; KenoGame registers it for every play. Cart items and counting go straight
 * to NumberCalculator without grouping.
 */
package com.briderix.pie.ui.game.keno

import com.briderix.pie.ui.game.core.GNumber
import com.briderix.pie.ui.game.core.GameModel
import com.briderix.pie.ui.game.core.b.BetCalculator
import com.briderix.pie.ui.game.core.b.NumberCalculator

object NumberGroupSplitter : BetCalculator {

    override fun computeStats(numbers: List<GNumber>): DoubleArray {
        val aData = ArrayList<GNumber>()
        val bData = ArrayList<GNumber>()
        val cData = ArrayList<GNumber>()
        val dData = ArrayList<GNumber>()
        val eData = ArrayList<GNumber>()
        // 按 period 区间分成五组，分别统计后合并
        numbers.forEach {
            // Periods 1..3, 4..5, 6..7 and 8..9 each get their own group; any other period, such
            // as 0 or 10, falls into eData. For example, periods 1, 4, 4 and 12 give groups of 1,
            // 2, 0, 0 and 1 numbers, and the empty groups are still computed and merged.
            when (it.period) {
                in 4..5 -> bData
                in 6..7 -> cData
                in 8..9 -> dData
                in 1..3 -> aData
                else -> eData
            }.add(it)
        }
        return NumberCalculator.mergeStats(NumberCalculator.computeStats(aData),
                                           NumberCalculator.computeStats(bData),
                                           NumberCalculator.computeStats(cData),
                                           NumberCalculator.computeStats(dData),
                                           NumberCalculator.computeStats(eData))
    }

    override fun buildCartItems(numbers: List<GNumber>, model: GameModel) =
            NumberCalculator.buildCartItems(numbers, model)

    override fun count(numbers: List<GNumber>) = NumberCalculator.count(numbers)
}
