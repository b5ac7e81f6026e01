/*
 * Defines the list rows of the keno screen: a header, a draw result row, number cells and a road
 * chart row. The number cells share one binding and differ only in grid width, which is chosen to
 * fit the 60-column layout. The chart row holds a list that is filled from outside, and it
 * re-renders when one of its three radio buttons is clicked.
 */
package com.briderix.pie.ui.game.keno

import android.annotation.SuppressLint
import android.view.View
import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.databinding.ItemKenoBNumberDigitBinding
import com.briderix.pie.databinding.ItemKenoBNumberFigureBinding
import com.briderix.pie.databinding.ItemKenoBResultBinding
import com.briderix.pie.ui.common.splitByRegex
import com.briderix.pie.ui.game.IssueNumberUtils
import com.briderix.pie.ui.game.chart.road.item.RoadStats
import com.briderix.pie.ui.game.chart.scrollToRight
import com.briderix.pie.ui.game.chart.sumList
import com.briderix.pie.ui.game.chart.trend.builder.TrendSummaryBuilder
import com.briderix.pie.ui.game.core.BetCFragment
import com.briderix.pie.ui.game.core.GNumber
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.core.GResultItem
import com.briderix.pie.ui.game.core.GameItemHelper
import com.briderix.pie.ui.game.core.GameModel
import com.briderix.pie.ui.game.core.NumberItem

class KenoItems {
    class ResultHeaderItem : BindableItem() {
        override fun getLayout() = R.layout.item_keno_b_result_header

        override fun bind(holder: ItemHolder) {
            GameItemHelper.refreshHolder(holder)
        }
    }


    /**
     * Shows one draw: the issue label, the drawn numbers split into halves, and a sum summary.
     */
    class ResultItem(data: GResult) : GResultItem(data) {
        override fun getLayout() = R.layout.item_keno_b_result
        override fun bind(holder: ItemHolder) {
            with(holder.binding<ItemKenoBResultBinding>()) {
                txtIssue.text = IssueNumberUtils.toIssueLabel(result.simpleIssueNo)
                txtSum.text = getSumText()
                txtNumbers.text = TrendSummaryBuilder.splitInHalves(result.gameId.splitByRegex())
            }
            GameItemHelper.refreshHolder(holder)
        }

