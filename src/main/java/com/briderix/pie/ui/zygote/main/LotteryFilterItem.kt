/*
 * Shows one lottery's name as a Groupie list row with a check icon. Both the icon and click
 * handling go through the SelectionManager passed to attachTo. That call must happen before the
 * row is bound, because bind reads the manager. The isChecked flag given to the constructor is
 * only reported back through isSelected.
 */
package com.briderix.pie.ui.zygote.main

import com.briderix.pie.R
import com.briderix.pie.data.bean.lottery.QueryAllLottery
import com.briderix.pie.utils.tools.c.Selectable
import com.briderix.pie.utils.tools.c.SelectionManager
import kotlinx.android.synthetic.main.item_filter.*

class LotteryFilterItem(
    val data: QueryAllLottery,
    private val isChecked: Boolean
) : com.xwray.groupie.kotlinandroidextensions.Item(), Selectable {
    // Set only by attachTo. Binding before that reads an uninitialised lateinit and throws.
    lateinit var group: SelectionManager

    override fun bind(
        viewHolder: com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder,
        position: Int
    ) {
        viewHolder.bindView(position)
    }

    private fun com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder.bindView(position: Int) {
        label_tv.text = data.lotteryName
        // The icon follows the manager's answer, not the constructor flag, so the manager can
        // change it on rebind.
        if (group.isSelected(this@LotteryFilterItem)) {
            cb.setBackgroundResource(R.drawable.img_check_f)
        }else{
            cb.setBackgroundResource(R.drawable.img_check_n)
        }
        // The manager decides what a click toggles; the row itself keeps no state.
        itemView.setOnClickListener { group.onItemClicked(this@LotteryFilterItem) }
    }

    // Fixed for the item's life, whatever the manager later records.
    override fun isSelected(): Boolean = isChecked
    override fun attachTo(onToggleListener: SelectionManager) {
        group = onToggleListener
    }

    override fun getLayout(): Int = R.layout.item_filter
}
