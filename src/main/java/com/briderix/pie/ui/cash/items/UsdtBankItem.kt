/*
 * Reuses the item_cash_mybank row of MyBankCardItem to show a card's USDT wallet with a fixed
 * title, the masked usdtAddress, a chain-name badge and a fixed USDT logo. The unbind icon is
 * hidden, yet the clickable ids still follow the same global flag as in MyBankCardItem.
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

class UsdtBankItem(val card: Card) : BindableItem() {
    @SuppressLint("SetTextI18n")
    override fun bind(holder: ItemHolder) = with(holder.binding<ItemCashMybankBinding>()) {
        bankName.text = "USDT钱包"
        bankNum.text = GameHelper.maskContact(card.usdtAddress)
        // This is the reverse of MyBankCardItem, which keeps the unbind icon visible and hides
        // bankType.
        ivUnbind.visibility = View.GONE
        bankType.visibility = View.VISIBLE
        bankType.text = card.chainName
        imgLogo.loadGlideImage(R.drawable.img_charge_usdt)
        if (AppGlobals.globe.isShowUnbindcard) {
            holder.addClickableId(R.id.iv_unbind)
            cardView.setOnClickListener(null)
        } else {
            holder.addClickableId(R.id.iv_unbind)
            holder.addClickableId(R.id.cardview)
        }
    }

    override fun getLayout(): Int = R.layout.item_cash_mybank
}
