/*
 * Shows one fixed string in a dialog row: each time the holder is bound, bind writes the text into
 * the row layout's text_view, and does nothing else.
 */
package com.briderix.pie.ui.game.core

import android.widget.TextView
import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R

/** A row of a choice dialog that shows one line of text; a tap on it reaches the list's listener. */
class TextItem(private val text: String) : BindableItem() {

    override fun getLayout(): Int = R.layout.item_dialog_payway

    override fun bind(holder: ItemHolder) {
        holder.itemView.findViewById<TextView>(R.id.text_view).text = text
    }
}
