/*
 * Shows one bet order in a list row. bind first picks the order-type icon and progress text, then
 * fills in the name, issue, time, numbers and amount. It then maps the display status code to a
 * status image and decides whether the cancel button, the status image or the share button is
 * shown. The two constructor flags only toggle line, icon and spacer views.
 */
package com.briderix.pie.ui.game.core

import android.view.View
import androidx.core.view.isVisible
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.data.bean.user.queryOrderResult
import com.briderix.pie.databinding.ItemBetResultNormalBinding
import com.briderix.pie.ui.game.GameHelper
import com.briderix.pie.ui.game.IssueNumberUtils

/**
 * formLv1 shows the type line and icon and hides the sub-line instead; endLv2 only shows the
 * bottom spacer.
 */
class BetResultItem(val data: queryOrderResult.No, private val formLv1: Boolean, private val endLv2: Boolean) : BindableItem() {


    override fun getLayout(): Int {
        return R.layout.item_bet_result_normal
    }

    override fun bind(holder: ItemHolder) {

        holder.binding<ItemBetResultNormalBinding>().run {
            // Types 0 and 2 hide the progress text. Any other value gets the chase icon and a
            // progress of sort order over issue count, for example 3/10.
            when (data.orderType) {
                0 -> {
                    typeImage.setBackgroundResource(R.drawable.ic_bet_result_normal)
                    tvProgress.visibility = View.GONE
                }
                2 -> {
                    typeImage.setBackgroundResource(R.drawable.ic_bet_result_plan)
                    tvProgress.visibility = View.GONE
                }
                else -> {
                    typeImage.setBackgroundResource(R.drawable.ic_bet_result_chase)
                    tvProgress.visibility = View.VISIBLE
                    tvProgress.text = "进度:  ${data.chaseSortOrder}/${data.chaseIssueCount}"
                }
            }
            tvName.text = data.lotteryName
            tvIssue.text = IssueNumberUtils.toIssueLabel(data.issueNo)
            createTime.text = data.createTime
            // Drawn numbers take the place of the bet numbers whenever awardItems passes
            // GameHelper.isValidText.
            if (GameHelper.isValidText(data.awardItems)){
                tvNumber.text = data.awardItems
            }else{
                tvNumber.text = data.betNumber
            }
            tv1.text = "${data.fullName}  ${data.betCount}注"
            tvGold.text = "${data.betTimes}倍  ${AmountFormatter.format(data.orderAmount)}元"
            // Codes outside 10 to 19 set no image, so the view keeps any background set earlier.
            when (data.orderShowStatus) {
                10 -> ivResultStatus.setBackgroundResource(R.drawable.img_status_weikaijiang)
                11 -> ivResultStatus.setBackgroundResource(R.drawable.img_status_zh_progress)
                12 -> ivResultStatus.setBackgroundResource(R.drawable.img_status_weizhongjiang)
                13 -> ivResultStatus.setBackgroundResource(R.drawable.img_status_zh_weizhong)
                14 -> ivResultStatus.setBackgroundResource(R.drawable.img_status_cd_zd)
                15 -> ivResultStatus.setBackgroundResource(R.drawable.img_status_cd_system)
                16 -> ivResultStatus.setBackgroundResource(R.drawable.img_status_zj_stop)
                17 -> ivResultStatus.setBackgroundResource(R.drawable.img_status_zhongjiang)
                18 -> ivResultStatus.setBackgroundResource(R.drawable.img_status_zh_win)
                19 -> ivResultStatus.setBackgroundResource(R.drawable.img_status_inhandle)
            }

            // Orders still pending can be cancelled instead of showing a result status
            val cancel = data.orderShowStatus == 10 || data.orderShowStatus == 11
            btnRepeal.visibility = if (cancel) View.VISIBLE else View.GONE
            ivResultStatus.visibility = if (cancel) View.GONE else View.VISIBLE

            val showShare = when (data.orderType) {
                // This reads the visibility set on the line above, so it must run after it. For
                // types 0 and 2, share shows only when the status image is hidden, that is, for
                // status 10 or 11.
                0, 2 -> !ivResultStatus.isVisible
                else -> false
            }
            btnShare.visibility = if (showShare) View.VISIBLE else View.GONE
            orderNo.text = data.orderNo

            lvSpace.visibility = if (endLv2) View.VISIBLE else View.GONE
            typeLine.visibility = if (formLv1) View.VISIBLE else View.GONE
            typeImage.visibility = if (formLv1) View.VISIBLE else View.GONE
            typeSubLine.visibility = if (formLv1) View.GONE else View.VISIBLE
            // Both buttons are registered by id with the holder every time, even when they are
            // hidden.
            holder.addClickable(R.id.btn_repeal)
            holder.addClickable(R.id.btn_share)
        }
    }
}
