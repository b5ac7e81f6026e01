/*
 * Groupie list item that fills one item_group_member row from an HbRoomUser, showing the avatar
 * through loadGlideImage, the nickname, and an online label whose text and colour both depend on
 * isOnline.
 */
package com.briderix.pie.ui.redEnvelopeGame.adapter

import android.graphics.Color
import com.briderix.pie.R
import com.briderix.pie.data.bean.hb.HbRoomUser
import com.briderix.pie.utils.loadGlideImage
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import kotlinx.android.synthetic.main.item_group_member.*

class GroupMemberItem(private val user: HbRoomUser) : Item() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.avatar_iv.loadGlideImage(user.headUrl)
        viewHolder.user_name_tv.text = user.nickName
        // Only 0 counts as offline and shows "离线"; every other value, including unexpected codes,
        // shows "在线".
        viewHolder.online_tv.text = if (user.isOnline == 0) "离线" else "在线"
        viewHolder.online_tv.setTextColor(if (user.isOnline == 0) Color.parseColor("#666666") else Color.parseColor("#3881a8"))
    }


    override fun getLayout(): Int {
        return R.layout.item_group_member
    }

}
