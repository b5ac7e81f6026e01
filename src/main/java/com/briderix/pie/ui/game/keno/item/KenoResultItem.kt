/*
 * Binds one draw row for the keno pick plays. It always shows the issue label, and once the draw
 * string in gameId is present it also shows the split numbers joined by spaces and the summary
 * from KenoResults.describeResult.
 */
package com.briderix.pie.ui.game.keno.item

import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.databinding.ItemKenoAResultBinding
import com.briderix.pie.ui.common.splitByRegex
import com.briderix.pie.ui.game.IssueNumberUtils
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.core.ResultItem
import com.briderix.pie.ui.game.keno.KenoResults

/** 快乐8 选号玩法的开奖行：期号、二十个号码，以及和值与其大小、单双、五行 */
class KenoResultItem(data: GResult) : ResultItem(data) {

    override fun getLayout(): Int = R.layout.item_keno_a_result

    override fun bind(holder: ItemHolder) {
        with(holder.binding<ItemKenoAResultBinding>()) {
            txtIssue.text = IssueNumberUtils.toIssueLabel(result.simpleIssueNo)
            // 未开奖时号码为空，和值一栏也留空
            if (result.gameId.isEmpty()) {
                txtNumbers.text = ""
                txtSum.text = ""
            } else {
                // The same token list feeds both the number text and the summary, so both always
                // describe the same draw.
                val numbers = result.gameId.splitByRegex()
                txtNumbers.text = numbers.joinToString(" ")
                txtSum.text = KenoResults.describeResult(numbers)
            }
        }
    }
}
