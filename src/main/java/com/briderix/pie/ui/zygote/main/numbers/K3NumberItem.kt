/*
 * Shows one number as an image in a Groupie row, with the parsed number choosing the drawable.
 */
package com.briderix.pie.ui.zygote.main.numbers

import android.widget.ImageView
import com.briderix.pie.R
import com.briderix.pie.ui.game.odds.PlayItemFactory
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

class K3NumberItem(private val num: String) : com.xwray.groupie.kotlinandroidextensions.Item() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.findViewById<ImageView>(R.id.img).apply {
            // num must be integer text, because toInt() throws NumberFormatException otherwise,
            // for example on "3a".
            setImageResource(PlayItemFactory.getFastDrawableRes(num.toInt()))
        }
    }

    override fun getLayout(): Int = R.layout.item_k3_number
}
