/*
 * Binds one room into the item_my_room layout: background logo, game type, name, online count,
 * amount, a maintenance marker, remark and an optional room number. The amount format depends on
 * the global hbGameTypeId, not on the room itself. Click handling is split between the two
 * listeners passed in.
 */
package com.briderix.pie.ui.redEnvelopeGame.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.hb.HbRoomInfo
import com.briderix.pie.utils.loadGlideImage
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

/**
 * listener is set on fun_btn, while l is set on enter_btn and on the whole row.
 */
class RoomItem2(
    private val data: HbRoomInfo.Room,
    private val listener: View.OnClickListener?,
    private val l: View.OnClickListener?,
    private val isShowRoomNo: Boolean
) : Item() {
    override fun getLayout(): Int {
        return R.layout.item_my_room
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        bindViewHolder(viewHolder,position)
    }

    fun bindViewHolder(viewHolder:GroupieViewHolder,position: Int){
        viewHolder.containerView.findViewById<ImageView>(R.id.imv_bg).loadGlideImage(
            data.appLogoUrl, R.drawable.img_hb_bg1
        )
        viewHolder.containerView.findViewById<ImageView>(R.id.fun_btn).loadGlideImage(
            R.drawable.img_room_manager
        )
        viewHolder.containerView.findViewById<TextView>(R.id.game_type).text =
            data.hbGameTypeName
        viewHolder.containerView.findViewById<TextView>(R.id.room_name).text =
            data.roomName
        // A count of zero or less leaves the text blank. A count of 12 shows "12人在线".
        if (data.userOnlineCount > 0L) {
            viewHolder.containerView.findViewById<TextView>(R.id.online_number_tv).text =
                "${data.userOnlineCount}人在线"

        } else {
            viewHolder.containerView.findViewById<TextView>(R.id.online_number_tv).text = ""

        }

        viewHolder.containerView.findViewById<ImageView>(R.id.badge).setImageResource(R.drawable.ic_my_create)
        // Type 2 shows the single hbAmount, and every other type shows a range, for example
        // minAmount 10 and maxAmount 100 give ￥10-100. Each value goes through toInt.
        if (AppGlobals.globe.hbGameTypeId == 2) {
            viewHolder.containerView.findViewById<TextView>(R.id.amount_range).text =
                "￥${data.hbAmount.toInt()}"
        } else {
            viewHolder.containerView.findViewById<TextView>(R.id.amount_range).text =
                "￥${data.minAmount.toInt()}-${data.maxAmount.toInt()}"
        }

        // The maintain label appears only when isEnabled is 0, and any other value hides it.
        viewHolder.containerView.findViewById<TextView>(R.id.maintain).visibility =
            if (data.isEnabled == 0) View.VISIBLE else View.GONE

        viewHolder.containerView.findViewById<TextView>(R.id.red_num_tv).text = data.roomRemark
        // INVISIBLE rather than GONE keeps the room-number slot's space, so the layout does not
        // shift between rows.
        if (isShowRoomNo) {
            viewHolder.containerView.findViewById<TextView>(R.id.tv_room_num).visibility =
                View.VISIBLE
            viewHolder.containerView.findViewById<TextView>(R.id.tv_room_num).text =
                "房号：${data.roomNo}"

        } else {
            viewHolder.containerView.findViewById<TextView>(R.id.tv_room_num).visibility =
                View.INVISIBLE

        }

        viewHolder.containerView.findViewById<View>(R.id.fun_btn).setOnClickListener(listener)
        viewHolder.containerView.findViewById<View>(R.id.enter_btn).setOnClickListener(l)
        // Tapping anywhere on the row triggers the same l handler as the enter button.
        viewHolder.itemView.setOnClickListener(l)

    }
}
