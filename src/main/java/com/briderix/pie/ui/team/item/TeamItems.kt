/*
 * Defines the row items for the team screens, nested in TeamItems: each pairs a layout id from
 * getLayout with a bind that copies constructor values into that layout's views through the
 * ItemHolder. Most rows use a generated view binding, while MoreHeaderItem looks its view up by
 * id. Rows that show money follow one sign convention: gains and zero in red, losses in green.
 */
package com.briderix.pie.ui.team.item

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.databinding.ItemProfitLossTeamBinding
import com.briderix.pie.databinding.ItemTeamHeaderBinding
import com.briderix.pie.ui.team.pojo.QueryThirdGameProfitDetail
import com.briderix.pie.utils.GlideImageUtils

class TeamItems {

    class HeaderItem(
        private val title: String
    ) : com.briderix.pie.ui.common.CommonBase() {
        override fun getLayout(): Int = R.layout.item_team_header

        override fun bind(holder: ItemHolder) {
            val binding = holder.binding<ItemTeamHeaderBinding>()

            // 标题
            binding.txtTitle.text = title
        }
    }
    /**
     * Same role as HeaderItem, but for the item_team_header_gd layout, whose title view is found
     * by the id txt_title_more instead of through a binding.
     */
    class MoreHeaderItem(
        private val title: String
    ) : com.briderix.pie.ui.common.CommonBase() {
        override fun getLayout(): Int = R.layout.item_team_header_gd

        override fun bind(holder: ItemHolder) {

            holder.findViewById<TextView>(R.id.txt_title_more).text = title

        }
    }
    class DataListItem(
        private val num: String,
        private val data: String
    ) : BindableItem() {
        override fun getLayout(): Int = R.layout.item_team_data_list

        override fun bind(holder: ItemHolder) {
            val binding = holder.binding<com.briderix.pie.databinding.ItemTeamDataListBinding>()

            // 序号
            binding.itemTeamDataNum.text = num

            // 数值
            binding.itemTeamDataTxt.text = data
        }

    }
    /**
     * Data cell whose colors come from two integer codes: color picks the value's text color and
     * type picks the name's, each with a default for any other code.
     */
    class LastDataItem(
        private val color: Int,
        private val value: String,
        private val name: String,
        val type:Int
    ) : BindableItem() {
        override fun getLayout(): Int = R.layout.item_team_data_list_last

        override fun bind(holder: ItemHolder) {
            val binding = holder.binding<com.briderix.pie.databinding.ItemTeamDataListLastBinding>()
            holder.findViewById<View>(R.id.afq)
            // The default is set before the checks so a reused holder never keeps the color of a
            // row it showed earlier; type 1 or 2 turns the name blue, and anything else stays
            // grey.
            binding.itemTeamDataTxt.setTextColor(Color.parseColor("#999999"))
            if (type==1){
                binding.itemTeamDataTxt.setTextColor(Color.parseColor("#0066FF"))
            }
            if (type==2){
                binding.itemTeamDataTxt.setTextColor(Color.parseColor("#0066FF"))
            }
            // 数值
            binding.itemTeamDataNum.text = value
            // Same reset-then-override pattern for the value: color 1 gives red, 2 gives green,
            // and any other code, e.g. 0, leaves it dark grey.
            binding.itemTeamDataNum.setTextColor(Color.parseColor("#212121"))
            if (color==1){
                binding.itemTeamDataNum.setTextColor(Color.parseColor("#cc3333"))
            }
            if (color==2){
                binding.itemTeamDataNum.setTextColor(Color.parseColor("#32CD32"))
            }
            // 名称
            binding.itemTeamDataTxt.text = name
        }
    }
    /**
     * Per-game profit row built from QueryThirdGameProfitDetail: logo, game name, profit, bet
     * amount and win amount, with each amount passed through AmountFormatter.
     */
    class ProfitLossItem(
        private val data: QueryThirdGameProfitDetail
    ) : BindableItem() {
        override fun getLayout(): Int = R.layout.item_profit_loss_team

        override fun bind(holder: ItemHolder) {
            val binding = holder.binding<ItemProfitLossTeamBinding>()

            // 平台图标
            GlideImageUtils.loadGlideImage(binding.ivPlatformLogo, data.thirdGameLogoUrl, R.drawable.ic_profit_loss_lottery)

            // 游戏名称
            binding.tvPlatformName.text = data.gameName

            // 盈亏
            if (data.gameProfit >= 0) {
                binding.tvPlatformSum.setTextColor(Color.parseColor("#cc3333"))
            } else {
                binding.tvPlatformSum.setTextColor(Color.parseColor("#32CD32"))
            }
            binding.tvPlatformSum.text = AmountFormatter.format(data.gameProfit)

            // 投注金额
            binding.tvBetNum.text = AmountFormatter.format(data.gameBetAmount)

            // 中奖金额
            binding.tvWinNum.text = AmountFormatter.format(data.gameWinAmount)
        }
    }
}
