package com.briderix.pie.ui.team.item

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.briderix.pie.R
import com.briderix.pie.data.bean.order.WinningRankRuleInfo
import com.briderix.pie.utils.GlideImageUtils
import com.xwray.groupie.b.a_2
import com.xwray.groupie.b.b_2
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Ranking row whose shape depends on the list position and on which fields the record fills in.
 */
class WinningRankItem(private val item: WinningRankRuleInfo.Record) : a_2() {

    override fun getLayout(): Int {
        return R.layout.item_winning_ranking
    }

    override fun bind(viewHolder: com.xwray.groupie.k, position: Int) {
        bindView((viewHolder as b_2), position)
    }

    fun bindView(viewHolder: b_2, position: Int) {
        // Before the position switch, both rank views are hidden so a recycled holder never keeps
        // the cup or number of another row.
        viewHolder.a(R.id.img_logo1_txt).let {
            if (it is TextView) {
                it.text = position.toString()
            }
        }
        viewHolder.a(R.id.img_logo1).let {
            if (it is ImageView) {
                it.visibility = View.INVISIBLE
            }
        }
        viewHolder.a(R.id.img_logo1_txt).let {
            if (it is TextView) {
                it.visibility = View.INVISIBLE
            }
        }
        // Positions 0 to 2 show cup images; later rows show the record's ranking text over a
        // background image.
        when(position){
            0->{
                viewHolder.a(R.id.img_logo1).let {
                    if (it is ImageView) {
                        it.visibility = View.VISIBLE
                        GlideImageUtils.loadGlideImage(it, R.drawable.winning_item_cup1)
                    }
                }
            }
            1->{
                viewHolder.a(R.id.img_logo1).let {
                    if (it is ImageView) {
                        it.visibility = View.VISIBLE
                        GlideImageUtils.loadGlideImage(it, R.drawable.winning_item_cup2)
                    }
                }
            }
            2->{
                viewHolder.a(R.id.img_logo1).let {
                    if (it is ImageView) {
                        it.visibility = View.VISIBLE
                        GlideImageUtils.loadGlideImage(it, R.drawable.winning_item_cup3)
                    }
                }
            }
            else->{
                // The ranking text comes from item.ranking, not from the position.
                viewHolder.a(R.id.img_logo1_txt).let {
                    if (it is TextView) {
                        it.visibility = View.VISIBLE
                        it.text = item.ranking
                        GlideImageUtils.loadGlideImage(viewHolder.a(R.id.img_logo1) as ImageView, R.drawable.icon_ag_big_bg)
                    }
                }
            }
        }


        viewHolder.a(R.id.img_logo).let {
            if (it is CircleImageView) {
                GlideImageUtils.loadGlideImage(it, item.headUrl,R.drawable.bg_card, DiskCacheStrategy.ALL)


            }
        }
        viewHolder.a(R.id.txt_master).let {
            if (it is TextView) {
                it.text = item.nickName
            }
        }
        // The count views start as number hidden and number2 shown; a non-empty rankRate reverses
        // this further down.
        viewHolder.a(R.id.txt_number).let {
            if (it is TextView) {
                it.visibility = View.GONE
            }
        }
        viewHolder.a(R.id.txt_number2).let {
            if (it is TextView) {
                it.visibility = View.VISIBLE
            }
        }
        viewHolder.a(R.id.txt_master1).let {
            if (it is TextView) {
                it.text =item.totalWinAmount
            }
        }

        // A null amount returns early, so number_img, txt_number22 and the rankRate switch below
        // are all skipped and those views keep whatever state they had before.
        when(item.todayUserTogalGaveAmount){
            null->{
                // 无当日数据时不再显示排名比例
                return
            }
            ""->{
                viewHolder.a(R.id.number_img).let {
                    if (it is ImageView) {
                        it.visibility = View.GONE
                    }
                }
                viewHolder.a(R.id.txt_number22).let {
                    if (it is TextView) {
                        it.visibility = View.GONE
                    }
                }
            }
            else->{
                viewHolder.a(R.id.number_img).let {
                    if (it is ImageView) {

                        it.visibility = View.VISIBLE
                    }
                }
                viewHolder.a(R.id.txt_number22).let {
                    if (it is TextView) {
                        it.visibility = View.VISIBLE
                        it.text = ("+").toString()+(item.todayUserTogalGaveAmount).toString()
                    }
                }
            }
        }
        // rankRate is shown only when it is neither null nor empty; otherwise the earlier defaults
        // stay.
        if (!item.rankRate.isNullOrEmpty()){
            viewHolder.a(R.id.txt_number).let {
                if (it is TextView) {
                    it.text = item.rankRate
                    it.visibility = View.VISIBLE
                }
            }
            viewHolder.a(R.id.txt_number2).let {
                if (it is TextView) {
                    it.visibility = View.GONE
                }
            }
        }




    }
}
