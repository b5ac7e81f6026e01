/*
 * Builds the A-style fast-3 list rows: a draw row with three dice and the sum, a result header,
 * checkbox number cells, full-width text rows, and group rows that host their own grid of number
 * cells. A group row installs its inner adapter and a GridLayoutManager whose span lookup asks
 * each inner item for its width. It then calls bind2 and registers the whole group view as a click
 * target. Number cells take their checked state and text colour from visible, and partial binds
 * touch only those two.
 */
package com.briderix.pie.ui.game.odds

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.data.bean.lottery.QueryPlayByLotteryId
import com.briderix.pie.data.bean.order.queryOrderHistorySummary
import com.briderix.pie.databinding.ItemRapid3ResultBinding
import com.briderix.pie.databinding.ItemRapid3UnitBinding
import com.briderix.pie.databinding.ItemRapid3UnitOnlyRecyclerBinding
import com.briderix.pie.databinding.ItemRapid3UnitSimpleBinding
import com.briderix.pie.databinding.ItemRapid3UnitsWithHeaderBinding
import com.briderix.pie.ui.common.splitByRegex
import com.briderix.pie.ui.game.IssueNumberUtils
import com.briderix.pie.ui.game.core.GNumber
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.core.GameModel
import com.briderix.pie.ui.game.core.NumberGroupItem
import com.briderix.pie.ui.game.core.NumberItem
import com.briderix.pie.ui.game.core.ResultItem

/**
 * 快3（A 版）选号页的号码格、号码组与开奖行。
 *
 * 号码格用 CheckBox 显示号码，勾选状态跟随 visible；号码组把号码格放进自己的网格，
 * 点击号码时由 [NumberGroupItem] 把勾选状态写回号码项再转交给组这一行。
 */
class ItemFactory {

    /** 开奖行：期号、三颗骰子与和值 */
    class GameItemFactory(data: GResult) : ResultItem(data) {
        override fun getLayout(): Int = R.layout.item_rapid3_result

        override fun bind(holder: ItemHolder) {
            with(holder.binding<ItemRapid3ResultBinding>()) {
                txtIssue.text = IssueNumberUtils.toIssueLabel(result.simpleIssueNo)
                val dice = arrayOf(ivDice1, ivDice2, ivDice3)
                // 未开奖时显示未知骰子，和值留空
                if (result.gameId.isEmpty()) {
                    dice.forEach { it.setImageResource(R.drawable.rapid3_number_unknown) }
                    txtSum.text = ""
                } else {
                    // Each token is trimmed and parsed as an Int; a non-numeric token throws
                    // NumberFormatException.
                    val numbers = result.gameId.splitByRegex().map { it.trim().toInt() }
                    // Missing numbers show as value 0 through getOrElse, and numbers past the
                    // third get no die but still count in the sum. For "2,3,5" the dice show 2, 3
                    // and 5 and the sum is 10.
                    dice.forEachIndexed { i, iv ->
                        iv.setImageResource(PlayItemFactory.getFastDrawableRes(numbers.getOrElse(i) { 0 }))
                    }
                    txtSum.text = numbers.sum().toString()
                }
            }
        }
    }

    /** 开奖列表表头 */
    class DecorationItem : BindableItem() {
        override fun getLayout(): Int = R.layout.item_rapid3_result_title

        override fun bind(holder: ItemHolder) {
        }
    }

    /** 号码格：号码、赔率、冷热/遗漏、历史金额与投注统计 */
    open class UnitNumberSquareBig(data: GNumber) : NumberItem(data) {
        /** 最近一次绑定的号码文字，选中时由页面改它的颜色 */
        lateinit var textView: TextView

        override fun getLayout(): Int = R.layout.item_rapid3_unit

        /**
         * Checked text is white and unchecked text uses this grey; ColoredNumberItem replaces only
         * the unchecked colour.
         */
        protected open fun textColor(): Int = if (visible) Color.WHITE else Color.parseColor("#757575")

        override fun bind(holder: ItemHolder) {
            with(holder.binding<ItemRapid3UnitBinding>()) {
                // Points the field at this holder's CheckBox. Because holders are recycled, the
                // reference changes on every bind. Reading it before the first bind throws, since
                // the field is lateinit.
                textView = boxNumber
                boxNumber.text = data.code
                boxNumber.isChecked = visible
                boxNumber.setTextColor(textColor())
                // A zero or negative payout leaves the odds text blank.
                txtOdds.text = if (data.payout > 0) data.payout.toString() else ""
                bindHotMiss(txtHotMiss)
                bindHistoryAmount(txtHistoryAmount, txtBetUserCount, txtBetAmount)
                holder.addOnClickListener(R.id.box_number)
            }
        }

        /**
         * Payload updates change only the checked state and colour; odds and stats stay as last
         * bound.
         */
        override fun bindWithPayloads(holder: ItemHolder, payloads: List<Any>) {
            with(holder.binding<ItemRapid3UnitBinding>()) {
                boxNumber.isChecked = visible
                boxNumber.setTextColor(textColor())
            }
        }

        override fun getSpanSize(spanCount: Int, position: Int): Int = 1
    }

    /** 和值号码 */
    class BigNumberItem(data: GNumber) : UnitNumberSquareBig(data)

    /** 普通号码 */
    class StandardNumberItem(data: GNumber) : UnitNumberSquareBig(data)

    /** 三同号等带颜色的号码：未选中时号码为红色 */
    class ColoredNumberItem(data: GNumber) : UnitNumberSquareBig(data) {
        override fun textColor(): Int = if (visible) Color.WHITE else Color.parseColor("#E53935")
    }

