/*
 * Shows bound bank cards and USDT wallets in one list, with two bind forms that share the real
 * name field. The list reloads on every resume and is tied to the pause composite, so a pending
 * query is dropped when the screen pauses. A bank bind posts straight away and reloads on success.
 * A USDT bind leaves a UserBankInfoBind in the global event slot and pushes VerifyUsdtFragment
 * onto the back stack.
 */
package com.briderix.pie.ui.cash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.holder.ArchResult
import com.briderix.arch.holder.BindableItem
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.payment.UserBankInfoBind
import com.briderix.pie.ui.cash.items.MyBankCardItem
import com.briderix.pie.ui.cash.items.UsdtBankItem
import com.briderix.pie.utils.tools.ErrorReporter

/**
 * The member's bound bank cards and USDT wallets, and binding a new one under the member's real
 * name.
 */
class BankCardFragment : CashFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = BankCardFragment()
    }

    /**
     * One adapter holds both kinds of item: bank cards first, then USDT wallets, each in the order
     * the server returns them.
     */
    private val cards = ArchResult()
    /**
     * Kept so that load and onClick can look up the form fields. It is lateinit and set in
     * onCreateView.
     */
    private lateinit var root: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        root = inflater.inflate(R.layout.fragment_bank, container, false)
        root.findViewById<RecyclerView>(R.id.rv_bank_cards).adapter = cards
        root.findViewById<View>(R.id.btn_bind_bank).setOnClickListener(this)
        root.findViewById<View>(R.id.btn_bind_usdt).setOnClickListener(this)
        return root
    }

    override fun onResume() {
        super.onResume()
        cashActivity.setToolbarTitle(R.string.cash_bank_cards)
        // Reloading on every resume refreshes the list after returning from the USDT confirmation
        // page.
        load()
    }

    private fun load() {
        model.queryUserBankInfo()
            .subscribe({ info ->
                val items = ArrayList<BindableItem>()
                info.cards.cards.forEach { items.add(MyBankCardItem(it)) }
                info.usdts.usdts.forEach { items.add(UsdtBankItem(it)) }
                cards.setData(items)
                // An empty server name leaves the field as it is. A non-empty one replaces
                // whatever the member typed.
                if (info.realName.isNotEmpty()) {
                    root.findViewById<EditText>(R.id.edt_bank_real_name).setText(info.realName)
                }
            }, ErrorReporter::report)
            .addTo(onPauseComposite)
    }

    /**
     * Returns the trimmed field text, so an empty or blank field gives "".
     */
    private fun text(id: Int) = root.findViewById<EditText>(id).text.toString().trim()

    override fun onClick(v: View) {
        if (v.id == R.id.btn_bind_usdt) {
            // The USDT address is checked on its confirmation page, which binds it.
            AppGlobals.globe.event = UserBankInfoBind().apply {
                bankCardNo = text(R.id.edt_usdt_address)
                // Every USDT address is sent with the fixed network name "TRC20".
                bankName = "TRC20"
                realName = text(R.id.edt_bank_real_name)
            }
            cashActivity.supportFragmentManager.beginTransaction()
                .replace(R.id.cash_container, VerifyUsdtFragment.newInstance())
                .addToBackStack(null)
                .commit()
            return
        }
        // Any click other than the two bind buttons is ignored.
        if (v.id != R.id.btn_bind_bank) return
        model.bindUserBankInfo(UserBankInfoBind.Req(
            bankCardNo = text(R.id.edt_bank_card_no), bankName = text(R.id.edt_bank_name_input),
            realName = text(R.id.edt_bank_real_name))
        ).subscribe({
            // A false status keeps the form as typed and shows the server's message.
            if (it.status()) {
                showDefault(R.string.cash_bank_bound)
                load()
            } else {
                showDefault(it.message())
            }
        }, ErrorReporter::report).addTo(onDestroyComposite)
    }
}
