/*
 * Wraps a group GNumber and its child NumberItem list in an ArchResult adapter; once bound, a tap
 * on a child checkbox copies its checked state into that child's visible flag and then forwards
 * the tap to the group row as a click.
 */
package com.briderix.pie.ui.game.core

import android.view.View
import android.widget.CompoundButton
import com.briderix.arch.holder.AdapterUtils
import com.briderix.arch.holder.ArchResult
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.ui.common.CommonBase

abstract class NumberGroupItem(group: GNumber, numbers: List<NumberItem>) : CommonBase(), View.OnClickListener {

    val group: GNumber
    val numbers: List<NumberItem>
    val adapter: ArchResult
    var holder: ItemHolder? = null

    init {
        this.group = group
        adapter = ArchResult()
        this.numbers = numbers
        adapter.setItems(numbers)
    }

    override fun bind2(holder: ItemHolder) {
        val itemView = holder.itemView
        itemView.setEnabled(false)
        adapter.setOnItemClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Stores the tapped child's holder in the shared field; the clicked view must be a
                // CompoundButton bound by this adapter, or the cast fails.
                this@NumberGroupItem.holder = AdapterUtils.holderOf(v)
                val cur = this@NumberGroupItem.holder!!.getItem() as NumberItem
                cur.visible = (v as CompoundButton).isChecked()
                holder.itemView.performClick()
            }
        })
    }
}
