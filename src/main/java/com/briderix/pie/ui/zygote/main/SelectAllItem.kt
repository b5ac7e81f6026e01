/*
 * The "select all" row reuses the filter row layout. It shows a check icon with three looks that
 * follows state. Because state is mutable, a caller sets it and rebinds the row to refresh the
 * icon. Unlike LotteryFilterItem, it does not handle its own clicks.
 */
package com.briderix.pie.ui.zygote.main

import com.briderix.pie.R
import com.briderix.pie.utils.tools.c.SelectState
import kotlinx.android.synthetic.main.item_filter.*

class SelectAllItem(var state: SelectState = SelectState.NoneSelect) : com.xwray.groupie.kotlinandroidextensions.Item() {

    override fun bind(
        viewHolder: com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder,
        position: Int
    ) {
        viewHolder.bindState(position)
    }

    private fun com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder.bindState(position: Int) {
        // Each SelectState value has its own drawable, so partial selection gets a distinct icon.
        val iconId = when (state) {
            SelectState.NoneSelect -> R.drawable.img_check_n
            SelectState.PartSelect -> R.drawable.img_check_p
            SelectState.AllSelect -> R.drawable.img_check_f
        }
        // The label is fixed, whatever the state.
        label_tv.text = "全选"
        cb.setBackgroundResource(iconId)
    }

    override fun getLayout(): Int = R.layout.item_filter
}
