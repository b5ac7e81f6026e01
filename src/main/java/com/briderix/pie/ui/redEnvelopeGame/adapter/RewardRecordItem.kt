/*
 * Binds one reward record row: time, a reward type label, the reward item, and the formatted
 * amount. setAmountColor chooses the amount's text color from the sign of the raw amount.
 */
package com.briderix.pie.ui.redEnvelopeGame.adapter

import android.graphics.Color
import android.widget.TextView
import com.briderix.arch.common.AmountFormatter
import com.briderix.pie.R
import com.briderix.pie.data.bean.hb.HbRewardRecordQuery
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class RewardRecordItem(val data: HbRewardRecordQuery) : Item() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {

        with(viewHolder) {

            itemView.findViewById<TextView>(R.id.time).text = data.createTime
            // Only the string "0" gives "单雷发包奖励"; every other value gives "特殊数值奖励".
            itemView.findViewById<TextView>(R.id.item1).text = when (data.rewardType) {
                "0" -> "单雷发包奖励"
                else -> "特殊数值奖励"
            }
            itemView.findViewById<TextView>(R.id.item2).text = data.rewardItem
            itemView.findViewById<TextView>(R.id.item3).text = "${AmountFormatter.prettyDouble(data.rewardAmount)}"
            // The color is decided from the raw double and not from the formatted text.
            setAmountColor(itemView.findViewById(R.id.item3), data.rewardAmount)

        }

    }

    override fun getLayout() = R.layout.item_game_base_form

    /**
     * 设置金额颜色
     *      大于0：红色
     *      小于0：绿色
     *      等于0：深灰色 (#333333)
     */
    private fun setAmountColor(view: TextView, balances:Double){
        // The branches are tested in this order. For example, 5.0 is red and -0.5 is green. -0.0
        // equals 0.0, so it is gray. NaN fails both comparisons and falls through to green.
        when{
            balances > 0 -> // 红色
                view.setTextColor(Color.parseColor("#D3556A"))
            balances == 0.0 -> //深灰色
                view.setTextColor(Color.parseColor("#333333"))
            else -> // 深绿
                view.setTextColor(Color.parseColor("#34b822"))
        }
    }

}
