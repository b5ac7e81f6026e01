/*
 * Renders one home-page lottery game as a list row: name, description and logo, plus a set of
 * status badges and a corner superscript. A tap hands the game's category, id, plate type and name
 * to startGameActivity. Which badges appear depends on GameHelper.isGameTemplate(). In template
 * mode the recommend flag can show its badge and affects the superscript. Otherwise the recommend
 * badge is always hidden and the flag is ignored. Every badge's visibility is set on each bind, so
 * a recycled row keeps no badge from a previous game.
 */
package com.briderix.pie.ui.zygote.main.items

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.briderix.pie.R
import com.briderix.pie.data.bean.HomeApi
import com.briderix.pie.ui.game.GameHelper
import com.briderix.pie.ui.startGameActivity
import com.briderix.pie.utils.loadGlideImage
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.ViewHolder

/**
 * 首页 彩票游戏 的item
 */
class HomeLotteryGameItem(val game: HomeApi.Game) : Item() {

    override fun bind(holder: ViewHolder, position: Int) {

        holder.itemView.findViewById<TextView>(R.id.txt_name).text = game.name

        holder.itemView.findViewById<TextView>(R.id.txt_desc).text = game.mark
        loadGlideImage(holder.itemView.findViewById<ImageView>(R.id.img_icon), game.logo)

        // The cast assumes the row was inflated with a FragmentActivity context, because
        // startGameActivity is called on that activity.
        holder.itemView.setOnClickListener {
            (holder.itemView.context as FragmentActivity).startGameActivity(
                    game.categoryId,
                    game.id,
                    game.plateType,
                    game.name)
        }


        // Each flag counts as on when it is greater than zero. The today badge shows for any
        // positive lotteryLabelType, but only values 1 and 2 get a drawable below.
        if (GameHelper.isGameTemplate()) {
            holder.itemView.findViewById<ImageView>(R.id.img_status_recommend).visibility = if (game.isRecommend > 0) View.VISIBLE else View.GONE
            holder.itemView.findViewById<ImageView>(R.id.img_status_hot).visibility = if (game.isHot > 0) View.VISIBLE else View.GONE
            holder.itemView.findViewById<ImageView>(R.id.img_status_live).visibility = if (game.isLiveEnabled > 0) View.VISIBLE else View.GONE
            holder.itemView.findViewById<ImageView>(R.id.img_status_today).visibility = if (game.lotteryLabelType > 0) View.VISIBLE else View.GONE


            // 1 selects the "today" drawable and 2 the "done" drawable. Any other positive value
            // leaves the badge's background as it already was.
            when (game.lotteryLabelType) {
                1 -> {
                    holder.itemView.findViewById<ImageView>(R.id.img_status_today).setBackgroundResource(R.drawable.home_game_status_today)
                }
                2 -> {
                    holder.itemView.findViewById<ImageView>(R.id.img_status_today).setBackgroundResource(R.drawable.home_game_status_done)
                }
            }

            // Superscript rule: hidden when all four flags are zero, red when live is on without
            // recommend or hot, orange otherwise. Example: live=1, recommend=0, hot=0, label=2
            // gives red. Adding hot=1 gives orange.
            if (game.lotteryLabelType == 0 && game.isRecommend == 0 && game.isHot == 0 && game.isLiveEnabled == 0) {
                holder.itemView.findViewById<ImageView>(R.id.img_status_superscript).visibility = View.GONE
            } else if (game.isLiveEnabled > 0 && game.isRecommend == 0 && game.isHot == 0) {
                holder.itemView.findViewById<ImageView>(R.id.img_status_superscript).visibility = View.VISIBLE
                holder.itemView.findViewById<ImageView>(R.id.img_status_superscript).setBackgroundResource(R.drawable.superscript_red)
            } else {
                holder.itemView.findViewById<ImageView>(R.id.img_status_superscript).visibility = View.VISIBLE
                holder.itemView.findViewById<ImageView>(R.id.img_status_superscript).setBackgroundResource(R.drawable.superscript_orange)
            }


        } else {
            // Outside template mode the recommend badge never shows, whatever isRecommend holds.
            holder.itemView.findViewById<ImageView>(R.id.img_status_recommend).visibility = View.GONE
            holder.itemView.findViewById<ImageView>(R.id.img_status_hot).visibility = if (game.isHot > 0) View.VISIBLE else View.GONE
            holder.itemView.findViewById<ImageView>(R.id.img_status_live).visibility = if (game.isLiveEnabled > 0) View.VISIBLE else View.GONE
            holder.itemView.findViewById<ImageView>(R.id.img_status_today).visibility = if (game.lotteryLabelType > 0) View.VISIBLE else View.GONE

            when (game.lotteryLabelType) {
                1 -> {
                    holder.itemView.findViewById<ImageView>(R.id.img_status_today).setBackgroundResource(R.drawable.home_game_status_today)
                }
                2 -> {
                    holder.itemView.findViewById<ImageView>(R.id.img_status_today).setBackgroundResource(R.drawable.home_game_status_done)
                }
            }

            // Same rule as the template branch with isRecommend dropped. Example: a game with only
            // isRecommend=1 gets an orange superscript in template mode but a hidden one here.
            if (game.lotteryLabelType == 0 && game.isHot == 0 && game.isLiveEnabled == 0) {
                holder.itemView.findViewById<ImageView>(R.id.img_status_superscript).visibility = View.GONE
            } else if (game.isLiveEnabled > 0 && game.isHot == 0) {
                holder.itemView.findViewById<ImageView>(R.id.img_status_superscript).visibility = View.VISIBLE
                holder.itemView.findViewById<ImageView>(R.id.img_status_superscript).setBackgroundResource(R.drawable.superscript_red)
            } else {
                holder.itemView.findViewById<ImageView>(R.id.img_status_superscript).visibility = View.VISIBLE
                holder.itemView.findViewById<ImageView>(R.id.img_status_superscript).setBackgroundResource(R.drawable.superscript_orange)
            }

        }
    }

    override fun getLayout(): Int {
        return R.layout.item_home_lottery_game
    }

}
