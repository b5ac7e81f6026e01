/*
 * Concrete rows for other members' group messages. Text uses the peer text layout and the base
 * bind only. Media uses the peer picture layout and adds the picture after the base fields.
 */
package com.briderix.pie.mchat.ui.item

import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.data.bean.wchat.ImMessageGroup

/**
 * Group chat messages of the other members.
 */
abstract class PeerGroupItem(message: ImMessageGroup) : GroupChatItem(message) {

    class Text(message: ImMessageGroup) : PeerGroupItem(message) {
        override fun getLayout(): Int = R.layout.item_im_group_friend_text
    }

    class Media(message: ImMessageGroup) : PeerGroupItem(message) {
        override fun getLayout(): Int = R.layout.item_im_group_friend_picture

        /**
         * super.bind fills the name, avatar and text first; bindMedia then loads the picture into
         * im_image.
         */
        override fun bind(holder: ItemHolder) {
            super.bind(holder)
            bindMedia(holder)
        }
    }
}
