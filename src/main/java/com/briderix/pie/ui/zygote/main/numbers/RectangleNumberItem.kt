/*
 * Shows one number as an image in a Groupie row, with BallNumbers.getRectangleRes mapping the
 * parsed number to its drawable.
 */
package com.briderix.pie.ui.zygote.main.numbers

import android.widget.ImageView
import com.briderix.pie.R
import com.briderix.pie.ui.game.bet4.BallNumbers
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

class RectangleNumberItem(private val num: String) : com.xwray.groupie.kotlinandroidextensions.Item() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // num must be integer text, because toInt() throws otherwise.
        viewHolder.itemView.findViewById<ImageView>(R.id.rectangle_img).setImageResource(BallNumbers.getRectangleRes(num.toInt()))
    }

    override fun getLayout(): Int = R.layout.item_rectangle_number
}
