/*
 * Prices and counts bets for a play whose picks split by each number's maxHits into two groups: 0
 * goes to the first group and 1 to the second. splitByPosition feeds computeStats, count and
 * buildCartItems, and each takes the bet count as the product of the two group sizes. Any other
 * maxHits lands in a third list that none of them uses. When grouping does not apply, every list
 * is empty and the count is 0.
 */
package com.briderix.pie.ui.game.odds

import com.briderix.pie.ui.game.core.GameModel
import com.briderix.pie.ui.game.core.GNumber
import com.briderix.pie.ui.game.core.b.BetCalculator
import com.briderix.pie.ui.game.core.cart.CartItem
import com.briderix.arch.text.StringJoiners
import com.briderix.arch.common.AmountFormatter

object BallGroupRule : BetCalculator {

    override fun computeStats(numbers: List<GNumber>): DoubleArray {
        val (thumbs, indexes, middles) = splitByPosition(numbers)
        // Each first-group pick pairs with each second-group pick, so 2 and 3 picks give 6 bets.
        val count = thumbs.size * indexes.size

        // This guards the thumbs[0] reads below, and the five zeros match the length of the normal
        // result.
        if (count == 0) {
            return doubleArrayOf(0.0, 0.0, 0.0, 0.0, 0.0)
        }

        val mul = thumbs[0].multiplier
        val scale = thumbs[0].scale

        // Win depends only on the first thumb's payout, multiplier and scale, not on the count.
        // Cost grows with the count: multiplier 2 and 6 bets pass 12 before scaling.
        val unitWin = AmountFormatter.multiply(thumbs[0].payout, 1 * mul * scale)
        val unitCost = AmountFormatter.multiply((mul * count).toDouble(), scale)

        // The slots hold win, win, win minus cost twice, then cost, each rounded to two places.
        return doubleArrayOf(
            AmountFormatter.roundToTwoPlaces(unitWin),
            AmountFormatter.roundToTwoPlaces(unitWin),
            AmountFormatter.roundToTwoPlaces(unitWin - unitCost),
            AmountFormatter.roundToTwoPlaces(unitWin - unitCost),
            AmountFormatter.roundToTwoPlaces(unitCost)
        )
    }

    override fun count(numbers: List<GNumber>): Int {
        val (thumbs, indexes, _) = splitByPosition(numbers)
        return thumbs.size * indexes.size
    }

    override fun buildCartItems(numbers: List<GNumber>, model: GameModel): List<CartItem> {
        val (thumbs, indexes, _) = splitByPosition(numbers)
        val count = thumbs.size * indexes.size

        if (count == 0) return emptyList()

        val result = mutableListOf<CartItem>()
        // The play is looked up by the first number's maxCount, and an unmatched play leaves the
        // name empty.
        val play = model.findPlay(numbers[0].maxCount)
        val name = play?.fullName ?: ""

        if (count > 0) {
            val thumbCodes = mutableListOf<String>()
            val indexCodes = mutableListOf<String>()
            for (n in thumbs) thumbCodes.add(n.code)
            for (n in indexes) indexCodes.add(n.code)
            // One item covers all bets. Each group's codes are joined with no separator and the
            // groups are split by a comma, so 1 and 2 against 5 read "12,5".
            result.add(
                CartItem(
                    numbers[0].multiplier,
                    name,
                    StringJoiners.of("").join(thumbCodes) + "," + StringJoiners.of("").join(indexCodes),
                    count,
                    (thumbs + indexes).toMutableList()
                )
            )
        }

        return result
    }

    /**
     * @return Triple(thumbs, indexes, middles)，按 maxHits 为 0、1、其他分组；
     *  仅指定玩法 id 才分组，否则三组均为空
     */
    fun splitByPosition(numbers: List<GNumber>): Triple<List<GNumber>, List<GNumber>, List<GNumber>> {
        val thumbs = mutableListOf<GNumber>()
        val indexes = mutableListOf<GNumber>()
        val middles = mutableListOf<GNumber>()
        // Only the first number decides whether grouping applies; an empty list gives null and
        // three empty groups.
        val maxCount = numbers.firstOrNull()?.maxCount

        if (maxCount == 12068 ||
            maxCount == 12071 ||
            maxCount == 12077 ||
            maxCount == 12073 ||
            maxCount == 12074 ||
            maxCount == 12140 ||
            maxCount == 12141
        ) {
            for (number in numbers) {
                when (number.maxHits) {
                    0 -> {
                        thumbs.add(number)
                    }
                    1 -> {
                        indexes.add(number)
                    }
                    else -> {
                        middles.add(number)
                    }
                }
            }
        }

        return Triple(thumbs, indexes, middles)
    }
}
