/*
 * Shows a timestamp divider in the message list. extra is shown as it is, so the time must be
 * formatted before the item is built.
 */
package com.briderix.pie.ui.im.chatitem

import android.widget.TextView
import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.data.bean.ImMessage

/**
 * The time bar between chat messages; the message's data holds the formatted time.
 */
class ChatTimeItem(val message: ImMessage) : BindableItem() {
    override fun getLayout(): Int = R.layout.item_im_mine_timestamp

    override fun bind(holder: ItemHolder) {
        holder.itemView.findViewById<TextView>(R.id.im_time).text = message.extra
    }
}
