package com.briderix.pie.ui.zygote.main.numbers

import android.widget.TextView
import com.briderix.pie.R
import com.xwray.groupie.b.b_2

/**
 * No background is set here, so the layout's default applies.
 */
class RedBallPlainItem(private val num: String) : com.xwray.groupie.b.a_2() {
    override fun bind(viewHolder: b_2, position: Int) {
        viewHolder.itemView.findViewById<TextView>(R.id.red_ball_tv).text = num
    }

    override fun getLayout(): Int = R.layout.item_red_ball_number
}
