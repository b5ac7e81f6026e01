/*
 * Two list rows for the envelope log: one per envelope and one summary header, each switching its
 * texts on whether its type is positive.
 */
package com.briderix.pie.ui.envelope.item

import android.widget.TextView
import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder
import com.briderix.domain.enties.Envelope
import com.briderix.domain.enties.EnvelopeLog
import com.briderix.pie.R

/**
 * One row of the envelope log: an envelope sent (type not positive) or grabbed (positive). A tap
 * on the row goes to the adapter's click listener.
 */
class EnvelopeRecord(val item: Envelope.Item, val type: Int) : BindableItem() {

    override fun getLayout(): Int = R.layout.item_envelope_log

    override fun bind(holder: ItemHolder) {
        // The whole row is registered as clickable.
        holder.addClickableId(R.id.envelope_row)
        holder.findViewById<TextView>(R.id.txt_name).text = item.getUserName()
        holder.findViewById<TextView>(R.id.txt_time).text = item.getCreateTime()
        // The received side shows the member's grab (snatchAmount); the sent side shows the whole
        // envelope (amount).
        holder.findViewById<TextView>(R.id.txt_amount).text =
            if (type > 0) "${item.snatchAmount}元" else "${item.amount}元"
        // The sent side reads like "状态 3/10", the status name followed by taken/total.
        holder.findViewById<TextView>(R.id.txt_status).text =
            if (type > 0) item.getRemark() else "${item.getStatusName()} ${item.snatchedCount}/${item.totalCount}"
    }

    /**
     * The summary row above the records: totals of the side shown and the filter that switches it.
     */
    class EnvelopeRecordItem(var log: EnvelopeLog?, var type: Int) : BindableItem() {

        override fun getLayout(): Int = R.layout.item_envelope_log_header

        override fun bind(holder: ItemHolder) {
            holder.addClickableId(R.id.txt_filter)
            // The filter label tells which side is shown; taps on it reach the adapter's listener.
            holder.findViewById<TextView>(R.id.txt_filter).text = if (type > 0) "收到的红包 ▾" else "发出的红包 ▾"
            holder.findViewById<TextView>(R.id.txt_name).text = log?.getUserName() ?: ""
            holder.findViewById<TextView>(R.id.txt_amount).text = "${log?.totalAmount ?: 0.0}元"
            // Lucky-draw counts exist only on the received side; a null log shows 0 for every
            // count.
            holder.findViewById<TextView>(R.id.txt_count).text =
                if (type > 0) "收到${log?.totalCount ?: 0}个，手气最佳${log?.totalLuckTimes ?: 0}次"
                else "发出${log?.totalCount ?: 0}个"
        }
    }
}
