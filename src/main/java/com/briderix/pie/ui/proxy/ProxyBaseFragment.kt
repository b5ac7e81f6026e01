/*
 * Serves as the base for proxy fragments: it gives subclasses one AgentRepository-backed model and
 * the host activity cast to BaseActivity, set in onAttach.
 */
package com.briderix.pie.ui.proxy

import android.content.Context
import com.briderix.arch.presentation.fragmentViewModel
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.ui.proxy.agent.AgentRepository

abstract class ProxyBaseFragment : BaseFragment() {

    protected val model by fragmentViewModel(AgentRepository::class.java)

    lateinit var myActivity: BaseActivity
        private set

    override fun onAttach(context: Context) {
        myActivity = activity as BaseActivity
        super.onAttach(context)
    }
}
