/*
 * Shows the logged-in user's game profit summary: three totals (today, this week, cumulative) and
 * a list of TotalProfitItem rows, each row opening a matching record screen. loadRecordSummary
 * fetches the summary and replaces both the totals and the rows. It runs from pull-to-refresh,
 * onResume, actualLazyLoad and setUserVisibleHint. Logged-out users instead see the no-login
 * overlay, "--.–" placeholders and five default rows from showDefaultItems. The one summaryRequest
 * is disposed before each new query and in onDestroyView, so at most one query is live and none
 * outlives the view.
 */
package com.briderix.pie.ui.redEnvelopeGame

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.briderix.arch.common.format
import com.briderix.arch.rx.observableIoToMain
import com.briderix.pie.MyApp
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.data.bean.hb.EmptyReq
import com.briderix.pie.data.bean.hb.HbRecordSummaryQuery
import com.briderix.pie.data.http.DataService
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.common.flatMap
import com.briderix.pie.ui.common.isLoggedIn
import com.briderix.pie.ui.ensureLoggedIn
import com.briderix.pie.ui.redEnvelopeGame.adapter.TotalProfitItem
import com.briderix.pie.ui.startAuthActivity
import com.briderix.pie.utils.tools.ErrorReporter
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.GroupieViewHolder
import io.reactivex.disposables.Disposable

class RedEnvelopeGameTotalRecordFragment : BaseFragment() {


    /**
     * Resolved from the app component on first access, so nothing is looked up before the first
     * summary query.
     */
    val dataService: DataService by lazy { MyApp.appComponent().dataService() }

