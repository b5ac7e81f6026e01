/*
 * A wallet action row built from a string resource and a drawable resource shown at the start of
 * the title. cmd is not used in binding and is left public for other code to read.
 */
package com.briderix.pie.ui.cash.items

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.databinding.ItemWalletActionBinding

class WalletActionItem(
    @DrawableRes private val icon: Int,
    @StringRes private val title: Int,
    val cmd: Int
) : BindableItem() {

    override fun bind(holder: ItemHolder) = with(holder.binding<ItemWalletActionBinding>()) {
        titleView.setText(title)
        // A 0 for the top, right and bottom sides leaves those drawables empty, so only the left
        // icon is drawn.
        titleView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
        holder.addClickableId(R.id.item_wallet_action)
    }

    override fun getLayout(): Int = R.layout.item_wallet_action
}
