/*
 * Fills a list with today's team figures. actualLazyLoad sends the request from teamTodayReport
 * through TeamReportRepository. Each returned row becomes a TeamItems.LastDataItem in the
 * ArchResult adapter that onCreateView attached to the list. The subscription is added to
 * onDestroyComposite, so it ends with the fragment.
 */
package com.briderix.pie.ui.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.holder.ArchResult
import com.briderix.arch.presentation.fragmentViewModel
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.ui.team.item.TeamItems
import com.briderix.pie.ui.team.report.TeamReportRepository
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.utils.tools.ErrorReporter

/** Team report of today (UniversalActivity 55): one row per figure the server reports. */
class TeamReportFragment : UniversalFragment() {

    private val model by fragmentViewModel(TeamReportRepository::class.java)
    private val adapter = ArchResult()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_team_data_report_new, container, false)
        view.findViewById<RecyclerView>(R.id.rv_team_data_report_new).adapter = adapter
        return view
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        // Errors thrown by the request go to ErrorReporter.report. Only replies that arrive but
        // report failure reach the toast branch.
        model.queryDataReportNew2(teamTodayReport()).subscribe({
            val rows = it.body.data
            // A failed status or a null data list shows the server's message and keeps the rows
            // already shown. An empty list passes this check and is handed to setItems.
            if (!it.status() || rows == null) {
                showDefault(it.message())
                return@subscribe
            }
            adapter.setItems(rows.map { row -> TeamItems.LastDataItem(row.color, row.value, row.name, row.type) })
        }, ErrorReporter::report).addTo(onDestroyComposite)
    }

    override fun onClick(v: View) {
    }
}
