/*
 * Binds one Action to a "mine" page row through data binding. A title equal to the space-fill
 * string produces a blank spacer row. Any other title sets icon, texts and colours from the
 * Action. For logged-in users for whom isUserType0 is false, a few titles then replace the
 * description with live figures from MyApp.yuebao or AppGlobals.globe. The badge, description
 * colour and trailing icon steps run after those special cases.
 */
package com.briderix.pie.ui.zygote.main.mine

import android.graphics.Color
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.blankj.utilcode.util.StringUtils
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.databinding.ItemMineActionBinding
import com.briderix.pie.ui.common.isLoggedIn
import com.briderix.pie.ui.common.isUserType0
import com.xwray.groupie.databinding.BindableItem

class MineActionItem(
        val action: Action
) : BindableItem<ItemMineActionBinding>() {
    override fun getLayout(): Int = R.layout.item_mine_action

    override fun bind(viewBinding: ItemMineActionBinding, position: Int) {
        // Spacer rows clear icon, texts, badge and trailing icon with resource 0 and empty
        // strings, so a recycled row shows nothing; text colours are left as they were.
        if(action.title == R.string.mine_action_sambo_space_fill){
            viewBinding.ivIcon.setImageResource(0)
            viewBinding.txtTitle.text = ""
            viewBinding.txtDesc.text = ""
            viewBinding.txtTitleSub.text = ""
            viewBinding.badge.isVisible = false
            viewBinding.imgNext.setImageResource(0)
        }else {
            viewBinding.ivIcon.setImageResource(action.icon)
            viewBinding.txtTitle.setText(action.title)
            viewBinding.txtDesc.setText(action.desc)
            viewBinding.txtTitleSub.text = action.subTitle
            // Subtitle colour depends on the literal subtitle text: three known values get green,
            // red or the security-level colour, and any other text, including empty, falls to red.
            viewBinding.txtTitleSub.setTextColor(when (action.subTitle) {
                "高" -> ContextCompat.getColor(MyApp.instance, R.color.green)
                "低" -> ContextCompat.getColor(MyApp.instance, R.color.Red)
                "中" -> ContextCompat.getColor(MyApp.instance, R.color.mine_action_security_level)
                else -> ContextCompat.getColor(MyApp.instance, R.color.Red)
            })
            // The Yuebao row also needs hasYuebao. Its description becomes HTML with yesterday's
            // revenue in a fixed orange, and its subtitle appends the annual rate after the
            // Action's own subTitle.
            if (action.title == R.string.mine_action_yuebao && MyApp.hasYuebao() && isLoggedIn() && !isUserType0()) {
                val yuebao = MyApp.yuebao
                val tvIncome = "昨日收益 <font color='#FB5508'>+${yuebao.yesterdayRevenueAmount}</font>"
                viewBinding.txtDesc.text = (Html.fromHtml(tvIncome))
                viewBinding.txtTitleSub.text = "${action.subTitle}年化率${yuebao.baseAnnualRate}"
            }
            // Builds a two-part description: the label string in grey, then "+" and tvLjFl in
            // orange. Example: with tvLjFl "12.5", the text ends in "+12.5" in orange. Unlike the
            // next two cases, this one sets the text even when the value is empty, giving just
            // "+".
            if (action.title == R.string.mine_action_golden_fl && isLoggedIn() && !isUserType0()) {
                val builder = SpannableStringBuilder()
                val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#B2B2B2"))
                // spanStart records the builder length before each append, so each colour span
                // covers only the text just added.
                var spanStart = builder.length
                builder.append(StringUtils.getString(R.string.loan_limit_rflj1))
                 builder.setSpan(foregroundColorSpan, spanStart,builder.length,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                val foregroundColorSpana = ForegroundColorSpan(Color.parseColor("#FB5508"))
                spanStart = builder.length
                builder.append("+" + AppGlobals.globe.tvLjFl)
                builder.setSpan(foregroundColorSpana, spanStart,builder.length,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                // SpannedString copies the builder into an immutable text for the TextView.
                val buffer = SpannedString(builder)
                viewBinding.txtDesc.text = buffer

            }
            // The VIP row replaces its description only when tvVipLjF is non-empty and parses to a
            // number above zero; otherwise the resource desc set earlier stays. Example: "0" or
            // "0.00" keep the default text.
            if (action.title == R.string.mine_action_vip_fl && isLoggedIn() && !isUserType0()){
                if (AppGlobals.globe.tvVipLjF.isNotEmpty()) {
                    val builder = SpannableStringBuilder()
                    val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#B2B2B2"))
                    var spanStart = builder.length
                    builder.append(StringUtils.getString(R.string.loan_limit_vip_rflj))
                    builder.setSpan(
                        foregroundColorSpan,
                        spanStart,
                        builder.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    val foregroundColorSpana = ForegroundColorSpan(Color.parseColor("#FB5508"))
                    spanStart = builder.length
                    builder.append("+" + AppGlobals.globe.tvVipLjF)
                    builder.setSpan(
                        foregroundColorSpana,
                        spanStart,
                        builder.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    val buffer = SpannedString(builder)
                    if (AppGlobals.globe.tvVipLjF.toDouble() > 0) {
                        viewBinding.txtDesc.text = buffer

                    }
                }
            }
            // Same two-part pattern and the same non-empty, above-zero guard as the VIP row,
            // reusing the VIP label string with tvXmj as the amount.
            if (action.title == R.string.mine_action_ssxm && isLoggedIn() && !isUserType0()) {
                if (AppGlobals.globe.tvXmj.isNotEmpty()) {
                    val builder = SpannableStringBuilder()
                    val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#B2B2B2"))
                    var spanStart = builder.length
                    builder.append(StringUtils.getString(R.string.loan_limit_vip_rflj))
                    builder.setSpan(
                        foregroundColorSpan,
                        spanStart,
                        builder.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    val foregroundColorSpana = ForegroundColorSpan(Color.parseColor("#FB5508"))
                    spanStart = builder.length
                    builder.append("+" + AppGlobals.globe.tvXmj)
                    builder.setSpan(
                        foregroundColorSpana,
                        spanStart,
                        builder.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )

                    val buffer = SpannedString(builder)
                    if (AppGlobals.globe.tvXmj.toDouble() > 0) {
                        viewBinding.txtDesc.text = buffer
                    }
                }
            }
            // The badge needs both login and the Action flag, so a logged-out user never sees it.
            viewBinding.badge.isVisible = isLoggedIn() && action.showBadge
            // descColor is applied after every special case, but the HTML font colour and the
            // ForegroundColorSpans still take precedence for the text they cover.
            viewBinding.txtDesc.setTextColor(ContextCompat.getColor(MyApp.instance, action.descColor))

            viewBinding.imgNext.setImageResource(action.subIcon)
        }
    }
}
