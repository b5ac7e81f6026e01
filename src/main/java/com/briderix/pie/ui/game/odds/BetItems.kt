/*
 * Defines the play title and number cells for the B-style fast-3 page. Each cell subclass only
 * names its layout and returns its views in a fixed order, plus up to three dice ImageViews.
 * Rapid3NumberItem does all binding against those arrays. A full bind redraws every field, while
 * bindPayloads updates one field chosen by the payload code. The marker string is fixed per
 * subclass and is passed to bindBetMarker on both paths.
 */
package com.briderix.pie.ui.game.odds

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.data.bean.lottery.QueryPlayByLotteryId
import com.briderix.pie.databinding.ItemInstantBNumberTextBinding
import com.briderix.pie.databinding.ItemRapid3BNumberDigit1Binding
import com.briderix.pie.databinding.ItemRapid3BNumberDigit2Binding
import com.briderix.pie.databinding.ItemRapid3BNumberDigit3Binding
import com.briderix.pie.databinding.ItemRapid3BNumberTextBinding
import com.briderix.pie.ui.game.core.GNumber
import com.briderix.pie.ui.game.core.NumberItem
import com.briderix.pie.ui.game.instant.InstantB

/**
 * 快3（B 版）投注页的玩法标题与号码项。
 * 文字项显示号码名；骰子项把号码中的每个数字画成一颗骰子（最多三颗），非数字的号码名照常显示文字。
 * 每种号码项以自己的标记名交给 [NumberItem.bindBetMarker] 决定冷热/遗漏的显示区间。
 */
class BetItems {

    /**
     * Reuses the instant-B title row unchanged, so titles here follow its default-name and
     * setTitle rules.
     */
    class PlayItem(play: QueryPlayByLotteryId.Play) : InstantB.PlayItem(play)

    abstract class Rapid3NumberItem(data: GNumber, private val marker: String) : NumberItem(data) {

        /** 依次为点击区、名称、赔率、冷热遗漏、历史金额，以及骰子图片（文字项为空） */
        protected abstract fun views(holder: ItemHolder): Array<View>

        /**
         * Text cells keep this empty default, which always sends bind down the name-text branch.
         */
        protected open fun dice(holder: ItemHolder): Array<ImageView> = emptyArray()

        override fun bind(holder: ItemHolder) {
            val views = views(holder)
            val dice = dice(holder)
            val txtName = views[1] as TextView
            // Keeps only the digit characters. Comparing their count with the code's length below
            // tells whether the code was all digits.
            val digits = data.code.filter { it.isDigit() }
            // Dice are drawn only for an all-digit code on a cell that has dice views. Code "45"
            // on a two-die cell shows dice 4 and 5 and hides the third. Code "1-2" filters to
            // "12", whose length 2 differs from 3, so it falls back to text.
            if (dice.isNotEmpty() && digits.isNotEmpty() && digits.length == data.code.length) {
                txtName.visibility = View.GONE
                dice.forEachIndexed { i, iv ->
                    if (i < digits.length) {
                        iv.visibility = View.VISIBLE
                        // digits[i] - '0' turns the character into its numeric value, e.g. '4'
                        // becomes 4, for the die drawable lookup.
                        iv.setImageResource(PlayItemFactory.getFastDrawableRes(digits[i] - '0'))
                    } else {
                        iv.visibility = View.GONE
                    }
                }
            } else {
                // Hides every die so that a recycled holder that showed dice for an earlier code
                // does not keep them.
                dice.forEach { it.visibility = View.GONE }
                txtName.visibility = View.VISIBLE
                txtName.text = data.code
            }
            (views[2] as TextView).text = data.payout.toString()
            views[0].isSelected = visible
            bindBetMarker(marker, views[3] as TextView)
            bindHistoryAmountOnly(views[4] as TextView)
            holder.bindClickTarget(R.id.layout_number)
        }

