package com.briderix.pie.ui.game.bet3

import com.briderix.pie.ui.game.BetCategories
import com.briderix.pie.ui.game.BetState
import com.briderix.pie.ui.game.DigitComboFilter
import com.briderix.pie.ui.game.core.PlayListLayout

/**
 * Maps a numeric play type to a preconfigured BetState; each type number owns exactly one branch,
 * and every branch starts from a fresh BetState so no setting leaks between types.
 */
class BetPayoutCalculator : PlayListLayout() {

    // Builds the bet state for the given play type; unknown types keep the defaults.
    override fun createPlayState(type: Int): BetState {
        // A new state per call means callers never share or mutate another play type's
        // configuration.
        val state = BetState()
        // Default typeIndex for every branch; sum-value branches override it with 3, sum-tail with
        // 4 and span with 5, so a branch that omits the override keeps 2.
        state.typeIndex = 2
        when (type) {
            14 -> state.apply {
                reset(BetCategories.typeOne, 5, 10, 0, 0)
                selected = BetCategories.allFivePositions()
                hidden = true
                // The five-character pattern marks which of the five positions a play covers, one
                // character per position: "11000" is the first two, "00011" the last two, "01110"
                // the middle three.
                pattern = "00000"
                // Title entries follow the number of rows requested from reset: here five rows
                // give five entries.
                title = "1\$1\$1\$1\$1"
            }
            138 -> state.apply {
                // The typeThree branches cap selection with maxNumbers = 4 matching the 4 values
                // passed to reset, and clear flagged; branch 141 instead sets flagged and raises
                // maxNumbers to 22.
                reset(BetCategories.typeThree, 5, 4, 1, 0)
                maxNumbers = 4
                selected = BetCategories.allFivePositions()
                flagged = false
                hidden = true
                pattern = "00000"
                title = "1\$1\$1\$1\$1"
                extra = 5
            }
            45 -> state.apply {
                reset(BetCategories.typeOne, 2, 10, 0, 0)
                selected = BetCategories.wanQianBaiPositions()
                pattern = "11000"
                title = "1,1"
            }
            46 -> state.apply {
                pattern = "11000"
                finished = true
                inputRange = intArrayOf(2, 1, 0, 9)
                pending = false
                filter = DigitComboFilter.createFilter(2, 1, 0, 9, false)
            }
            // The entry branches (46, 50, 54, 58, 62 and the like) skip reset and only set
            // pattern, the input range and a DigitComboFilter, so count and range stay at BetState
            // defaults; inputRange repeats the first four createFilter arguments and must be kept
            // in step with them.
            47 -> state.apply {
                // Sum-value plays over two positions take 19 values (0 through 18 for two digits
                // 0-9); three positions take 28 (0 through 27).
                reset(BetCategories.typeOne, 1, 19, 0, 0)
                selected = BetCategories.sumValueBets()
                pattern = "11000"
                title = "1"
                typeIndex = 3
                mode = 6
            }
            // Same as 46 except the last createFilter argument is true; the group-selection entry
            // branches (54, 58, 68, 80, 92) pass true while the direct-selection ones pass false.
            48 -> state.apply {
                // Group sum over two positions uses 17 values starting at 1, unlike the direct sum
                // at 47 which uses 19 starting at 0.
                reset(BetCategories.typeOne, 1, 10, 0, 0)
                selected = BetCategories.spanBets()
                pattern = "11000"
                title = "1"
                typeIndex = 5
            }
            49 -> state.apply {
                // The first inputRange value and first createFilter argument equal the digit count
                // of the play: 2 for two-position patterns, 3 for three, 4 for "01111" and 5 for
                // "11111".
                reset(BetCategories.typeOne, 2, 10, 0, 3)
                selected = BetCategories.shiGePositions()
                pattern = "00011"
                title = "1,1"
            }
            50 -> state.apply {
                pattern = "00011"
                // Three-position group sum uses 26 values starting at 1, against 28 from 0 for the
                // direct sum at 63.
                finished = true
                inputRange = intArrayOf(2, 1, 0, 9)
                pending = false
                filter = DigitComboFilter.createFilter(2, 1, 0, 9, false)
            }
            51 -> state.apply {
                reset(BetCategories.typeOne, 1, 19, 0, 3)
                selected = BetCategories.sumValueBets()
                pattern = "00011"
                title = "1"
                typeIndex = 3
                mode = 6
            }
            52 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 3)
                selected = BetCategories.spanBets()
                // This branch passes 1 literally where others pass BetCategories.typeOne, and uses
                // offset 1 although its pattern is "00111", whose sibling branches from 88 on use
                // 2.
                pattern = "00011"
                title = "1"
                typeIndex = 5
            }
            53 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 0)
                selected = BetCategories.groupTwo()
                pattern = "11000"
                title = "2"
                extra = 7
            }
            54 -> state.apply {
                pattern = "11000"
                finished = true
                inputRange = intArrayOf(2, 1, 0, 9)
                pending = false
                filter = DigitComboFilter.createFilter(2, 1, 0, 9, true)
            }
            55 -> state.apply {
                reset(BetCategories.typeOne, 1, 17, 1, 0)
                selected = BetCategories.sumValueBets()
                pattern = "11000"
                title = "1"
                typeIndex = 3
                mode = 6
            }
            56 -> state.apply {
                reset(BetCategories.typeTwo, 1, 10, 0, 0)
                selected = BetCategories.baoDanBets()
                pattern = "11000"
                title = "1"
            }
            57 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 3)
                // Only the 后二 label is used here rather than a shared position set, so this play
                // shows a single selection row.
                selected = arrayOf("后二")
                pattern = "00011"
                title = "2"
            }
            58 -> state.apply {
                pattern = "00011"
                finished = true
                inputRange = intArrayOf(2, 1, 0, 9)
                pending = false
                filter = DigitComboFilter.createFilter(2, 1, 0, 9, true)
            }
            59 -> state.apply {
                reset(BetCategories.typeOne, 1, 17, 1, 3)
                selected = BetCategories.sumValueBets()
                pattern = "00011"
                title = "1"
                typeIndex = 3
                mode = 6
            }
            60 -> state.apply {
                reset(BetCategories.typeTwo, 1, 10, 0, 3)
                selected = BetCategories.baoDanBets()
                pattern = "00011"
                title = "1"
            }
            61 -> state.apply {
                reset(BetCategories.typeOne, 3, 10, 0, 0)
                selected = BetCategories.wanQianBaiPositions()
                pattern = "11100"
                title = "1,1,1"
            }
            62 -> state.apply {
                pattern = "11100"
                finished = true
                inputRange = intArrayOf(3, 1, 0, 9)
                pending = false
                filter = DigitComboFilter.createFilter(3, 1, 0, 9, false)
            }
            63 -> state.apply {
                reset(BetCategories.typeOne, 1, 28, 0, 0)
                selected = BetCategories.sumValueBets()
                pattern = "11100"
                title = "1"
                typeIndex = 3
                // The reset and the four assignments after it repeat the lines above with the same
                // values, so only the final extra = 5 changes the outcome.
                reset(BetCategories.typeOne, 1, 28, 0, 0)
                selected = BetCategories.sumValueBets()
                pattern = "11100"
                title = "1"
                typeIndex = 3
                extra = 5
            }
            64 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 0)
                selected = BetCategories.spanBets()
                pattern = "11100"
                title = "1"
                typeIndex = 5
            }
            65 -> state.apply {
                reset(BetCategories.typeOne, 3, 10, 0, 0)
                selected = BetCategories.wanQianBaiPositions()
                pattern = "11100"
                title = "1,1,1"
            }
            66 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 0)
                selected = BetCategories.groupThree()
                pattern = "11100"
                title = "2"
            }
            67 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 0)
                selected = BetCategories.groupSix()
                pattern = "11100"
                title = "3"
            }
            68 -> state.apply {
                pattern = "11100"
                finished = true
                inputRange = intArrayOf(3, 1, 0, 9)
                pending = false
                filter = DigitComboFilter.createFilter(3, 1, 0, 9, true)
            }
            69 -> state.apply {
                reset(BetCategories.typeOne, 1, 26, 1, 0)
                selected = BetCategories.sumValueBets()
                pattern = "11100"
                title = "1"
                typeIndex = 3
            }
            70 -> state.apply {
                reset(BetCategories.typeTwo, 1, 10, 0, 0)
                selected = BetCategories.baoDanBets()
                pattern = "11100"
                title = "1"
            }
            71 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 0)
                selected = BetCategories.sumTailBets()
                pattern = "11100"
                title = "1"
                typeIndex = 4
            }
            72 -> state.apply {
                reset(BetCategories.typeFour, 1, 3, 1, 0)
                selected = BetCategories.specialNumberBets()
                pattern = "11100"
                title = "1"
            }
            73 -> state.apply {
                reset(BetCategories.typeOne, 3, 10, 0, 1)
                selected = BetCategories.qianBaiShiPositions()
                title = "1,1,1"
                pattern = "01110"
            }
            74 -> state.apply {
                pattern = "01110"
                finished = true
                inputRange = intArrayOf(3, 1, 0, 9)
                pending = false
                filter = DigitComboFilter.createFilter(3, 1, 0, 9, false)
            }
            75 -> state.apply {
                reset(BetCategories.typeOne, 1, 28, 0, 1)
                selected = BetCategories.sumValueBets()
                pattern = "01110"
                title = "1"
                typeIndex = 3
            }
            76 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 1)
                selected = BetCategories.spanBets()
                pattern = "01110"
                title = "1"
                typeIndex = 5
            }
            77 -> state.apply {
                reset(BetCategories.typeOne, 3, 10, 0, 1)
                selected = BetCategories.qianBaiShiPositions()
                pattern = "01110"
                title = "1,1,1"
            }
            78 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 1)
                selected = BetCategories.groupThree()
                pattern = "01110"
                title = "2"
            }
            79 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 1)
                selected = BetCategories.groupSix()
                pattern = "01110"
                title = "3"
            }
            80 -> state.apply {
                pattern = "01110"
                finished = true
                inputRange = intArrayOf(3, 1, 0, 9)
                pending = false
                filter = DigitComboFilter.createFilter(3, 1, 0, 9, true)
            }
            81 -> state.apply {
                reset(BetCategories.typeOne, 1, 26, 1, 1)
                selected = BetCategories.sumValueBets()
                pattern = "01110"
                title = "1"
                typeIndex = 3
            }
            82 -> state.apply {
                reset(BetCategories.typeTwo, 1, 10, 0, 1)
                selected = BetCategories.baoDanBets()
                pattern = "01110"
                title = "1"
            }
            83 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 1)
                selected = BetCategories.sumTailBets()
                pattern = "01110"
                title = "1"
                typeIndex = 4
            }
            84 -> state.apply {
                reset(BetCategories.typeFour, 1, 3, 1, 1)
                selected = BetCategories.specialNumberBets()
                pattern = "01110"
                title = "1"
                extra = 5
            }
            85 -> state.apply {
                reset(1, 3, 10, 0, 1)
                selected = BetCategories.baiShiGePositions()
                pattern = "00111"
                title = "1,1,1"
                typeIndex = 2
            }
            86 -> state.apply {
                pattern = "00111"
                finished = true
                inputRange = intArrayOf(3, 1, 0, 9)
                pending = false
                filter = DigitComboFilter.createFilter(3, 1, 0, 9, false)
            }
            87 -> state.apply {
                reset(1, 1, 28, 0, 1)
                selected = BetCategories.sumValueBets()
                pattern = "00111"
                title = "1"
                typeIndex = 3
            }
            88 -> state.apply {
                reset(1, 1, 10, 0, 2)
                selected = BetCategories.spanBets()
                pattern = "00111"
                title = "1"
                typeIndex = 5
            }
            89 -> state.apply {
                reset(1, 3, 10, 0, 2)
                selected = BetCategories.baiShiGePositions()
                pattern = "00111"
                title = "1,1,1"
            }
            90 -> state.apply {
                reset(1, 1, 10, 0, 2)
                selected = BetCategories.groupThree()
                pattern = "00111"
                title = "2"
            }
            91 -> state.apply {
                reset(1, 1, 10, 0, 2)
                selected = BetCategories.groupSix()
                pattern = "00111"
                title = "3"
            }
            92 -> state.apply {
                pattern = "00111"
                finished = true
                inputRange = intArrayOf(3, 1, 0, 9)
                pending = false
                filter = DigitComboFilter.createFilter(3, 1, 0, 9, true)
            }
            93 -> state.apply {
                reset(BetCategories.typeOne, 1, 26, 1, 2)
                selected = BetCategories.sumValueBets()
                pattern = "00111"
                title = "1"
                typeIndex = 3
            }
            94 -> state.apply {
                reset(BetCategories.typeTwo, 1, 10, 0, 2)
                selected = BetCategories.baoDanBets()
                pattern = "00111"
                title = "1"
            }
            95 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 2)
                selected = BetCategories.sumTailBets()
                pattern = "00111"
                title = "1"
                typeIndex = 4
            }
            96 -> state.apply {
                reset(BetCategories.typeFour, 1, 3, 1, 2)
                selected = BetCategories.specialNumberBets()
                pattern = "00111"
                title = "1"
                extra = 5
            }
            97 -> state.apply {
                reset(BetCategories.typeOne, 4, 10, 0, 1)
                selected = BetCategories.qianBaiShiGeNames()
                pattern = "01111"
                title = "1,1,1,1"
            }
            98 -> state.apply {
                finished = true
                inputRange = intArrayOf(4, 1, 0, 9)
                pending = false
                filter = DigitComboFilter.createFilter(4, 1, 0, 9, false)
                pattern = "01111"
            }
            99 -> state.apply {
                reset(BetCategories.typeOne, 5, 10, 0, 0)
                selected = BetCategories.allFivePositions()
                pattern = "11111"
                title = "1,1,1,1,1"
            }
            100 -> state.apply {
                finished = true
                inputRange = intArrayOf(5, 1, 0, 9)
                pending = false
                filter = DigitComboFilter.createFilter(5, 1, 0, 9, false)
                pattern = "11111"
            }
            101 -> state.apply {
                // A local two-entry label array limits this play to the last two positions,
                // matching pattern "00011".
                val positions = arrayOf("十位", "个位")
                reset(BetCategories.typeThree, 2, 4, 1, 3)
                maxNumbers = 4
                selected = positions
                flagged = false
                pattern = "00011"
                title = "1,1"
                extra = 5
            }
            102 -> state.apply {
                reset(BetCategories.typeThree, 3, 4, 1, 2)
                maxNumbers = 4
                selected = BetCategories.baiShiGePositions()
                flagged = false
                pattern = "00111"
                title = "1,1,1"
                extra = 5
            }
            103 -> state.apply {
                // Likewise limited to the first two positions, matching pattern "11000".
                val positions = arrayOf("万位", "千位")
                reset(BetCategories.typeThree, 2, 4, 1, 0)
                maxNumbers = 4
                selected = positions
                flagged = false
                pattern = "11000"
                title = "1,1"
                extra = 5
            }
            104 -> state.apply {
                reset(BetCategories.typeThree, 3, 4, 1, 0)
                maxNumbers = 4
                selected = BetCategories.wanQianBaiPositions()
                flagged = false
                pattern = "11100"
                title = "1,1,1"
                extra = 5
            }
            105 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 0)
                selected = BetCategories.numberBets()
                pattern = "11100"
                title = "1"
            }
            106 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 0)
                selected = BetCategories.numberBets()
                pattern = "11100"
                title = "2"
            }
            107 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 2)
                selected = BetCategories.numberBets()
                pattern = "00111"
                title = "1"
            }
            108 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 2)
                selected = BetCategories.numberBets()
                pattern = "00111"
                title = "2"
            }
            109 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 0)
                selected = BetCategories.numberBets()
                pattern = "11110"
                title = "1"
            }
            110 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 0)
                selected = BetCategories.numberBets()
                pattern = "11110"
                title = "2"
            }
            111 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 1)
                selected = BetCategories.numberBets()
                pattern = "01111"
                title = "1"
            }
            112 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 1)
                selected = BetCategories.numberBets()
                pattern = "01111"
                title = "2"
            }
            113 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 0)
                selected = BetCategories.numberBets()
                pattern = "11111"
                title = "1"
            }
            114 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 0)
                selected = BetCategories.numberBets()
                pattern = "11111"
                title = "2"
            }
            115 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 0)
                selected = BetCategories.numberBets()
                pattern = "11111"
                title = "3"
            }
            141 -> state.apply {
                reset(BetCategories.typeThree, 1, 4, 1, 0)
                selected = BetCategories.sumValueBets()
                flagged = true
                maxNumbers = 22
                pattern = "11111"
                title = "1"
                typeIndex = 3
                extra = 5
            }
            142 -> state.apply {
                reset(BetCategories.typeOne, 1, 19, 0, 0)
                selected = BetCategories.sumValueBets()
                pattern = "11000"
                title = "1"
                typeIndex = 3
                extra = 5
                mode = 6
            }
            143 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 0)
                selected = BetCategories.spanBets()
                pattern = "11000"
                title = "1"
                typeIndex = 5
                extra = 5
            }
            144 -> state.apply {
                reset(BetCategories.typeOne, 1, 19, 0, 3)
                selected = BetCategories.sumValueBets()
                pattern = "00011"
                title = "1"
                typeIndex = 3
                extra = 5
                mode = 6
            }
            145 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 3)
                selected = BetCategories.spanBets()
                pattern = "00011"
                title = "1"
                typeIndex = 5
                extra = 5
            }
            146 -> state.apply {
                reset(BetCategories.typeOne, 1, 17, 1, 0)
                selected = BetCategories.sumValueBets()
                pattern = "11000"
                title = "1"
                typeIndex = 3
                extra = 5
                mode = 6
            }
            147 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 0)
                selected = BetCategories.baoDanBets()
                pattern = "11000"
                title = "1"
                extra = 5
            }
            148 -> state.apply {
                reset(BetCategories.typeOne, 1, 17, 1, 3)
                selected = BetCategories.sumValueBets()
                pattern = "00011"
                title = "1"
                typeIndex = 3
                extra = 5
                mode = 6
            }
            149 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 3)
                selected = BetCategories.baoDanBets()
                pattern = "00011"
                title = "1"
                extra = 5
            }
            150 -> state.apply {
                reset(BetCategories.typeOne, 1, 28, 0, 0)
                selected = BetCategories.sumValueBets()
                pattern = "11100"
                title = "1"
                typeIndex = 3
                extra = 5
            }
            151 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 0)
                selected = BetCategories.spanBets()
                pattern = "11100"
                typeIndex = 5
                extra = 5
                title = "1"
            }
            152 -> state.apply {
                reset(BetCategories.typeOne, 1, 26, 1, 0)
                selected = BetCategories.sumValueBets()
                pattern = "11100"
                title = "1"
                typeIndex = 3
                extra = 4
            }
            153 -> state.apply {
                reset(BetCategories.typeTwo, 1, 10, 0, 0)
                selected = BetCategories.baoDanBets()
                pattern = "11100"
                title = "1"
                extra = 4
            }
            154 -> state.apply {
                reset(BetCategories.typeOne, 1, 28, 0, 1)
                selected = BetCategories.sumValueBets()
                pattern = "01110"
                title = "1"
                extra = 4
            }
            155 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 1)
                selected = BetCategories.spanBets()
                pattern = "01110"
                title = "1"
                typeIndex = 5
                extra = 4
            }
            156 -> state.apply {
                reset(BetCategories.typeOne, 1, 26, 1, 1)
                selected = BetCategories.sumValueBets()
                pattern = "01110"
                title = "1"
                typeIndex = 3
                extra = 3
            }
            157 -> state.apply {
                reset(BetCategories.typeTwo, 1, 10, 0, 1)
                selected = BetCategories.baoDanBets()
                pattern = "01110"
                title = "1"
                extra = 5
            }
            158 -> state.apply {
                reset(1, 1, 28, 0, 2)
                selected = BetCategories.sumValueBets()
                pattern = "00111"
                title = "1"
                typeIndex = 3
                extra = 5
            }
            159 -> state.apply {
                reset(1, 1, 10, 0, 2)
                selected = BetCategories.spanBets()
                pattern = "00111"
                title = "1"
                typeIndex = 5
                extra = 5
            }
            160 -> state.apply {
                reset(BetCategories.typeOne, 1, 26, 1, 2)
                selected = BetCategories.sumValueBets()
                pattern = "00111"
                title = "1"
                typeIndex = 3
                extra = 4
            }
            161 -> state.apply {
                reset(BetCategories.typeTwo, 1, 10, 0, 2)
                selected = BetCategories.baoDanBets()
                pattern = "00111"
                extra = 5
                title = "1"
            }
            166 -> state.apply {
                // extra is set before reset here; the other branches set it after, so this order
                // only matters if reset touches extra.
                extra = 3
                reset(BetCategories.typeSix, 1, 2, 1, 0)
                selected = BetCategories.anyBets()
                // Two options line up with the 2 values given to reset; mode = 0 is set with
                // options, as in branch 181.
                setOptions(arrayOf("组三通选", "组六通选"))
                pattern = "11100"
                title = "1"
                mode = 0
            }
            167 -> state.apply {
                extra = 3
                reset(BetCategories.typeSix, 1, 2, 1, 0)
                selected = BetCategories.anyBets()
                setOptions(arrayOf("组三通选", "组六通选"))
                pattern = "01110"
                title = "1"
                mode = 0
            }
            168 -> state.apply {
                extra = 3
                // Branches 166 to 168 differ only in pattern; all pass 0 as the last reset
                // argument, even for "01110" and "00111".
                reset(BetCategories.typeSix, 1, 2, 1, 0)
                selected = BetCategories.anyBets()
                setOptions(arrayOf("组三通选", "组六通选"))
                pattern = "00111"
                title = "1"
                mode = 0
            }
            171 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 0)
                selected = arrayOf("组选")
                pattern = "11111"
                title = "5"
            }
            172 -> state.apply {
                // The two labels give two rows, matching count 2 in reset; the title entry for
                // each row sets how many numbers that row expects, here 1 from 二重号 and 3 from 单号.
                reset(BetCategories.typeOne, 2, 10, 0, 0)
                selected = arrayOf("二重号", "单号")
                pattern = "11111"
                title = "1,3"
                // Only 172 and 184 set confirmed among the two-row group plays.
                confirmed = true
                // rows = 10 appears only on the two-row group plays built from repeat-number
                // labels.
                rows = 10
            }
            173 -> state.apply {
                reset(BetCategories.typeOne, 2, 10, 0, 0)
                selected = arrayOf("二重号", "单号")
                pattern = "11111"
                title = "2,1"
                rows = 10
            }
            174 -> state.apply {
                reset(BetCategories.typeOne, 2, 10, 0, 0)
                selected = arrayOf("三重号", "单号")
                pattern = "11111"
                title = "1,2"
                rows = 10
            }
            175 -> state.apply {
                reset(BetCategories.typeOne, 2, 10, 0, 0)
                selected = arrayOf("三重号", "二重号")
                pattern = "11111"
                title = "1,1"
                rows = 10
            }
            176 -> state.apply {
                reset(BetCategories.typeOne, 2, 10, 0, 0)
                selected = arrayOf("四重号", "单号")
                pattern = "11111"
                title = "1,1"
                rows = 10
            }
            177 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 0)
                selected = BetCategories.luckyPhrases(1)
                pattern = "11111"
                title = "1"
            }
            178 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 0)
                selected = BetCategories.luckyPhrases(2)
                pattern = "11111"
                title = "1"
            }
            179 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 0)
                selected = BetCategories.luckyPhrases(3)
                pattern = "11111"
                title = "1"
            }
            180 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 0)
                selected = BetCategories.luckyPhrases(4)
                pattern = "11111"
                title = "1"
            }
            181 -> state.apply {
                // Eight values starting at 1 match the eight option labels set below.
                reset(BetCategories.typeOne, 1, 8, 1, 0)
                selected = BetCategories.luckyPhrases(5)
                setOptions(arrayOf("五梅", "炸弹", "顺子", "葫芦", "三条", "两对", "五散", "单对"))
                pattern = "11111"
                title = "1"
                extra = 5
                mode = 0
            }
            183 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 0)
                selected = arrayOf("组选")
                pattern = "01111"
                title = "4"
            }
            184 -> state.apply {
                reset(BetCategories.typeOne, 2, 10, 0, 0)
                selected = arrayOf("二重号", "单号")
                pattern = "01111"
                title = "1,2"
                confirmed = true
                rows = 10
            }
            // A single 二重号 row with title "2" expects two numbers picked from that row.
            185 -> state.apply {
                reset(BetCategories.typeOne, 1, 10, 0, 0)
                selected = arrayOf("二重号")
                pattern = "01111"
                title = "2"
            }
            186 -> state.apply {
                reset(BetCategories.typeOne, 2, 10, 0, 0)
                selected = arrayOf("三重号", "单号")
                pattern = "01111"
                title = "1,1"
                rows = 10
            }
            else -> {
            }
        }
        // Runs for every type, including ones that fall to the else branch, so unknown types still
        // persist the default count and range of a fresh BetState.
        playInfoStore().save(state.count, state.rangeStart, state.rangeEnd)
        return state
    }
}
