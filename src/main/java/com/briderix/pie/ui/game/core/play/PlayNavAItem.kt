/*
 * Defines grid list items for choosing a play: a selectable nav entry, a type entry and a header.
 * Each one binds its name into the holder's TextView through validateValue with the adapter
 * position. The nav entry also copies the inherited visible flag into the view's selected state,
 * and its payload rebind refreshes only that state. Headers span 4 grid columns and the other two
 * span 1.
 */
package com.briderix.pie.ui.game.core.play

import android.widget.TextView
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.ui.common.CommonBase
import com.briderix.pie.utils.tools.ErrorReporter

class PlayNavAItem(val name: String, val column: Int, val type: PlayTypeItem) : CommonBase() {

    override fun bind(holder: ItemHolder) = with(holder.itemView as TextView) {
        text = validateValue(name, holder.adapterPosition)
        isSelected = this@PlayNavAItem.visible
        ErrorReporter.applyStyle(this, 11, 13)
        holder.setItemId(R.id.item_game_play_nav_a)
    }

    /**
     * Skips text and style on partial rebinds, so a selection change does not reset them.
     */
    override fun bindPayloads(holder: ItemHolder, payloads: MutableList<Any>) {
        (holder.itemView as TextView).isSelected = visible
    }

    override fun getLayout(): Int = R.layout.item_game_play_nav_a

    override fun getSpanSize(position: Int, count: Int): Int = 1

    class PlayTypeItem @JvmOverloads constructor(val name: String = "", val lv1Name: String = "") : CommonBase() {
        override fun bind(holder: ItemHolder) = with(holder.itemView as TextView) {
            text = validateValue(name, holder.adapterPosition)
            ErrorReporter.applyStyle(this, 11, 13)
        }

        override fun getLayout(): Int = R.layout.item_game_play_item_type

        override fun getSpanSize(position: Int, count: Int): Int = 1
    }

    class PlayHeaderItem(private val name: String) : CommonBase() {
        override fun bind(holder: ItemHolder) = with(holder.itemView as TextView) {
            text = validateValue(name, holder.adapterPosition)
        }

        override fun getLayout(): Int = R.layout.item_game_play_item_header

        override fun getSpanSize(position: Int, count: Int): Int = 4
    }
}
