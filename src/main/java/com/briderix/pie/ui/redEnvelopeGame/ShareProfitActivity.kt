/*
 * Lists commission earnings over the date range from HbRecordDates in one of two views: a
 * per-level summary, which is the default, or the individual commission records. The tab clicks
 * set showDetails and call load. load picks the request, maps its result into a List of Group rows
 * and hands either branch to one shared subscriber. That subscriber clears the adapter and shows
 * the rows, or a single empty-state item. The summary branch also fills summary_tv with three
 * totals as a side step, and the third tab opens RedEnvelopeTeamDataActivity.
 */
package com.briderix.pie.ui.redEnvelopeGame

import android.content.Intent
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
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieViewHolder
import com.briderix.pie.data.bean.hb.AllUserLevelContributiveHbCommissionRecordSummary
import com.briderix.pie.data.bean.hb.SharePageReq
import com.briderix.pie.ui.redEnvelopeGame.adapter.CommissionDetailItem
import com.briderix.pie.ui.redEnvelopeGame.adapter.EmptyShareProfitRecordItem
import com.briderix.pie.ui.redEnvelopeGame.adapter.LevelShareItem

/**
 * Share profit: the commission the user earns from the envelopes of the players they brought in,
 * per agent level, then each commission; the team's data is one tap away.
 */
class ShareProfitActivity : BaseActivity() {

    private val dataService by lazy { MyApp.appComponent.dataService() }
    private val adapter = GroupAdapter<GroupieViewHolder>()
    /**
     * false selects the level summary and true the commission detail. load reads it on each run,
     * so set it before calling load.
     */
    private var showDetails = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hb_record_list)
        findViewById<TextView>(R.id.title_tv).text = "分享收益"
        findViewById<TextView>(R.id.tab1).apply { text = "等级汇总"; visibility = View.VISIBLE; setOnClickListener(this@ShareProfitActivity) }
        findViewById<TextView>(R.id.tab2).apply { text = "收益明细"; visibility = View.VISIBLE; setOnClickListener(this@ShareProfitActivity) }
        findViewById<TextView>(R.id.tab3).apply { text = "团队数据"; visibility = View.VISIBLE; setOnClickListener(this@ShareProfitActivity) }
        findViewById<View>(R.id.back).setOnClickListener(this)
        findViewById<RecyclerView>(R.id.rv).adapter = adapter
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshListener { load() }
        load()
    }

    private fun load() {
        val refresh = findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        val rows = if (showDetails) {
            // Only the first page is requested, so a refresh replaces the list rather than
            // extending it.
            dataService.queryHbCommissionDetail(SharePageReq(HbRecordDates.start(), HbRecordDates.end(), 1, 0).toApiRequest())
                .flatMap { it.flatMap() }
                .map<List<Group>> { page -> page.records.map { CommissionDetailItem(it) } }
        } else {
            dataService.queryAllUserLevelContributiveHbCommissionRecordSummary(
                AllUserLevelContributiveHbCommissionRecordSummary.Req(HbRecordDates.start(), HbRecordDates.end(), 1).toApiRequest()
            ).flatMap { it.flatMap() }
                .observableIoToMain()
                .doOnNext {
                    findViewById<TextView>(R.id.summary_tv).apply {
                        visibility = View.VISIBLE
                        text = "当前佣金：${it.currentProfitAmount}  前期佣金：${it.previousProfitAmount}  后期佣金：${it.nextdayProfitAmount}"
                    }
                }
                .map<List<Group>> { summary -> summary.list.map { LevelShareItem(it) } }
        }
        rows.observableIoToMain()
            .subscribe({
                refresh.finishRefresh()
                adapter.clear()
                // An empty list shows one EmptyShareProfitRecordItem instead of a blank screen.
                if (it.isEmpty()) adapter.add(EmptyShareProfitRecordItem()) else adapter.addAll(it)
            }, {
                refresh.finishRefresh()
                it.toast()
            }).addTo(onDestroyComposite)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> finish()
            // Switching tabs reloads at once with the other request.
            R.id.tab1 -> { showDetails = false; load() }
            R.id.tab2 -> { showDetails = true; load() }
            R.id.tab3 -> startActivity(Intent(this, RedEnvelopeTeamDataActivity::class.java))
        }
    }
}
