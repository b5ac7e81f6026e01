/*
 * Sets up a four-column team grid and a fixed list of ten action rows once per view. On every
 * resume it redraws the header from globe and, when logged in, refreshes the user and the Yuebao
 * account from the view model. showUser is the one place that rebuilds the team grid, so it runs
 * both before and after the user fetch. Requests made during a resume go into the pause composite,
 * which onPause clears, so none outlives the visible page.
 */
package com.briderix.pie.ui.zygote.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.briderix.arch.rx.addTo
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.databinding.MineBinding
import com.briderix.pie.di.ImageLoader
import com.briderix.pie.ui.common.isLoggedIn
import com.briderix.pie.ui.ensureLoggedIn
import com.briderix.pie.ui.envelope.DailyEnvelopeActivity
import com.briderix.pie.ui.setting.account.SettingAccountHead
import com.briderix.pie.ui.startHelpFragment
import com.briderix.pie.ui.startRechargeWithdrawalActivity
import com.briderix.pie.ui.startUniversalActivity
import com.briderix.pie.ui.user.securitycenter.ModifyTradpsw
import com.briderix.pie.ui.user.securitycenter.lockpanttern.CreateGesturePasswordActivity
import com.briderix.pie.ui.zygote.main.items.buildMineTeamItems
import com.briderix.pie.ui.zygote.main.mine.Action
import com.briderix.pie.ui.zygote.main.mine.MineActionItem
import com.briderix.pie.ui.zygote.main.mine.MineTeamItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

/**
 * The "me" tab: the user header with the balance, the wallet entry, the team entries the user's
 * flags enable and the action rows.
 */
class MineFragment : MainFragment() {
    companion object {
        @JvmStatic
        fun create() = MineFragment()
    }

    private lateinit var binding: MineBinding
    private val teamAdapter = GroupAdapter<GroupieViewHolder>()
    private val actionAdapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerTeam.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.recyclerTeam.adapter = teamAdapter
        // Each team cell opens its report screen (UniversalActivity 55, 57, 58, 59).
        teamAdapter.setOnItemClickListener { item, _ ->
            val screen = when ((item as MineTeamItem).action.title) {
                R.string.mine_team_data_report -> 55
                R.string.mine_team_data_below -> 57
                R.string.mine_team_data_game_recording -> 58
                else -> 59
            }
            startUniversalActivity(screen)
        }
        binding.recyclerAction.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerAction.adapter = actionAdapter
        // The rows are fixed and added once per view, and their order here is their order on
        // screen.
        actionAdapter.addAll(listOf(
            Action(R.string.mine_action_yuebao, R.string.mine_action_yuebao_desc, R.drawable.mine_action_icon),
            Action(R.string.mine_action_golden_fl, R.string.mine_action_golden_fl_desc, R.drawable.mine_action_icon),
            Action(R.string.mine_action_vip_fl, R.string.mine_action_vip_fl_desc, R.drawable.mine_action_icon),
            Action(R.string.mine_action_ssxm, R.string.mine_action_ssxm_desc, R.drawable.mine_action_icon),
            Action(R.string.mine_action_daily_envelope, R.string.mine_action_daily_envelope_desc, R.drawable.mine_action_icon),
            Action(R.string.mine_action_pay_password, R.string.mine_action_pay_password_desc, R.drawable.mine_action_icon),
            Action(R.string.mine_action_gesture, R.string.mine_action_gesture_desc, R.drawable.mine_action_icon),
            Action(R.string.mine_action_recycle, R.string.mine_action_recycle_desc, R.drawable.mine_action_icon),
            Action(R.string.mine_action_faq, R.string.mine_action_faq_desc, R.drawable.mine_action_icon),
            Action(R.string.mine_action_help, R.string.mine_action_help_desc, R.drawable.mine_action_icon)
        ).map { MineActionItem(it) })
        // The VIP row opens the VIP page (UniversalActivity 38, VipFragment); the security, settings
        // and help rows open their screens; those of a member need a login.
        actionAdapter.setOnItemClickListener { item, _ ->
            when ((item as MineActionItem).action.title) {
                // A gated screen opens only when ensureLoggedIn returns true; the FAQ and help
                // rows open without that check.
                R.string.mine_action_vip_fl -> if (ensureLoggedIn(this)) startUniversalActivity(38)
                R.string.mine_action_pay_password -> if (ensureLoggedIn(this)) startActivity(Intent(requireContext(), ModifyTradpsw::class.java))
                R.string.mine_action_gesture -> if (ensureLoggedIn(this)) startActivity(Intent(requireContext(), CreateGesturePasswordActivity::class.java))
                R.string.mine_action_recycle -> if (ensureLoggedIn(this)) startUniversalActivity(22)
                R.string.mine_action_faq -> startUniversalActivity(21)
                R.string.mine_action_daily_envelope -> if (ensureLoggedIn(this)) startActivity(Intent(requireContext(), DailyEnvelopeActivity::class.java))
                R.string.mine_action_help -> startHelpFragment()
            }
        }
        binding.layoutHeader.setOnClickListener(this)
        binding.txtWallet.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Drawing from globe first shows the cached user at once, before the fetch below returns.
        showUser()
        // The user store writes the fetched user into globe, so the header is drawn again from it.
        if (isLoggedIn()) {
            // A failed fetch leaves the header as it was drawn from the cached user.
            viewModel.fetchUserInfo()
                .subscribe { if (it.isSuccess()) showUser() }
                .addTo(onPauseComposite)
            // The Yuebao row shows the account's yesterday revenue and rate (MyApp.yuebao).
            viewModel.fetchYuebaoAccount()
                .subscribe({ if (it.status()) it.data()?.let { account -> MyApp.yuebao = account; actionAdapter.notifyDataSetChanged() } }, {})
                .addTo(onPauseComposite)
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing disposes the fetches started in onResume, so a late result cannot redraw a page
        // the user has left. The next resume starts fresh ones.
        onPauseComposite.clear()
    }

    private fun showUser() {
        // The team grid is emptied first so repeated calls never duplicate cells, and a logged-out
        // user is left with no team cells at all.
        teamAdapter.clear()
        if (!isLoggedIn()) {
            binding.txtName.setText(R.string.tabs_login)
            binding.txtBalance.text = ""
            return
        }
        val user = AppGlobals.globe.user
        // A null or empty nickname falls back to the user name.
        binding.txtName.text = user.nickName.orEmpty().ifEmpty { user.userName }
        // The balance is passed as the format argument of the tabs_balance string resource.
        binding.txtBalance.text = getString(R.string.tabs_balance, user.balance)
        ImageLoader.with(this).load(user.headUrl).into(binding.imgAvatar)
        teamAdapter.addAll(buildMineTeamItems())
        actionAdapter.notifyDataSetChanged()
    }

    override fun onClick(v: View?) {
        // when compares the clicked view against the two bound views; any other view is ignored.
        when (v) {
            // Both targets need a login; when ensureLoggedIn returns false, the user stays on this
            // page.
            binding.layoutHeader -> if (ensureLoggedIn(this)) startActivity(Intent(requireContext(), SettingAccountHead::class.java))
            binding.txtWallet -> if (ensureLoggedIn(this)) requireActivity().startRechargeWithdrawalActivity()
        }
    }
}
