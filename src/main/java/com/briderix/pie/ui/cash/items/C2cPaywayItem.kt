/*
 * A list row with no data of its own; binding only registers R.id.item_c2c_payway as clickable on
 * the holder.
 */
package com.briderix.pie.ui.cash.items

import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R

class C2cPaywayItem() : BindableItem() {

    override fun bind(holder: ItemHolder) {
        holder.addClickableId(R.id.item_c2c_payway)
    }

    override fun getLayout(): Int = R.layout.item_cash_c2c_payway
}
