/*
 * Shows a group title string in a list row that spans two grid columns. Binding writes the
 * constructor's title into the layout's title text view.
 */
package com.briderix.pie.ui.zygote.main.items

import android.widget.TextView
import com.briderix.pie.R
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.ViewHolder

class GameGroupTitleItem(val title: String) : Item() {
    override fun bind(holder: ViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.txt_title).text = title
    }

    /**
     * Returns 2 whatever spanCount is passed, so with a two-span grid the title fills the whole
     * row.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return 2
    }

    override fun getLayout(): Int {
        return R.layout.item_lottery_game_group_title
    }
}
