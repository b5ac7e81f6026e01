/*
 * Orders GNumber items by period; a null or other type makes the cast throw.
 */
package com.briderix.pie.ui.game.core.cart

import com.briderix.pie.ui.game.core.GNumber

class ItemCountComparator <T> : Comparator<T?> 															{
    override fun compare(o1: T?, o2: T?): Int {
        return compareValues((o1 as GNumber).period, (o2 as GNumber).period)
    }

}
