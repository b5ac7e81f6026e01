package com.briderix.pie.ui.game.bet3

import com.briderix.pie.ui.game.AliasUtils
import com.briderix.pie.ui.game.BetMath
import com.briderix.pie.ui.game.ScoreCalculator
import com.briderix.pie.ui.game.core.PlayListLayout
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Collections

/**
 * This class turns a play type code and up to ten position lists into a payout array. Only the
 * first five lists are read.
 */
open class BetPayoutCalculator : PlayListLayout() {
    override fun calculatePayout(
        playTypeCode: Int,
        firstList: ArrayList<Int>,
        secondList: ArrayList<Int>,
        thirdList: ArrayList<Int>,
        fourthList: ArrayList<Int>,
        fifthList: ArrayList<Int>,
        sixList: ArrayList<Int>,
        sevenList: ArrayList<Int>,
        eightList: ArrayList<Int>,
        ninthList: ArrayList<Int>,
        tenList: ArrayList<Int>,
        betAmount: Double
    ): DoubleArray {
        // All branches parse from this Double.toString text, so its format, including exponent
        // notation for large or small values, decides what the splits below see.
        val amountString = betAmount.toString()
            when (playTypeCode){
                // Each of the first five lists that is non-empty adds one unit of the amount. For
                // example, three non-empty lists with 2.0 give 6.0. The sum is rounded half-up to
                // two decimals.
                14 -> return toResult(
                    BigDecimal(
                        (if (firstList.size != 0) 1 * (amountString.toDouble() / "1".toDouble()) else 0.0) +
                                (if (secondList.size != 0) 1 * (amountString.toDouble() / "1".toDouble()) else 0.0) +
                                (if (thirdList.size != 0) 1 * (amountString.toDouble() / "1".toDouble()) else 0.0) +
                                (if (fourthList.size != 0) 1 * (amountString.toDouble() / "1".toDouble()) else 0.0) +
                                (if (fifthList.size != 0) 1 * (amountString.toDouble() / "1".toDouble()) else 0.0)
                    ).setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
                )
                // The product of sizes is non-zero only when both lists have at least one pick.
                45 -> return toResult(
                    if (firstList.size * secondList.size != 0)
                        1 * (amountString.toDouble() / "1".toDouble())
                    else
                        0.0)
                47,
                48,
                55,
                56,
                59,
                63,
                64,
                75,
                76,
                87,
                88 -> return toResult(
                    if (firstList.size > 0)
                        1 * (amountString.toDouble() / "1".toDouble())
                    else
                        0.0)
                49 -> return toResult(
                    if (firstList.size * secondList.size != 0)
                        1 * (amountString.toDouble() / "1".toDouble())
                    else
                        0.0)
                51,
                52,
                60 -> return toResult(
                    if (firstList.size > 0)
                        1 * (amountString.toDouble() / "1".toDouble())
                    else
                        0.0)
                // At least two picks are needed before anything is paid.
                53,
                57 -> return toResult(
                    if (firstList.size > 1)
                        1 * (amountString.toDouble() / "1".toDouble())
                    else
                        0.0)
                61,
                73,
                85 -> return toResult(
                    if (firstList.size * secondList.size * thirdList.size != 0)
                        1 * (amountString.toDouble() / "1".toDouble())
                    else
                        0.0)
                65,
                77,
                89 -> {
                    // Any empty list among the first three skips the calculation and pays 0.0. In
                    // that case slot 1 is left unchanged.
                    if (firstList.size * secondList.size * thirdList.size != 0) {
                        // Only the digits before any separator are used for the amount and the bet count
                        val totalParts = amountString.split("[^0-9]".toRegex()).dropLastWhile() { it.isEmpty() }.toTypedArray()
                        val countParts = "1".split("[^0-9]".toRegex()).dropLastWhile() { it.isEmpty() }.toTypedArray()
                        // Slot 1 is filled before toResult, because toResult touches only slot 0
                        // and returns the same array, so the caller gets both values.
                        results()[1] = BetMath.perUnit(totalParts[0].toDouble(), countParts[0].toDouble()) * 1
                        // With per-unit value p the total is p × (1 + first size + first size ×
                        // second size). Each "- 1 + 1" cancels out. For example, with 2 and 3
                        // picks the total is p × (1 + 2 + 6) = 9p.
                        return toResult(
                            BetMath.perUnit(totalParts[0].toDouble(), countParts[0].toDouble()) * 1 +
                                    BetMath.perUnit(totalParts[0].toDouble(), countParts[0].toDouble()) * 1 * (firstList.size - 1 + 1) +
                                    1 * BetMath.perUnit(totalParts[0].toDouble(), countParts[0].toDouble()) * (secondList.size * firstList.size - 1 + 1))
                    }
                    return toResult(0.0)
                }
                66,
                78,
                90 -> return toResult(
                    if (firstList.size > 1)
                        1 * (amountString.toDouble() / "1".toDouble())
                    else
                        0.0)
                // At least three picks are needed before anything is paid.
                67,
                79,
                91 -> return toResult(
                    if (firstList.size > 2)
                        1 * (amountString.toDouble() / "1".toDouble())
                    else
                        0.0)
                69,
                70,
                81,
                82,
                93,
                94 -> return toResult(
                    if (firstList.size > 0)
                        amountString.toDouble()
                    else
                        0.0)
                71,
                83,
                95 -> return toResult(
                    if (firstList.size > 0)
                        1 * (amountString.toDouble() / "1".toDouble())
                    else
                        0.0)
                72,
                84,
                96 -> return toResult(
                    if (firstList.size > 0)
                        amountString.toDouble()
                    else
                        0.0)
                // All four lists must be non-empty. An empty one makes the product 0.
                97 -> return toResult(
                    if (firstList.size * secondList.size * thirdList.size * fourthList.size > 0)
                        1 * (amountString.toDouble() / "1".toDouble())
                    else
                        0.0)
                99 -> return toResult(
                    if (firstList.size * secondList.size * thirdList.size * fourthList.size * fifthList.size > 0)
                        1 * (amountString.toDouble() / "1".toDouble())
                    else
                        0.0)
                // The pair groups of each of the five lists are summed rather than multiplied, so
                // an empty list only adds its own count.
                138 -> return toResult(
                    (ScoreCalculator.countPairGroups(firstList) + ScoreCalculator.countPairGroups(secondList)
                            + ScoreCalculator.countPairGroups(thirdList) + ScoreCalculator.countPairGroups(fourthList)
                            + ScoreCalculator.countPairGroups(fifthList))
                        .toDouble() * 1 * (amountString.toDouble() / "1".toDouble()))
                // Both lists must be non-empty. The amount is then scaled by the product of their
                // pair-group counts.
                101,
                103 -> return toResult(
                    if (firstList.size * secondList.size != 0)
                        (ScoreCalculator.countPairGroups(firstList) * ScoreCalculator.countPairGroups(secondList))
                            .toDouble() * 1 * (amountString.toDouble() / "1".toDouble())
                    else
                        0.0)
                // All three lists must be non-empty. The amount is then scaled by the product of
                // their pair-group counts.
                102,
                104 -> return toResult(
                    if (firstList.size * secondList.size * thirdList.size != 0)
                        (ScoreCalculator.countPairGroups(firstList) * ScoreCalculator.countPairGroups(secondList)
                                * ScoreCalculator.countPairGroups(thirdList))
                            .toDouble() * 1 * (amountString.toDouble() / "1".toDouble())
                    else
                        0.0)
                105,
                107 -> return toResult(
                    ScoreCalculator.scoreGroupPairs(firstList, (1 * (amountString.toDouble() / "1".toDouble()))))
                106,
                108 -> return toResult(
                    ScoreCalculator.scoreGroupTriples(firstList, (1 * (amountString.toDouble() / "1".toDouble()))))
                109,
                111 -> return toResult(
                    ScoreCalculator.scoreDirectPairs(firstList, (1 * (amountString.toDouble() / "1".toDouble()))))
                110,
                112 -> return toResult(
                    ScoreCalculator.scoreDirectTriples(firstList, (1 * (amountString.toDouble() / "1".toDouble()))))
                113 -> return toResult(
                    ScoreCalculator.scoreCappedAt5(firstList, (1 * (amountString.toDouble() / "1".toDouble()))))
                114 -> return toResult(
                    ScoreCalculator.scoreCappedAt10(firstList, (1 * (amountString.toDouble() / "1".toDouble()))))
                115 -> return toResult(
                    ScoreCalculator.scoreTriplesCappedAt10(firstList, (1 * (amountString.toDouble() / "1".toDouble()))))
                116 -> {
                    // The !! throws a NullPointerException if buildSelection returns null. The
                    // selection is split on spaces with trailing empty entries removed.
                    val selectedPlays = AliasUtils.buildSelection(playTypeCode, firstList, secondList, thirdList, fourthList, fifthList)!!
                        .split(" ".toRegex()).dropLastWhile() { it.isEmpty() }.toTypedArray()
                    return toResult(
                        if (AliasUtils.countPairSelections(selectedPlays) > 0) {
                            val positionCount = (if (firstList.size != 0) 1 else 0) +
                                    (if (secondList.size != 0) 1 else 0) +
                                    (if (thirdList.size != 0) 1 else 0) +
                                    (if (fourthList.size != 0) 1 else 0) +
                                    (if (fifthList.size != 0) 1 else 0)
                            // The number of non-empty positions maps to pair counts: 2 gives 1, 4
                            // gives 6 and 5 gives 10, which are the ways to choose two of n.
                            // Counts 0, 1 and 3 pass through unchanged.
                            1 * when (positionCount) {
                                4 -> 6
                                5 -> 10
                                else -> if (positionCount == 2) 1 else positionCount
                            }.toDouble() * (amountString.toDouble() / "1".toDouble())
                        }
                        else
                            0.0)
                }
                118,
                121 -> return toResult(
                    if (firstList.size != 0) {
                        // combinationCount receives none of the lists, so only the first-list
                        // emptiness check here depends on the arguments.
                        if (AliasUtils.combinationCount() != 0) {
                            AliasUtils.combinationCount().toDouble() * 1 * (amountString.toDouble() / "1".toDouble())
                        } else
                            0.0
                    }
                    else
                        0.0)
                122 -> {
                    val selectedPlays = AliasUtils.buildSelection(playTypeCode, firstList, secondList, thirdList, fourthList, fifthList)!!
                        .split(" ".toRegex()).dropLastWhile() { it.isEmpty() }.toTypedArray()
                    return toResult(
                        if (AliasUtils.countTripleSelections(selectedPlays) > 0) {
                            val positionCount = (if (firstList.size != 0) 1 else 0) +
                                    (if (secondList.size != 0) 1 else 0) +
                                    (if (thirdList.size != 0) 1 else 0) +
                                    (if (fourthList.size != 0) 1 else 0) +
                                    (if (fifthList.size != 0) 1 else 0)
                            // This maps positions to triple counts: 3 gives 1 and 5 gives 10, the
                            // ways to choose three of n. Other counts pass through unchanged, so 4
                            // gives 4.
                            1 * when (positionCount) {
                                3 -> 1
                                5 -> 10
                                else -> positionCount
                            }.toDouble() * (amountString.toDouble() / "1".toDouble())
                        }
                        else
                            0.0)
                }
                // A single pick pays nothing, because at least two are required.
                119 -> return toResult(
                    if (firstList.size > 1) {
                        // Each recognised combinationCount value pays that many units, except when
                        // too few picks are made. For example, with a count of 3 and fewer than 3
                        // picks, two units are paid. Any other count pays 0.0.
                        if (AliasUtils.combinationCount() == 1) {
                            AliasUtils.combinationCount().toDouble() * 1 * (amountString.toDouble() / "1".toDouble())
                        } else if(AliasUtils.combinationCount() == 3){
                            if(firstList.size < 3)
                                (amountString.toDouble() / "1".toDouble()) * 2.0
                            else AliasUtils.combinationCount().toDouble() * 1 * (amountString.toDouble() / "1".toDouble())
                        } else if(AliasUtils.combinationCount() == 6){
                            if(firstList.size < 4)
                                (amountString.toDouble() / "1".toDouble()) * 3.0
                            else AliasUtils.combinationCount().toDouble() * 1 * (amountString.toDouble() / "1".toDouble())
                        } else if(AliasUtils.combinationCount() == 10){
                            if(firstList.size < 5)
                                (amountString.toDouble() / "1".toDouble()) * 4.0
                            else AliasUtils.combinationCount().toDouble() * 1 * (amountString.toDouble() / "1".toDouble())
                        } else
                            0.0
                    }
                    else
                        0.0)
                124 -> return toResult(
                    if (firstList.size != 0) {
                        if (AliasUtils.combinationCount() != 0) {
                            AliasUtils.combinationCount().toDouble() * 1 * (amountString.toDouble() / "1".toDouble())
                        } else
                            0.0
                    }
                    else
                        0.0)
                // A single pick pays nothing, because at least two are required.
                125 -> return toResult(
                    if (firstList.size > 1) {
                        if (AliasUtils.combinationCount() == 1) {
                            AliasUtils.combinationCount().toDouble() * 1 * (amountString.toDouble() / "1".toDouble())
                        } else if(AliasUtils.combinationCount() == 4){
                            if(firstList.size < 4)
                                (amountString.toDouble() / "1".toDouble()) * 2.0
                            else AliasUtils.combinationCount().toDouble() * 1 * (amountString.toDouble() / "1".toDouble())
                        } else if(AliasUtils.combinationCount() == 10){
                            // Below five picks this returns a fixed value that does not depend on
                            // the bet amount.
                            if(firstList.size < 5)
                                980.0
                            else AliasUtils.combinationCount().toDouble() * 1 * (amountString.toDouble() / "1".toDouble())
                        } else
                            0.0
                    }
                    else
                        0.0)
                // Fewer than three picks pay nothing.
                127 -> return toResult(
                    if (firstList.size > 2) {
                        if (AliasUtils.combinationCount() == 1) {
                            AliasUtils.combinationCount().toDouble() * 1 * (amountString.toDouble() / "1".toDouble())
                        } else if(AliasUtils.combinationCount() == 4){
                            // With four combinations and exactly three picks, two units are paid.
                            // Four or more picks pay four units.
                            if(firstList.size == 3)
                                (amountString.toDouble() / "1".toDouble()) * 2.0
                            else AliasUtils.combinationCount().toDouble() * 1 * (amountString.toDouble() / "1".toDouble())
                        } else if(AliasUtils.combinationCount() == 10){
                            // Below five picks this returns a fixed value that does not depend on
                            // the bet amount.
                            if(firstList.size < 5)
                                490.0
                            else AliasUtils.combinationCount().toDouble() * 1 * (amountString.toDouble() / "1".toDouble())
                        } else
                            0.0
                    }
                    else
                        0.0)
                // The amount is cut at its first non-digit in the same way as the 65/77/89 branch,
                // so only the integer part before the decimal point counts.
                130 -> return toResult(
                    if (firstList.size != 0)
                        AliasUtils.combinationCount().toDouble() * 1 * (amountString.split("[^0-9]".toRegex()).dropLastWhile() { it.isEmpty() }.toTypedArray()[0].toDouble() / "1".split("[^0-9]".toRegex()).dropLastWhile() { it.isEmpty() }.toTypedArray()[0].toDouble())
                    else
                        0.0)
                131 -> {
                    val selectedPlays = AliasUtils.buildSelection(playTypeCode, firstList, secondList, thirdList, fourthList, fifthList)!!
                        .split(" ".toRegex()).dropLastWhile() { it.isEmpty() }.toTypedArray()
                    // The play is paid only when countQuadSelections finds something. It pays five
                    // units when all five positions are non-empty and one unit otherwise.
                    return toResult(if (AliasUtils.countQuadSelections(selectedPlays) > 0)
                        if (firstList.size * secondList.size * thirdList.size * fourthList.size * fifthList.size != 0)
                            (amountString.toDouble() / "1".toDouble()) * 5.0
                        else
                            1 * (amountString.toDouble() / "1".toDouble())
                    else
                        0.0)
                }
                // Any non-empty first list pays the amount once, whatever its size.
                141 -> {
                    return if (firstList.size > 0) {
                        toResult(amountString.toDouble())
                    } else
                        toResult(0.0)
                }
                else -> {
                    // Play types with several odds report the highest payout first and the lowest second
                    if (AliasUtils.decodePlayType(playTypeCode)) {
                        val maxValues = ArrayList<Double>()
                        for (i in 0 until firstList.size) {
                            if (AliasUtils.optimizeBetting(playTypeCode)) {
                                for (j in "1".indices) {
                                    val odds = 1.0 * (amountString.split("\\|".toRegex()).dropLastWhile() { it.isEmpty() }.toTypedArray()[0].toDouble() / 1.0)

                                    // Duplicates are skipped, so a single distinct value lands in
                                    // the one-value branch below.
                                    if (!maxValues.contains(odds))
                                        maxValues.add(odds)
                                }
                            } else {
                                val odds = if (AliasUtils.specialOptimizeBetting(playTypeCode))
                                    1.0 * (amountString.split("\\|".toRegex()).dropLastWhile() { it.isEmpty() }.toTypedArray()[0].toDouble() / "1".split("\\|".toRegex()).dropLastWhile() { it.isEmpty() }.toTypedArray()[0].toDouble())
                                else
                                    1.0 * (amountString.split("\\|".toRegex()).dropLastWhile() { it.isEmpty() }.toTypedArray()[0].toDouble() / "1".split("\\|".toRegex()).dropLastWhile() { it.isEmpty() }.toTypedArray()[0].toDouble())

                                if (!maxValues.contains(odds))
                                    maxValues.add(odds)
                            }
                        }

                        // Sorting in descending order puts the highest odds at index 0 and the
                        // lowest at the last index.
                        Collections.sort(maxValues, Collections.reverseOrder<Double>())
                        if (maxValues.size > 0) {
                            // With two or more distinct values, slot 0 gets the highest and slot 1
                            // the lowest. With exactly one, slot 1 is set to 0.0 so no earlier
                            // lowest value remains.
                            if (maxValues.size > 1) {
                                toResult(maxValues[0])
                                results()[1] = maxValues[maxValues.size - 1]
                            } else {
                                results()[0] = maxValues[0]
                                results()[1] = 0.0
                            }
                        }
                        return results()
                    }
                    // This is reached only for codes that decodePlayType rejects. Unlisted codes
                    // here pay 0.0.
                    when (playTypeCode) {
                        166, 167, 168 -> {
                            if (firstList.size == 0)
                                return toResult(0.0)
                            else {
                                // This sorts the caller's list in place, so the caller sees the
                                // reordered picks after the call.
                                firstList.sort()
                                val oddsList =
                                    ("1".split("\\|".toRegex()).dropLastWhile() { it.isEmpty() }
                                        .toTypedArray()[0]).split("\\$".toRegex()).dropLastWhile() { it.isEmpty() }
                                        .toTypedArray()
                                // The text before the first '|' is parsed as the amount and
                                // divided by the first '$'-separated field.
                                var m = amountString.split("\\|".toRegex()).dropLastWhile() { it.isEmpty() }.toTypedArray()[0].toDouble() / oddsList[0].toDouble() * 1
                                // Only a two-pick selection also fills slot 1. For other sizes,
                                // slot 1 keeps its earlier value.
                                if (firstList.size == 2) {
                                    val oddsList1 =
                                        ("1".split("\\|".toRegex()).dropLastWhile() { it.isEmpty() }
                                            .toTypedArray()[0]).split("\\$".toRegex()).dropLastWhile() { it.isEmpty() }
                                            .toTypedArray()
                                    results()[1] =
                                        1 * (amountString.split("\\|".toRegex()).dropLastWhile() { it.isEmpty() }.toTypedArray()[0].toDouble() / oddsList1[0].toDouble())
                                }
                                return toResult(m)

                            }

                        }
                        179, 180, 181 -> {
                            if (firstList.size == 0)
                                return toResult(0.0)
                            else {
                                firstList.sort()
                                val oddsList1 =
                                    ("1".split("\\|".toRegex()).dropLastWhile() { it.isEmpty() }
                                        .toTypedArray()[0]).split("\\$".toRegex()).dropLastWhile() { it.isEmpty() }
                                        .toTypedArray()
                                return toResult(1 * (amountString.split("\\|".toRegex()).dropLastWhile() { it.isEmpty() }.toTypedArray()[0].toDouble() / oddsList1[0].toDouble()))
                            }
                        }
                        177 -> return toResult(
                            ScoreCalculator.scoreCappedAt5(firstList, (1 * (amountString.toDouble() / "1".toDouble()))))
                        // scoreWithLimit is called with limits 2 and 1 for this play type.
                        178 -> return toResult(
                            ScoreCalculator.scoreWithLimit(firstList, (1 * (amountString.toDouble() / "1".toDouble())), 2, 1))
                        171, 172, 173, 174, 175, 176 -> {
                            if (firstList.size == 0)
                                return toResult(0.0)
                            else {
                                firstList.sort()
                                val oddsList1 =
                                    ("1".split("\\|".toRegex()).dropLastWhile() { it.isEmpty() }
                                        .toTypedArray()[0]).split("\\$".toRegex()).dropLastWhile() { it.isEmpty() }
                                        .toTypedArray()
                                return toResult(1 * (amountString.split("\\|".toRegex()).dropLastWhile() { it.isEmpty() }.toTypedArray()[0].toDouble() / oddsList1[0].toDouble()))
                            }
                        }
                        183, 184, 185, 186 -> {
                            if (firstList.size == 0)
                                return toResult(0.0)
                            else {
                                firstList.sort()
                                val oddsList1 =
                                    ("1".split("\\|".toRegex()).dropLastWhile() { it.isEmpty() }
                                        .toTypedArray()[0]).split("\\$".toRegex()).dropLastWhile() { it.isEmpty() }
                                        .toTypedArray()
                                return toResult(1 * (amountString.split("\\|".toRegex()).dropLastWhile() { it.isEmpty() }.toTypedArray()[0].toDouble() / oddsList1[0].toDouble()))
                            }
                        }
                        else -> return toResult(0.0)
                    }
                }
        }
    }

    /**
     * Writes only slot 0 of the shared results() array and returns that same array. Slot 1 is
     * never cleared here, so it keeps whatever an earlier call left unless a branch sets it.
     */
    fun toResult(amount:Double):DoubleArray {
        results()[0] = amount
        return results()
    }

    private fun isBonusCode(playTypeCode:Int): Boolean {
        return when (playTypeCode) {
            142, 143, 144, 145, 146, 147, 148, 149, 150, 151, 152, 153, 154, 155, 156, 157, 158, 159, 160, 161 -> true
            else -> false
        }
    }
}
