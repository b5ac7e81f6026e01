/*
 * Turns one GResult into a history row. The dice are read from the comma-separated gameId, and the
 * row shows the issue label, those dice and their sum.
 */
package com.briderix.pie.ui.game.play

import android.widget.TextView
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.ui.game.IssueNumberUtils
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.core.GameItemHelper
import com.briderix.pie.ui.game.core.ResultItem

/** The history rows of the dice plays. */
object ResultItems {

    /** One draw: its issue, its dice and their sum (or "开奖中" while it is not drawn). */
    class Row(data: GResult) : ResultItem(data) {
        override fun getLayout(): Int = R.layout.item_recent_award

        override fun bind(holder: ItemHolder) {
            holder.itemView.findViewById<TextView>(R.id.recent_award_issue).text =
                IssueNumberUtils.toIssueLabel(result.simpleIssueNo)
            // Blank or non-integer parts are dropped, so " 3, 5,x" gives [3, 5]. An empty gameId
            // gives an empty list, which the next lines treat as not yet drawn.
            val numbers = result.gameId.split(",").mapNotNull { it.trim().toIntOrNull() }
            holder.itemView.findViewById<TextView>(R.id.recent_award_numbers).text =
                if (numbers.isEmpty()) "开奖中" else numbers.joinToString("  ")
            holder.itemView.findViewById<TextView>(R.id.recent_award_time).text =
                if (numbers.isEmpty()) "" else "和 " + numbers.sum()
            GameItemHelper.bindCommon(holder)
        }
    }
}
