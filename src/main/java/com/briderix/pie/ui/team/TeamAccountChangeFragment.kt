/*
 * Requests the first page of the signed-in user's wallet log for the span given by teamToday() and
 * shows each record as an AccountChangeItem. Each lazy load rebuilds the list. A failed or empty
 * response keeps the previous rows and shows the response's message.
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
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.ui.team.item.AccountChangeItem
import com.briderix.pie.ui.team.report.TeamReportRepository
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.utils.tools.ErrorReporter
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

/** Today's account changes (wallet log) of the signed-in member (UniversalActivity 59). */
class TeamAccountChangeFragment : UniversalFragment() {

    private val model by fragmentViewModel(TeamReportRepository::class.java)
    /**
     * The adapter outlives views, so its rows remain if the view is recreated, until the next load
     * clears them.
     */
    private val adapter = GroupAdapter<GroupieViewHolder>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_team_account_change, container, false)
        view.findViewById<RecyclerView>(R.id.rv_team_account_change).adapter = adapter
        return view
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        val (start, end) = teamToday()
        // Only page 1 is requested; later pages are never loaded here.
        model.queryPageWalletLog2(AppGlobals.globe.user.userId.toString(), 1, start, end, emptyList()).subscribe({
            val page = it.body.data
            if (!it.status() || page == null) {
                showDefault(it.message())
                return@subscribe
            }
            // Cleared before adding, so a repeated load does not stack duplicate rows.
            adapter.clear()
            page.records.forEach { record -> adapter.add(AccountChangeItem(record)) }
        }, ErrorReporter::report).addTo(onDestroyComposite)
    }

    override fun onClick(v: View) {
    }
}
