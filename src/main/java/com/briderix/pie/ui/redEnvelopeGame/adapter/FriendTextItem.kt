/*
 * Binds a text chat record into a row with an avatar, a nickname and a message whose content
 * MoonUtils scans for face expressions.
 */
package com.briderix.pie.ui.redEnvelopeGame.adapter

import android.widget.TextView
import com.makeramen.roundedimageview.RoundedImageView
import com.briderix.pie.R
import com.briderix.pie.data.bean.HbChatRecord
import com.briderix.pie.utils.loadGlideImageFitCenter
import com.lqr.emoji.MoonUtils
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.ViewHolder

class FriendTextItem(val data: HbChatRecord) : Item() {
    override fun bind(viewHolder: ViewHolder, position: Int) {
        viewHolder.itemView.findViewById<RoundedImageView>(R.id.img_header).loadGlideImageFitCenter(
            data.headUrl
                ?: "", R.drawable.profile_header_default
        )

        viewHolder.itemView.findViewById<TextView>(R.id.name_tv).text = data.nickName

        val tv = viewHolder.itemView.findViewById<TextView>(R.id.message_tv)
        // The text is cleared and a layout pass requested first, so a recycled view drops the
        // previous message before MoonUtils writes the new content.
        tv.text = ""
        tv.requestLayout()
        MoonUtils.identifyFaceExpression(tv.context, tv, data.content, 0)
    }

    override fun getLayout(): Int = R.layout.item_friend_txt
}
