/*
 * Groupie list item that fills item_game_envelope_info from one snatch entry plus its parent
 * HbSendRecordDetail. The parent's playType decides how the hit markers appear. bind sets the
 * avatar, amount, name and date, highlights the current user, works out the markers from playType
 * and thunderStatus, then toggles the recycled and luck badges using the global hbGameTypeId.
 */
package com.briderix.pie.ui.redEnvelopeGame.adapter

import android.graphics.Color
import android.view.View
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.hb.HbSendRecordDetail
import com.briderix.pie.utils.loadGlideImage
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import kotlinx.android.synthetic.main.item_game_envelope_info.*

class SnatchRecordDetailItem(private val snatchRecord: HbSendRecordDetail.SnatchHbRecordDetail, private val recordDetail: HbSendRecordDetail) : Item() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
    // userId 0 gets the built-in ic_system drawable; other users load headUrl, with
    // profile_header_default as the fallback.
    if (snatchRecord.userId == 0) {
        viewHolder.img_header.setImageResource(R.drawable.ic_system)
    }else{
        viewHolder.img_header.loadGlideImage(snatchRecord.headUrl, R.drawable.profile_header_default)
    }
        // A null snatchAmount shows the masked "**.**元"; otherwise the raw value is printed with 元
        // appended and no formatAmount.
        viewHolder.amount_tv.text = if(snatchRecord.snatchAmount == null) "**.**元" else "${snatchRecord.snatchAmount}元"
        viewHolder.name_tv.text = snatchRecord.userName
        // Keeps only the text before the first space, so "d t" becomes "d"; a value with no space
        // is shown whole, and any exception leaves the field blank.
        viewHolder.time_tv.text = try{
            snatchRecord.createTime.split(" ").first()
        }catch (e: Exception){
            ""
        }
        // This text is only a default, because the playType block below may overwrite it or hide
        // the view; under playType 1, status 2 sets "预中雷" here but the view ends up hidden.
        viewHolder.bomb_status.text =
                if(snatchRecord.thunderStatus == 1) {
                    "已中雷"
                } else if(snatchRecord.thunderStatus == 2) {
                    "预中雷"
                } else {
                    ""
                }
        // A row belonging to the logged-in user is highlighted, matching against the global userId
        // after toInt(); both colours are reset otherwise so reused rows lose the highlight.
        if(snatchRecord.userId == AppGlobals.globe.user.userId.toInt()){
            viewHolder.name_tv.setTextColor(Color.parseColor("#cc3333"))
            viewHolder.amount_tv.setTextColor(Color.parseColor("#cc3333"))
        }else{
            viewHolder.name_tv.setTextColor(Color.parseColor("#333333"))
            viewHolder.amount_tv.setTextColor(Color.parseColor("#333333"))
        }
        // Only playType 2 shows status 2 as "预中雷"; playType 1 treats it like no hit, and any other
        // playType hides both markers. Under playType 1 or 2, a thunderStatus outside 0..2 leaves
        // visibility unchanged.
        when (recordDetail.playType) {
            1 -> {
                when (snatchRecord.thunderStatus) {
                    0 -> {
                        viewHolder.get_bomb.visibility = View.GONE
                        viewHolder.bomb_status.visibility = View.GONE
                    }
                    1 -> {
                        viewHolder.get_bomb.visibility = View.VISIBLE
                        viewHolder.bomb_status.visibility = View.VISIBLE
                        viewHolder.bomb_status.text = "已中雷"
                    }
                    2 -> {
                        viewHolder.get_bomb.visibility = View.GONE
                        viewHolder.bomb_status.visibility = View.GONE
                    }
                }
            }
            2 -> {
                when (snatchRecord.thunderStatus) {
                    0 -> {
                        viewHolder.get_bomb.visibility = View.GONE
                        viewHolder.bomb_status.visibility = View.GONE
                    }
                    1 -> {
                        viewHolder.get_bomb.visibility = View.VISIBLE
                        viewHolder.bomb_status.visibility = View.VISIBLE
                        viewHolder.bomb_status.text = "已中雷"
                    }
                    2 -> {
                        viewHolder.get_bomb.visibility = View.VISIBLE
                        viewHolder.bomb_status.visibility = View.VISIBLE
                        viewHolder.bomb_status.text = "预中雷"
                    }
                }
            }
            else -> {
                viewHolder.get_bomb.visibility = View.GONE
                viewHolder.bomb_status.visibility = View.GONE
            }
        }
        viewHolder.status.visibility = if (snatchRecord.isRecycledHb == 1) View.VISIBLE else View.GONE
        // For game type 2 both badges follow isLuck (1 best, -1 worst); otherwise only the best
        // badge is updated, and luck_worst keeps its current visibility.
        if (AppGlobals.globe.hbGameTypeId == 2) {//手气王
            viewHolder.luck_optimal.visibility = if (snatchRecord.isLuck == 1) View.VISIBLE else View.GONE
            viewHolder.luck_worst.visibility = if (snatchRecord.isLuck == -1) View.VISIBLE else View.GONE
        } else {//扫雷
            viewHolder.luck_optimal.visibility = if(snatchRecord.isLuck == 1) View.VISIBLE else View.GONE
        }

    }

    override fun getLayout(): Int {
        return R.layout.item_game_envelope_info
    }

}
