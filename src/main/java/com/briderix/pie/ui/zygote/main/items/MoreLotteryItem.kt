/*
 * Shows a fixed "more lotteries" tile in the same layout as HomeLotteryGameItem. Binding hides all
 * five status badges, sets a fixed text and icon, and attaches one shared listener that opens
 * LotteryCenterActivity.
 */
package com.briderix.pie.ui.zygote.main.items

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.briderix.pie.R
import com.briderix.pie.ui.lotterycenter.LotteryCenterActivity
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.ViewHolder

/**
 * 更多彩票
 */
class MoreLotteryItem : Item() {

    /**
     * A singleton with no state, so every instance and every bind shares the same listener object.
     */
    object MoreLotteryClickListener : View.OnClickListener {
        override fun onClick(view: View) {
            // Starts the activity from the clicked view's own context, so no reference to an
            // activity is held.
            view.context.startActivity(Intent(view.context, LotteryCenterActivity::class.java))
        }
    }

    override fun bind(holder: ViewHolder, position: Int) {


        // The layout is shared with game rows that may show badges, so each badge is hidden on
        // every bind.
        holder.itemView.findViewById<ImageView>(R.id.img_status_recommend).visibility =  View.GONE
        holder.itemView.findViewById<ImageView>(R.id.img_status_hot).visibility =  View.GONE
        holder.itemView.findViewById<ImageView>(R.id.img_status_live).visibility =  View.GONE
        holder.itemView.findViewById<ImageView>(R.id.img_status_today).visibility =  View.GONE
        holder.itemView.findViewById<ImageView>(R.id.img_status_superscript).visibility =  View.GONE

        holder.itemView.findViewById<TextView>(R.id.txt_name).text = "更多彩票"

        holder.itemView.findViewById<TextView>(R.id.txt_desc).text ="查看更多彩票"
        holder.itemView.findViewById<ImageView>(R.id.img_icon).setImageResource(R.drawable.home_more_lottery)
        holder.itemView.findViewById<ImageView>(R.id.img_status_live).visibility =  View.GONE

        holder.itemView.setOnClickListener(MoreLotteryClickListener)


    }

    override fun getLayout(): Int {
        return R.layout.item_home_lottery_game
    }
}
