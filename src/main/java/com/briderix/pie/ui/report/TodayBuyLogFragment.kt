/*
 * Loads the member's orders placed during the current device day and shows them as TodayOrderItem
 * rows. Both the lazy-load hook and outside callers go through refresh(), which hands the mapped
 * list to the adapter's setData.
 */
package com.briderix.pie.ui.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.holder.ArchResult
import com.briderix.arch.presentation.fragmentViewModel
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.ui.report.adapter.TodayOrderItem
import com.briderix.pie.ui.report.cashflow.ReportRepository2
import com.briderix.pie.utils.tools.ErrorReporter
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

/**
 * The member's bets of today, newest first, as the game table's "today" page shows them;
 * [refresh] reloads them (after a bet).
 */
class TodayBuyLogFragment : BaseFragment() {

    private val model by fragmentViewModel(ReportRepository2::class.java)
    private val adapter = ArchResult()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout root is cast straight to RecyclerView, so the layout must have one as its
        // root.
        val view = inflater.inflate(R.layout.fragment_today_buy_log, container, false)
        (view as RecyclerView).adapter = adapter
        return view
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        refresh()
    }

    fun refresh() {
        // Guards outside calls that come before the view is created or after it is gone; no
        // request is made then.
        if (view == null) return
        val today = LocalDateTime.now().toLocalDate()
        // The span is the device day from 00:00 to 23:59:59.999999999. A response with null
        // records sets an empty list.
        model.fetchHistoryOrdersFlat(LocalDateTime.of(today, LocalTime.MIN), LocalDateTime.of(today, LocalTime.MAX), 0, 1)
            .subscribe({ orders ->
                adapter.setData(orders.pageRecords.records.orEmpty().map { TodayOrderItem(it) })
            }, ErrorReporter::report).addTo(onDestroyComposite)
    }

    override fun onClick(v: View) {
    }
}
