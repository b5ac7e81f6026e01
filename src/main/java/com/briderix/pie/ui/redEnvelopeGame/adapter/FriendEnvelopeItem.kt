package com.briderix.pie.ui.redEnvelopeGame.adapter

import com.briderix.pie.R
import com.briderix.pie.data.bean.HbChatRecord
import com.briderix.pie.data.bean.RedEnvelope

/**
 * Envelope sent by another user; it reuses MineEnvelopeItem's binding and
 * accessors and only swaps the layout.
 */
class FriendEnvelopeItem(
    data: RedEnvelope,
    hbChatRecord: HbChatRecord,
    envelopeCreateTime: Long,
    openTime: Long,
    action: ((MineEnvelopeItem) -> Unit)?
) : MineEnvelopeItem(data, hbChatRecord, envelopeCreateTime, openTime, action) {
    /**
     * Only the layout differs from the parent, giving the other-user appearance.
     */
    override fun getLayout(): Int = R.layout.item_friend_envelope
}
