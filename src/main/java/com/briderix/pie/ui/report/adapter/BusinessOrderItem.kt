/*
 * Binds one wallet-log record into an account-change row: the type and subtype names, the amount,
 * the balance after the change and the creation time.
 */
package com.briderix.pie.ui.report.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.briderix.arch.common.AmountFormatter
import com.briderix.pie.R
import com.briderix.pie.data.bean.order.QueryPage
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

/**
 * One account-change record of the member's own wallet; a tap opens its detail
 * (openBusinessDetail in NavigationKt).
 */
class BusinessOrderItem(private val record: QueryPage.Record) : Item() {

    /**
     * Exposes the bound record to whoever holds the item.
     */
    fun record() = record

    override fun getLayout() = R.layout.item_report_account_change

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        val view = viewHolder.containerView
        view.findViewById<TextView>(R.id.tpye).text = record.businessTypeName
        view.findViewById<TextView>(R.id.tpyeDetails).text = record.businessSubTypeName
        // A rising balance shows red and a falling one green, as on the team's account changes.
        view.findViewById<TextView>(R.id.money).apply {
            text = AmountFormatter.formatDouble(record.transactionAmount, 2, java.math.BigDecimal.ROUND_DOWN)
            // The color depends on the two balances, not on the amount's sign. Equal balances fall
            // to green, and a pre-balance of 100 with a post-balance of 150 shows red.
            setTextColor(Color.parseColor(if (record.postBalance > record.preBalance) "#D3556A" else "#34b822"))
        }
        view.findViewById<TextView>(R.id.remaining).text =
            AmountFormatter.formatDouble(record.postBalance, 2, java.math.BigDecimal.ROUND_DOWN)
        // Both time views are set on every bind because rows are recycled: the near layout is
        // always hidden, and the far text always shows createTime.
        view.findViewById<View>(R.id.timeNearLayout).visibility = View.GONE
        view.findViewById<TextView>(R.id.timeFar).apply {
            visibility = View.VISIBLE
            text = record.createTime
        }
    }
}
