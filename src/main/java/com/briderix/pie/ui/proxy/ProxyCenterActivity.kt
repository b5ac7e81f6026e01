/*
 * Shows the agent centre's team counts and commission figures and lets the member collect the
 * receivable commission. onCreate only wires the toolbar and the buttons. load() fetches the
 * figures on every onResume, so they are current after returning from the share screens. The
 * receive button calls receiveCommission2 and then calls load() whatever the outcome, so the
 * receivable amount on screen follows the server after each attempt. A failed status shows the
 * server message and keeps the previous text, and thrown errors go to ErrorReporter.
 */
package com.briderix.pie.ui.proxy

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.presentation.activityViewModel
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.data.bean.proxy.UserAgentCenterCommission
import com.briderix.pie.ui.proxy.agent.AgentRepository
import com.briderix.pie.ui.startCreateQrFragment
import com.briderix.pie.ui.startShareActivity
import com.briderix.pie.utils.tools.ErrorReporter
import java.math.BigDecimal

/**
 * The agent centre: the member's team, today's commission and the commission waiting to be
 * received, which one tap moves to the balance; from here the member shares the invitation and
 * opens share lines.
 */
class ProxyCenterActivity : BaseActivity() {

    private val model by activityViewModel<ProxyCenterActivity, AgentRepository>(AgentRepository::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_proxy_center)
        findViewById<TextView>(R.id.txt_toolbar_title).setText(R.string.proxy_center)
        // All four views share this activity's onClick, which tells them apart by id.
        for (id in intArrayOf(R.id.iv_back, R.id.btn_proxy_receive, R.id.btn_proxy_share, R.id.btn_proxy_new_line)) {
            findViewById<View>(id).setOnClickListener(this)
        }
    }

    override fun onResume() {
        super.onResume()
        load()
    }

    private fun load() {
        // Channel 0 is used here, as in the receive call below. The subscription goes to
        // onPauseComposite, pairing it with the onResume that starts it.
        model.queryUserAgentCenterCommission2(0).subscribe({
            val data: UserAgentCenterCommission? = it.body.data
            if (!it.status() || data == null) {
                showDefault(it.message())
                return@subscribe
            }
            findViewById<TextView>(R.id.tv_proxy_team).text =
                getString(R.string.proxy_team_numbers, data.teamNum, data.directNum, data.todayAddTeamNum)
            findViewById<TextView>(R.id.tv_proxy_today).text = getString(R.string.proxy_today_commission, money(data.todayCommission))
            findViewById<TextView>(R.id.tv_proxy_receivable).text =
                getString(R.string.proxy_receivable_commission, money(data.receivableCommission))
        }, ErrorReporter::report).addTo(onPauseComposite)
    }

    /**
     * Uses two decimals with BigDecimal.ROUND_DOWN, which truncates, so 8.999 shows as 8.99 and
     * never rounds up to 9.00.
     */
    private fun money(amount: Double) = AmountFormatter.formatDouble(amount, 2, BigDecimal.ROUND_DOWN)

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
            R.id.btn_proxy_receive -> model.receiveCommission2(0).subscribe({
                showDefault(if (it.status()) getString(R.string.proxy_commission_received) else it.message())
                // The reload runs on both success and failure, so the figures always show what the
                // server reports after the attempt.
                load()
            }, ErrorReporter::report).addTo(onDestroyComposite)
            R.id.btn_proxy_share -> startShareActivity()
            R.id.btn_proxy_new_line -> startCreateQrFragment()
        }
    }
}