    /**
     * The in-flight summary subscription, or null; loadRecordSummary replaces it and onDestroyView
     * clears it.
     */
    private var summaryRequest: Disposable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.activity_red_envelope_total_record,
            container,
            false
        )
    }

    /**
     * Created with the fragment rather than the view, so the same adapter is reattached to the
     * RecyclerView each time onViewCreated runs.
     */
    private val adapter: GroupAdapter<GroupieViewHolder> = GroupAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.back)
            .setOnClickListener {
                requireActivity().finish()
            }
        // The back arrow appears only when the host is RedEnvelopeGameTotalRecordActivity; inside
        // any other activity it is hidden, so finish() cannot close an unrelated host.
        requireView().findViewById<ImageView>(R.id.back).visibility =
            if (requireActivity() is RedEnvelopeGameTotalRecordActivity) {
                View.VISIBLE
            } else {
                View.GONE
            }
        requireView().findViewById<RecyclerView>(R.id.rv).adapter = adapter
        // Routes a tapped row by its itemType. For example, a row of type 7 sets hbGameTypeId to 2
        // and opens RedEnvelopeGameRecordActivity, the same screen type 1 opens with 1. Default
        // rows carry itemType -1, match no branch and do nothing.
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(item: Item<*>, view: View) {
                if (item is TotalProfitItem) {
                    when (item.data.itemType) {
                        1 -> {
                            // Set before the login check, so the global changes even if
                            // ensureLoggedIn returns false and no screen opens.
                            AppGlobals.globe.hbGameTypeId = 1
                            if (ensureLoggedIn(this@RedEnvelopeGameTotalRecordFragment)){
                                startActivity(Intent(requireContext(), RedEnvelopeGameRecordActivity::class.java))
                            }
                        }
                        2 -> {
                            if (ensureLoggedIn(this@RedEnvelopeGameTotalRecordFragment)){
                                startActivity(Intent(requireContext(), CreateRoomRecordActivity::class.java))
                            }
                        }
                        3 -> {
                            if (ensureLoggedIn(this@RedEnvelopeGameTotalRecordFragment)) {
                                startActivity(Intent(requireContext(), SpecialBonusRecordActivity::class.java))
                            }
                        }
                        4 -> {
                            // The only branch with no ensureLoggedIn gate, so it opens for
                            // logged-out users too.
                            startActivity(Intent(requireContext(), ShareProfitActivity::class.java))
                        }
                        5 -> {
                            if (ensureLoggedIn(this@RedEnvelopeGameTotalRecordFragment)) {
                                startActivity(Intent(requireContext(), RebateRecordActivity::class.java))
                            }
                        }
                        6 -> {
                            if (ensureLoggedIn(this@RedEnvelopeGameTotalRecordFragment)) {
                                startActivity(Intent(requireContext(), TodayRebateRecordActivity::class.java))
                            }
                        }
                        7 -> {
                            AppGlobals.globe.hbGameTypeId = 2
                            if (ensureLoggedIn(this@RedEnvelopeGameTotalRecordFragment)) {
                                startActivity(Intent(requireContext(), RedEnvelopeGameRecordActivity::class.java))
                            }
                        }
                    }
                }
            }

        })

        // Called after the adapter and click listener are in place, so the default rows are
        // clickable as soon as they appear.
        bindNoLoginLayout()
        showDefaultItems()

        // The fourth amount block is made visible and the three used slots are labelled 1, 2 and
        // 4. All three values start as placeholders until a summary arrives.
        requireView().findViewById<LinearLayout>(R.id.ll_amount4).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.amount1_desc).text = "今日盈亏"
        requireView().findViewById<TextView>(R.id.amount2_desc).text = "本周盈亏"
        requireView().findViewById<TextView>(R.id.amount4_desc).text = "累计盈亏"
        requireView().findViewById<TextView>(R.id.amount1).text = "--.–"
        requireView().findViewById<TextView>(R.id.amount2).text = "--.–"
        requireView().findViewById<TextView>(R.id.amount4).text = "--.–"

        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            .setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(it: RefreshLayout) {
                    loadRecordSummary()
                }

            })
    }

    fun loadRecordSummary() {
        // Logged-out users get no request; the refresh indicator is still closed with finishRefresh() so it
        // does not stay spinning.
        if (!isLoggedIn()) {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                .finishRefresh()
            return
        }

        // Cancels any earlier query so two responses cannot race to fill the totals and list.
        summaryRequest?.dispose()
        summaryRequest = dataService.queryHbProfitSummary(
            EmptyReq().toApiRequest()
        ).flatMap { it.flatMap() }
            .observableIoToMain()
            .subscribe({ hbProfitSummaryQuery ->
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                    .finishRefresh()
                // Records that a summary has loaded at least once; actualLazyLoad reads this to
                // choose between autoRefresh and a direct load.
                GameStateHolder.flag = true
                requireView().findViewById<TextView>(R.id.amount1)
                    .text = hbProfitSummaryQuery.todayProfit.format().toString()
                requireView().findViewById<TextView>(R.id.amount2)
                    .text = hbProfitSummaryQuery.thisWeekProfit.format().toString()
                requireView().findViewById<TextView>(R.id.amount4)
                    .text = hbProfitSummaryQuery.totalProfit.format().toString()
                // The server list fully replaces the current rows, including the default rows
                // shown while logged out.
                adapter.clear()
                adapter.addAll(hbProfitSummaryQuery.todayProfitItemList.map {
                    TotalProfitItem(it)
                })
            }, {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                    .finishRefresh()
                ErrorReporter.report(it)
            })
    }

    /**
     * Each return to the fragment re-fetches when logged in and hides the no-login overlay. When
     * logged out it changes nothing here; the overlay state is set in actualLazyLoad and
     * setUserVisibleHint.
     */
    override fun onResume() {
        super.onResume()
        if (isLoggedIn()) {
            requireView().findViewById<FrameLayout>(R.id.no_login_layout)
                .visibility = View.GONE
            loadRecordSummary()
        }
    }

    /**
     * Runs the first load once the fragment is shown. The overlay follows the login state, and the
     * placeholders and default rows are restored whenever the user is logged out or the fragment
     * is not visible.
     */
    override fun actualLazyLoad() {
        super.actualLazyLoad()
        requireView().findViewById<FrameLayout>(R.id.no_login_layout)
            .visibility = if (!isLoggedIn()) View.VISIBLE else View.GONE

        if (isLoggedIn() && userVisibleHint) {
            // GameStateHolder.flag becomes true only after a summary has loaded once; until then
            // the refresh layout's own autoRefresh() call is used instead of calling loadRecordSummary
            // directly.
            if (!GameStateHolder.flag) {
                // autoRefresh shows the pull-down spinner and reaches loadRecordSummary through
                // the listener set in onViewCreated.
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
                .autoRefresh()
            } else {
                loadRecordSummary()
            }
        } else {
            requireView().findViewById<TextView>(R.id.amount1)
                .text = "--.–"
            requireView().findViewById<TextView>(R.id.amount2)
                .text = "--.–"
            requireView().findViewById<TextView>(R.id.amount4)
                .text = "--.–"
            showDefaultItems()
        }

    }

    /**
     * Reacts to visibility changes only after the view exists (isViewCreated); earlier calls fall
     * through to the base class only, since requireView() would fail.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isViewCreated && isVisibleToUser) {
            requireView().findViewById<FrameLayout>(R.id.no_login_layout)
            .visibility = if (!isLoggedIn()) View.VISIBLE else View.GONE
            if (isLoggedIn()) {
                loadRecordSummary()
            } else {
                requireView().findViewById<TextView>(R.id.amount1)
                    .text = "--.–"
                requireView().findViewById<TextView>(R.id.amount2)
                    .text = "--.–"
                requireView().findViewById<TextView>(R.id.amount4)
                    .text = "--.–"
                showDefaultItems()
            }
        }
    }
    override fun onClick(v: View?) {

    }

    /**
     * Disposing before the view goes away stops the success and error callbacks, which call
     * requireView(), from running without a view.
     */
    override fun onDestroyView() {
        summaryRequest?.dispose()
        summaryRequest = null
        super.onDestroyView()
    }

    /**
     * Five placeholder rows with zero amounts and itemType -1. They match no branch in the click
     * router, so tapping them while logged out opens nothing.
     */
    private fun showDefaultItems() {
        adapter.clear()
        adapter.addAll(
            listOf(
                TotalProfitItem(
                    HbRecordSummaryQuery.TotayProfitItem(
                        "红包扫雷",
                        -1,
                        0.000,
                        ""
                    )
                ),
                TotalProfitItem(
                    HbRecordSummaryQuery.TotayProfitItem(
                        "房间收入",
                        -1,
                        0.000,
                        ""
                    )
                ),
                TotalProfitItem(
                    HbRecordSummaryQuery.TotayProfitItem(
                        "特殊奖励",
                        -1,
                        0.000,
                        ""
                    )
                ),
                TotalProfitItem(
                    HbRecordSummaryQuery.TotayProfitItem(
                        "分享收益",
                        -1,
                        0.000,
                        ""
                    )
                ),
                TotalProfitItem(
                    HbRecordSummaryQuery.TotayProfitItem(
                        "每日返水记录",
                        -1,
                        0.000,
                        ""
                    )
                )
            )
        )
    }

    /**
     * Tapping the overlay opens the login flow.
     */
    private fun bindNoLoginLayout() {
        requireView().findViewById<FrameLayout>(R.id.no_login_layout)
        .setOnClickListener {
            requireActivity().startAuthActivity(1)
        }
    }
}
