/*
 * The sheet takes everything from the arguments bundle that args builds, so all factories,
 * including the subclasses', share the same keys. onCreateView fills in the subject or balance
 * line, the amount and accountText(). Subclasses override accountText() and swap the layout
 * through layoutId(). Confirming only posts the password on RxBus under type and closes the sheet.
 * The opener must therefore be subscribed to that id before the member confirms.
 */
package com.briderix.pie.ui.cash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.rx.RxBus
import com.briderix.pie.R
import com.briderix.pie.base.BaseAppCompatDialogFragment
import com.briderix.pie.data.bean.payment.UserWithdrawInfo
import java.io.Serializable

/**
 * The pay sheet: shows what is paid (subject and price, or the balance and the bound account of a
 * withdrawal) and asks for the fund password. Confirming posts the password on RxBus under the
 * event id [type] for the screen that opened the sheet, which sends the order.
 */
open class PayDialogFragment : BaseAppCompatDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(
            type: Int, subject: String, price: Float, account: String, comment: String, extra: String,
            balance: Double, bindBank: UserWithdrawInfo?
        ) = PayDialogFragment().apply {
            arguments = args(type, subject, price, account, comment, extra, balance, bindBank)
        }

        @JvmStatic
        fun newWithdrawInstance(
            type: Int, subject: String, price: Float, account: String, comment: String, extra: String,
            balance: Double, bindBank: UserWithdrawInfo?, coin: Int, temporary: Int
        ) = PayDialogFragment().apply {
            // Adds "coin" and "temporary" to the shared bundle on top of args.
            arguments = args(type, subject, price, account, comment, extra, balance, bindBank).apply {
                putInt("coin", coin)
                putInt("temporary", temporary)
            }
        }

        /**
         * It is internal so the subclasses' factories reuse the same keys. bindBank is typed
         * Serializable so that both UserWithdrawInfo and UserTs fit.
         */
        internal fun args(
            type: Int, subject: String, price: Float, account: String, comment: String, extra: String,
            balance: Double, bindBank: Serializable?
        ) = Bundle().apply {
            putInt("type", type)
            putString("subject", subject)
            putFloat("price", price)
            putString("account", account)
            putString("comment", comment)
            putString("extra", extra)
            putDouble("balance", balance)
            // A null bindBank is stored as null and reads back as null.
            putSerializable("bindBank", bindBank)
        }
    }

    /**
     * Read from the arguments on each access. requireArguments throws if none are set, and every
     * factory here sets them.
     */
    protected val type get() = requireArguments().getInt("type")

    private lateinit var edtPassword: EditText

    @LayoutRes
    protected open fun layoutId() = R.layout.fragment_pay_dialog

    /** The account the money goes to, as the sheet shows it. */
    protected open fun accountText(): String {
        // A null stays null, but any other Serializable stored under bindBank makes this cast
        // throw. That is why the subclasses override accountText.
        val bank = requireArguments().getSerializable("bindBank") as UserWithdrawInfo?
        return bank?.cardInfo?.let { "${it.bankName} ${it.bankCardNo}" } ?: requireArguments().getString("account", "")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(layoutId(), container, false)
        val args = requireArguments()
        val subject = args.getString("subject", "")
        view.findViewById<TextView>(R.id.tv_pay_subject).text =
            if (subject.isEmpty()) getString(R.string.cash_pay_balance, args.getDouble("balance")) else subject
        view.findViewById<TextView>(R.id.tv_pay_amount).text = getString(R.string.cash_pay_amount, args.getFloat("price"))
        view.findViewById<TextView>(R.id.tv_pay_account).text = accountText()
        edtPassword = view.findViewById(R.id.edt_pay_password)
        view.findViewById<View>(R.id.btn_pay_confirm).setOnClickListener(this)
        view.findViewById<View>(R.id.btn_pay_cancel).setOnClickListener(this)
        return view
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_pay_confirm -> {
                val password = edtPassword.text.toString()
                // Only emptiness is checked; any non-empty text is posted.
                if (password.isEmpty()) {
                    showDefault(R.string.cash_pay_password_hint)
                    return
                }
                // The password is the event's data, posted under the caller's type id.
                RxBus.post(type, password)
                dismiss()
            }
            R.id.btn_pay_cancel -> dismiss()
        }
    }
}
