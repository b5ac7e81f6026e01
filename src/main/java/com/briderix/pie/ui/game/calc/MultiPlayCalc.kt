/*
 * Prices a positional bet whose numbers BallGroupRule splits into two groups, or three for play
 * 12141. The ticket count is the product of the group sizes, so any empty group yields zero. That
 * count drives both the prize row and the single cart entry.
 */
package com.briderix.pie.ui.game.calc

import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.text.StringJoiners
import com.briderix.pie.ui.game.core.GNumber
import com.briderix.pie.ui.game.core.GameModel
import com.briderix.pie.ui.game.core.b.BetCalculator
import com.briderix.pie.ui.game.core.cart.CartItem
import com.briderix.pie.ui.game.odds.BallGroupRule

object MultiPlayCalc : BetCalculator {
  override fun computePrizes(numbers: List<GNumber>): DoubleArray {
    val nCombo = countCombinations(numbers)
    if (nCombo == 0) return DoubleArray(5) { 0.0 }
    val c1st = numbers[0].multiplier * numbers[0].scale
    // The top prize is built from the first number's payout and its multiplier times scale, and
    // r5th combines the ticket count with the same multiplier and scale.
    val r1st = AmountFormatter.multiply(*doubleArrayOf(numbers[0].payout, c1st * 1))
    val r5th = AmountFormatter.multiply(*doubleArrayOf((nCombo * numbers[0].multiplier).toDouble(), numbers[0].scale))
    // Slots one and two repeat r1st, and slots three and four hold r1st minus r5th, so values of
    // 20 and 8 give 12.
    return doubleArrayOf(
      AmountFormatter.roundAmount(r1st),
      AmountFormatter.roundAmount(r1st),
      AmountFormatter.roundAmount(r1st-r5th),
      AmountFormatter.roundAmount(r1st-r5th),
      AmountFormatter.roundAmount(r5th)
    )
  }

  override fun countCombinations(numbers: List<GNumber>): Int {
    if (numbers.isEmpty()) return 0
    val (bID, bLocation, bTag) = BallGroupRule.splitByPosition(numbers)
    // Only 12141 counts the third group; for other plays its size is ignored.
    return if (numbers[0].maxCount == 12141) {
      bID.size * bLocation.size * bTag.size
    } else {
      bID.size * bLocation.size
    }
  }

  override fun buildCartItems(numbers: List<GNumber>, model: GameModel): List<CartItem> {
    val (bounty, location, tag) = BallGroupRule.splitByPosition(numbers)
    val cartItem: CartItem
    val hasBonus = numbers[0].maxCount == 12141
    val nCombination = if (hasBonus)bounty.size * location.size * tag.size else bounty.size * location.size
    if (nCombination == 0) return emptyList()

    val out = ArrayList<CartItem>()
    val playName = model.findPlay(numbers[0].maxCount)?.fullName ?: ""
    var s1=ArrayList<String>()
    var s2= ArrayList<String>()
    var s3=ArrayList<String>()
    bounty.forEach { s1.add(it.code) }
    location.forEach { s2.add(it.code) }
    tag.forEach { s3.add(it.code) }

    // Codes are concatenated within each group and the groups are comma-separated, giving a value
    // such as "12,3" for two groups.
    cartItem = CartItem(numbers[0].multiplier, playName,
            if (hasBonus) "${StringJoiners.on("").join(s1)},${StringJoiners.on("").join(s2)},${StringJoiners.on("").join(s3)}"
            else "${StringJoiners.on("").join(s1)},${StringJoiners.on("").join(s2)}",
            nCombination, numbers)

    out.add(cartItem)
    return out
  }
}
