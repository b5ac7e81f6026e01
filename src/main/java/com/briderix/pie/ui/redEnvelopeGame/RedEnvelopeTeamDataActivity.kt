/*
 * Shows three counts of the user's direct team members as list rows. They are fetched when the
 * screen is created and again on each pull-to-refresh. onCreate wires the shared record-list
 * layout, the back button and the refresh listener, then calls load. load requests the summary,
 * unwraps it with the flatMap extension and moves it through observableIoToMain. On success it
 * replaces all rows with three TeamDataItem rows. Success and failure both end the refresh
 * indicator, and the subscription is added to onDestroyComposite so it ends with the activity.
 */
package com.briderix.pie.ui.redEnvelopeGame

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.briderix.arch.rx.addTo
import com.briderix.arch.rx.observableIoToMain
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.common.flatMap
import com.briderix.pie.utils.tools.toast
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.briderix.pie.data.bean.hb.EmptyReq
import com.briderix.pie.ui.redEnvelopeGame.adapter.TeamDataItem

/**
 * The user's team in the red-envelope game: how many direct members, how many of them recharged
 * and how many are active.
 */
class RedEnvelopeTeamDataActivity : BaseActivity() {

    /** One figure of the team with its name. */
    class TeamData(val title: String, val amount: String)

    /**
     * Lazy, so the app component is asked for the service only when load first runs.
     */
    private val dataService by lazy { MyApp.appComponent.dataService() }
    private val adapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hb_record_list)
        findViewById<TextView>(R.id.title_tv).text = "团队数据"
        // The activity is the click listener, and onClick below reacts only to the back view.
        findViewById<View>(R.id.back).setOnClickListener(this)
        findViewById<RecyclerView>(R.id.rv).adapter = adapter
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshListener { load() }
        load()
    }

    private fun load() {
        val refresh = findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        dataService.queryDirectUserSummary(EmptyReq().toApiRequest())
            .flatMap { it.flatMap() }
            .observableIoToMain()
            .subscribe({ summary ->
                refresh.finishRefresh()
                // Clearing first stops a repeated refresh from stacking a second set of three
                // rows.
                adapter.clear()
                adapter.addAll(listOf(
                    TeamDataItem(TeamData("直属用户", "${summary.directUserCount}")),
                    TeamDataItem(TeamData("充值直属用户", "${summary.rechargeDirectUserCount}")),
                    TeamDataItem(TeamData("有效直属用户", "${summary.validDirectUserCount}"))
                ))
            }, {
                // Without this call the refresh indicator would keep spinning after a failed
                // request.
                refresh.finishRefresh()
                it.toast()
            }).addTo(onDestroyComposite)
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.back) finish()
    }
}
