/*
 * Binds one room card in the room list. It shows game type, room name, online count, stake text, a
 * maintenance badge and the remark. The background image is chosen from four drawables by list
 * position. The same listener, which may be null, is set on the enter button and on the whole
 * card, so tapping either one runs it.
 */
package com.briderix.pie.ui.redEnvelopeGame.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.hb.HbRoomInfo
import com.briderix.pie.utils.GlideImageUtils
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class RoomItem(private val data: HbRoomInfo.Room, private val listener: View.OnClickListener?) : Item() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {

        with(viewHolder) {

            itemView.findViewById<TextView>(R.id.game_type).text = data.hbGameTypeName

            itemView.findViewById<TextView>(R.id.room_name).text = data.roomName

            // An online count of zero or less clears the text, so a reused view does not keep the
            // count of an earlier room.
            if (data.userOnlineCount > 0) {
                itemView.findViewById<TextView>(R.id.online_number_tv).text = "${data.userOnlineCount}人在线"
            } else {
                itemView.findViewById<TextView>(R.id.online_number_tv).text = ""
            }

            // The branch reads the global hbGameTypeId at bind time, not a field of the room. Type
            // 2 shows a single hbAmount, and any other type shows a min-max range.
            if (AppGlobals.globe.hbGameTypeId == 2) {
                itemView.findViewById<TextView>(R.id.amount_range).text = "${data.hbAmount.toInt()}"
            } else {
                // toInt truncates toward zero, so a minimum of 10.0 and a maximum of 100.5 show as
                // "10-100".
                itemView.findViewById<TextView>(R.id.amount_range).text = "${data.minAmount.toInt()}-${data.maxAmount.toInt()}"
            }

            // Only isEnabled 0 shows the maintenance badge; any other value hides it.
            itemView.findViewById<TextView>(R.id.maintain).visibility = if(data.isEnabled == 0) View.VISIBLE else View.GONE
            itemView.findViewById<TextView>(R.id.red_num_tv).text = data.roomRemark

            itemView.findViewById<ImageView>(R.id.enter_btn).setOnClickListener(listener)
            itemView.setOnClickListener(listener)

            // Positions are never negative, so the four cases cover every row. For example,
            // position 5 gives 1 and passes img_hb_bg2 together with appLogoUrl.
            when (position % 4) {
                0 -> GlideImageUtils.loadGlideImage(itemView.findViewById(R.id.image),data.appLogoUrl, R.drawable.img_hb_bg1)
                1 -> GlideImageUtils.loadGlideImage(itemView.findViewById(R.id.image),data.appLogoUrl, R.drawable.img_hb_bg2)
                2 -> GlideImageUtils.loadGlideImage(itemView.findViewById(R.id.image),data.appLogoUrl, R.drawable.img_hb_bg3)
                3 -> GlideImageUtils.loadGlideImage(itemView.findViewById(R.id.image),data.appLogoUrl, R.drawable.img_hb_bg4)
            }
        }

    }

    override fun getLayout() = R.layout.item_system_room
}
