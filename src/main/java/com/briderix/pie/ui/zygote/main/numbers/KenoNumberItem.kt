package com.briderix.pie.ui.zygote.main.numbers

import android.widget.TextView
import com.briderix.pie.R
import com.xwray.groupie.b.b_2

/**
 * Shows num as text unchanged; no parsing, so any string is accepted.
 */
class KenoNumberItem(private val num: String) : com.xwray.groupie.b.a_2() {
    override fun bind(viewHolder: b_2, position: Int) {
        viewHolder.itemView.findViewById<TextView>(R.id.keno_tv).text = num
    }

    override fun getLayout(): Int = R.layout.item_keno_number
}
