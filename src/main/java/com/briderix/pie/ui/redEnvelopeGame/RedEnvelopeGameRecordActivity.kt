/*
 * Lists page 1 (20 rows) of either the user's sent or grabbed envelopes, for the game type in
 * AppGlobals.globe.hbGameTypeId, between HbRecordDates.start() and end(); showSnatched picks which
 * query load() sends. Each load replaces all rows, and an empty page shows one EmptyHbRecordItem.
 * Tapping a sent or grabbed row starts EnvelopeInfoActivity with the envelope's send record id as
 * extra "01".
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
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.hb.DateReq
import com.briderix.pie.ui.redEnvelopeGame.adapter.EmptyHbRecordItem
import com.briderix.pie.ui.redEnvelopeGame.adapter.SendRecordItem
import com.briderix.pie.ui.redEnvelopeGame.adapter.SnatchRecordItem

/**
 * Envelopes the user sent and grabbed in the game type that the records hub set
 * (AppGlobals.globe.hbGameTypeId), over the last 30 days. A row opens the envelope's details.
 */
class RedEnvelopeGameRecordActivity : BaseActivity() {

    private val dataService by lazy { MyApp.appComponent.dataService() }
    private val adapter = GroupAdapter<GroupieViewHolder>()
    private var showSnatched = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hb_record_list)
        findViewById<TextView>(R.id.title_tv).text = "红包记录"
        findViewById<TextView>(R.id.tab1).apply { text = "发包记录"; visibility = View.VISIBLE; setOnClickListener(this@RedEnvelopeGameRecordActivity) }
        findViewById<TextView>(R.id.tab2).apply { text = "抢包记录"; visibility = View.VISIBLE; setOnClickListener(this@RedEnvelopeGameRecordActivity) }
        findViewById<View>(R.id.back).setOnClickListener(this)
        findViewById<RecyclerView>(R.id.rv).adapter = adapter
        // Send rows carry their own id, while grab rows carry the id of the envelope they came
        // from, so both open the same detail screen. Other rows, such as the empty placeholder, do
        // nothing when tapped.
        adapter.setOnItemClickListener { item, _ ->
            val id = when (item) {
                is SendRecordItem -> item.query.id
                is SnatchRecordItem -> item.query.hbSendRecordId
                else -> return@setOnItemClickListener
            }
            startActivity(Intent(this, EnvelopeInfoActivity::class.java).putExtra("01", id))
        }
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshListener { load() }
        load()
    }

    private fun load() {
        // Built on every call, so the game type and the date range are read again each time. A
        // refresh an hour later moves the end time forward by an hour, while the start stays at
        // midnight 30 days back.
        val req = DateReq(AppGlobals.globe.hbGameTypeId, 1, 20, HbRecordDates.start(), HbRecordDates.end()).toApiRequest()
        val refresh = findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        val rows = if (showSnatched) {
            dataService.queryHbSnatchRecord(req).flatMap { it.flatMap() }.map<List<Group>> { page -> page.records.map { SnatchRecordItem(it) } }
        } else {
            dataService.queryHbSendRecord(req).flatMap { it.flatMap() }.map<List<Group>> { page -> page.records.map { SendRecordItem(it) } }
        }
        rows.observableIoToMain()
            .subscribe({
                refresh.finishRefresh()
                // Cleared only on success, so a failed reload leaves the previous tab's rows on
                // screen.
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
            // A tab change reloads at once; the flag is set first because load() reads it.
            R.id.tab1 -> { showSnatched = false; load() }
            R.id.tab2 -> { showSnatched = true; load() }
        }
    }
}
