/*
 * Builds the list items of the digit-lottery pick screen: a row item that hosts a nested grid of
 * numbers, the number cells, a free-text entry item, a draw-result line and an empty title. A
 * number's picked state is its visible flag. Cells draw that flag on bind and bindPayloads, and
 * the text entry item sets it from whether its text is blank. BetItem binds its title, then fills
 * its inner RecyclerView through bindChildren, and only then registers the row's own id as
 * clickable and calls bind2. Square cells keep the text view from their last bind so the game can
 * restyle them later.
 */
package com.briderix.pie.ui.game.bet3

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.databinding.ItemFigureResultInstantBinding
import com.briderix.pie.databinding.ItemInstantASingleBinding
import com.briderix.pie.databinding.ItemInstantASquareDigit2Binding
import com.briderix.pie.databinding.ItemInstantASquareDigit3Binding
import com.briderix.pie.databinding.ItemInstantASquareDigitBinding
import com.briderix.pie.databinding.ItemInstantAUnitsBinding
import com.briderix.pie.databinding.ItemInstantDigitBinding
import com.briderix.pie.ui.common.CommonBase
import com.briderix.pie.ui.game.IssueNumberUtils
import com.briderix.pie.ui.game.core.GNumber
import com.briderix.pie.ui.game.core.GResult
import com.briderix.pie.ui.game.core.NumberGroupItem
import com.briderix.pie.ui.game.core.NumberItem
import com.briderix.pie.ui.game.core.ResultItem

/**
 * 数字彩（时时彩类）选号区的列表项：选号行、号码、单式输入、开奖结果行与空标题。
 * 号码的勾选状态就是 [CommonBase.visible]，点击由所在选号行的适配器交给玩法处理。
 */
object BetItemFactory {

    /**
     * 一行选号：标题为行名（group.code），下面是号码格子。layoutType 决定每行格数：
     * 1 为 0–9 的五列，2 为球号的七列，3 为大小单双等文字的四列。
     */
    open class BetItem(group: GNumber, numbers: List<NumberItem>, val layoutType: Int) : NumberGroupItem(group, numbers) {

        /**
         * Holds its own copy of the numbers, typed as BindableItem, so items of other kinds can be
         * added later through items() without changing the list passed to the constructor.
         */
        private val children: MutableList<BindableItem> = ArrayList(numbers)

        /** The items the row shows, which a subclass may add to before [bindChildren]. */
        fun items(): MutableList<BindableItem> = children

        override fun getLayout(): Int = R.layout.item_instant_a_units

        /** Taps on the row's numbers reach the game through the row's holder (see bind). */
        override fun onClick(v: View?) {}

        override fun bind(holder: ItemHolder) {
            // The group's play type tells the game which row a holder belongs to.
            holder.value = group.minHits
            val binding = holder.binding<ItemInstantAUnitsBinding>()
            binding.txtTitle.text = group.code
            // A row with an empty code shows no title, which leaves the grid at the top of the
            // row.
            binding.txtTitle.visibility = if (group.code.isEmpty()) View.GONE else View.VISIBLE
            // Children are bound before the click id is added and before bind2 runs.
            bindChildren(holder)
            // A tap on a number clicks this row (bind2), which hands the row to the game.
            holder.addClickableId(R.id.item_instant_a_units)
            bind2(holder)
        }

