/*
 * Renders one row of a rebate-level table: the level, the bet range it covers and its rebate rate.
 */
package com.briderix.pie.ui.redEnvelopeGame.adapter

import com.briderix.pie.R
import com.briderix.pie.data.bean.hb.HbRebateConfigDetail
import com.briderix.arch.common.AmountFormatter
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.ViewHolder
import kotlinx.android.synthetic.main.item_rebate_explain.*

class RebateExplainItem(private val data: HbRebateConfigDetail.HbRebateConfig) : Item() {

    override fun bind(viewHolder: ViewHolder, position: Int) {
        viewHolder.item1.text = "${data.level}级"
        // Bounds are truncated to whole numbers, and the range is half-open. A level with bounds
        // 100.0 and 500.0 covers amounts from 100 up to but not including 500.
        viewHolder.item2.text =
            "${data.minBetAmount.toInt()} ≤ 发抢金额 < ${data.maxBetAmount.toInt()}"
        // The percent sign is appended to the formatted rate without multiplying by 100.
        viewHolder.item3.text = "${AmountFormatter.formatDecimal(data.rebateRate)}%"
    }

    override fun getLayout() = R.layout.item_rebate_explain
}
