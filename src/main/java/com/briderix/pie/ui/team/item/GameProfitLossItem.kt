/*
 * Renders one game's profit-and-loss row. It loads the game logo through GlideImageUtils with a
 * launcher image as fallback and shows the game name. It shows the profit, coloured by
 * setProiftColor from the same gameProfit value, and the bet and win amounts. The record is
 * nullable in the constructor but is dereferenced with !! on every field, so it must be non-null
 * by the time the row is bound.
 */
package com.briderix.pie.ui.team.item

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.briderix.arch.common.formatAmount
import com.briderix.pie.R
import com.briderix.pie.ui.team.pojo.QueryGameRecordReport
import com.briderix.pie.ui.universal.UniversalActivity
import com.briderix.pie.utils.GlideImageUtils
import com.briderix.pie.utils.tools.setProiftColor
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class GameProfitLossItem(private var myActivity: UniversalActivity, private var data: QueryGameRecordReport.GameRecord?) : Item() {
    override fun getLayout() = R.layout.item_profit_loss

    override fun bind(viewHolder: GroupieViewHolder, position: Int) = bindViewHolder(viewHolder, position)

    fun bindViewHolder(viewHolder: GroupieViewHolder, position: Int) {
        val url = data!!.gameLogoUrl
        val logoImageView = viewHolder.containerView.findViewById<ImageView>(R.id.iv_platform_logo)
        GlideImageUtils.loadGlideImageFitCenter(logoImageView, url,R.mipmap.img_main_luncher)
        viewHolder.containerView.findViewById<TextView>(R.id.tv_platform_name).text = data!!.gameName
        viewHolder.containerView.findViewById<TextView>(R.id.tv_platform_sum).apply {
            // The colour is derived from the raw gameProfit, while the text shows its formatted
            // form.
            setProiftColor(data!!.gameProfit)
            text = data!!.gameProfit.formatAmount()
        }
        // The newline puts the amount on the first line and the label on the second, in this and
        // the win view.
        viewHolder.containerView.findViewById<TextView>(R.id.tv_bet).text = "${data!!.gameBetAmount.formatAmount()}\n投注"
        viewHolder.containerView.findViewById<TextView>(R.id.tv_win).text = "${data!!.gameWinAmount.formatAmount()}\n中奖"
        // This row never shows the cash-back view, whatever the data holds.
        viewHolder.containerView.findViewById<TextView>(R.id.tv_cash_back).visibility = View.GONE

    }

}
