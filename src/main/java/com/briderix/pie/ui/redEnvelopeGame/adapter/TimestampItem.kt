/*
 * Displays a time string as its own row in the item_timestamp layout. The item does no formatting,
 * so the caller decides the text.
 */
package com.briderix.pie.ui.redEnvelopeGame.adapter

import android.widget.TextView
import com.briderix.pie.R
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.ViewHolder

class TimestampItem(private val time: String) : Item() {
    override fun bind(viewHolder: ViewHolder, position: Int) {
        viewHolder.itemView.findViewById<TextView>(R.id.txt_time).text = time
    }

    override fun getLayout(): Int = R.layout.item_timestamp
}
