/*
 * Binds one long-dragon row: a title built once from the lottery and play names, the streak line,
 * and two side buttons whose selection follows picked. bind only reads picked. Whatever handles
 * the registered side clicks must set picked and rebind the row for the highlight to move.
 */
package com.briderix.pie.ui.game.shortcut

import android.widget.TextView
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.data.bean.order.QueryLongDragonInfo

/**
 * One long dragon: a lottery's play whose outcome repeated for [QueryLongDragonInfo.count]
 * issues, with the two sides to bet on the issue on sale (follow the dragon or break it). A tap on
 * a side picks it; [picked] is 1 or 2 for the side, 0 for none.
 */
class ChangLongItem(val info: QueryLongDragonInfo) : ChangLongState(info) {

    /**
     * Holds a single value, so at most one side is ever selected. Any value other than 1 or 2
     * clears both.
     */
    var picked = 0

    init {
        // Set once at construction into the inherited title, which bind later shows.
        title = info.lotteryName + " · " + info.playName
    }

    override fun getLayout(): Int = R.layout.item_game_chang_long

    override fun bind(holder: ItemHolder) {
        holder.itemView.findViewById<TextView>(R.id.chang_long_title).text = title
        holder.itemView.findViewById<TextView>(R.id.chang_long_count).text =
            "${info.awardItem} 连开 ${info.count} 期  第${info.currentIssueAbbr}期"
        holder.itemView.findViewById<TextView>(R.id.chang_long_side1).apply {
            text = "${info.awardItem} ${info.maxOdds}"
            isSelected = picked == 1
        }
        holder.itemView.findViewById<TextView>(R.id.chang_long_side2).apply {
            text = "${info.awardItem2} ${info.maxOdds2}"
            isSelected = picked == 2
        }
        // Both side ids are registered on every bind, so a recycled holder still delivers taps on
        // the sides.
        holder.addClickId(R.id.chang_long_side1)
        holder.addClickId(R.id.chang_long_side2)
    }
}
