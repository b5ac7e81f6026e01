/*
 * Shows one number as plain text in a Groupie row by inflating item_keno_number and writing num
 * unchanged into keno_tv, with no parsing.
 */
package com.briderix.pie.ui.zygote.main.numbers

import android.widget.TextView
import com.briderix.pie.R
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

class KenoNumberItem(private val num: String) : com.xwray.groupie.kotlinandroidextensions.Item() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.findViewById<TextView>(R.id.keno_tv).text = num
    }

    override fun getLayout(): Int = R.layout.item_keno_number
}
