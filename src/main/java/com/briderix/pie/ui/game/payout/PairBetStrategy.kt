/*
 * Counts, prices and builds carts for bets on two groups of numbers. The maxCount of the first
 * number picks the grouping rule, and each number's maxHits decides its side. partition feeds both
 * countBets and buildCarts, and calculate takes its count from countBets, so all three use the
 * same split. Codes other than the six listed leave both groups empty and count as one bet.
 */
package com.briderix.pie.ui.game.payout

import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.text.StringJoiners
import com.briderix.pie.ui.common.splitByString
import com.briderix.pie.ui.game.core.GNumber
import com.briderix.pie.ui.game.core.GameModel
import com.briderix.pie.ui.game.core.b.BetCalculator
import com.briderix.pie.ui.game.core.cart.CartItem

/**
 * Bets made of two groups of numbers, stored in the cart as "left|right".
 */
object PairBetStrategy : BetCalculator {

    override fun calculate(numbers: List<GNumber>): DoubleArray {
        val bets = countBets(numbers)
        // Only the win is capped at 9 bets; the stake still uses the full count, so 12 bets at
        // multiplier 2 and scale 1 stake 24 but win payout times 18.
        val effectiveBets = if (bets <= 9) bets else 9

        val multiplier = numbers[0].multiplier
        val scale = numbers[0].scale
        val payout = numbers[0].payout

        val bet = bets * multiplier * scale
        val win = AmountFormatter.multiply(payout, effectiveBets * multiplier * scale)

        return doubleArrayOf(
            AmountFormatter.round(win), AmountFormatter.round(win),
            AmountFormatter.round(win - bet), AmountFormatter.round(win - bet), AmountFormatter.round(bet)
        )
    }

    override fun countBets(numbers: List<GNumber>): Int {
        val parts = partition(numbers)
        val first = parts.first
        val second = parts.second

        // Each rule is split into its picked numbers. For 10127 or 11627, left rules splitting
        // into 2 and 3 items against 4 right numbers give 5 times 4, or 20 bets.
        return when (numbers[0].maxCount) {
            10127, 11627 -> {
                first.sumOf { it.rule.splitByString().size } * second.size
            }
            10128, 11628 -> {
                first.sumOf { it.rule.splitByString().size } * second.sumOf { it.rule.splitByString().size }
            }
            10129, 11629 -> {
                val str1 = ArrayList<String>()
                val str2 = ArrayList<String>()
                var first1 = 0
                for (n in first) {
                    val nums = n.rule.splitByString()
                    str1.addAll(nums)
                    first1 += nums.size
                }
                var second1 = 0
                for (n in second) {
                    val nums = n.rule.splitByString()
                    str2.addAll(nums)
                    second1 += nums.size
                }
                // Numbers picked on both sides are not counted as a bet
                var common = 0
                // Every right-side entry found anywhere on the left counts, duplicates included,
                // so left 1,2,3 and right 3,4 give 3 times 2 minus 1, or 5 bets.
                for (r in str2) {
                    if (str1.contains(r)) common++
                }
                (first1 * second1 - common)
            }
            else -> 1
        }
    }

    override fun buildCarts(numbers: List<GNumber>, model: GameModel): List<CartItem> {
        val betCount = countBets(numbers)
        // A zero count yields no cart. Otherwise one item carries all numbers, with each side's
        // codes joined without a separator and the two sides split by a bar.
        if (betCount == 0) return emptyList()

        val result = ArrayList<CartItem>()
        val left = ArrayList<String>()
        val right = ArrayList<String>()
        val parts = partition(numbers)
        for (n in parts.first) left.add(n.code)
        for (n in parts.second) right.add(n.code)

        val multiplier = numbers[0].multiplier
        val play = model.findPlay(numbers[0].maxCount)
        // Falls back to an empty name when the model has no play for the code.
        val playName = play?.fullName ?: ""
        val code = "${StringJoiners.joiner("").join(left)}|${StringJoiners.joiner("").join(right)}"

        result.add(CartItem(multiplier, playName, code, betCount, numbers))
        return result
    }

    /**
     * Requires a non-empty list. For 10128 and 11628 only a maxHits of exactly 0 goes left; the
     * other listed codes put any non-negative maxHits on the left.
     */
    fun partition(numbers: List<GNumber>): Pair<List<GNumber>, List<GNumber>> {
        val first = ArrayList<GNumber>()
        val second = ArrayList<GNumber>()
        when (numbers[0].maxCount) {
            10127,
            11627 -> {
                for (n in numbers) {
                    if (n.maxHits >= 0) first.add(n) else second.add(n)
                }
            }
            10128,
            11628 -> {
                for (n in numbers) {
                    if (n.maxHits == 0) first.add(n) else second.add(n)
                }
            }
            10129,
            11629 -> {
                for (n in numbers) {
                    if (n.maxHits >= 0) first.add(n) else second.add(n)
                }
            }
        }
        return Pair(first, second)
    }
}
