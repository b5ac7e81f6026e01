/*
 * Covers payments, withdrawals and transfers in one class by swapping the layout and reading
 * bindBank by its runtime type, so any factory's object displays. The bundle keys and the RxBus
 * confirm come from PayDialogFragment unchanged.
 */
package com.briderix.pie.ui.cash

import com.briderix.pie.R
import com.briderix.pie.data.bean.payment.UserTs
import com.briderix.pie.data.bean.payment.UserWithdrawInfo

/**
 * The newer pay sheet (fragment_pay_new_dialog) for payments, withdrawals and transfers; it works
 * as [PayDialogFragment].
 */
class PayNewDialogFragment : PayDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(
            type: Int, subject: String, price: Float, account: String, comment: String, extra: String,
            balance: Double, bindBank: UserWithdrawInfo?, temporary: Int
        ) = PayNewDialogFragment().apply {
            // Only "temporary" is added here, beyond the shared keys.
            arguments = args(type, subject, price, account, comment, extra, balance, bindBank).apply {
                putInt("temporary", temporary)
            }
        }

        @JvmStatic
        fun newWithdrawInstance(
            type: Int, subject: String, price: Float, account: String, comment: String, extra: String,
            balance: Double, bindBank: UserWithdrawInfo?, coin: Int, temporary: Int
        ) = PayNewDialogFragment().apply {
            arguments = args(type, subject, price, account, comment, extra, balance, bindBank).apply {
                putInt("coin", coin)
                putInt("temporary", temporary)
            }
        }

        @JvmStatic
        fun newTsInstance(
            type: Int, subject: String, price: Float, account: String, comment: String, extra: String,
            balance: Double, bindBank: UserTs?
        ) = PayNewDialogFragment().apply {
            // A transfer stores a UserTs, which accountText tells apart from a UserWithdrawInfo at
            // runtime.
            arguments = args(type, subject, price, account, comment, extra, balance, bindBank)
        }
    }

    override fun layoutId() = R.layout.fragment_pay_new_dialog

    /**
     * A card-less UserWithdrawInfo, or a UserTs without a real name, shows "" rather than the
     * account string. The "account" text is used only when bindBank is absent or of another type.
     */
    override fun accountText(): String = when (val bank = requireArguments().getSerializable("bindBank")) {
        is UserWithdrawInfo -> bank.cardInfo?.let { "${it.bankName} ${it.bankCardNo}" } ?: ""
        is UserTs -> bank.realName ?: ""
        else -> requireArguments().getString("account", "")
    }
}
