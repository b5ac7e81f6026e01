/*
 * Binds one HistoryOrders.Record to a today-order row. bind() first fills the texts, using
 * statusText() and earningText(), and then gives every text view a default color. Only after that
 * does it override the status and earning colors per orderShowStatus, and this order matters
 * because codes without an override keep the defaults. The date area shows either a time plus a
 * range label or the time alone, and setRowBackground() finishes with zebra striping by position.
 */
package com.briderix.pie.ui.report.adapter

import android.view.View
import com.briderix.arch.common.MathUtils
import com.briderix.arch.common.ResourceUtils
import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.data.bean.order.HistoryOrders
import com.briderix.pie.databinding.ItemTodayOrderBinding
import com.briderix.pie.ui.game.TimeUtil

class TodayOrderItem(val data: HistoryOrders.Record) : BindableItem() {

    override fun bind(holder: ItemHolder) {
        val binding = holder.binding<ItemTodayOrderBinding>()
        val context = holder.itemView.context
        binding.txtGameName.text = data.lotteryName
        // these lotteries show the award items next to the play name
        when (data.lotteryId) {
            // Matching ids get two lines at 12sp showing fullName@awardItems. Every other id gets
            // one line at 13sp showing fullName only.
            161, 166, 168, 170, 851, 853,
            702, 703, 704, 705,
            801, 802, 803, 804, 805 -> {
                binding.txtContent.maxLines = 2
                binding.txtContent.text = data.fullName + "@" + data.awardItems
                binding.txtContent.textSize = 12f
            }
            else -> {
                binding.txtContent.maxLines = 1
                binding.txtContent.text = data.fullName
                binding.txtContent.textSize = 13f
            }
        }
        binding.txtGameIssue.text = data.issueNo
        binding.txtAmount.text = MathUtils.prettyDouble(data.orderAmount)
        // The earning text is chosen by orderStatus, while the status label and both color
        // branches use orderShowStatus, a different field.
        binding.txtEarning.text = earningText()
        binding.txtStatus.text = statusText()

        // 字体颜色列表
        val colorTextGrayWeak = ResourceUtils.getColor(context, R.color.game_cart_count)
        val colorTextGray = ResourceUtils.getColor(context, R.color.primary_dark)
        val colorTextGrayLight = ResourceUtils.getColor(context, R.color.game_b_odds)

        // Defaults are applied to every text view on each bind, so a reused row never keeps a
        // color set by an earlier record's status branch below.
        binding.txtStatus.setTextColor(colorTextGrayWeak)
        binding.txtEarning.setTextColor(colorTextGrayWeak)
        binding.txtGameName.setTextColor(colorTextGray)
        binding.txtContent.setTextColor(colorTextGray)
        binding.txtAmount.setTextColor(colorTextGray)
        binding.txtGameIssue.setTextColor(colorTextGrayLight)
        // 投注日期样式控制
        val length = data.createTime.length

        // Both branches show the same eight-character time. They differ only in which view holds
        // it and whether the range label txt2 appears.
        if (TimeUtil.getTimeRange(data.createTime).isNotEmpty()) {
            // 如果是时间日期需要的显示时间和日期
            binding.txt1.visibility = View.VISIBLE
            binding.txt2.visibility = View.VISIBLE
            binding.txtTime.visibility = View.GONE
            // The last eight characters are taken as the time, so a createTime ending in
            // "12:34:56" yields exactly that. A createTime shorter than eight characters makes
            // substring throw.
            binding.txt1.text = data.createTime.substring(length - 8, length)
            binding.txt1.setTextColor(colorTextGrayLight)
            binding.txt2.text = TimeUtil.getTimeRange(data.createTime)
        } else {
            // 如果是日期下的需要显示时间
            binding.txt1.visibility = View.GONE
            binding.txt2.visibility = View.GONE
            binding.txtTime.visibility = View.VISIBLE
            binding.txtTime.text = data.createTime.substring(length - 8, length)
            binding.txtTime.setTextColor(colorTextGrayLight)
        }

        // Codes 17 and 18 color the earning by the sign of profit, with zero counted as
        // non-negative, and color the status with today_order_status3. Code 12 colors both texts
        // with today_order_status2. Code 13 recolors only the earning, leaving the status at the
        // default, and all other codes keep the defaults.
        when (data.orderShowStatus) {
            17, 18 -> {
                binding.txtStatus.setTextColor(ResourceUtils.getColor(context, R.color.today_order_status3))
                // 盈亏文字颜色随着具体数值走
                if (data.profit >=0){
                    binding.txtEarning.setTextColor(ResourceUtils.getColor(context, R.color.today_order_status3))
                }else{
                    binding.txtEarning.setTextColor(ResourceUtils.getColor(context, R.color.today_order_status2))
                }
            }
            10, 11 -> {
                binding.txtStatus.setTextColor(colorTextGray)
                binding.txtEarning.setTextColor(colorTextGray)
            }

            12 -> {
                binding.txtStatus.setTextColor(ResourceUtils.getColor(context, R.color.today_order_status2))
                binding.txtEarning.setTextColor(ResourceUtils.getColor(context, R.color.today_order_status2))
            }
            13-> {
                binding.txtEarning.setTextColor(ResourceUtils.getColor(context, R.color.today_order_status2))
            }

            else -> {
            }
        }

        // This uses the same click id as the other report rows, and the background is set right
        // after it.
        holder.clickView<View>(R.id.item_today_order)
        // 这个时候需要改变一下背景颜色 实现斑马线的效果
        setRowBackground(holder)
    }

    /**
     * 设置斑马线背景颜色
     */
    private fun setRowBackground(holder:ItemHolder){
        // Even positions use game_work_rb and odd positions use game_work_rb_pressed; for example,
        // row 3 gets the pressed color.
        if (holder.itemPosition() % 2 == 0) {
            holder.itemView.setBackgroundResource(R.color.game_work_rb)
        } else {
            holder.itemView.setBackgroundResource(R.color.game_work_rb_pressed)
        }
    }

    /**
     * 设置状态最终文字显示
     */
    private fun statusText(): String {
        // Codes 10 to 19 have fixed labels, and any other code falls back to the 未知 label rather
        // than an empty string.
        return when (data.orderShowStatus) {
            10 -> "未开奖"
            11 -> "追号中"
            12 -> "未中奖"
            13 -> "追未中"
            14 -> "主动撤单"
            15 -> "系统撤单"
            16 -> "中奖停追"
            17 -> "已中奖"
            18 -> "追已中"
            19 -> "撤单受理中"
            else -> "未知"
        }
    }

    /**
     * 设置盈利金额的显示
     */
    private fun earningText(): String {
        // Only orderStatus 3 or 4 shows the formatted profit. Every other value shows "--", even
        // when profit is non-zero.
        return when (data.orderStatus) {
            3, 4 -> MathUtils.prettyDouble(data.profit)
            else -> "--"
        }
    }

    /**
     * This layout must stay paired with the ItemTodayOrderBinding that bind() requests from the
     * holder.
     */
    override fun getLayout() = R.layout.item_today_order

}
