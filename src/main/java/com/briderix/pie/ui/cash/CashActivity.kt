/*
 * One host activity for the wallet screens. On a fresh start, onCreate picks the fragment from
 * extra "01". After a recreation it commits nothing, because the fragment manager restores the
 * screen already shown. An unknown number finishes the activity at once. Fragments set the title
 * through setToolbarTitle, and the navigation arrow finishes the whole activity, pushed screens
 * included, rather than popping the back stack.
 */
package com.briderix.pie.ui.cash

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.databinding.CashBinding
import com.briderix.pie.ui.universal.WebViewFragment2

/**
 * Hosts one wallet screen ([CashFragment]) under a toolbar: the number under extra "01" picks it
 * (see [createFragment]); "02" to "05" carry the balances that the caller passes on, "06" an order number.
 */
class CashActivity : BaseActivity() {

    lateinit var binding: CashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cash)
        binding.toolbarBinding.toolbar.setNavigationOnClickListener { finish() }
        if (savedInstanceState == null) {
            val fragment = createFragment(intent.getIntExtra("01", 0))
            if (fragment == null) {
                finish()
                // Returning here skips the transaction, so no fragment is committed for an unknown
                // number.
                return
            }
            supportFragmentManager.beginTransaction()
                .replace(R.id.cash_container, fragment)
                .commit()
        }
    }

    /**
     * The screen for [index], or null for a number this host has no screen for, which closes it.
     */
    private fun createFragment(index: Int): Fragment? = when (index) {
        RECHARGE -> RechargeFragment.newInstance()
        // startCashActivity asks for the fund password before 5 and 68, the withdrawals.
        5, 68 -> WithdrawFragment.newInstance()
        // 9 picks a bank card (first-login setup).
        9 -> BankCardFragment.newInstance()
        VERIFY_PAYMENT_QR_CODE -> VerifyPaymentQRCodeFragment.newInstance()
        VERIFY_THIRD_PAY -> VerifyThirdpayFragment.newInstance()
        VERIFY_USDT -> VerifyUsdtFragment.newInstance()
        SDK_PAYMENT -> WebViewFragment2.newInstance()
        // A missing "06" extra gives an empty order number.
        C2C_RECHARGE_DETAIL -> C2CRechargeDetailFragment.newInstance(intent.getStringExtra("06") ?: "")
        else -> null
    }

    fun setToolbarTitle(title: String, animation: Boolean) {
        binding.toolbarBinding.txtToolbarTitle.text = title
    }

    @JvmOverloads
    fun setToolbarTitle(@StringRes stringRes: Int, animation: Boolean = false) =
        setToolbarTitle(getString(stringRes), animation)

    override fun onClick(v: View) {
    }

    companion object {
        // The screens' numbers under extra "01" beside 5, 68 and 9.
        const val RECHARGE = 1
        const val VERIFY_PAYMENT_QR_CODE = 101
        const val VERIFY_THIRD_PAY = 102
        const val VERIFY_USDT = 103
        const val SDK_PAYMENT = 104
        /** Extra "06" holds the order number. */
        const val C2C_RECHARGE_DETAIL = 105
    }
}
