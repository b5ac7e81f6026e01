/*
 * Provides the rows of a draw history list. The title and footer rows are static, so their layouts
 * carry all content. The result row looks up its TextViews by id instead of through a binding
 * class.
 */
package com.briderix.pie.ui.game.payout

import android.view.View
import android.widget.TextView
import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.ui.game.IssueNumberUtils
import com.briderix.pie.ui.game.core.GResult

/** 开奖历史列表的通用行：标题（期号、开奖号码）、一期结果与列表尾。 */
object PayoutItems {

    class TitleItem : BindableItem() {
        override fun getLayout(): Int = R.layout.item_payout_title
        override fun bind(holder: ItemHolder) {}
    }

    class FooterItem : BindableItem() {
        override fun getLayout(): Int = R.layout.item_payout_footer
        override fun bind(holder: ItemHolder) {}
    }

    /** 一期开奖：期号与开奖号码，未开奖时号码处显示等待开奖。 */
    class ResultItem(data: GResult) : com.briderix.pie.ui.game.core.ResultItem(data) {
        override fun getLayout(): Int = R.layout.item_payout_result

        override fun bind(holder: ItemHolder) {
            val issue = holder.findViewById<TextView>(R.id.txt_issue)
            val numbers = holder.findViewById<TextView>(R.id.txt_numbers)
            // A pending draw takes its issue label from simpleIssueNo and a drawn one from extra1;
            // drawn numbers are shown as the raw gameId string, without splitting.
            if (result.gameId.isEmpty()) {
                issue.text = IssueNumberUtils.toIssueLabel(result.simpleIssueNo)
                numbers.setText(R.string.bet_result_waiting)
            } else {
                issue.text = IssueNumberUtils.toIssueLabel(result.extra1)
                numbers.text = result.gameId
            }
            // Forced visible on every bind, whatever state a recycled view was left in.
            numbers.visibility = View.VISIBLE
        }
    }
}
