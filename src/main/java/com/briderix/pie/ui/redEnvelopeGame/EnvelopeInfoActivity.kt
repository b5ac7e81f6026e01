/*
 * Shows one envelope's details and its grab list, using the record-list layout with
 * pull-to-refresh. load queries the send-record detail for the id in extra "01", writes a summary
 * into summary_tv and rebuilds the list. Each grab becomes one SnatchRecordDetailItem, which also
 * receives the whole detail.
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
import com.briderix.pie.data.bean.hb.IdReq
import com.briderix.pie.ui.redEnvelopeGame.adapter.SnatchRecordDetailItem

/**
 * One envelope of the game (extra "01", its send record id): amount, sender, what is taken and
 * each grab.
 */
class EnvelopeInfoActivity : BaseActivity() {

    private val dataService by lazy { MyApp.appComponent.dataService() }
    private val adapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hb_record_list)
        findViewById<TextView>(R.id.title_tv).text = "红包详情"
        findViewById<View>(R.id.back).setOnClickListener(this)
        findViewById<RecyclerView>(R.id.rv).adapter = adapter
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshListener { load() }
        load()
    }

    private fun load() {
        val refresh = findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        // A missing extra sends id 0.
        dataService.queryHbSendRecordDetail(IdReq(intent.getIntExtra("01", 0)).toApiRequest())
            .flatMap { it.flatMap() }
            .observableIoToMain()
            .subscribe({ detail ->
                refresh.finishRefresh()
                findViewById<TextView>(R.id.summary_tv).apply {
                    // The summary view is made visible here, so it appears only after a successful
                    // load.
                    visibility = View.VISIBLE
                    // The line with the user's own amount is added only when isSnatch is 1.
                    text = "${detail.userName}的红包  ${detail.hbAmount}元  雷号：${detail.thunderPoints}\n" +
                        "已领取${detail.snatchedCount}/${detail.totalCount}个，共${detail.snatchedAmount}元" +
                        if (detail.isSnatch == 1) "\n我抢到：${detail.userSnatchedAmount}元" else ""
                }
                // Clearing first stops a refresh from repeating the grabs.
                adapter.clear()
                adapter.addAll(detail.snatchHbRecordDetailList.map { SnatchRecordDetailItem(it, detail) })
            }, {
                // The refresh also ends on failure, so the indicator stops before the error toast.
                refresh.finishRefresh()
                it.toast()
            }).addTo(onDestroyComposite)
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.back) finish()
    }
}
