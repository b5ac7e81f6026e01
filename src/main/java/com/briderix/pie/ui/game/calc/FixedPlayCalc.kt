/*
 * Prices a bet on a fixed-size set of numbers, taking the set size and an option cap from the play
 * code on numbers[0]. countCombinations turns the set size into a ticket count. computePrizes
 * scales the stats of the highest-paying number by an option count, and buildCartItems packs all
 * codes into one cart entry.
 */
package com.briderix.pie.ui.game.calc

import android.graphics.Point
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.text.StringJoiners
import com.briderix.pie.ui.game.core.GNumber
import com.briderix.pie.ui.game.core.GameModel
import com.briderix.pie.ui.game.core.b.BetCalculator
import com.briderix.pie.ui.game.core.b.NumberCalculator
import com.briderix.pie.ui.game.core.cart.CartItem
import kotlin.math.min

object FixedPlayCalc : BetCalculator {
  override fun computePrizes(numbers: List<GNumber>): DoubleArray {
    if (numbers.isEmpty()) return DoubleArray(5) { .0 }
    val cap = getGridSize(numbers[0].maxCount)
    // With fewer numbers than the set size there is no ticket, so every prize stays zero.
    if (numbers.size < cap.x) return DoubleArray(5) { .0 }
    val nCombo = countCombinations(numbers)
    // This option count scales the first four prizes: for 12135 with 8 numbers it is 3, and by
    // default it is the ticket count capped by the table's y.
    val nOpt = when(numbers[0].maxCount) {
      12135 -> numbers.size-5
      12136 -> AmountFormatter.combinations(numbers.size - 5, 2)
      12137 -> AmountFormatter.combinations(numbers.size - 5, 3)
      else -> min(cap.y, nCombo)
    }
    val stats = NumberCalculator.computePrizes(listOf(pickBest(numbers)))
    val h1st = stats[0] * nOpt
    val h2nd = stats[1] * nOpt
    val h3rd = stats[2] * nOpt
    val h4th = stats[3] * nOpt
    // The fifth slot ignores the stats and depends only on ticket count, multiplier and scale.
    val h5th = nCombo * numbers[0].multiplier * numbers[0].scale
    return doubleArrayOf(AmountFormatter.roundAmount(h1st),
            AmountFormatter.roundAmount(h2nd),
            AmountFormatter.roundAmount(h3rd),
            AmountFormatter.roundAmount(h4th),
            AmountFormatter.roundAmount(h5th));
  }

  // 返回组合数字的注数。
  override fun countCombinations(numbers: List<GNumber>): Int {
    if (numbers.isEmpty()) return 0
    val tickets = numbers.size
    val cap = getGridSize(numbers[0].maxCount)
    if (tickets < cap.x) return 0
    return AmountFormatter.combinations(tickets, cap.x)
  }

  override fun buildCartItems(numbers: List<GNumber>, model: GameModel): List<CartItem> {
    val nCombination = countCombinations(numbers)
    if (nCombination == 0) return emptyList()
    val out = mutableListOf<CartItem>()
    val str=ArrayList<String>()
    val playName = model.findPlay(numbers[0].maxCount)?.fullName ?: ""
    val multiplier = numbers[0].multiplier
    numbers.forEach {
      str.add(it.code)
    }
    // Codes are joined with no separator into one item, and a play the model cannot find gets an
    // empty name.
    out += CartItem(multiplier, playName, StringJoiners.on("").join(str), nCombination, numbers)
    return out
  }

  /**
   * x is both the minimum list length and the size each ticket draws from the list, and y caps the
   * option count. Unknown codes give (0, 0).
   */
  fun getGridSize(maxCount: Int): Point {
    return when (maxCount) {
      12131 -> Point(2, 10)
      12132 -> Point(3, 10)
      12133 -> Point(4, 5)
      12134 -> Point(5, 1)
      12135 -> Point(6, 6)
      12136 -> Point(7, 15)
      12137 -> Point(8, 20)
      12138 -> Point(2, 1)
      12139 -> Point(3, 1)
      else -> Point(0, 0)
    }
  }

  @JvmStatic
  fun pickBest(numbers: List<GNumber>): GNumber {
    val nSrc = numbers.size
    var topMoney = -1E6
    var topIx = -1
    for (i in 0 until nSrc) {
      // Strict comparison keeps the first of several equal payouts.
      if (numbers[i].payout > topMoney) {
        topMoney = numbers[i].payout
        topIx = i
      }
    }
    return numbers[topIx]
  }
}
