/*
 * Reuses UniversalActivity's screen but hides its toolbar. It answers only number 3, with
 * RechargeWithdrawalFragment. Every other number yields null, which closes the activity.
 */
package com.briderix.pie.ui.universal

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.briderix.pie.ui.zygote.main.RechargeWithdrawalFragment

/**
 * UniversalActivity without its toolbar, for screens that draw their own title bar. Its numbers
 * (NavigationKt): 1 the order list (type "02", TeamGameDetailParameter "03"), 3 the wallet.
 */
class SimpleUniversalActivity : UniversalActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must follow super.onCreate, because that is where the lateinit binding is first
        // assigned.
        binding.layoutToolbar.root.visibility = View.GONE
    }

    override fun createFragment(id: Int, extras: Bundle): Fragment? = when (id) {
        3 -> RechargeWithdrawalFragment.create()
        else -> null
    }
}
