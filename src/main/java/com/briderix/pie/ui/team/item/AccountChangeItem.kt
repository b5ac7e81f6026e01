/*
 * Binds one account-change record into a list row. It shows the type and subtype names, the
 * transaction amount coloured by whether the balance rose, and the balance after the change.
 * TimeUtil.getTimeRange picks one of two time layouts: a near layout holding the dotted createTime
 * plus the range text, or a far view holding the raw createTime. A separate TimeUtil.isNearTime
 * call shows or hides the recent-flag image. Both branches set every time view's visibility and
 * text, so a recycled row keeps nothing from the record it showed before.
 */
package com.briderix.pie.ui.team.item

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.briderix.arch.common.formatAmount
import com.briderix.pie.R
import com.briderix.pie.ui.game.TimeUtil
import com.briderix.pie.ui.team.pojo.TeamQueryPageAc
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

/**
 * @Description 账变
 */
class AccountChangeItem(private val item: TeamQueryPageAc.Record) : Item() {
    override fun getLayout() = R.layout.item_report_account_change

    /**
     * The bind override forwards to bindViewHolder, and position is not used in the binding.
     */
    override fun bind(viewHolder: GroupieViewHolder, position: Int) = bindViewHolder(viewHolder, position)

    fun bindViewHolder(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.containerView.findViewById<TextView>(R.id.tpye).text = item.businessTypeName
        viewHolder.containerView.findViewById<TextView>(R.id.tpyeDetails).text = item.businessSubTypeName
        // The comparison is strict, so equal balances fall to the else colour. For example, pre
        // 100 and post 150 gives the first colour, while pre 100 and post 100 gives the second.
        // The amount text is the same in both branches.
        if (item.postBalance > item.preBalance ) {
            viewHolder.containerView.findViewById<TextView>(R.id.money).apply {
                text = item.transactionAmount.formatAmount()
                setTextColor(Color.parseColor("#D3556A"))
            }
        }else {
            viewHolder.containerView.findViewById<TextView>(R.id.money).apply {
                text = item.transactionAmount.formatAmount()
                setTextColor(Color.parseColor("#34b822"))
            }
        }
        viewHolder.containerView.findViewById<TextView>(R.id.remaining).apply {
            text = item.postBalance.formatAmount()
        }

        //  Time 时间显示逻辑
        val settleTimeStr = TimeUtil.getTimeRange(item.createTime)
        // A non-empty range string selects the near layout. The far view is hidden and cleared so
        // it cannot show stale text from an earlier bind.
        if(settleTimeStr.isNotEmpty()){
            viewHolder.containerView.findViewById<TextView>(R.id.timeFar).apply {
                visibility = View.GONE
            }
            viewHolder.containerView.findViewById<LinearLayout>(R.id.timeNearLayout).apply {
                visibility = View.VISIBLE
            }
            viewHolder.containerView.findViewById<TextView>(R.id.time).apply {

                // Every hyphen becomes a dot, so a hyphen-separated date is shown dot-separated.
                // The far layout at 68 shows createTime unchanged.
                text = item.createTime.replace("-",".")
            }
            viewHolder.containerView.findViewById<TextView>(R.id.timeNear).apply {
                // getTimeRange is called again here instead of reusing settleTimeStr. The text is
                // the same non-empty value that chose this branch.
                text = TimeUtil.getTimeRange(item.createTime)
            }
            viewHolder.containerView.findViewById<TextView>(R.id.timeFar).apply {
                text =""
            }

        }else{
            // No range text means the far layout. Both near text views are emptied as well as
            // hidden.
            viewHolder.containerView.findViewById<LinearLayout>(R.id.timeNearLayout).apply {
                visibility = View.GONE
            }
            viewHolder.containerView.findViewById<TextView>(R.id.timeFar).apply {
                visibility = View.VISIBLE
                text = item.createTime
            }
            viewHolder.containerView.findViewById<TextView>(R.id.timeNear).apply {
                text =""
            }
            viewHolder.containerView.findViewById<TextView>(R.id.time).apply {
                text =""
            }
        }
        // 显示近期标识
        val isNew = TimeUtil.isNearTime(item.createTime)
        // isNearTime is checked independently of getTimeRange, so the flag can appear with either
        // time layout.
        if(isNew){
            viewHolder.containerView.findViewById<ImageView>(R.id.timeNearFlag).apply {
                visibility = View.VISIBLE
            }
        }else{
            viewHolder.containerView.findViewById<ImageView>(R.id.timeNearFlag).apply {
                visibility = View.GONE
            }
        }
    }
}
