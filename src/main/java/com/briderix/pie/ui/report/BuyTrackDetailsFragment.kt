/*
 * Shows one chase plan and its per-issue rows. actualLazyLoad sets the title and fetches the plan
 * for argument "02". A failed status or missing data shows the server message instead. On success
 * a local show helper fills the fixed fields. The issue container is then emptied and refilled
 * with one TextView per item, built in code. Errors go to ErrorReporter, and the request is
 * disposed through onDestroyComposite.
 */
package com.briderix.pie.ui.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.presentation.fragmentViewModel
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.ui.game.GameHelper
import com.briderix.pie.ui.report.cashflow.ReportRepository2
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.utils.tools.ErrorReporter

/**
 * One chase plan of the account changes (UniversalActivity 6, startBuyTrackDetailsFragment; "02" the
 * plan's id): its lottery, play, numbers, issues settled of all, amount, and a row for each issue
 * with its amount and status.
 */
class BuyTrackDetailsFragment : UniversalFragment() {

    private val model by fragmentViewModel(ReportRepository2::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_buy_tracking_details, container, false)

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        myActivity?.binding?.layoutToolbar?.txtToolbarTitle?.setText(R.string.report_chase_detail)
        model.fetchChaseOrderDetail(arguments?.getLong("02") ?: 0L).subscribe({
            val chase = it.body.data
            // Both checks are needed: a successful status can still carry no data, and chase is
            // used below without further null checks.
            if (!it.status() || chase == null) {
                it.message().showDefault()
                return@subscribe
            }
            // Returns quietly if the fragment's view has already been destroyed.
            val view = view ?: return@subscribe
            fun show(id: Int, text: String) { view.findViewById<TextView>(id).text = text }
            show(R.id.tv_buy_track_name, chase.lotteryName)
            show(R.id.tv_buy_track_play, chase.playName)
            show(R.id.tv_buy_track_number, chase.betNumber)
            // Settled issues over planned issues; for example, 3 settled of 10 shows 3/10.
            show(R.id.tv_buy_track_issues, "${chase.settledIssueCount}/${chase.chaseIssueCount}")
            show(R.id.tv_buy_track_amount, AmountFormatter.formatDoubleToTwoPlaces(chase.totalOrderAmount))
            val items = view.findViewById<LinearLayout>(R.id.ll_buy_track_items)
            // Emptying first stops a second delivery from appending duplicate issue rows.
            items.removeAllViews()
            chase.chaseOrderItems.forEach { item ->
                items.addView(TextView(requireContext()).apply {
                    // setPadding takes raw pixels, so the spacing looks smaller on denser screens.
                    setPadding(16, 8, 16, 8)
                    text = "${item.issueNo}  ${AmountFormatter.formatDoubleToTwoPlaces(item.orderAmount)}  ${GameHelper.getOrderStatusText(item.orderShowStatus)}"
                })
            }
        }, ErrorReporter::report).addTo(onDestroyComposite)
    }

    override fun onClick(v: View) {
    }
}
