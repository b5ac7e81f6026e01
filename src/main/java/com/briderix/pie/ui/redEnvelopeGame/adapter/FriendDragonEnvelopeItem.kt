package com.briderix.pie.ui.redEnvelopeGame.adapter

import com.briderix.pie.R
import com.briderix.pie.data.bean.HbChatRecord
import com.briderix.pie.data.bean.RedEnvelopeDragon

/**
 * Dragon envelope from another user; it reuses RedEnvelopeItem's binding and
 * accessors and only swaps the layout.
 */
class FriendDragonEnvelopeItem(
    data: RedEnvelopeDragon,
    hbChatRecord: HbChatRecord,
    envelopeCreateTime: Long,
    openTime: Long,
    action: ((RedEnvelopeItem) -> Unit)?
) : RedEnvelopeItem(data, hbChatRecord, envelopeCreateTime, openTime, action) {
    /**
     * Shares the layout file with FriendEnvelopeItem.
     */
    override fun getLayout(): Int = R.layout.item_friend_envelope
}
