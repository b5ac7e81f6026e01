/*
 * Binds one TeamQueryPageOrder.Record to a report row showing lottery name, issue, play text,
 * amount, a status label, a colored result, the creation date and time, and recency markers.
 * orderShowStatus is read by two separate when blocks: the first sets the label text and the
 * second colors the result and the state. The row background alternates with the adapter position.
 */
package com.briderix.pie.ui.report.adapter

import android.graphics.Color
import android.view.View
import com.briderix.arch.common.MathUtils
import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.databinding.ItemReportBuyBinding
import com.briderix.pie.ui.game.TimeUtil
import com.briderix.pie.ui.team.pojo.TeamQueryPageOrder

class ReportBuyItem(val data: TeamQueryPageOrder.Record) : BindableItem() {

    override fun bind(holder: ItemHolder) {
        val binding = holder.binding<ItemReportBuyBinding>()
        binding.gameName.text = data.lotteryName
        binding.issue.text = data.issueNo

        // Plate type 1 appends awardItems after "@" and allows two lines at 12sp. Any other value
        // shows only fullName on one line at 13sp.
        if (data.plateType != 1) {
            binding.playType.maxLines = 1
            binding.playType.text = data.fullName
            binding.playType.textSize = 13f
        } else {
            binding.playType.maxLines = 2
            binding.playType.text = data.fullName + "@" + data.awardItems
            binding.playType.textSize = 12f
        }

        // A zero amount is shown as "--" rather than as a formatted zero.
        if (data.orderAmount == 0.0) {
            binding.money.text = "--"
        } else {
            binding.money.text = MathUtils.prettyDouble(data.orderAmount)
        }
        // Zebra striping by adapter position: positions 0, 2 and 4 get #f6f6f6, and odd positions
        // get #ffffff.
        if (holder.itemPosition() % 2 == 0) {
            binding.row.setBackgroundColor(Color.parseColor("#f6f6f6"))
        } else {
            binding.row.setBackgroundColor(Color.parseColor("#ffffff"))
        }
        // Codes 10 through 19 each map to one fixed label. Any other code leaves the state text
        // unchanged.
        when (data.orderShowStatus) {
            10 -> binding.state.setText("未开奖")
            11 -> binding.state.setText("追号中")
            12 -> binding.state.setText("未中奖")
            13 -> binding.state.setText("追未中")
            14 -> binding.state.setText("主动撤单")
            15 -> binding.state.setText("系统撤单")
            16 -> binding.state.setText("中奖停追")
            17 -> binding.state.setText("已中奖")
            18 -> binding.state.setText("追已中")
            19 -> binding.state.setText("撤单受理中")
        }

        // Codes 17 and 18 color the state #D3556A and color the result by the sign of profit.
        // Codes 12 and 13 make both green (#34b822). Codes 10 and 11 make both #0099cc with "--"
        // as the result, and every other code makes both #666666 with "--".
        when (data.orderShowStatus) {
            17, 18 -> {
                // Zero profit is written literally as "0.00". Positive profit uses #D3556A and
                // negative profit uses #34b822.
                if (data.profit == 0.0) {
                    binding.result.text = "0.00"
                } else if (data.profit > 0) {
                    binding.result.text = MathUtils.prettyDouble(data.profit)
                    binding.result.setTextColor(Color.parseColor("#D3556A"))
                } else if (data.profit < 0) {
                    binding.result.text = MathUtils.prettyDouble(data.profit)
                    binding.result.setTextColor(Color.parseColor("#34b822"))
                }
                binding.state.setTextColor(Color.parseColor("#D3556A"))
            }
            12, 13 -> {
                binding.result.text = MathUtils.prettyDouble(data.profit)
                binding.result.setTextColor(Color.parseColor("#34b822"))
                binding.state.setTextColor(Color.parseColor("#34b822"))
            }
            10, 11 -> {
                binding.result.text = "--"
                binding.result.setTextColor(Color.parseColor("#0099cc"))
                binding.state.setTextColor(Color.parseColor("#0099cc"))
            }
            else -> {
                binding.result.text = "--"
                binding.result.setTextColor(Color.parseColor("#666666"))
                binding.state.setTextColor(Color.parseColor("#666666"))
            }
        }
        // createTime must contain a space. The part before it is the date with dashes turned into
        // dots (yyyy-MM-dd becomes yyyy.MM.dd), and the part after it is the time. Without a
        // space, split[1] throws IndexOutOfBoundsException.
        val split = data.createTime.split(" ")
        binding.tvDate.text = split[0].replace("-", ".")
        binding.tvTime.text = split[1]
        // timeNear is shown with its label when a range exists and hidden otherwise.
        if (TimeUtil.getTimeRange(data.createTime).isNotEmpty()) {
            binding.timeNear.visibility = View.VISIBLE
            binding.timeNear.text = TimeUtil.getTimeRange(data.createTime)
        } else {
            binding.timeNear.visibility = View.GONE
        }
        // timeNearFlag visibility follows TimeUtil.isNearTime on its own, independent of whether
        // the timeNear label above is shown.
        if (TimeUtil.isNearTime(data.createTime)) {
            binding.timeNearFlag.visibility = View.VISIBLE
        } else {
            binding.timeNearFlag.visibility = View.GONE
        }
        // The click view id item_today_order is shared with ThirdGameRecordItem and
        // TodayOrderItem, so all three layouts must define it.
        holder.clickView<View>(R.id.item_today_order)
    }

    /**
     * bind() requests ItemReportBuyBinding, the view binding generated for this layout, so the two
     * must stay paired.
     */
    override fun getLayout() = R.layout.item_report_buy
}
