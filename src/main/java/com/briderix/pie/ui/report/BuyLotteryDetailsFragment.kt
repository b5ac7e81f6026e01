/*
 * Shows one bet's details, loaded when the fragment's lazy load fires. actualLazyLoad sets the
 * title and asks the repository for the order together with its odds. It passes the bet id from
 * argument "02" and the current user's id. The success handler writes each field into its TextView
 * through a local show helper. Errors go to ErrorReporter, and the request is disposed through
 * onDestroyComposite.
 */
package com.briderix.pie.ui.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.presentation.fragmentViewModel
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.ui.game.GameHelper
import com.briderix.pie.ui.report.cashflow.ReportRepository2
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.utils.tools.ErrorReporter

/**
 * One lottery bet of the account changes (UniversalActivity 5, startBuyLotteryDetailsFragment; "02" the
 * bet's id): its lottery, issue, play, numbers, amount, status, the play's odds and, once drawn, the
 * draw and the win.
 */
class BuyLotteryDetailsFragment : UniversalFragment() {

    private val model by fragmentViewModel(ReportRepository2::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_buy_lottery_details, container, false)

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        myActivity?.binding?.layoutToolbar?.txtToolbarTitle?.setText(R.string.report_bet_detail)
        // A missing "02" argument falls back to id 0.
        model.fetchOrderDetailWithOdds(arguments?.getLong("02") ?: 0L, 0, AppGlobals.globe.getUserId())
            .subscribe({ (order, odds) ->
                val view = view ?: return@subscribe
                fun show(id: Int, text: String) { view.findViewById<TextView>(id).text = text }
                show(R.id.tv_buy_lottery_name, order.lotteryName)
                show(R.id.tv_buy_lottery_issue, order.issueNo)
                show(R.id.tv_buy_lottery_play, order.playName)
                show(R.id.tv_buy_lottery_number, order.betNumber)
                show(R.id.tv_buy_lottery_amount, AmountFormatter.formatDoubleToTwoPlaces(order.orderAmount))
                show(R.id.tv_buy_lottery_status, GameHelper.getOrderStatusText(order.orderShowStatus))
                // Odds are de-duplicated and joined with slashes. For example, maxOdds 1.98, 1.98
                // and 9.8 display as 1.98/9.8.
                show(R.id.tv_buy_lottery_odds, odds.map { it.maxOdds }.distinct().joinToString("/"))
                show(R.id.tv_buy_lottery_open, order.openNumber)
                show(R.id.tv_buy_lottery_win, AmountFormatter.formatDoubleToTwoPlaces(order.winAmount))
            }, ErrorReporter::report).addTo(onDestroyComposite)
    }

    /**
     * Nothing on this screen reacts to clicks.
     */
    override fun onClick(v: View) {
    }
}