        override fun bindPayloads(holder: ItemHolder, payloads: List<Any>) {
            val views = views(holder)
            // 局部刷新：1024 冷热/遗漏，100 历史金额，200 赔率，其余刷新选中状态
            when (payloads.firstOrNull()) {
                1024 -> bindBetMarker(marker, views[3] as TextView)
                100 -> bindHistoryAmountOnly(views[4] as TextView)
                200 -> (views[2] as TextView).text = data.payout.toString()
                else -> views[0].isSelected = visible
            }
        }

        override fun getSpanSize(spanCount: Int, position: Int): Int = 1
    }

    /** 和值、大小单双等文字号码（12067、12068、12069） */
    class StandardNumberItem(data: GNumber) : Rapid3NumberItem(data, "textRapid3B") {
        override fun getLayout(): Int = R.layout.item_rapid3_b_number_text

        /**
         * bind reads these positions through casts: index 0 as a plain View, and indices 1 to 4 as
         * TextView. A view of another type at those positions throws ClassCastException.
         */
        override fun views(holder: ItemHolder): Array<View> = with(holder.binding<ItemRapid3BNumberTextBinding>()) {
            arrayOf(layoutNumber, txtName, txtOdds, txtHotMiss, txtHistoryAmount)
        }
    }

    /** 通选等整行文字号码（12070、12072） */
    class SpecialNumberItem(data: GNumber) : Rapid3NumberItem(data, "textInstantB") {
        override fun getLayout(): Int = R.layout.item_instant_b_number_text

        override fun views(holder: ItemHolder): Array<View> = with(holder.binding<ItemInstantBNumberTextBinding>()) {
            arrayOf(layoutNumber, txtName, txtOdds, txtHotMiss, txtHistoryAmount)
        }

        /**
         * Spans every column, so each of these codes sits on a row of its own.
         */
        override fun getSpanSize(spanCount: Int, position: Int): Int = spanCount
    }

    /** 单颗骰子号码（12071、12073、12074 第二排、12076、12077、12079、12085） */
    class SimpleNumberItem(data: GNumber) : Rapid3NumberItem(data, "digit1Rapid3B") {
        override fun getLayout(): Int = R.layout.item_rapid3_b_number_digit1

        override fun views(holder: ItemHolder): Array<View> = with(holder.binding<ItemRapid3BNumberDigit1Binding>()) {
            arrayOf(layoutNumber, txtName, txtOdds, txtHotMiss, txtHistoryAmount)
        }

        /**
         * All three dice views are returned even for a one-die code; bind hides those past the
         * code's digit count.
         */
        override fun dice(holder: ItemHolder): Array<ImageView> = with(holder.binding<ItemRapid3BNumberDigit1Binding>()) {
            arrayOf(ivDice1, ivDice2, ivDice3)
        }
    }

    /** 两颗骰子的对子号码（12074 第一排） */
    class GroupNumberItem(data: GNumber) : Rapid3NumberItem(data, "digit2Rapid3B") {
        override fun getLayout(): Int = R.layout.item_rapid3_b_number_digit2

        override fun views(holder: ItemHolder): Array<View> = with(holder.binding<ItemRapid3BNumberDigit2Binding>()) {
            arrayOf(layoutNumber, txtName, txtOdds, txtHotMiss, txtHistoryAmount)
        }

        override fun dice(holder: ItemHolder): Array<ImageView> = with(holder.binding<ItemRapid3BNumberDigit2Binding>()) {
            arrayOf(ivDice1, ivDice2, ivDice3)
        }
    }

    /** 三颗骰子的号码（12075） */
    class CompoundNumberItem(data: GNumber) : Rapid3NumberItem(data, "digit3Rapid3B") {
        override fun getLayout(): Int = R.layout.item_rapid3_b_number_digit3

        override fun views(holder: ItemHolder): Array<View> = with(holder.binding<ItemRapid3BNumberDigit3Binding>()) {
            arrayOf(layoutNumber, txtName, txtOdds, txtHotMiss, txtHistoryAmount)
        }

        override fun dice(holder: ItemHolder): Array<ImageView> = with(holder.binding<ItemRapid3BNumberDigit3Binding>()) {
            arrayOf(ivDice1, ivDice2, ivDice3)
        }
    }
}
