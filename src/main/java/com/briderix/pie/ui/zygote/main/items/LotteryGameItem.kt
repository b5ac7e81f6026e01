/*
 * Builds a fixed home tile that opens LongDragonActivity. Bind hides every status badge, sets a
 * fixed name, description and icon, and attaches one shared listener that starts the activity with
 * a fixed set of extras; the tile carries no data of its own.
 */
package com.briderix.pie.ui.zygote.main.items

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.briderix.pie.R
import com.briderix.pie.ui.game.core.LongDragonActivity
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class LotteryGameItem : Item() {
    override fun getLayout(): Int = R.layout.item_home_lottery_game

    /**
     * A single object serves every bound tile, so no listener is allocated per bind.
     */
    private object LongDragonOpener : View.OnClickListener {
        override fun onClick(view: View) {
            Intent(view.context, LongDragonActivity::class.java).apply {
                // Four fixed extras are put under keys 01 to 04 and attached to the intent before
                // it is started.
                val b = Bundle()
                b.putInt("01", -1)
                b.putInt("02", 1)
                b.putInt("03", 3)
                b.putString("04","TYPE_D")
                putExtras(b)
                view.context.startActivity(this)
            }
        }
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // Views are looked up by id on each bind, and all status badges are hidden, so the tile
        // never shows any of them.
        viewHolder.containerView.findViewById<ImageView>(R.id.img_status_recommend).visibility =
            View.GONE
        viewHolder.containerView.findViewById<ImageView>(R.id.img_status_hot).visibility = View.GONE
        viewHolder.containerView.findViewById<ImageView>(R.id.img_status_live).visibility =
            View.GONE
        viewHolder.containerView.findViewById<ImageView>(R.id.img_status_today).visibility =
            View.GONE
        viewHolder.containerView.findViewById<ImageView>(R.id.img_status_superscript).visibility =
            View.GONE
        viewHolder.containerView.findViewById<TextView>(R.id.txt_name).text =
            "长龙助手"
        viewHolder.containerView.findViewById<TextView>(R.id.txt_desc).text =
            "高手红单神器"
        viewHolder.containerView.findViewById<ImageView>(R.id.img_icon)
            .setImageResource(R.drawable.home_long_dragon)
        viewHolder.containerView.findViewById<ImageView>(R.id.img_status_live).visibility =
            View.GONE
        viewHolder.itemView.setOnClickListener(LongDragonOpener)
    }
}
