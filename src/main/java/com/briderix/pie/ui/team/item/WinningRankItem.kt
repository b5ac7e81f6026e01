/*
 * Binds one leaderboard row from a WinningRankRuleInfo.Record: a rank badge, avatar, nickname,
 * total win amount, an optional daily amount and an optional rank rate. bindView works in a fixed
 * order. It first resets the badge and number views to defaults, then the position picks a cup
 * image or a text rank. Last, the daily amount and rankRate decide which of txt_number and
 * txt_number2 is shown. Views are fetched by id and are mostly touched only after a type check, so
 * a view of another type is left alone.
 */
package com.briderix.pie.ui.team.item

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.briderix.pie.R
import com.briderix.pie.data.bean.order.WinningRankRuleInfo
import com.briderix.pie.utils.GlideImageUtils
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import de.hdodenhof.circleimageview.CircleImageView

class WinningRankItem(private val item: WinningRankRuleInfo.Record) : Item() {

    override fun getLayout(): Int {
        return R.layout.item_winning_ranking
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        bindView((viewHolder as GroupieViewHolder), position)
    }

    fun bindView(viewHolder: GroupieViewHolder, position: Int) {
        // Both badge views start hidden so a recycled holder drops the badge of its previous row;
        // the when below then reveals one of them.
        viewHolder.containerView.findViewById<View>(R.id.img_logo1_txt).let {
            if (it is TextView) {
                it.text = position.toString()
            }
        }
        viewHolder.containerView.findViewById<View>(R.id.img_logo1).let {
            if (it is ImageView) {
                it.visibility = View.INVISIBLE
            }
        }
        viewHolder.containerView.findViewById<View>(R.id.img_logo1_txt).let {
            if (it is TextView) {
                it.visibility = View.INVISIBLE
            }
        }
        // Positions 0, 1 and 2 get the cup1, cup2 and cup3 images. From position 3 on, the text
        // badge shows item.ranking, which replaces the position number written above.
        when(position){
            0->{
                viewHolder.containerView.findViewById<View>(R.id.img_logo1).let {
                    if (it is ImageView) {
                        it.visibility = View.VISIBLE
                        GlideImageUtils.loadGlideImage(it, R.drawable.winning_item_cup1)
                    }
                }
            }
            1->{
                viewHolder.containerView.findViewById<View>(R.id.img_logo1).let {
                    if (it is ImageView) {
                        it.visibility = View.VISIBLE
                        GlideImageUtils.loadGlideImage(it, R.drawable.winning_item_cup2)
                    }
                }
            }
            2->{
                viewHolder.containerView.findViewById<View>(R.id.img_logo1).let {
                    if (it is ImageView) {
                        it.visibility = View.VISIBLE
                        GlideImageUtils.loadGlideImage(it, R.drawable.winning_item_cup3)
                    }
                }
            }
            else->{
                // In this branch img_logo1 keeps the INVISIBLE state from the reset above; only
                // its drawable is replaced with icon_ag_big_bg.
                viewHolder.containerView.findViewById<View>(R.id.img_logo1_txt).let {
                    if (it is TextView) {
                        it.visibility = View.VISIBLE
                        it.text = item.ranking
                        GlideImageUtils.loadGlideImage(viewHolder.containerView.findViewById<View>(R.id.img_logo1) as ImageView, R.drawable.icon_ag_big_bg)
                    }
                }
            }
        }


        viewHolder.containerView.findViewById<View>(R.id.img_logo).let {
            if (it is CircleImageView) {
                GlideImageUtils.loadGlideImage(it, item.headUrl,R.drawable.bg_card, DiskCacheStrategy.ALL)


            }
        }
        viewHolder.containerView.findViewById<View>(R.id.txt_master).let {
            if (it is TextView) {
                it.text = item.nickName
            }
        }
        // Default state: txt_number is hidden and txt_number2 is shown, and the rankRate check at
        // the end may swap them.
        viewHolder.containerView.findViewById<View>(R.id.txt_number).let {
            if (it is TextView) {
                it.visibility = View.GONE
            }
        }
        viewHolder.containerView.findViewById<View>(R.id.txt_number2).let {
            if (it is TextView) {
                it.visibility = View.VISIBLE
            }
        }
        viewHolder.containerView.findViewById<View>(R.id.txt_master1).let {
            if (it is TextView) {
                it.text =item.totalWinAmount
            }
        }

        // A null amount hides number_img and txt_number22 like an empty one, then skips the rankRate
        // switch below.
        when(item.todayUserTogalGaveAmount){
            null, ""->{
                viewHolder.containerView.findViewById<View>(R.id.number_img).let {
                    if (it is ImageView) {
                        it.visibility = View.GONE
                    }
                }
                viewHolder.containerView.findViewById<View>(R.id.txt_number22).let {
                    if (it is TextView) {
                        it.visibility = View.GONE
                    }
                }
            }
            else->{
                viewHolder.containerView.findViewById<View>(R.id.number_img).let {
                    if (it is ImageView) {

                        it.visibility = View.VISIBLE
                    }
                }
                viewHolder.containerView.findViewById<View>(R.id.txt_number22).let {
                    if (it is TextView) {
                        it.visibility = View.VISIBLE
                        // Prefixes a plus sign, so an amount of "12.5" is shown as "+12.5".
                        it.text = ("+").toString()+(item.todayUserTogalGaveAmount).toString()
                    }
                }
            }
        }
        if (item.todayUserTogalGaveAmount == null) {
            // 无当日数据时不再显示排名比例
            return
        }
        // This is reached for any non-null amount, including an empty string. For example, with
        // amount "" and rankRate "3%", the daily views stay hidden, txt_number shows "3%" and
        // txt_number2 is hidden.
        if (!item.rankRate.isNullOrEmpty()){
            viewHolder.containerView.findViewById<View>(R.id.txt_number).let {
                if (it is TextView) {
                    it.text = item.rankRate
                    it.visibility = View.VISIBLE
                }
            }
            viewHolder.containerView.findViewById<View>(R.id.txt_number2).let {
                if (it is TextView) {
                    it.visibility = View.GONE
                }
            }
        }




    }
}
