/*
 * Two tabs share one list: the first loads page 1 of the user's rebate records, the second the
 * rebate level configuration, and showExplain selects which request load() sends. Every load,
 * whether from a tab, pull-to-refresh or onCreate, replaces the whole list. An empty result shows
 * a single EmptyHbRecordItem placeholder. A failure stops the refresh spinner and shows a toast
 * without clearing what is on screen.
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
import com.xwray.groupie.Group
import com.xwray.groupie.GroupieViewHolder
import com.briderix.pie.data.bean.hb.EmptyReq
import com.briderix.pie.data.bean.hb.PageReq
import com.briderix.pie.ui.redEnvelopeGame.adapter.EmptyHbRecordItem
import com.briderix.pie.ui.redEnvelopeGame.adapter.RebateExplainItem
import com.briderix.pie.ui.redEnvelopeGame.adapter.RebateRecordItem

/**
 * Daily rebates the user got on envelopes sent and grabbed, and the rebate levels that explain
 * them.
 */
class RebateRecordActivity : BaseActivity() {

    private val dataService by lazy { MyApp.appComponent.dataService() }
    private val adapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Which tab is active. load() reads it on each call, so it must be set before load() runs.
     */
    private var showExplain = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hb_record_list)
        findViewById<TextView>(R.id.title_tv).text = "每日返水记录"
        findViewById<TextView>(R.id.tab1).apply { text = "返水记录"; visibility = View.VISIBLE; setOnClickListener(this@RebateRecordActivity) }
        findViewById<TextView>(R.id.tab2).apply { text = "返水说明"; visibility = View.VISIBLE; setOnClickListener(this@RebateRecordActivity) }
        findViewById<View>(R.id.back).setOnClickListener(this)
        findViewById<RecyclerView>(R.id.rv).adapter = adapter
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshListener { load() }
        load()
    }

    private fun load() {
        val refresh = findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        // Both branches are mapped to List<Group> so one subscriber can fill the adapter whichever
        // tab is active. Only page 1 of the records is requested, and nothing here asks for more
        // pages on scroll.
        val rows = if (showExplain) {
            dataService.queryHbRebateConfig(EmptyReq().toApiRequest()).flatMap { it.flatMap() }
                .map<List<Group>> { list -> list.map { RebateExplainItem(it) } }
        } else {
            dataService.queryHbRebateRecord(PageReq(1).toApiRequest()).flatMap { it.flatMap() }
                .map<List<Group>> { page -> page.records.map { RebateRecordItem(it) } }
        }
        rows.observableIoToMain()
            .subscribe({
                refresh.finishRefresh()
                // Cleared only on success, after the new data has arrived, so a failed reload
                // keeps the previous rows. The placeholder means a successful empty load never
                // leaves the list blank.
                adapter.clear()
                if (it.isEmpty()) adapter.add(EmptyHbRecordItem()) else adapter.addAll(it)
            }, {
                refresh.finishRefresh()
                it.toast()
            }).addTo(onDestroyComposite)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.back -> finish()
            R.id.tab1 -> { showExplain = false; load() }
            R.id.tab2 -> { showExplain = true; load() }
        }
    }
}
