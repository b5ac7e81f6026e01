/*
 * Shows today's rebate figures in a three-line header, with the first page of rebate records
 * beneath it. Data loads on creation and on every pull-to-refresh. load makes one request whose
 * result carries both the header values and an optional nested page. A single success handler
 * therefore fills summary_tv and replaces the list together. Failures end the refresh and are
 * toasted, and the subscription is disposed through onDestroyComposite.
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
import com.briderix.pie.ui.redEnvelopeGame.adapter.TodayRebateItem

/**
 * Today's rebate: the amount bet, the level reached and what the next level needs, then the
 * rebates paid so far.
 */
class TodayRebateRecordActivity : BaseActivity() {

    private val dataService by lazy { MyApp.appComponent.dataService() }
    private val adapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hb_record_list)
        findViewById<TextView>(R.id.title_tv).text = "今日返水"
        findViewById<View>(R.id.back).setOnClickListener(this)
        findViewById<RecyclerView>(R.id.rv).adapter = adapter
        findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshListener { load() }
        load()
    }

    private fun load() {
        val refresh = findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        dataService.queryTodayHbRebate(PageReq(1).toApiRequest())
            .flatMap { it.flatMap() }
            .observableIoToMain()
            .subscribe({ detail ->
                refresh.finishRefresh()
                // The whole header text is rebuilt on each successful load, so figures from an
                // earlier load never linger.
                findViewById<TextView>(R.id.summary_tv).apply {
                    visibility = View.VISIBLE
                    // The rate is printed as the raw value followed by a percent sign. For
                    // example, level 3 with rebateRate 1.2 reads 3级（1.2%）.
                    text = "今日发抢金额：${detail.betAmount}  当前等级：${detail.level}级（${detail.rebateRate}%）\n" +
                        "今日返水：${detail.rebateAmount}  昨日返水：${detail.yesterdayRebateAmount}  累计返水：${detail.totalRebateAmount}\n" +
                        "距${detail.nextLevel}级（${detail.nextLevelRebateRate}%）还需：${detail.upgradeNeedBetAmount}"
                }
                // A null pageRespVO is treated as an empty page, which then shows the placeholder
                // row.
                val records = detail.pageRespVO?.records ?: emptyList()
                adapter.clear()
                if (records.isEmpty()) adapter.add(EmptyHbRecordItem()) else adapter.addAll(records.map { TodayRebateItem(it) })
            }, {
                refresh.finishRefresh()
                it.toast()
            }).addTo(onDestroyComposite)
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.back) finish()
    }
}