        /** Hands the row's items to its grid. */
        fun bindChildren(holder: ItemHolder) {
            val binding = holder.binding<ItemInstantAUnitsBinding>()
            // The layout type picks the column count: 2 gives 7 columns, 3 gives 4, and 1 or any
            // other value gives 5.
            val columns = when (layoutType) {
                2 -> 7
                3 -> 4
                else -> 5
            }
            val manager = binding.recyclerNumbers.layoutManager
            // Keeps the current manager only if it is already a grid with the wanted span count;
            // otherwise a new grid replaces it, so a recycled holder from a row of another type is
            // reset.
            val grid = if (manager !is GridLayoutManager || manager.spanCount != columns) {
                GridLayoutManager(holder.itemView.context, columns).also { binding.recyclerNumbers.layoutManager = it }
            } else {
                manager
            }
            // A number takes one cell; a header added to the row takes the whole line.
            grid.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Reads children at layout time, so items added later through items() are sized by
                // their own getSpanSize, for example 1 for a number and 4 for FourSpanEmptyItem.
                override fun getSpanSize(position: Int): Int = children[position].getSpanSize(columns, position)
            }
            // The same list object is passed on every bind, so the grid always shows the row's
            // current children.
            adapter.setItems(children)
            // Sets the adapter only when the view holds a different one, so a rebind does not
            // reset the grid.
            if (binding.recyclerNumbers.adapter !== adapter) {
                binding.recyclerNumbers.adapter = adapter
            }
        }
    }

    /** 一个号码：勾选框显示号码，下方为已投、追号标记与冷热遗漏。 */
    open class BaseNumberItem(data: GNumber) : NumberItem(data) {

        /**
         * Gives the item's data under another name.
         */
        val number: GNumber get() = data

        /** The box of the last bind, so the game can untick a pick it refuses. */
        lateinit var checkBox: CompoundButton

        override fun getLayout(): Int = R.layout.item_instant_a_digit

        override fun bind(holder: ItemHolder) {
            with(holder.binding<ItemInstantDigitBinding>()) {
                // Replaced on every bind, so this points to the box of whichever holder bound the
                // item last; reading it before any bind throws.
                checkBox = boxNumber
                boxNumber.text = number.code
                boxNumber.isChecked = visible
                // The tracked and ordered markers are always hidden here; only the hot/miss text
                // is filled.
                trackStatus.visibility = View.INVISIBLE
                orderStatus.visibility = View.INVISIBLE
                bindHotMiss(txtHotMiss)
            }
            holder.addClickableId(R.id.box_number)
        }

        /**
         * Any payload refreshes only the tick; the code and the statistics stay as they were.
         */
        override fun bindPayloads(holder: ItemHolder, payloads: List<Any>) {
            holder.binding<ItemInstantDigitBinding>().boxNumber.isChecked = visible
        }

        override fun getSpanSize(spanCount: Int, position: Int): Int = 1
    }

    /** 方形号码格，勾选时白字、未选时灰字由玩法设置。 */
    abstract class SquareCell(data: GNumber) : NumberItem(data) {

        /**
         * Stays null until the first bind.
         */
        private var text: TextView? = null

        /** The cell's text view of the last bind. */
        fun textView(): TextView = text!!

        protected fun bindCell(holder: ItemHolder, box: CompoundButton) {
            // Stored so that textView() can reach it; textView() throws if it is called before the
            // first bind.
            text = box
            box.text = data.code
            box.isChecked = visible
            // Registers the box's own id, so whichever layout is used, its box becomes the click
            // target.
            holder.addClickableId(box.id)
        }

        override fun getSpanSize(spanCount: Int, position: Int): Int = 1
    }

    /**
     * The square variants differ only in their layout and binding class.
     */
    class SquareDigit(data: GNumber) : SquareCell(data) {
        override fun getLayout(): Int = R.layout.item_instant_a_square_digit
        override fun bind(holder: ItemHolder) = bindCell(holder, holder.binding<ItemInstantASquareDigitBinding>().boxNumber)
    }

    class SquareDigit2(data: GNumber) : SquareCell(data) {
        override fun getLayout(): Int = R.layout.item_instant_a_square_digit2
        override fun bind(holder: ItemHolder) = bindCell(holder, holder.binding<ItemInstantASquareDigit2Binding>().boxNumber)
    }

    class SquareDigit3(data: GNumber) : SquareCell(data) {
        override fun getLayout(): Int = R.layout.item_instant_a_square_digit3
        override fun bind(holder: ItemHolder) = bindCell(holder, holder.binding<ItemInstantASquareDigit3Binding>().boxNumber)
    }

    /** 文字选项（如大单、豹子）的方格，与 SquareDigit3 同样式。 */
    class SquareDigit4(data: GNumber) : SquareCell(data) {
        /**
         * Shares the layout and binding of SquareDigit3.
         */
        override fun getLayout(): Int = R.layout.item_instant_a_square_digit3
        override fun bind(holder: ItemHolder) = bindCell(holder, holder.binding<ItemInstantASquareDigit3Binding>().boxNumber)
    }

    /** 单式：手动输入号码，输入的文本存在号码的 keyword 里。 */
    class SingleItem(data: GNumber) : NumberItem(data) {

        override fun getLayout(): Int = R.layout.item_instant_a_single

        override fun bind(holder: ItemHolder) {
            val binding = holder.binding<ItemInstantASingleBinding>()
            binding.txtTitle.text = data.code
            (binding.edtNumbers.tag as? TextWatcher)?.let { binding.edtNumbers.removeTextChangedListener(it) }
            // This setText runs after the previous watcher, kept in the tag, has been removed, so
            // it cannot write into the keyword of an item that was bound to this view earlier.
            binding.edtNumbers.setText(data.keyword)
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Null text is stored as an empty string.
                    data.keyword = s?.toString() ?: ""
                    // The number is picked exactly when the text has a non-blank character; spaces
                    // alone leave it unpicked.
                    visible = data.keyword.isNotBlank()
                }
            }
            // Keeping the watcher in the tag is what lets the next bind remove it.
            binding.edtNumbers.tag = watcher
            binding.edtNumbers.addTextChangedListener(watcher)
        }
    }

    /** 开奖结果行：期号与开奖号码；未开奖时显示等待。 */
    class BetResultItem(data: GResult) : ResultItem(data) {

        override fun getLayout(): Int = R.layout.item_figure_result_instant

        override fun bind(holder: ItemHolder) {
            val binding = holder.binding<ItemFigureResultInstantBinding>()
            // An empty gameId means the draw has not happened: the issue label then comes from
            // simpleIssueNo and the numbers show the waiting text; otherwise the label comes from
            // extra1 and gameId is shown as the numbers.
            if (result.gameId.isEmpty()) {
                binding.txtIssue.text = IssueNumberUtils.toIssueLabel(result.simpleIssueNo)
                binding.txtNumbers.text = holder.itemView.context.getString(R.string.bet_result_waiting)
            } else {
                binding.txtIssue.text = IssueNumberUtils.toIssueLabel(result.extra1)
                binding.txtNumbers.text = result.gameId
            }
        }
    }

    /** 开奖列表无标题时的空行。 */
    class EmptyItem : CommonBase() {
        override fun getLayout(): Int = R.layout.item_instant_b_number_text_empty
        /**
         * Nothing is bound; the layout alone provides the space.
         */
        override fun bind(holder: ItemHolder) {}
    }
}
