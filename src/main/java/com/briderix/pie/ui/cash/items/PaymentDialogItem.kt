/*
 * Binds one FastPayments.Payment into a dialog row showing its name, an optional introduction and
 * its icon, and registers the row id as clickable.
 */
package com.briderix.pie.ui.cash.items

import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.data.bean.payment.FastPayments
import com.briderix.pie.databinding.ItemDialogPaywayBinding
import com.briderix.pie.di.ImageLoader
import android.view.View

class PaymentDialogItem(
        val payment: FastPayments.Payment
) : BindableItem() {
    override fun bind(holder: ItemHolder) = with(holder.binding<ItemDialogPaywayBinding>()) {
        textView.text = payment.paymentName
        // A null or empty introduction hides textView2 with GONE, so it takes no space. Both
        // branches set the visibility, so a reused view never keeps the state of an earlier row.
        if (payment.introduction.isNullOrEmpty()) {
            textView2.visibility = View.GONE
        } else {
            textView2.visibility = View.VISIBLE
            textView2.text = payment.introduction
        }

        ImageLoader.with(holder.itemView.context)
                .load(payment.iconUrl)
                .centerCrop()
                .into(icon)

        holder.addClickableId(R.id.item_cash_payway_dialog)
    }

    override fun getLayout(): Int = R.layout.item_dialog_payway
}
