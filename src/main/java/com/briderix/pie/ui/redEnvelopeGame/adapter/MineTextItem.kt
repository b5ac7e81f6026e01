/*
 * Binds one chat record into the item_mine_txt layout: an avatar with a default fallback, the
 * sender's nickname, and the message text run through MoonUtils for emoji. Groupie calls bind,
 * which hands off to bindViewHolder.
 */
package com.briderix.pie.ui.redEnvelopeGame.adapter

import android.widget.TextView
import com.makeramen.roundedimageview.RoundedImageView
import com.briderix.pie.R
import com.briderix.pie.data.bean.HbChatRecord
import com.briderix.pie.utils.loadGlideImage
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import com.lqr.emoji.MoonUtils

class MineTextItem(
    val data:HbChatRecord
) : Item() {
    override fun getLayout(): Int {
        return R.layout.item_mine_txt
    }

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        bindViewHolder(viewHolder,position)
    }

    fun bindViewHolder(viewHolder :GroupieViewHolder,position: Int) {

        // A null headUrl becomes an empty string, and the default header drawable is given as the
        // fallback image.
        viewHolder.containerView.findViewById<RoundedImageView>(R.id.img_header).loadGlideImage(
            data.headUrl?:"",
            R.drawable.profile_header_default)
        viewHolder.containerView.findViewById<TextView>(R.id.name_tv).text = data.nickName

       // The message view is cleared and laid out again before MoonUtils fills it, so a recycled
       // row does not keep the previous record's text.
       viewHolder.containerView.findViewById<TextView>(R.id.message_tv).text = ""

        viewHolder.containerView.findViewById<TextView>(R.id.message_tv).requestLayout()

        // MoonUtils scans data.content for face-expression codes and sets the result on
        // message_tv.
        MoonUtils.identifyFaceExpression(viewHolder.containerView.findViewById<TextView>(R.id.message_tv).context, viewHolder.containerView.findViewById<TextView>(R.id.message_tv), data.content, 0)
    }
}
