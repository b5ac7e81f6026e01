/*
 * Computes the stake and prize range for play 12068 and turns a selection into one cart entry.
 * computeStats and buildCartItems both call count first and return all zeros or an empty list when
 * nothing is picked. All three methods split the picks with BallGroupRule.splitByPosition.
 */
package com.briderix.pie.ui.game.odds

import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.text.StringJoiners
import com.briderix.pie.ui.game.core.GNumber
import com.briderix.pie.ui.game.core.GameModel
import com.briderix.pie.ui.game.core.b.BetCalculator
import com.briderix.pie.ui.game.core.cart.CartItem

/**
 * 玩法 12068 的投注计算器：两排号码（maxHits 为 0 与 1）每选一个号码为一注，
 * 一期最多中一注，奖金按所选号码的最低与最高赔率计。
 */
object RowOddsCalculator : BetCalculator {
    override fun computeStats(numbers: List<GNumber>): DoubleArray {
        val betCount = count(numbers)

        if (betCount == 0) {
            return doubleArrayOf(0.0, 0.0, 0.0, 0.0, 0.0)
        }

        val split = BallGroupRule.splitByPosition(numbers)
        val picked = split.first + split.second
        // The multiplier and scale come from the first number only, so all picked numbers are
        // expected to carry the same values.
        val multiple = numbers[0].multiplier
        val odds = numbers[0].scale
        // With 3 picks, multiplier 2 and scale 1, the stake is 6. With payouts of 1.9 and 2.1 the
        // prizes are 3.8 and 4.2, and the profits are -2.2 and -1.8.
        val betAmount = betCount * multiple * odds

        val minPrize = AmountFormatter.multiply(picked.minOf { it.payout }, multiple * odds)
        val maxPrize = AmountFormatter.multiply(picked.maxOf { it.payout }, multiple * odds)

        // The order is min prize, max prize, min profit, max profit, stake.
        return doubleArrayOf(
            AmountFormatter.roundToTwoPlaces(minPrize),
            AmountFormatter.roundToTwoPlaces(maxPrize),
            AmountFormatter.roundToTwoPlaces(AmountFormatter.subtract3(minPrize, betAmount)),
            AmountFormatter.roundToTwoPlaces(AmountFormatter.subtract3(maxPrize, betAmount)),
            AmountFormatter.roundToTwoPlaces(betAmount)
        )
    }

    override fun count(numbers: List<GNumber>): Int {
        if (numbers.isEmpty()) return 0
        val split = BallGroupRule.splitByPosition(numbers)
        return split.first.size + split.second.size
    }

    override fun buildCartItems(numbers: List<GNumber>, model: GameModel): List<CartItem> {
        val betCount = count(numbers)
        if (betCount == 0) return emptyList()

        val split = BallGroupRule.splitByPosition(numbers)
        val first = split.first.map { it.code }
        val second = split.second.map { it.code }
        val multiple = numbers[0].multiplier
        // maxCount of the first number is used as the play id; an unknown play gives an empty
        // name.
        val playName = model.findPlay(numbers[0].maxCount)?.fullName ?: ""
        // Each row's codes are joined without separators, and the two rows are joined by a comma,
        // so picks 1 and 3 plus 2 give "13,2".
        val code = StringJoiners.on("").join(first) + "," + StringJoiners.on("").join(second)
        return listOf(CartItem(multiple, playName, code, betCount, numbers.toMutableList()))
    }
}
