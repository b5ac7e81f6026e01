/*
 * Pads a play grid with empty PlayNavAItem.PlayTypeItem cells and finds a play's index by matching
 * each item's column against the play id.
 */
package com.briderix.pie.ui.game.core.play

import com.briderix.arch.holder.BindableItem

/** Grid helpers of the play pickers: empty cells that close a row. */
object PlayUtils {
    /** Appends [count] empty cells. */
    @JvmStatic
    fun addPlaceholders(items: MutableList<BindableItem>, count: Int) {
        // A zero or negative count appends nothing, since repeat then runs no iterations.
        repeat(count) { items += PlayNavAItem.PlayTypeItem() }
    }
}

/** Appends [count] empty cells to the play grid. */
fun MutableList<BindableItem>.padRow(count: Int) = PlayUtils.addPlaceholders(this, count)

/** Index of the play item with this id in the grid, -1 when there is none. */
fun positionOf(items: List<BindableItem>, playId: Int): Int =
    items.indexOfFirst { it is PlayNavAItem && it.column == playId }
