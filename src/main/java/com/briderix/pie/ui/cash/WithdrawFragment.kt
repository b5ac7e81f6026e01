/*
 * Loads the member's withdrawal info on every resume, then shows the balance and the payout
 * account. A withdraw tap is checked against that info and the amount field before the pay sheet
 * opens. The sheet answers over RxBus with PAY_PASSWORD_EVENT, and onRxBus builds the request from
 * the last loaded info and the amount field as it reads at that moment. A successful withdrawal
 * reloads the info. The bind button pushes BankCardFragment onto the activity's back stack.
 */
package com.briderix.pie.ui.cash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.data.StoreUtils
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.data.bean.payment.UserWithdrawInfo
import com.briderix.pie.data.bean.payment.WithdrawRecord
import com.briderix.pie.ui.showPayDialogFragment3
import com.briderix.pie.utils.tools.ErrorReporter

/**
 * Withdrawal to the member's bound bank card (or else the USDT wallet): the amount is entered
 * here, the fund password on the pay sheet, and the balance goes down once the server takes it.
 */
class WithdrawFragment : CashFragment() {

    companion object {
        /** The pay sheet's event: it posts the fund password under this id. */
        const val PAY_PASSWORD_EVENT = 5001

        @JvmStatic
        fun newInstance() = WithdrawFragment()
    }

    /**
     * Set in onCreateView; load and amount read their views through it, so neither may run before
     * the view exists.
     */
    private lateinit var root: View
    /**
     * Null until the first query returns, and onClick and onRxBus do nothing until then; each
     * reload replaces it.
     */
    private var info: UserWithdrawInfo? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        root = inflater.inflate(R.layout.fragment_get_cash, container, false)
        root.findViewById<View>(R.id.btn_withdraw).setOnClickListener(this)
        root.findViewById<View>(R.id.btn_withdraw_bind).setOnClickListener(this)
        return root
    }

    /**
     * Reloads on every resume, so the balance is fresh again after the bind page is popped.
     */
    override fun onResume() {
        super.onResume()
        cashActivity.setToolbarTitle(R.string.cash_withdraw)
        load()
    }

    private fun load() {
        // Tied to onPauseComposite, so a query still pending when the fragment pauses is dropped.
        model.queryUserWithdrawInfo(UserWithdrawInfo.Req())
            .subscribe({
                info = it
                root.findViewById<TextView>(R.id.tv_withdraw_balance).text = getString(R.string.cash_pay_balance, it.accountBalance)
                val card = it.cardInfo
                val usdt = it.userUsdtAccountInfoRespVO
                // A bank card wins over a USDT account when both are present, the same order that
                // onRxBus uses.
                root.findViewById<TextView>(R.id.tv_withdraw_account).text = when {
                    card != null -> "${card.bankName} ${card.bankCardNo}"
                    usdt != null -> "${usdt.chainName} ${usdt.usdtAddress}"
                    else -> getString(R.string.cash_withdraw_no_account)
                }
            }, ErrorReporter::report)
            .addTo(onPauseComposite)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_withdraw_bind -> cashActivity.supportFragmentManager.beginTransaction()
                .replace(R.id.cash_container, BankCardFragment.newInstance())
                .addToBackStack(null)
                .commit()
            R.id.btn_withdraw -> {
                // A tap before the info has loaded is ignored without a message.
                val current = info ?: return
                if (current.cardInfo == null && current.userUsdtAccountInfoRespVO == null) {
                    showDefault(R.string.cash_withdraw_no_account)
                    return
                }
                // Only text that parses as a number passes: "" or "1.2.3" shows the hint, while
                // "0" passes.
                if (amount() == null) {
                    showDefault(R.string.cash_withdraw_amount_hint)
                    return
                }
                // The sheet posts the fund password under PAY_PASSWORD_EVENT, and onRxBus picks it
                // up from there.
                cashActivity.showPayDialogFragment3(PAY_PASSWORD_EVENT, current.accountBalance, current, 0)
            }
        }
    }

    private fun amount() = root.findViewById<EditText>(R.id.edt_withdraw_amount).text.toString().toDoubleOrNull()

    /**
     * Every bus event reaches this method; only PAY_PASSWORD_EVENT is handled here, after the base
     * class has seen the event.
     */
    override fun onRxBus(event: RxBus.Event) {
        super.onRxBus(event)
        if (event.id != PAY_PASSWORD_EVENT) return
        val current = info ?: return
        val card = current.cardInfo
        // With a card: bankCardId is the card id, usdtAccountId is "", and withdrawWay is 1.
        // Without one: bankCardId is 0, the USDT id is sent as text, and withdrawWay is 2. The
        // password goes out as StoreUtils.md5 of the text the sheet posted. The amount is read
        // again from the field and becomes 0.0 if it no longer parses.
        val req = WithdrawRecord.Req(
            bankCardId = card?.id?.toLong() ?: 0,
            usdtAccountId = if (card == null) current.userUsdtAccountInfoRespVO?.id?.toString() ?: "" else "",
            paymentPassword = StoreUtils.md5(event.data as String),
            withdrawAmount = amount() ?: 0.0,
            withdrawWay = if (card == null) 2 else 1
        )
        // Tied to onDestroyComposite, not onPauseComposite, so the submit is not dropped when the
        // fragment pauses.
        model.pushWithdrawRecord(req)
            .subscribe({
                if (it.status()) {
                    showDefault(R.string.cash_withdraw_done)
                    // Reloads so that the lowered balance shows.
                    load()
                } else {
                    showDefault(it.message())
                }
            }, ErrorReporter::report)
            .addTo(onDestroyComposite)
    }
}
