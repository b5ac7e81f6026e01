package com.briderix.pie.ui.universal

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.briderix.pie.ui.zygote.main.OrderFragment
import com.briderix.pie.ui.zygote.main.RechargeWithdrawalFragment

/**
 * UniversalActivity without its toolbar, for screens that draw their own title bar. Its numbers
 * (NavigationKt): 1 the order list (OrderFragment, today's bets, which does not read the type "02"
 * or the TeamGameDetailParameter "03"), 3 the wallet.
 */
class SimpleUniversalActivity : UniversalActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.layoutToolbar.root.visibility = View.GONE
    }

    override fun createFragment(id: Int, extras: Bundle): Fragment? = when (id) {
        1 -> OrderFragment.create()
        3 -> RechargeWithdrawalFragment.create()
        else -> null
    }
}
