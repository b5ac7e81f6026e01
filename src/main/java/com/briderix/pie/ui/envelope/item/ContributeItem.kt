/*
 * Two list rows for the contribution log. ContributeItem is one tip, and Presenter is the summary
 * header. Both choose their side from a tid that is positive for received and otherwise given.
 */
package com.briderix.pie.ui.envelope.item

import android.widget.TextView
import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder
import com.briderix.domain.enties.Contribute
import com.briderix.domain.enties.ContributeLog
import com.briderix.pie.R

/**
 * One contribution (tip) of the log: given when openTid is not positive, received when it is.
 */
class ContributeItem(val item: Contribute, val openTid: Int) : BindableItem() {

    override fun getLayout(): Int = R.layout.item_contribute_log

    override fun bind(holder: ItemHolder) {
        // For example, user 42 on the received side reads "来自用户 42", and on the given side "打赏用户
        // 42".
        holder.findViewById<TextView>(R.id.txt_name).text =
            if (openTid > 0) "来自用户 ${item.userId}" else "打赏用户 ${item.userId}"
        holder.findViewById<TextView>(R.id.txt_amount).text = "${item.amount}元"
    }

    /**
     * The summary row above the contributions: totals of the side shown and the filter that
     * switches it.
     */
    class Presenter(private var log: ContributeLog?, private var tid: Int) : BindableItem() {

        /**
         * Only stores the value; the text changes on the next bind, so the adapter must rebind
         * this row.
         */
        fun updateTid(tid: Int) {
            this.tid = tid
        }

        /**
         * Like updateTid, the new totals appear only on the next bind.
         */
        fun updateLog(log: ContributeLog) {
            this.log = log
        }

        override fun getLayout(): Int = R.layout.item_envelope_log_header

        override fun bind(holder: ItemHolder) {
            // Registered as clickable so that taps on the filter reach the adapter's listener.
            holder.addClickableId(R.id.txt_filter)
            holder.findViewById<TextView>(R.id.txt_filter).text = if (tid > 0) "被打赏 ▾" else "打赏 ▾"
            // The header layout is shared with the envelope log; here the name slot stays empty.
            holder.findViewById<TextView>(R.id.txt_name).text = ""
            // The received totals when tid is positive, otherwise the given totals; a null log
            // shows 0.0元 and 0次.
            holder.findViewById<TextView>(R.id.txt_amount).text =
                "${if (tid > 0) log?.totalReceiveAmount ?: 0.0 else log?.totalGiveAmount ?: 0.0}元"
            holder.findViewById<TextView>(R.id.txt_count).text =
                "${if (tid > 0) log?.totalReceiveTimes ?: 0 else log?.totalGiveTimes ?: 0}次"
        }
    }
}
