/*
 * Concrete rows for the user's own group messages and for notices, which differ only in layout.
 * Media adds bindMedia after the shared bind, while Text and Notice use the base bind alone.
 */
package com.briderix.pie.mchat.ui.item

import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.data.bean.wchat.ImMessageGroup

/**
 * Group chat messages sent by the user, and the group's notices.
 */
abstract class SelfGroupItem(message: ImMessageGroup) : GroupChatItem(message) {

    class Text(message: ImMessageGroup) : SelfGroupItem(message) {
        override fun getLayout(): Int = R.layout.item_im_group_mine_text
    }

    class Media(message: ImMessageGroup) : SelfGroupItem(message) {
        override fun getLayout(): Int = R.layout.item_im_group_mine_picture

        override fun bind(holder: ItemHolder) {
            super.bind(holder)
            bindMedia(holder)
        }
    }

    /**
     * Notices use the system layout, and the base bind fills only the views that layout contains.
     */
    class Notice(message: ImMessageGroup) : SelfGroupItem(message) {
        override fun getLayout(): Int = R.layout.item_im_group_system
    }
}
