/*
 * Builds the red-packet game profit-and-loss card. The header has a fixed logo drawable, a fixed
 * name and the total hbGameProfit from the summary. Beneath it, a nested RecyclerView holds eleven
 * SummaryRow cells: six come from the clear-thunder record and five from the summary. Both
 * constructor records are dereferenced with !!, so both must be non-null when the item is bound.
 */
package com.briderix.pie.ui.team.item

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.common.formatAmount
import com.briderix.arch.holder.DividerBuilder
import com.briderix.pie.R
import com.briderix.pie.ui.report.ProfitAndLossFragment.SummaryRow
import com.briderix.pie.ui.team.pojo.QueryGameRecordReport
import com.briderix.pie.ui.universal.UniversalActivity
import com.briderix.pie.utils.GlideImageUtils
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

/**
 * @Description 红包游戏盈亏
 */
class HbProfitLossItem(private var myActivity: UniversalActivity,
                       private var hbGameSummary: QueryGameRecordReport.HbGameSummary?,
                       private var hbClearThunderGameRecord: QueryGameRecordReport.HbClearThunderGameRecord?) : Item() {


    override fun getLayout() = R.layout.item_profit_loss_hb

    override fun bind(viewHolder: GroupieViewHolder, position: Int) = bindViewHolder(viewHolder, position)

    fun bindViewHolder(viewHolder: GroupieViewHolder, position: Int) {
        // A new adapter is made on each bind and replaces the one already on the RecyclerView, so
        // rows added by an earlier bind are not carried over.
        val adapter = GroupAdapter<GroupieViewHolder>()
        with(viewHolder.containerView.findViewById<RecyclerView>(R.id.rv_hb_profit_loss)) {
            this.adapter = adapter
            // The dividers of an earlier bind are removed first, so a recycled holder keeps one
            // pair of divider decorations.
            while (itemDecorationCount > 0) removeItemDecorationAt(0)
            // Two decorations are added, one horizontal and one vertical. Only the horizontal one
            // is built with showLastDivider.
            addItemDecoration(DividerBuilder.from(myActivity).horizontal().line(R.color.gray, R.dimen.size_05dp).showLastDivider().build())
            addItemDecoration(DividerBuilder.from(myActivity).vertical().line(R.color.gray, R.dimen.size_05dp).build())
        }

        // No URL is passed here, so the fixed drawable is the only image supplied for this header.
        GlideImageUtils.loadGlideImage(viewHolder.containerView.findViewById<ImageView>(R.id.iv_platform_logo), null, R.drawable.profit_loss_hb_logo)
        viewHolder.containerView.findViewById<TextView>(R.id.tv_platform_name).text = "红包游戏"
        // The header total comes from hbGameSummary, not from the clear-thunder record's own
        // gameProfit shown at 176.
        viewHolder.containerView.findViewById<TextView>(R.id.tv_platform_sum).text = hbGameSummary!!.hbGameProfit.formatAmount()


        // The order of these add calls is the order the cells appear in the nested list. Each cell
        // pairs a formatted amount with its label.
        adapter.add(SummaryRow(hbClearThunderGameRecord!!.sendAmount.formatAmount(), "发包金额"))
        adapter.add(SummaryRow(hbClearThunderGameRecord!!.receivedCompensationAmount.formatAmount(), "他人中雷"))
        adapter.add(SummaryRow(hbClearThunderGameRecord!!.expiredReturnedAmount.formatAmount(), "过期退回"))
        adapter.add(SummaryRow(hbClearThunderGameRecord!!.snatchAmount.formatAmount(), "抢包金额"))
        adapter.add(SummaryRow(hbClearThunderGameRecord!!.paidCompensationAmount.formatAmount(), "踩雷"))
        adapter.add(SummaryRow(hbClearThunderGameRecord!!.gameProfit.formatAmount(), "游戏盈亏"))
        // From here on, the values come from hbGameSummary rather than the clear-thunder record.
        adapter.add(SummaryRow(hbGameSummary!!.rebateAmount.formatAmount(), "免死金实时返水"))
        adapter.add(SummaryRow(hbGameSummary!!.shareIncome.formatAmount(), "分享收入"))
        adapter.add(SummaryRow(hbGameSummary!!.roomOwnerIncome.formatAmount(), "房主收入"))
        adapter.add(SummaryRow(hbGameSummary!!.specialReward.formatAmount(), "特殊奖励"))
        adapter.add(SummaryRow(hbGameSummary!!.dailyHbRebate.formatAmount(), "每日红包返水"))
    }

}