        private fun getSumText(): String {
            // A null or empty gameId yields blank text. Otherwise the text is the sum, a line
            // break, then the big/small, sum category and element names joined by "|"; for
            // example, a sum of 810 gives "810\n" followed by those three names.
            if (result.gameId.isNullOrEmpty()) return ""
            val nn = sumList(result.gameId.splitByRegex())
            return "$nn\n${KenoResults.getBigSmallName(nn)}|${KenoResults.getSumCategoryName(
                    nn)}|${KenoResults.getElementName(nn)}"
        }
    }

    open class NumberDigitItem(data: GNumber) : NumberItem(data) {
        override fun getLayout(): Int {
            return R.layout.item_keno_b_number_digit
        }

        @SuppressLint("SetTextI18n")
        override fun bind(holder: ItemHolder) {
            with(holder.binding<ItemKenoBNumberDigitBinding>()) {
                // The icon, odds text and cell selection follow different flags: the icon and the
                // selected background use visible, while the odds text uses data.isSelected to
                // show rangeText instead of the payout.
                ivIcon.setImageResource(KenoResults.getIconResId(data.period, visible))
                if (data.isSelected) {
                    txtOdds.text = data.rangeText
                } else {
                    txtOdds.text = data.payout.toString()
                }
                itemKenoBNumberDigit.isSelected = visible
                // A positive hotMissState shows the hot text; zero or below shows the miss text.
                txtHotMiss.text = if (GameModel.GameConfigHolder.hotMissState() > 0) data.hotText else data.missText
                bindHistoryAmountOnly(txtHistoryAmount)
                holder.bindClickTarget(R.id.item_keno_b_number_digit)

                // Every number cell is forced to the shared BetCFragment.itemHeight, whatever the
                // layout says.
                holder.itemView.layoutParams.height = BetCFragment.itemHeight
            }
        }

        override fun bindPayloads(holder: ItemHolder, payloads: List<Any>) {
            with(holder.binding<ItemKenoBNumberDigitBinding>()) {
                // 局部刷新：1024 冷热/遗漏，100 历史金额，200 赔率，其余刷新选中状态
                when (payloads[0]) {
                    1024 -> {
                        txtHotMiss.text =
                            if (GameModel.GameConfigHolder.hotMissState() > 0) data.hotText else data.missText
                    }
                    100 -> bindHistoryAmountOnly(txtHistoryAmount)
                    200 -> txtOdds.text = data.payout.toString()
                    else -> {
                        itemKenoBNumberDigit.isSelected = visible
                        ivIcon.setImageResource(KenoResults.getIconResId(data.period, visible))
                    }
                }
            }
        }

        /**
         * The base width takes the whole row; the subclasses below fix 30, 20, 15 or 12 columns,
         * which gives 2, 3, 4 or 5 cells per 60-column row.
         */
        override fun getSpanSize(spanCount: Int, position: Int): Int {
            return spanCount
        }
    }

    class NumberDigitItem30(data: GNumber) : NumberDigitItem(data) {
        override fun getSpanSize(spanCount: Int, position: Int): Int {
            return 30
        }
    }

    class NumberDigitItem20(data: GNumber) : NumberDigitItem(data) {
        override fun getSpanSize(spanCount: Int, position: Int): Int {
            return 20
        }
    }

    class NumberDigitItem15(data: GNumber) : NumberDigitItem(data) {
        override fun getSpanSize(spanCount: Int, position: Int): Int {
            return 15
        }
    }

    class NumberDigitItem12(data: GNumber) : NumberDigitItem(data) {
        override fun getSpanSize(spanCount: Int, position: Int): Int {
            return 12
        }
    }

    /**
     * data is filled from outside after construction, so the row starts empty; binding keeps the
     * most recent holder's binding so that clicks can redraw it.
     */
    class NumberFigureItem(val data: ArrayList<RoadStats>) : BindableItem(), View.OnClickListener {

        private var binding: ItemKenoBNumberFigureBinding? = null

        override fun getLayout(): Int {
            return R.layout.item_keno_b_number_figure
        }

        override fun bind(holder: ItemHolder) {
            val figureBinding = holder.binding<ItemKenoBNumberFigureBinding>()
            binding = figureBinding
            figureBinding.rbFive.setOnClickListener(this)
            figureBinding.rbLargeSmall.setOnClickListener(this)
            figureBinding.rbThree.setOnClickListener(this)
            // With no data, bind leaves the road view untouched.
            if (data.isNotEmpty()) {
                updateRoadView(figureBinding)
            }
        }

        override fun bindPayloads(holder: ItemHolder, payloads: List<Any>) {
            val figureBinding = holder.binding<ItemKenoBNumberFigureBinding>()
            binding = figureBinding
            when (payloads[0]) {
                // Only payload 1024 redraws; any other payload is ignored.
                1024 -> if (data.isNotEmpty()) updateRoadView(figureBinding)
            }
        }

        private fun updateRoadView(binding: ItemKenoBNumberFigureBinding) {
            if (data.isEmpty()) {
                binding.roadView.setData(null)
                return
            }

            // When non-empty, data must hold at least three entries: rbFive selects index 2,
            // rbLargeSmall selects index 0, and anything else selects index 1. The view scrolls to
            // its right end after the new data is set.
            val roadStats = if (binding.rbFive.isChecked) {
                data[2]
            } else if (binding.rbLargeSmall.isChecked) {
                data[0]
            } else {
                data[1]
            }
            binding.roadView.setData(roadStats)
            binding.scrollView.scrollToRight()
        }

        override fun onClick(v: View?) {
            // Does nothing until bind has stored a binding; whichever radio button was clicked,
            // the redraw reads all the check states.
            binding?.run { updateRoadView(this) }
        }

        override fun getSpanSize(spanCount: Int, position: Int): Int {
            return spanCount
        }
    }
}
