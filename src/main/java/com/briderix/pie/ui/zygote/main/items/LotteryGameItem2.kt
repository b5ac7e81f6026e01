/*
 * Renders a lottery game in the item_lottery_game layout, with title, description, logo, one
 * date-status badge and a live badge. A tap starts the game through startGameActivity with the
 * game's category, id, plate type and name. Unlike HomeLotteryGameItem, there is no template
 * switch, hot or recommend badge, or superscript.
 */
package com.briderix.pie.ui.zygote.main.items

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.briderix.pie.R
import com.briderix.pie.data.bean.HomeApi
import com.briderix.pie.ui.startGameActivity
import com.briderix.pie.utils.loadGlideImage
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.ViewHolder

class LotteryGameItem2(val game: HomeApi.Game) : Item() {

    override fun bind(holder: ViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.txt_title).text = game.name
        holder.itemView.findViewById<TextView>(R.id.txt_desc).text = game.mark

        //图片显示
        val imgIcon = holder.itemView.findViewById<ImageView>(R.id.img_icon)
        loadGlideImage(imgIcon, game.logo)

        holder.itemView.setOnClickListener {

            (holder.itemView.context as FragmentActivity).startGameActivity(
                    game.categoryId,
                    game.id,
                    game.plateType,
                    game.name)
        }


        // img_status shows only when lotteryLabelType is positive.
        val imgStatus = holder.itemView.findViewById<ImageView>(R.id.img_status)

        imgStatus.visibility = if (game.lotteryLabelType > 0) View.VISIBLE else View.GONE
        imgStatus.visibility = if (game.lotteryLabelType > 0) View.VISIBLE else View.GONE
        // This sets "today" for 1 and "done" for every other value. The when below then repeats 1
        // and 2, so a value of 3 ends with a visible badge using the "done" drawable.
        holder.itemView.findViewById<ImageView>(R.id.img_status).setBackgroundResource(if (game.lotteryLabelType == 1) R.drawable.home_game_status_today else R.drawable.home_game_status_done)
        when (game.lotteryLabelType) {
            1 -> {
                holder.itemView.findViewById<ImageView>(R.id.img_status).setBackgroundResource(R.drawable.home_game_status_today)
            }
            2 -> {
                holder.itemView.findViewById<ImageView>(R.id.img_status).setBackgroundResource(R.drawable.home_game_status_done)

            }
        }


        // Only exactly 1 shows the live badge. Example: isLiveEnabled=2 hides it here, while
        // HomeLotteryGameItem would show it.
        holder.itemView.findViewById<ImageView>(R.id.img_status_live).visibility = if (game.isLiveEnabled == 1) View.VISIBLE else View.GONE
    }

    override fun getLayout(): Int {
        return R.layout.item_lottery_game
    }

}
