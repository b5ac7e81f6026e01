/*
 * Binds one commission detail row in the four-column form layout: time, nickname, a two-line
 * styled bet cell, and the formatted commission. setCommissionText builds the bet cell as one
 * SpannableStringBuilder. The formatted bet amount is followed by a colored send/grab tag, a line
 * break, and the rate in gray.
 */
package com.briderix.pie.ui.redEnvelopeGame.adapter

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.briderix.arch.common.AmountFormatter
import com.briderix.pie.R
import com.briderix.pie.data.bean.hb.HbCommissionDetail
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class CommissionDetailItem(val data: HbCommissionDetail) : Item() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {

        with(viewHolder) {

            itemView.findViewById<TextView>(R.id.time).text = data.createTime
            itemView.findViewById<TextView>(R.id.item1).text = data.nickName

            // The rate is formatted here, so setCommissionText only has to check it for null or
            // empty and add the percent sign.
            setCommissionText(itemView.findViewById(R.id.item2), data.betAmount, data.commissionType, AmountFormatter.prettyDouble(data.commissionRate))

            itemView.findViewById<TextView>(R.id.item3).text = AmountFormatter.prettyDouble(data.commission)

        }

    }

    /**
     * The spans are computed from the builder's length before each append, so each color covers
     * only the piece that was just added.
     */
    private fun setCommissionText(view: TextView, betAmount: Double, commissionType: Int, commissionRate: String?) {
        val betBalance = AmountFormatter.prettyDouble(betAmount)
        val fullCommissionString = SpannableStringBuilder(betBalance)
        //拼接彩色发/抢
        val start = fullCommissionString.length
        // commissionType 0 gives "(发)" in blue (#0099CC). Any other value gives "(抢)" in red
        // (#CC3333).
        fullCommissionString.append(if (commissionType == 0) "(发)" else "(抢)")
        // For a four-character amount, start is 4 and the three-character tag spans 4 to 7, so the
        // amount keeps the default color. Because the end is inclusive, the line separator
        // appended next joins this span, which has no visible effect.
        fullCommissionString.setSpan(ForegroundColorSpan(Color.parseColor(if (commissionType == 0) "#0099CC" else "#CC3333")), start, fullCommissionString.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        fullCommissionString.append(System.lineSeparator())
        //拼接灰色比例
        val startOfGray = fullCommissionString.length
        // A null or empty rate shows as "--". Otherwise the formatted rate gets a "%" suffix, so
        // "5" becomes "5%".
        fullCommissionString.append(if (commissionRate.isNullOrEmpty()) "--" else "$commissionRate%")
        fullCommissionString.setSpan(ForegroundColorSpan(Color.parseColor("#999999")), startOfGray, fullCommissionString.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        view.text = fullCommissionString

    }

    override fun getLayout() = R.layout.item_game_base_form


}
