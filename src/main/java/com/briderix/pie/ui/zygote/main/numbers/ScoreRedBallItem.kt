/*
 * Shows one number as text in a Groupie row by writing num unparsed into score_red_ball_tv of its
 * own item_score_red_ball_number layout.
 */
package com.briderix.pie.ui.zygote.main.numbers

import android.widget.TextView
import com.briderix.pie.R
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

class ScoreRedBallItem(private val num: String) : com.xwray.groupie.kotlinandroidextensions.Item() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.findViewById<TextView>(R.id.score_red_ball_tv).text = num
    }

    override fun getLayout(): Int = R.layout.item_score_red_ball_number
}
