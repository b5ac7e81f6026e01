/*
 * Adds a TodayBuyLogFragment as a child in the container the first time a logged-in user reaches
 * onResume. On later resumes it asks the existing child to refresh instead. The login prompt's and
 * the child view's visibility are recomputed on every resume from the login state.
 */
package com.briderix.pie.ui.zygote.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.briderix.pie.R

import com.briderix.pie.databinding.OrderBinding
import com.briderix.pie.ui.common.isLoggedIn
import com.briderix.pie.ui.ensureLoggedIn
import com.briderix.pie.ui.report.TodayBuyLogFragment

/**
 * The bet order tab: the member's bets of today in its container, reloaded on each return.
 * Logged-out users see a prompt whose tap starts the login.
 */
class OrderFragment : MainFragment() {
    companion object {
        @JvmStatic
        fun create() = OrderFragment()
    }

    private lateinit var binding: OrderBinding
    /**
     * Looking in the child manager first reuses the child the system restored after recreation,
     * instead of adding a second one to the container.
     */
    private val orders by lazy { childFragmentManager.findFragmentById(R.id.container) as? TodayBuyLogFragment ?: TodayBuyLogFragment() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.txtLogin.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        binding.txtLogin.isVisible = !isLoggedIn()
        // Before the child is added its view is null, so this line does nothing on the first
        // resume.
        orders.view?.isVisible = isLoggedIn()
        if (!isLoggedIn()) return
        if (orders.isAdded) orders.refresh()
        else childFragmentManager.beginTransaction().add(R.id.container, orders).commitNowAllowingStateLoss()
    }

    override fun onClick(v: View?) {
        if (v === binding.txtLogin) ensureLoggedIn(this)
    }
}
