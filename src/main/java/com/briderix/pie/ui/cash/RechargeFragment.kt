/*
 * Recharge uses two lists: channels, loaded once when the view is created, and the payments of the
 * last tapped channel. Tapping a payment stores it and shows its name and amount range. The button
 * checks for a payment and an amount and then sends the order. On success the fragment is replaced
 * by C2CRechargeDetailFragment for the returned order number, on the back stack. Every
 * subscription is tied to the destroy composite.
 */
package com.briderix.pie.ui.cash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.R as ArchR
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.holder.ArchResult
import com.briderix.arch.holder.ItemHolder
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.data.bean.payment.FastPayments
import com.briderix.pie.data.bean.payment.PushRechargeOrder
import com.briderix.pie.ui.cash.items.PaymentDialogItem
import com.briderix.pie.ui.cash.items.PaywayItem
import com.briderix.pie.utils.tools.ErrorReporter

/**
 * Recharge: the member picks a channel and one of its payments, enters the amount and the
 * payer's name, and the order is sent; its detail page then takes the payment's confirmation.
 */
class RechargeFragment : CashFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = RechargeFragment()
    }

    private val channels = ArchResult()
    private val payments = ArchResult()
    /**
     * Null until a payment is tapped. Tapping another channel keeps it; only tapping a payment
     * replaces it.
     */
    private var payment: FastPayments.Payment? = null
    private lateinit var root: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        root = inflater.inflate(R.layout.fragment_recharge, container, false)
        root.findViewById<RecyclerView>(R.id.rv_recharge_channels).adapter = channels
        root.findViewById<RecyclerView>(R.id.rv_recharge_payments).adapter = payments
        root.findViewById<View>(R.id.btn_recharge).setOnClickListener(this)
        channels.setOnItemClickListener(View.OnClickListener { v ->
            val item = (v.getTag(ArchR.id.arch_item_holder) as ItemHolder).item() as PaywayItem
            // Each tap replaces the payments list with the chosen channel's list.
            loadPayments(item.payments.id)
        })
        payments.setOnItemClickListener(View.OnClickListener { v ->
            val item = (v.getTag(ArchR.id.arch_item_holder) as ItemHolder).item() as PaymentDialogItem
            payment = item.payment
            root.findViewById<TextView>(R.id.tv_recharge_payment).text =
                getString(R.string.cash_recharge_payment, item.payment.paymentName, item.payment.minAmount, item.payment.maxAmount)
        })
        // Channels are queried at view creation, not on resume, so returning to this screen does
        // not refresh them.
        model.queryAllFastPayments(FastPayments.Req())
            .subscribe({ list -> channels.setData(list.map { PaywayItem(it) }) }, ErrorReporter::report)
            .addTo(onDestroyComposite)
        return root
    }

    private fun loadPayments(channelId: Int) {
        model.queryPaymentListById(channelId)
            .subscribe({ list -> payments.setData(list.map { PaymentDialogItem(it) }) }, ErrorReporter::report)
            .addTo(onDestroyComposite)
    }

    override fun onResume() {
        super.onResume()
        cashActivity.setToolbarTitle(R.string.cash_recharge)
    }

    override fun onClick(v: View) {
        if (v.id != R.id.btn_recharge) return
        // showDefault returns Unit, so with no payment chosen this shows the hint and leaves
        // onClick.
        val chosen = payment ?: return showDefault(R.string.cash_recharge_choose_payment)
        // Empty or non-numeric text such as "1,5" gives null and the hint, while "12.50" gives
        // 12.5.
        val amount = root.findViewById<EditText>(R.id.edt_recharge_amount).text.toString().toDoubleOrNull()
            ?: return showDefault(R.string.cash_recharge_amount_hint)
        // The payer's name is trimmed and may be empty; no check stops it.
        val name = root.findViewById<EditText>(R.id.edt_recharge_name).text.toString().trim()
        model.pushRechargeOrder(PushRechargeOrder.Req(amount, chosen.paymentId, chosen.paymentType, name, chosen.paymentName))
            .subscribe({ order ->
                // The order waits for the payment; its page confirms it.
                cashActivity.supportFragmentManager.beginTransaction()
                    .replace(R.id.cash_container, C2CRechargeDetailFragment.newInstance(order.orderNo))
                    .addToBackStack(null)
                    .commitAllowingStateLoss()
            }, { showDefault(it.message.orEmpty()) })
            .addTo(onDestroyComposite)
    }
}
