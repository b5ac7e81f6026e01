/*
 * Shows the first page of the user's reward records in the shared record-list layout, fetched on
 * creation and on pull-to-refresh. load requests page 1 and unwraps it with flatMap. On success it
 * replaces the rows with one RewardRecordItem per record, or with a single EmptyHbRecordItem.
 * Success and failure both end the refresh, failures are toasted, and the subscription is disposed
 * through onDestroyComposite.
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
import com.briderix.pie.data.bean.hb.PageReq
import com.briderix.pie.ui.redEnvelopeGame.adapter.EmptyHbRecordItem
import com.briderix.pie.ui.redEnvelopeGame.adapter.RewardRecordItem

/**
 * Special rewards the user won in the game (special numbers, single-mine rewards).
 */
class SpecialBonusRecordActivity : BaseActivity() {

    private val dataService by lazy { MyApp.appComponent.dataService() }
    private val adapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hb_record_list)
        findViewById<TextView>(R.id.title_tv).text = "特殊奖励"
        findViewById<View>(R.id.back).setOnClickListener(this)
        findViewById<RecyclerView>(R.id.rv).adapter = adapter
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshListener { load() }
        load()
    }

    private fun load() {
        val refresh = findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        // Always page 1, so each refresh rebuilds the same first page instead of paging further.
        dataService.queryHbRewardRecord(PageReq(1).toApiRequest())
            .flatMap { it.flatMap() }
            .observableIoToMain()
            .subscribe({ page ->
                refresh.finishRefresh()
                adapter.clear()
                // Clearing before adding stops a refresh from duplicating rows. An empty page
                // shows one placeholder row instead of a blank list.
                if (page.records.isEmpty()) adapter.add(EmptyHbRecordItem()) else adapter.addAll(page.records.map { RewardRecordItem(it) })
            }, {
                // Ends the refresh on error too, otherwise the indicator would keep running.
                refresh.finishRefresh()
                it.toast()
            }).addTo(onDestroyComposite)
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.back) finish()
    }
}
