/*
 * Orders values by Int value; each must be a non-null Number.
 */
package com.briderix.pie.ui.game.core.cart

class IntComparator<T> : Comparator<T?> {
    override fun compare(o1: T?, o2: T?): Int {
        return compareValues((o1 as Number).toInt(), (o2 as Number).toInt())
    }
}
