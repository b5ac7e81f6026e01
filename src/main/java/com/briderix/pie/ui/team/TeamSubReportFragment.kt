/*
 * Lists the records of the first page of today's team sub-report. actualLazyLoad calls
 * TeamReportRepository.queryPageSubReport2 with teamTodayReport(), whose page number defaults to
 * 1. Each record becomes a SubReportItem in a Groupie adapter. A failed reply shows its message,
 * and thrown errors go to ErrorReporter.
 */
package com.briderix.pie.ui.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.presentation.fragmentViewModel
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.ui.team.item.TeamSubReportItems
import com.briderix.pie.ui.team.report.TeamReportRepository
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.utils.tools.ErrorReporter
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

/** The members below the signed-in one, with team size and today's profit (UniversalActivity 57). */
class TeamSubReportFragment : UniversalFragment() {

    private val model by fragmentViewModel(TeamReportRepository::class.java)
    private val adapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_team_data_sub_report, container, false)
        view.findViewById<RecyclerView>(R.id.rv_team_data_sub_report).adapter = adapter
        return view
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        model.queryPageSubReport2(teamTodayReport()).subscribe({
            val page = it.body.data
            // A failed status or a null page shows the message and keeps whatever rows were
            // already listed.
            if (!it.status() || page == null) {
                showDefault(it.message())
                return@subscribe
            }
            // Clearing first makes a repeated load replace the rows instead of appending a second
            // copy. A page whose records are null ends with an empty list.
            adapter.clear()
            page.records?.forEach { record -> adapter.add(TeamSubReportItems.SubReportItem(record)) }
        }, ErrorReporter::report).addTo(onDestroyComposite)
    }

    override fun onClick(v: View) {
    }
}
