/*
 * A single-text row that shows the given string and registers R.id.erc_view as clickable, the same
 * id ThirdPayItem uses.
 */
package com.briderix.pie.ui.cash.items

import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.databinding.UsdtLineItemBinding

class UsdtLineItem(val text:String) : BindableItem() {
    override fun bind(holder: ItemHolder) = with(holder.binding<UsdtLineItemBinding>()) {
        ercTxt.text=text
        holder.addClickableId(R.id.erc_view)
    }

    override fun getLayout(): Int = R.layout.usdt_line_item
}
