package com.briderix.pie.ui.game.bet3

import com.briderix.pie.ui.game.AliasUtils
import com.briderix.pie.ui.game.PreciseMath
import com.briderix.pie.ui.game.core.PlayListLayout
import java.util.ArrayList
import java.util.Collections

class BetPayoutCalculator
    : PlayListLayout()
{

    override fun computeBetCount(
        playId: Int,
        First: ArrayList<Int>,
        Next: ArrayList<Int>,
        Third: ArrayList<Int>,
        Forth: ArrayList<Int>,
        Fifth: ArrayList<Int>,
        list6: ArrayList<Int>,
        list7: ArrayList<Int>,
        list8: ArrayList<Int>,
        list9: ArrayList<Int>,
        list10: ArrayList<Int>
    ): Int {
        // Each table is assigned in only one branch; they stay unset on every other path and are
        // read only where assigned.
        val sumCounts: IntArray
        val spanCounts: IntArray
        val groupSumCounts: IntArray
        // Stays 0 for any play id no branch matches, including the ids that set 0 explicitly
        // below.
        var count = 0

        // Branches are tested in order and the first match wins, so an id placed in two branches
        // only ever reaches the earlier one.
        if (14 == playId) {
            // Position bets add up: one bet per number picked in any of the five positions, e.g. 2
            // + 0 + 1 + 0 + 3 = 6.
            count = First.size + Next.size + Third.size + Forth.size + Fifth.size
        } else if (45 == playId || 103 == playId) {
            // Every pairing of a first-position number with a second-position number is one bet,
            // so an empty list gives 0.
            count = First.size * Next.size
        } else if (47 == playId || 51 == playId) {
            // Index is value minus 10, so selections 10..18 map to 9 down to 1 combinations; a
            // value of 19 or more would overrun the array. Selections below 10 count value + 1
            // instead, e.g. picking 3 and 12 gives 4 + 7 = 11.
            sumCounts = intArrayOf(9, 8, 7, 6, 5, 4, 3, 2, 1)
            for (i in 0..First.size - 1) {
                if (First.get(i) < 10) {
                    count = count + First.get(i) + 1
                } else if (First.get(i) >= 10) {
                    count = count + sumCounts[First.get(i) - 10]
                }
            }
        } else if (48 == playId || 52 == playId) {
            // Indexed directly by the selected value, so only 0..9 are valid; e.g. selecting 0 and
            // 3 gives 10 + 14 = 24.
            spanCounts = intArrayOf(10, 18, 16, 14, 12, 10, 8, 6, 4, 2)
            for (i in 0..First.size - 1) {
                count = count + spanCounts[First.get(i)]
            }
        } else if (49 == playId || 101 == playId) {
            count = First.size * Next.size
        } else if (53 == playId || 57 == playId) {
            count = AliasUtils.chooseCount(First.size, 2)
        } else if (55 == playId || 59 == playId) {
            // counts indexed by the selected value minus one
            groupSumCounts = intArrayOf(1, 1, 2, 2, 3, 3, 4, 4, 5, 4, 4, 3, 3, 2, 2, 1, 1)
            // Selected values must be 1..17; a 0 would index -1 and throw, and 18 or more would
            // overrun the array. Picking 1 and 9 gives 1 + 5 = 6.
            for (i in 0..First.size - 1) {
                count = count + groupSumCounts[First.get(i) - 1]
            }
        } else if (56 == playId || 60 == playId) {
            // Any non-empty selection counts as the same fixed amount, however many numbers are
            // picked.
            count = if (First.size > 0) AliasUtils.anchorBetCount() else 0
        } else if (61 == playId || 73 == playId || 104 == playId) {
            count = First.size * Next.size * Third.size
        } else if (63 == playId || 75 == playId) {
            count = AliasUtils.sumBetCount(First)
        } else if (64 == playId || 76 == playId) {
            count = AliasUtils.spanBetCount(First)
        } else if (65 == playId || 77 == playId) {
            count = AliasUtils.comboBetCount(First, Next, Third)
        } else if (66 == playId || 78 == playId) {
            // Ordered pairs from the picked numbers, e.g. 4 picks give 4 × 3 = 12.
            count = PreciseMath.permutation(First.size, 2)
        }  else if (67 == playId || 79 == playId) {
            // Unordered triples from the picked numbers, e.g. 5 picks give 10; fewer than 3 picks
            // give 0.
            count = PreciseMath.combination(First.size, 3)
        } else if (69 == playId || 81 == playId) {
            count = AliasUtils.groupSumBetCount(First)
        } else if (70 == playId || 82 == playId) {
            // A non-empty selection always counts as 54 bets, however many numbers are picked.
            count = if (First.size > 0) 54 else 0
        } else if (71 == playId || 72 == playId) {
            count = AliasUtils.countSelected(First)
        } else if (83 == playId || 84 == playId || 95 == playId || 96 == playId ||
            166 == playId || 167 == playId || 168 == playId
        ) {
            count = First.size
        } else if (85 == playId) {
            count = First.size * Next.size * Third.size
        } else if (87 == playId) {
            count = AliasUtils.sumBetCount(First)
        } else if (88 == playId) {
            count = AliasUtils.spanBetCount(First)
        } else if (89 == playId) {
            count = AliasUtils.comboBetCount(First, Next, Third)
        } else if (90 == playId) {
            count = PreciseMath.permutation(First.size, 2)
        } else if (91 == playId) {
            count = PreciseMath.combination(First.size, 3)
        } else if (93 == playId) {
            count = AliasUtils.groupSumBetCount(First)
        } else if (94 == playId) {
            count = if (First.size > 0) 54 else 0
        } else if (97 == playId) {
            // Any empty position makes the whole product 0, so all four lists must have a pick.
            count = First.size * Next.size * Third.size * Forth.size
        } else if (99 == playId) {
            count = First.size * Next.size * Third.size * Forth.size * Fifth.size
        } else if (138 == playId) {
            count = First.size + Next.size + Third.size + Forth.size + Fifth.size
        } else if (102 == playId) {
            count = First.size * Next.size * Third.size
        } else if (105 == playId || 107 == playId || 109 == playId || 111 == playId || 113 == playId) {
            count = First.size
        } else if (106 == playId || 108 == playId || 110 == playId || 112 == playId || 114 == playId) {
            // Unordered pairs, e.g. 4 picks give 6.
            count = PreciseMath.combination(First.size, 2)
        } else if (115 == playId) {
            count = PreciseMath.combination(First.size, 3)
        } else if(116 == playId) {
            // split the bet text into entries, dropping trailing empty ones
            val entries = AliasUtils.buildBetText(playId, First, Next, Third, Forth, Fifth)!!.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            // The text built from the five lists is split on single spaces; only the trailing
            // empty entries are dropped, so doubled spaces still leave empty entries in the
            // middle.
            val entryCount = AliasUtils.countDirectEntries(entries)
            count = entryCount
        } else if(118 == playId) {
            count = 0
        } else if(119 == playId) {
            count = 0
        } else if(121 == playId) {
            count = 0
        } else if(122 == playId) {
            val entries = AliasUtils.buildBetText(playId, First, Next, Third, Forth, Fifth)!!.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            val entryCount = AliasUtils.countGroupEntries(entries)
            count = entryCount
        } else if(124 == playId) {
            count = 0
        } else if(125 == playId) {
            count = 0
        } else if(127 == playId) {
            count = 0
        } else if(130 == playId) {
            count = 0
        } else if(131 == playId) {
            val entries = AliasUtils.buildBetText(playId, First, Next, Third, Forth, Fifth)!!.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
            val entryCount = AliasUtils.countMixedEntries(entries)
            count = entryCount
        } else if (141 == playId) {
            count = First.size
        } else if (171 == playId) {
            count = AliasUtils.chooseCount(First.size, 5)
        } else if (172 == playId) {
            count = AliasUtils.twoListChooseCount(First, Next, 3, 1)
        } else if (173 == playId) {
            count = AliasUtils.twoListChooseCount(First, Next, 1, 2)
        } else if (174 == playId) {
            count = AliasUtils.twoListChooseCount(First, Next, 2, 1)
        } else if (175 == playId) {
            count = AliasUtils.twoListChooseCount(First, Next, 1, 1)
        } else if (176 == playId) {
            count = AliasUtils.twoListChooseCount(First, Next, 1, 1)
        } else if (177 == playId || 178 == playId || 179 == playId || 180 == playId || 181 == playId) {
            count = First.size
        } else if (183 == playId) {
            count = AliasUtils.chooseCount(First.size, 4)
        } else if (184 == playId) {
            count = AliasUtils.twoListChooseCount(First, Next, 2, 1)
        } else if (185 == playId) {
            count = AliasUtils.chooseCount(First.size, 2)
        } else if (186 == playId) {
            count = AliasUtils.twoListChooseCount(First, Next, 1, 1)
        } else if (AliasUtils.isSingleListPlay(playId)) {
            count = First.size
        }
        return count
    }

    override fun describeBet(
        playId: Int,
        list1: ArrayList<Int>,
        list2: ArrayList<Int>,
        list3: ArrayList<Int>,
        list4: ArrayList<Int>,
        list5: ArrayList<Int>,
        list6: ArrayList<Int>,
        list7: ArrayList<Int>,
        list8: ArrayList<Int>,
        list9: ArrayList<Int>,
        list10: ArrayList<Int>
    ): String {
        // The five lists are sorted in place, so the caller's lists come back reordered, and every
        // joined text below is built in ascending order.
        val comparator = IntComparator()
        Collections.sort(list1, comparator)
        Collections.sort(list2, comparator)
        Collections.sort(list3, comparator)
        Collections.sort(list4, comparator)
        Collections.sort(list5, comparator)
        var fourthText = ""
        var fifthText = ""
        var spacedText = ""
        var sthItemCode = ""
        var secondText = ""
        var length = ""
        val itemsValueByList = ArrayList<Int>()
        itemsValueByList.add(47)
        itemsValueByList.add(48)
        itemsValueByList.add(51)
        itemsValueByList.add(52)
        itemsValueByList.add(53)
        itemsValueByList.add(55)
        itemsValueByList.add(56)
        itemsValueByList.add(57)
        itemsValueByList.add(59)
        // 47 is already in the list above, so this second add changes nothing for contains().
        itemsValueByList.add(47)
        itemsValueByList.add(60)
        itemsValueByList.add(63)
        itemsValueByList.add(64)
        itemsValueByList.add(66)
        itemsValueByList.add(67)
        itemsValueByList.add(69)
        itemsValueByList.add(70)
        itemsValueByList.add(71)
        itemsValueByList.add(72)
        itemsValueByList.add(75)
        itemsValueByList.add(76)
        itemsValueByList.add(78)
        itemsValueByList.add(79)
        itemsValueByList.add(81)
        itemsValueByList.add(82)
        itemsValueByList.add(83)
        itemsValueByList.add(84)
        itemsValueByList.add(87)
        itemsValueByList.add(88)
        itemsValueByList.add(90)
        itemsValueByList.add(91)
        itemsValueByList.add(93)
        itemsValueByList.add(94)
        itemsValueByList.add(95)
        itemsValueByList.add(96)
        itemsValueByList.add(105)
        itemsValueByList.add(106)
        itemsValueByList.add(107)
        itemsValueByList.add(108)
        itemsValueByList.add(109)
        itemsValueByList.add(110)
        itemsValueByList.add(111)
        itemsValueByList.add(112)
        itemsValueByList.add(113)
        itemsValueByList.add(114)
        itemsValueByList.add(115)
        itemsValueByList.add(118)
        itemsValueByList.add(119)
        itemsValueByList.add(121)
        itemsValueByList.add(124)
        itemsValueByList.add(125)
        itemsValueByList.add(127)
        itemsValueByList.add(130)
        itemsValueByList.add(133)
        itemsValueByList.add(135)
        itemsValueByList.add(141)
        var firstJoined = ""
        var firstJoinedAgain = ""
        // Digits are joined with no separator, so a two-digit value cannot be told apart from two
        // single digits in the result.
        for (i in 0..list1.size - 1) {
            sthItemCode = sthItemCode + list1.get(i).toString()
        }
        for (i in 0..list2.size - 1) {
            secondText = secondText + list2.get(i).toString()
        }
        for (i in 0..list3.size - 1) {
            length = length + list3.get(i).toString()
        }
        for (i in 0..list4.size - 1) {
            fourthText = fourthText + list4.get(i).toString()
        }
        for (i in 0..list5.size - 1) {
            fifthText = fifthText + list5.get(i).toString()
        }
        // Puts a space between values but not after the last one, e.g. [1, 5, 9] becomes "1 5 9";
        // an empty list gives "".
        for (i in 0..list1.size - 1) {
            var piece = ""
            if (list1.size == 1) {
                piece = list1.get(i).toString()
            } else {
                if (i == list1.size - 1) {
                    piece = list1.get(i).toString()
                } else {
                    piece = list1.get(i).toString() + " "
                }
            }
            spacedText = spacedText + piece
        }
        for (i in 0..list1.size - 1) {
            firstJoined = firstJoined + list1.get(i).toString()
        }
        for (i in 0..list1.size - 1) {
            firstJoinedAgain = firstJoinedAgain + list1.get(i).toString()
        }
        sthItemCode =
            if (14 == playId || 116==playId || 122==playId || 131==playId || 99==playId || 138==playId) {
                // Positions are always separated by one space, so an empty position still leaves
                // its space, e.g. "12  3  " when positions two, four and five are empty.
                sthItemCode + " " + secondText + " " + length + " " + fourthText + " " + fifthText
            } else if (45 == playId || 103 == playId) {
                // Checked after the five-list and two-list cases but before the 49/101, 61/104 and
                // 166-168 branches, so a play id in itemsValueByList always gets the
                // space-separated first list, whichever later branch also names it.
                sthItemCode + " " + secondText
            } else if (itemsValueByList.contains(playId)) {
                spacedText
            } else if (49 == playId || 101 == playId) {
                sthItemCode + " " + secondText
            } else if (61 == playId || 104 == playId || 85 == playId|| 65 == playId || 73 == playId || 77 == playId|| 102 == playId) {
                sthItemCode + " " + secondText + " " + length
            } else if (89 == playId) {
                sthItemCode + " " + secondText + " " + length
            } else if (134 == playId || 136 == playId) {
                // firstJoinedAgain and firstJoined are built the same way, so this is the joined
                // first list written twice.
                firstJoinedAgain + " " + firstJoined
            } else if (97 == playId) {
                sthItemCode + " " + secondText + " " + length + " " + fourthText
            } else if (166 == playId||167 == playId||168 == playId) {
                // Comma-separated with no trailing comma, e.g. [2, 7] becomes "2,7".
                var commaText = ""
                for (i in 0..list1.size - 1) {
                    if (i == 0) {
                        commaText = commaText + list1.get(i).toString()
                    } else {
                        commaText = commaText + "," + list1.get(i)
                    }
                }
                commaText
            } else if (177 == playId || 178 == playId || 179 == playId || 180 == playId || 181 == playId || 171==playId) {
                spacedText
            } else if (172 == playId || 173 == playId || 174 == playId || 175 == playId || 176 == playId) {
                sthItemCode + " " + secondText
            } else if (183 == playId || 185 == playId) {
                spacedText
            } else if (184 == playId || 186 == playId) {
                sthItemCode + " " + secondText
            } else if (AliasUtils.isSingleListPlay(playId)) {
                spacedText
            } else {
                "nodata"
            }
        return sthItemCode
    }
}
