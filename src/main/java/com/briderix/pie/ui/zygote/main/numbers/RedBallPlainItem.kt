/*
 * Shows one number as unparsed text in a Groupie row with the red-ball layout, but unlike the blue
 * and gray variants it sets no background.
 */
package com.briderix.pie.ui.zygote.main.numbers

import android.widget.TextView
import com.briderix.pie.R
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

class RedBallPlainItem(private val num: String) : com.xwray.groupie.kotlinandroidextensions.Item() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.findViewById<TextView>(R.id.red_ball_tv).text = num
    }

    override fun getLayout(): Int = R.layout.item_red_ball_number
}
