/*
 * Binds one game row: the title, a note shown only for names containing "AG", and the balance. The
 * one-argument bind also registers layout_refresh as a click target; the payload bind calls super
 * and then rebinds the same views.
 */
package com.briderix.pie.ui.setting.account

import android.view.View
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.data.bean.third.TGame
import com.briderix.pie.databinding.ItemCallbackActionBinding

class ThirdGameItem(val game: TGame) : BindableItem() {
    override fun getLayout(): Int {
        return R.layout.item_callback_action
    }

    override fun bind(holder: ItemHolder) {
        bindViews(holder)
        holder.addClickViewId(R.id.layout_refresh)
    }

    override fun bind(holder: ItemHolder, payloads: MutableList<Any>) {
        super.bind(holder, payloads)
        bindViews(holder)
    }

    private fun bindViews(holder: ItemHolder) {
        val item = holder.binding<ItemCallbackActionBinding>()

        // thirdGameName must be non-null, since the !! here throws otherwise; a name such as "AG
        // Live" shows the note.
        if (game.thirdGameName!!.contains("AG")) {
            item.txtSub.visibility = View.VISIBLE
            item.txtSub.text = "注：AG游戏共用一个额度"
        } else {
            item.txtSub.visibility = View.GONE
        }
        item.txtTitle.text = game.thirdGameName

        val gameBalance = game.gameBalance
        // Null or negative balances hide tvMoney.
        if (gameBalance != null && gameBalance >= 0) {
            item.tvMoney.visibility = View.VISIBLE
            // A balance of 0.0, as set after recycle-all, still shows, formatted to 2 decimals.
            item.tvMoney.text = AmountFormatter.format(gameBalance, 2)
        } else {
            item.tvMoney.visibility = View.GONE
        }
    }
}
