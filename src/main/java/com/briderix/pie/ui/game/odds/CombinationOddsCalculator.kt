/*
 * Counts and prices bets for play 12073. count splits the selected numbers with
 * BallGroupRule.splitByPosition and derives the bet count from both groups. computeStats and
 * buildCartItems both call count first and return zeros or an empty list when it is 0. Prices use
 * the multiplier, scale and payout of the first number only.
 */
package com.briderix.pie.ui.game.odds

import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.text.StringJoiners
import com.briderix.pie.ui.game.core.GNumber
import com.briderix.pie.ui.game.core.GameModel
import com.briderix.pie.ui.game.core.b.BetCalculator
import com.briderix.pie.ui.game.core.cart.CartItem

/**
 * 玩法 12073 的投注计算器
 */
object CombinationOddsCalculator : BetCalculator {
    override fun computeStats(numbers: List<GNumber>): DoubleArray {
        val betCount = count(numbers)

        if (betCount == 0) {
            return doubleArrayOf(0.0, 0.0, 0.0, 0.0, 0.0)
        }

        val multiple = numbers[0].multiplier

        val odds = numbers[0].scale
        val prize = numbers[0].payout
        val betAmount = betCount * multiple * odds

        // The prize is priced for a single winning bet: payout × multiple × 1 × odds. The next
        // value is derived by subtract3 from that prize and the stake; for example, 6 bets with
        // multiple 2 and odds 1 give a stake of 12.
        val minExtremePrize = AmountFormatter.multiply(prize, multiple * 1 * odds)
        val maxExtremePrize = AmountFormatter.subtract3(minExtremePrize, betAmount)

        // Five values: the prize twice, the derived value twice, then the stake, each rounded to
        // two places.
        return doubleArrayOf(
            AmountFormatter.roundToTwoPlaces(minExtremePrize),
            AmountFormatter.roundToTwoPlaces(minExtremePrize),
            AmountFormatter.roundToTwoPlaces(maxExtremePrize),
            AmountFormatter.roundToTwoPlaces(maxExtremePrize),
            AmountFormatter.roundToTwoPlaces(betAmount)
        )
    }

    override fun count(numbers: List<GNumber>): Int {
        val split = BallGroupRule.splitByPosition(numbers)

        // Both groups need at least one number, and there must be three numbers in total; one and
        // one gives 0.
        if (split.first.isEmpty() || split.second.isEmpty()) return 0
        if (split.first.size + split.second.size < 3) return 0

        // One first-group and four second-group numbers give remain 2 and ballCount 4, so
        // combinations(4, 2) is taken. The larger of the two values is always passed first.
        val remain = 3 - split.first.size

        val ballCount = split.second.size

        return if (remain >= ballCount) AmountFormatter.combinations(remain, ballCount) else AmountFormatter.combinations(
            ballCount,
            remain
        )
    }

    override fun buildCartItems(numbers: List<GNumber>, model: GameModel): List<CartItem> {
        val betCount = count(numbers)
        if (betCount == 0) return emptyList()

        val cartItems = mutableListOf<CartItem>()
        val first = mutableListOf<String>()
        val second = mutableListOf<String>()
        val split = BallGroupRule.splitByPosition(numbers)
        split.first.forEach {
            first.add(it.code)
        }
        split.second.forEach {
            second.add(it.code)
        }
        val multiple = numbers[0].multiplier

        // The play name is looked up by numbers[0].maxCount; a missing play gives an empty name.
        val playName = model.findPlay(numbers[0].maxCount)?.fullName ?: ""

        // All chosen numbers form one cart entry. Its code joins each group's codes with no
        // separator and puts a comma between the groups, so "01", "02" and "05" give "0102,05".
        val code = StringJoiners.on("").join(first) + "," + StringJoiners.on("").join(second)
        cartItems.add(CartItem(multiple, playName, code, betCount, numbers.toMutableList()))
        return cartItems
    }
}