    /** 一行文字（分隔栏用空文字），占满整行 */
    open class DividerItem(data: GNumber) : NumberItem(data) {
        override fun getLayout(): Int = R.layout.item_rapid3_unit_simple

        override fun bind(holder: ItemHolder) {
            holder.binding<ItemRapid3UnitSimpleBinding>().txtTitle.text = data.code
        }

        /**
         * Full span, so a title or divider always fills a row of its own.
         */
        override fun getSpanSize(spanCount: Int, position: Int): Int = spanCount
    }

    /** 号码区中的小标题 */
    class TitleItem(data: GNumber) : DividerItem(data)

    /** 号码组：把号码放进 columns 列的网格，不是号码格的项占满整行 */
    abstract class OptionGroupItem(title: String, numbers: List<NumberItem>, private val columns: Int) :
        NumberGroupItem(GNumber.create().apply { code = title }, numbers) {

        // The layout manager and adapter are replaced only when the RecyclerView holds a different
        // adapter. Rebinding the same group leaves them alone, and a RecyclerView recycled from
        // another group gets this group's adapter and column count.
        protected fun setUp(recycler: RecyclerView, holder: ItemHolder) {
            if (recycler.adapter !== adapter) {
                recycler.layoutManager = GridLayoutManager(recycler.context, columns).also {
                    it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        // Asking each inner item lets DividerItem rows span every column, while
                        // number cells and RowLabel take one.
                        override fun getSpanSize(position: Int): Int =
                            adapter[position].getSpanSize(columns, position)
                    }
                }
                recycler.adapter = adapter
            }
            bind2(holder)
            // 点击号码后 bind2 会转为点击这一行，由外层列表交给页面处理
            holder.addOnClickListener(R.id.item_rapid3_units)
        }

        override fun onClick(v: View?) {
        }
    }

    /**
     * 带标题的号码组；type 1 和值（4 列）、2 三同号（3 列）、3 单号（6 列）。
     * odds 不为空时在标题旁显示这一附加玩法（如通选）的名称、赔率与已投金额。
     */
    class GroupOptionItem(
        private val title: String,
        val playSummaryList: List<queryOrderHistorySummary.PlaySummary>,
        numbers: List<NumberItem>,
        val type: Int,
        val odds: QueryPlayByLotteryId.OddsConfig?,
        val amount: Double
    ) : OptionGroupItem(title, numbers, when (type) {
        /**
         * The type picks the column count: 1 gives 4 columns, 2 gives 3, and any other value, 3
         * included, gives 6.
         */
        1 -> 4
        2 -> 3
        else -> 6
    }) {
        override fun getLayout(): Int = R.layout.item_rapid3_units_with_header

        override fun bind(holder: ItemHolder) {
            with(holder.binding<ItemRapid3UnitsWithHeaderBinding>()) {
                txtTitle.text = title
                // With odds present, the text is the name, a space and maxOdds. When amount is
                // positive it adds two spaces, a plus and the amount truncated to an integer, so
                // 25.8 appends "  +25".
                txtExtra.text = if (odds == null) "" else buildString {
                    append(odds.name).append(' ').append(odds.maxOdds)
                    if (amount > 0) append("  +").append(amount.toInt())
                }
                setUp(recycler, holder)
            }
        }
    }

    /** 带标题的号码组，6 列 */
    class SingleOptionItem(private val title: String, numbers: List<NumberItem>) : OptionGroupItem(title, numbers, 6) {
        override fun getLayout(): Int = R.layout.item_rapid3_units_with_header

        override fun bind(holder: ItemHolder) {
            with(holder.binding<ItemRapid3UnitsWithHeaderBinding>()) {
                txtTitle.text = title
                // Cleared on every bind because the layout is shared with GroupOptionItem, and a
                // recycled holder may still show that row's extra text.
                txtExtra.text = ""
                setUp(recycler, holder)
            }
        }
    }

    /**
     * 两排各 6 个号码的号码组；每排前面加一格排名，所以一排 7 格，
     * 上下两排同一位置相差 7。
     */
    class SumOptionItem(numbers: List<NumberItem>) : OptionGroupItem("", withRowLabels(numbers), 7) {
        override fun getLayout(): Int = R.layout.item_rapid3_unit_only_recycler

        override fun bind(holder: ItemHolder) {
            setUp(holder.binding<ItemRapid3UnitOnlyRecyclerBinding>().recycler, holder)
        }

        /** 排名格：一格宽的文字 */
        class RowLabel(data: GNumber) : DividerItem(data) {
            /**
             * Overrides DividerItem's full span so the label takes the first of the row's seven
             * columns, beside its six numbers.
             */
            override fun getSpanSize(spanCount: Int, position: Int): Int = 1
        }

        companion object {
            private fun withRowLabels(numbers: List<NumberItem>): List<NumberItem> {
                // The labels depend on GameModel.playType() when the group is built; any other
                // play type gets empty labels.
                val labels = when (GameModel.playType()) {
                    2071 -> arrayOf("同号", "不同号")
                    2076 -> arrayOf("胆码", "拖码")
                    else -> arrayOf("", "")
                }
                // The capacity allows for two labels; more rows only make the list grow.
                val result = ArrayList<NumberItem>(numbers.size + 2)
                numbers.forEachIndexed { i, item ->
                    if (i % 6 == 0) {
                        result.add(RowLabel(GNumber.create().apply { code = labels.getOrElse(i / 6) { "" } }))
                    }
                    result.add(item)
                }
                return result
            }
        }
    }
}
