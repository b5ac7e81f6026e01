package com.briderix.pie.ui.redEnvelopeGame.adapter

import com.briderix.pie.R
import com.briderix.pie.data.bean.HbChatRecord
import com.briderix.pie.data.bean.RedEnvelope

/**
 * Envelope sent by another user; it reuses MineEnvelopeItem's binding and only swaps the layout
 * and the accessors that feed the parent.
 */
class FriendEnvelopeItem(
    private val data: RedEnvelope,
    private val hbChatRecord: HbChatRecord,
    private val envelopeCreateTime: Long,
    private val openTime: Long,
    private val action: ((MineEnvelopeItem) -> Unit)?
) : MineEnvelopeItem(data, hbChatRecord, envelopeCreateTime, openTime, action) {
    override fun getEnvelope(): RedEnvelope = data

    override fun getHbChatRecord(): HbChatRecord = hbChatRecord

    override fun getCreateTime(): Long = envelopeCreateTime

    override fun getBindTime(): Long = openTime

    override fun getClickAction(): ((MineEnvelopeItem) -> Unit)? = action

    /**
     * Only the layout differs from the parent, giving the other-user appearance.
     */
    override fun getLayout(): Int = R.layout.item_friend_envelope
}
