/*
 * Puts a RecyclerView built in code and backed by an ArchResult into the container. On each resume
 * it sets the list to five wallet entries or to none, according to the login state. Every tap
 * reaches one listener, which reads the bound item from the clicked view's tag and dispatches on
 * its cmd. Because the login state is read again on every resume, logging in elsewhere and
 * returning shows the entries.
 */
package com.briderix.pie.ui.zygote.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.R as ArchR
import com.briderix.arch.holder.ArchResult
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R

import com.briderix.pie.databinding.RechargeWithdrawalBinding
import com.briderix.pie.ui.common.isLoggedIn
import com.briderix.pie.ui.cash.items.WalletActionItem
import com.briderix.pie.ui.ensureLoggedIn
import com.briderix.pie.ui.startAccountChangeFragment
import com.briderix.pie.ui.startRechargeRecordFragment
import com.briderix.pie.ui.startCashActivity

/**
 * The wallet tab (recharge and withdrawal). Logged-out users see a prompt whose tap starts the login;
 * signed-in users get the wallet's entries, each opening its CashActivity screen (the item's cmd), and the
 * account changes and the recharge and withdrawal records.
 */
class RechargeWithdrawalFragment : MainFragment() {
    companion object {
        @JvmStatic
        fun create() = RechargeWithdrawalFragment()
    }

    private lateinit var binding: RechargeWithdrawalBinding
    private val actions = ArchResult()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recharge_withdrawal, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.txtLogin.setOnClickListener(this)
        // The list is built in code and added once per view. ArchResult lives in a fragment field,
        // so the same adapter is attached to each new RecyclerView.
        binding.container.addView(RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = actions
        })
        actions.setOnItemClickListener(View.OnClickListener { v ->
            val item = (v.getTag(ArchR.id.arch_item_holder) as ItemHolder).item() as WalletActionItem
            // 52 and 53 are the account changes' and the cash records' UniversalActivity screens; the others are CashActivity's
            when (item.cmd) {
                52 -> startAccountChangeFragment()
                53 -> startRechargeRecordFragment()
                else -> requireActivity().startCashActivity(item.cmd)
            }
        })
    }

    override fun onResume() {
        super.onResume()
        binding.txtLogin.isVisible = !isLoggedIn()
        // The list is replaced in full on each resume. When logged out, an empty list clears the
        // entries left by an earlier signed-in visit.
        actions.setData(if (isLoggedIn()) listOf(
            WalletActionItem(R.drawable.mine_action_icon, R.string.cash_recharge, 1),
            WalletActionItem(R.drawable.mine_action_icon, R.string.cash_withdraw, 5),
            WalletActionItem(R.drawable.mine_action_icon, R.string.cash_bank_cards, 9),
            WalletActionItem(R.drawable.mine_action_icon, R.string.report_account_change, 52),
            WalletActionItem(R.drawable.mine_action_icon, R.string.report_recharge_record, 53)
        ) else emptyList())
    }

    override fun onClick(v: View?) {
        if (v === binding.txtLogin) ensureLoggedIn(this)
    }
}
