package com.briderix.pie.ui.zygote.main.numbers

import android.widget.ImageView
import com.briderix.pie.R
import com.briderix.pie.ui.game.odds.PlayItemFactory
import com.xwray.groupie.b.b_2

/**
 * The number is drawn as an image, not text, so num must parse as an integer.
 */
class K3NumberItem(private val num: String) : com.xwray.groupie.b.a_2() {
    override fun bind(viewHolder: b_2, position: Int) {
        viewHolder.itemView.findViewById<ImageView>(R.id.img).apply {
            // A non-numeric num throws NumberFormatException here during bind.
            setImageResource(PlayItemFactory.getFastDrawableRes(num.toInt()))
        }
    }

    override fun getLayout(): Int = R.layout.item_k3_number
}
