/*
 * Shows a prebuilt styled message in a notification row and keeps the chat record it came from,
 * which callers read back through getRecord.
 */
package com.briderix.pie.ui.redEnvelopeGame.adapter

import android.text.SpannedString
import android.widget.TextView
import com.briderix.pie.R
import com.briderix.pie.data.bean.HbChatRecord
import com.briderix.pie.data.bean.SnatchHbMsg
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.ViewHolder

class EnvelopeNotificationItem(
    private val data: HbChatRecord,
    private val msgTip: SnatchHbMsg,
    private val message: SpannedString
) : Item() {
    override fun bind(viewHolder: ViewHolder, position: Int) {
        // The SpannedString is assigned as is, so any spans the caller built carry into the
        // TextView.
        viewHolder.itemView.findViewById<TextView>(R.id.txt_msg_envelop).text = message
    }

    fun getRecord(): HbChatRecord = data

    override fun getLayout(): Int = R.layout.item_envelope_notification
}
