/*
 * Orders nullable Ints ascending by subtraction; a null argument throws NullPointerException.
 */
package com.briderix.pie.ui.game.bet3

import java.util.Comparator

class IntComparator : Comparator<Int?> {
    override fun compare(left: Int?, right: Int?): Int = left!! - right!!
}
