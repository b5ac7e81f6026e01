/*
 * Base for the wallet screens, giving each one the shared view model and typed access to its host.
 */
package com.briderix.pie.ui.cash

import com.briderix.arch.presentation.fragmentViewModel
import com.briderix.pie.base.BaseFragment

/**
 * Base of the screens that [CashActivity] hosts: they share the activity's [CashViewModel] and set
 * its toolbar title.
 */
abstract class CashFragment : BaseFragment() {

    protected val model by fragmentViewModel(CashViewModel::class.java)

    /**
     * The cast throws when the fragment is detached or hosted by another activity, so use it only
     * while attached to CashActivity.
     */
    val cashActivity: CashActivity
        get() = activity as CashActivity

    fun baseActivity(): CashActivity = cashActivity
}
