/*
 * Reuses the parent's bundle and layout, storing a UserTs under bindBank and showing its real name
 * as the account.
 */
package com.briderix.pie.ui.cash

import com.briderix.pie.data.bean.payment.UserTs

/**
 * The pay sheet of a transfer: as [PayDialogFragment], with the transfer's account.
 */
class PayDialogTsFragment : PayDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(
            type: Int, subject: String, price: Float, account: String, comment: String, extra: String,
            balance: Double, bindBank: UserTs?
        ) = PayDialogTsFragment().apply {
            arguments = args(type, subject, price, account, comment, extra, balance, bindBank)
        }
    }

    /**
     * A null UserTs or a null realName falls back to "account". Overriding also avoids the
     * parent's UserWithdrawInfo cast.
     */
    override fun accountText(): String =
        (requireArguments().getSerializable("bindBank") as UserTs?)?.realName
            ?: requireArguments().getString("account", "")
}
