package com.briderix.pie.ui.redEnvelopeGame.adapter

import com.briderix.pie.R
import com.briderix.pie.data.bean.HbChatRecord
import com.briderix.pie.data.bean.RedEnvelopeDragon

/**
 * Dragon envelope from another user; it reuses RedEnvelopeItem's binding and overrides its
 * accessors.
 */
class FriendDragonEnvelopeItem(
    private val data: RedEnvelopeDragon,
    private val hbChatRecord: HbChatRecord,
    private val envelopeCreateTime: Long,
    private val openTime: Long,
    private val action: ((RedEnvelopeItem) -> Unit)?
) : RedEnvelopeItem(data, hbChatRecord, envelopeCreateTime, openTime, action) {
    override fun getEnvelope(): RedEnvelopeDragon = data

    override fun getChatRecord(): HbChatRecord = hbChatRecord

    override fun getCreatedTime(): Long = envelopeCreateTime

    override fun getLoadedTime(): Long = openTime

    override fun getClickCallback(): ((RedEnvelopeItem) -> Unit)? = action

    /**
     * Shares the layout file with FriendEnvelopeItem.
     */
    override fun getLayout(): Int = R.layout.item_friend_envelope
}
