/*
 * Builds one room card for a Groupie list from an HbRoomInfo.Room. bind loads two fixed images,
 * fills the text fields and toggles the maintenance and room-number views. It also wires two
 * caller-supplied listeners. The amount format depends on the global AppGlobals game type, not on
 * a field of the room itself.
 */
package com.briderix.pie.ui.redEnvelopeGame.adapter

import android.view.View

import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.hb.HbRoomInfo
import com.briderix.pie.utils.loadGlideImage
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.ViewHolder
import kotlinx.android.synthetic.main.item_my_room.*

class MyRoomItem(
    private val data: HbRoomInfo.Room,
    private val listener: View.OnClickListener?,
    private val l: View.OnClickListener?,
    private val isShowRoomNo: Boolean
) : Item() {

    override fun bind(viewHolder: ViewHolder, position: Int) {
        loadGlideImage(viewHolder.imv_bg, R.drawable.img_hb_bg1)
        loadGlideImage(viewHolder.fun_btn, R.drawable.img_room_exit)
        viewHolder.game_type.text = data.hbGameTypeName
        viewHolder.room_name.text = data.roomName
        // Counts of zero or below clear the text, so a recycled holder never keeps an older room's
        // count.
        if (data.userOnlineCount > 0) {
            viewHolder.online_number_tv.text = "${data.userOnlineCount}人在线"
        } else {
            viewHolder.online_number_tv.text = ""
        }
        viewHolder.badge.apply {
            setImageResource(R.drawable.ic_my_join)
        }
        // Type 2 shows a single amount and other types show a range. toInt truncates, so 10.9
        // shows as 10.
        if (AppGlobals.globe.hbGameTypeId == 2) {
            viewHolder.amount_range.text = "￥${data.hbAmount.toInt()}"
        } else {
            viewHolder.amount_range.text = "￥${data.minAmount.toInt()}-${data.maxAmount.toInt()}"
        }
        // Only isEnabled == 0 shows the maintenance view; any other value hides it.
        if (data.isEnabled == 0) {
            viewHolder.maintain.visibility = View.VISIBLE
        } else {
            viewHolder.maintain.visibility = View.GONE
        }
        viewHolder.red_num_tv.text = data.roomRemark
        if (isShowRoomNo) {
            viewHolder.tv_room_num.apply {
                visibility = View.VISIBLE
                text = "房号：${data.roomNo}"
            }
        } else {
            // INVISIBLE keeps the view's space in the layout, while GONE would shift the
            // neighbouring views.
            viewHolder.tv_room_num.visibility = View.INVISIBLE
        }
        // The exit button gets `listener`, while `l` handles both the enter button and a tap
        // anywhere on the card.
        viewHolder.fun_btn.setOnClickListener(listener)
        viewHolder.enter_btn.setOnClickListener(l)
        viewHolder.itemView.setOnClickListener(l)
    }

    override fun getLayout() = R.layout.item_my_room
}
