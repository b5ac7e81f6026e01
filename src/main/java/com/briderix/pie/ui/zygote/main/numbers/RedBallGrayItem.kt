/*
 * Shows one number as text on a gray background in a Groupie row, using the item_red_ball_number
 * layout that the blue and plain variants also inflate.
 */
package com.briderix.pie.ui.zygote.main.numbers

import android.widget.TextView
import com.briderix.pie.R
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

class RedBallGrayItem(private val num: String) : com.xwray.groupie.kotlinandroidextensions.Item() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // num is written as given, with no parsing, so any text is accepted.
        viewHolder.itemView.findViewById<TextView>(R.id.red_ball_tv).text = num
        viewHolder.itemView.findViewById<TextView>(R.id.red_ball_tv).setBackgroundResource(R.drawable.shape_lottery_gray_back)
    }

    override fun getLayout(): Int = R.layout.item_red_ball_number
}
