/*
 * Shows a title string in a row that spans two grid columns, with the header flag drawable set at
 * the left of the text.
 */
package com.briderix.pie.ui.zygote.main.items

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.briderix.pie.R
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.ViewHolder

class YellowGroupTitleItem(val title: String) : Item() {

    override fun bind(holder: ViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.txt_title).text = title
        // The drawable is fetched from the text view's own context. Passing nulls for the other
        // sides removes any top, right or bottom drawables.
        holder.itemView.findViewById<TextView>(R.id.txt_title).setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(holder.itemView.findViewById<TextView>(R.id.txt_title).context, R.drawable.home_action_header_flag), null, null, null)
    }

    override fun getLayout(): Int {
        return R.layout.item_lottery_game_group_yellow_title
    }

    /**
     * Returns 2 whatever spanCount is passed, like GameGroupTitleItem.
     */
    override fun getSpanSize(spanCount: Int, position: Int): Int {
        return 2
    }
}
