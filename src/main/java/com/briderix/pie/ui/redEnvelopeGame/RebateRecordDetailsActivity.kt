/*
 * Reuses the record-list layout but fills only summary_tv. A single request, keyed by the "01" int
 * extra, fetches one day's rebate summary, and its fields are joined into multi-line text.
 * Pull-to-refresh repeats the same request, and no adapter is attached to the list. A failure
 * stops the refresh spinner and shows a toast, leaving any earlier summary as it was.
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

/**
 * One day's rebate of the red-envelope game (extra "01", the rebate record id from the account
 * changes): the amount bet, the level and rate, and the period it was settled for.
 */
class RebateRecordDetailsActivity : BaseActivity() {

    private val dataService by lazy { MyApp.appComponent.dataService() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hb_record_list)
        findViewById<TextView>(R.id.title_tv).text = "返水详情"
        findViewById<View>(R.id.back).setOnClickListener(this)
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshListener { load() }
        load()
    }

    private fun load() {
        val refresh = findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        // A missing extra reads as id 0, which is still sent to the server.
        dataService.queryHbRebateDaySummary(IdReq(intent.getIntExtra("01", 0)).toApiRequest())
            .flatMap { it.flatMap() }
            .observableIoToMain()
            .subscribe({ detail ->
                refresh.finishRefresh()
                findViewById<TextView>(R.id.summary_tv).apply {
                    visibility = View.VISIBLE
                    // The rate is shown as received with a percent sign appended: level 3 with
                    // rebateRate 0.5 reads "3级（0.5%）". The settled period is written as start -
                    // end.
                    text = "发抢金额：${detail.betAmount}\n返水等级：${detail.betAmountLevel}级（${detail.rebateRate}%）\n" +
                        "返水金额：${detail.rebateAmount}\n发放时间：${detail.sendTime}\n" +
                        "结算时段：${detail.settledStartTime} - ${detail.settledEndTime}"
                }
            }, {
                // The spinner is stopped on both paths, so a failed pull-to-refresh does not leave
                // it spinning.
                refresh.finishRefresh()
                it.toast()
            }).addTo(onDestroyComposite)
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.back) finish()
    }
}
