/*
 * Shows today's records of one game in a RecyclerView built in code. onViewCreated sets the
 * toolbar title from argument "03" and computes today's start and end. It then requests the first
 * page of reports for the game code in "04", sorted by orderAmount descending. On a good status
 * the records become ThirdGameRecordItem rows; otherwise the message is shown. The request is
 * disposed through onDestroyComposite.
 */
package com.briderix.pie.ui.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.holder.ArchResult
import com.briderix.arch.presentation.fragmentViewModel
import com.briderix.arch.rx.addTo
import com.briderix.pie.ui.report.adapter.ThirdGameRecordItem
import com.briderix.pie.ui.report.cashflow.ReportRepository2
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.utils.tools.DateUtils
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

/**
 * Today's records of one third-party game (UniversalActivity id 41, from a [GameRecordListFragment]
 * row): "03" is the game's name, "04" its code.
 */
class GameReportByCodeFragment : UniversalFragment() {
    private val model: ReportRepository2 by fragmentViewModel(ReportRepository2::class.java)
    private val adapter = ArchResult()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            // The qualified this is needed because inside apply, a bare adapter would refer to the
            // RecyclerView's own property.
            adapter = this@GameReportByCodeFragment.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        myActivity?.binding?.layoutToolbar?.txtToolbarTitle?.text = arguments?.getString("03") ?: ""
        // Today is fixed when the view is created, so the range does not move forward if the
        // screen stays open past midnight.
        val today = LocalDateTime.now().toLocalDate()
        model.fetchGameReportByCode(
            DateUtils.formatYyyyMmDdHhMmSs(DateUtils.toJdkDate(LocalDateTime.of(today, LocalTime.MIN)).time),
            DateUtils.formatYyyyMmDdHhMmSs(DateUtils.toJdkDate(LocalDateTime.of(today, LocalTime.MAX)).time),
            1, arguments?.getString("04") ?: "", "orderAmount", "desc"
        ).subscribe({
            if (it.status()) {
                // A null at data, gameReportList or records yields an empty list, which clears the
                // rows.
                adapter.setItems(it.body.data?.gameReportList?.records.orEmpty().map { record -> ThirdGameRecordItem(record) })
            } else {
                showDefault(it.message())
            }
        }, ThrowableConsumer).addTo(onDestroyComposite)
    }

    override fun onClick(v: View?) {}
}
