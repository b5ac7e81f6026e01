/*
 * Binds a C2C trade message's nickname, avatar URL and text through ChatItem. Subclasses choose
 * the layout and so the side.
 */
package com.briderix.pie.ui.im.chatitem

import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.data.bean.payment.PageC2cChatMessage

/**
 * A message of a C2C trade chat, shown on the own or the other side.
 */
abstract class C2cChatItem(val message: PageC2cChatMessage) : ChatItem() {
    override fun bind(holder: ItemHolder) {
        bindMessage(holder, message.nickName, message.headUrl, message.message)
    }
}
