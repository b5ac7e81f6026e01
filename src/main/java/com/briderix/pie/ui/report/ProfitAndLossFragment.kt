/*
 * Fetches the signed-in member's game profit and loss for the current device day and shows it as
 * cards in a RecyclerView. actualLazyLoad asks TeamReportRepository for the span from midnight to
 * the last instant of today, then rebuilds the shared GroupAdapter: a red-envelope card first when
 * the response carries both of its parts, then one GameProfitLossItem per platform summary. A
 * failed or empty response leaves the earlier cards in place and shows the response's message.
 */
package com.briderix.pie.ui.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.presentation.fragmentViewModel
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.ui.team.item.GameProfitLossItem
import com.briderix.pie.ui.team.item.HbProfitLossItem
import com.briderix.pie.ui.team.report.TeamReportRepository
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.utils.tools.DateUtils
import com.briderix.pie.utils.tools.ErrorReporter
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

/**
 * Today's profit and loss of the member, one card per game platform and one for the red-envelope
 * games ([HbProfitLossItem]).
 */
class ProfitAndLossFragment : UniversalFragment() {

    companion object {
        @JvmStatic
        fun newInstance() = ProfitAndLossFragment()
    }

    private val model by fragmentViewModel(TeamReportRepository::class.java)
    /**
     * Created once per fragment instance and attached to each new RecyclerView in onCreateView, so
     * its cards stay in it while a view is recreated.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout's root must itself be a RecyclerView; otherwise the cast below throws a
        // ClassCastException.
        val view = inflater.inflate(R.layout.fragment_profit_loss, container, false)
        (view as RecyclerView).adapter = adapter
        return view
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        // LocalDateTime.now() uses the device's default time zone, so today is the device's
        // calendar day.
        val today = LocalDateTime.now().toLocalDate()
        // The day is bounded by LocalTime.MIN and MAX, which are 00:00:00 and 23:59:59.999999999.
        // Each bound is formatted by DateUtils and sent with the user id as text.
        model.queryGameRecord2(
            DateUtils.formatYyyyMmDdHhMmSs(DateUtils.toJdkDate(LocalDateTime.of(today, LocalTime.MIN)).time),
            DateUtils.formatYyyyMmDdHhMmSs(DateUtils.toJdkDate(LocalDateTime.of(today, LocalTime.MAX)).time),
            AppGlobals.globe.user.userId.toString()
        ).subscribe({
            val report = it.body.data
            if (!it.status() || report == null) {
                showDefault(it.message())
                return@subscribe
            }
            // Cleared before adding, so a second load replaces the cards instead of appending
            // duplicates.
            adapter.clear()
            // The red-envelope card needs both the summary and the clear-thunder record; if either
            // is null, it is left out.
            if (report.hbGameSummary != null && report.hbClearThunderGameRecord != null) {
                adapter.add(HbProfitLossItem(myActivity, report.hbGameSummary, report.hbClearThunderGameRecord))
            }
            report.gameRecordSummaryList?.forEach { adapter.add(GameProfitLossItem(myActivity, it)) }
        }, ErrorReporter::report).addTo(onDestroyComposite)
    }

    override fun onClick(v: View) {
    }

    /** One figure of a profit-and-loss card: the amount over its label. */
    class SummaryRow(private val value: String, private val label: String) : Item() {
        override fun getLayout() = R.layout.item_profit_loss_summary

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            viewHolder.containerView.findViewById<TextView>(R.id.tv_summary_value).text = value
            viewHolder.containerView.findViewById<TextView>(R.id.tv_summary_label).text = label
        }
    }
}
