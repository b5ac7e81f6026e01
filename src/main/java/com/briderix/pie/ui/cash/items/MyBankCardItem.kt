/*
 * Binds one saved Card into the shared item_cash_mybank row, showing the channel name, the masked
 * virtual address, the logo and an unbind icon that is always visible. A global flag decides which
 * view ids are registered as clickable. card.unBindSwitch decides whether the unbind icon is
 * enabled and which image it shows.
 */
package com.briderix.pie.ui.cash.items

import android.annotation.SuppressLint
import android.view.View
import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.user.Card
import com.briderix.pie.databinding.ItemCashMybankBinding
import com.briderix.pie.ui.game.GameHelper
import com.briderix.pie.utils.loadGlideImage

class MyBankCardItem(val card: Card) : BindableItem() {
    @SuppressLint("SetTextI18n")
    override fun bind(holder: ItemHolder) = with(holder.binding<ItemCashMybankBinding>()) {
        bankName.text = card.paymentChannelName
        bankNum.text = GameHelper.maskContact(card.virtualAddress)
        ivUnbind.visibility = View.VISIBLE
        bankType.visibility = View.INVISIBLE
        imgLogo.loadGlideImage(card.logoUrl)
        // iv_unbind is registered in both branches; when the flag is set, cardview is not
        // registered and its click listener is cleared.
        if (AppGlobals.globe.isShowUnbindcard) {
            holder.addClickableId(R.id.iv_unbind)
            cardView.setOnClickListener(null)
        } else {
            holder.addClickableId(R.id.iv_unbind)
            holder.addClickableId(R.id.cardview)
        }

        // Only the value 1 enables the icon; any other value disables it and shows the grey image.
        if (card.unBindSwitch == 1) {
            ivUnbind.isEnabled = true
            ivUnbind.loadGlideImage(R.drawable.img_unbind)
        } else {
            ivUnbind.isEnabled = false
            ivUnbind.loadGlideImage(R.drawable.img_unbind_gray)
        }
    }

    override fun getLayout(): Int = R.layout.item_cash_mybank
}
