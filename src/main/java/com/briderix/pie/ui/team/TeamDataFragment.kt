/*
 * Shows the team-data menu as a divided list and opens a UniversalActivity screen for whichever
 * entry is tapped. onCreateView inflates the layout and wires the RecyclerView only once, keeping
 * the root in reusedView so later calls return the same view. The list items are filled in only
 * when actualLazyLoad runs. A tap on a MineTeamItem is routed by its action title string resource
 * to a fixed Int extra under key "01".
 */
package com.briderix.pie.ui.team

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.briderix.arch.holder.DividerBuilder
import com.briderix.arch.presentation.HostScope
import com.briderix.arch.presentation.fragmentViewModel
import com.briderix.arch.presentation.inflateBinding
import com.briderix.arch.presentation.startFromFragment
import com.briderix.pie.R
import com.briderix.pie.databinding.TeamDataBinding2
import com.briderix.pie.ui.team.report.TeamReportRepository
import com.briderix.pie.ui.universal.UniversalActivity
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.ui.zygote.main.mine.MineTeamItem
import com.briderix.pie.ui.zygote.main.items.buildMineTeamItems
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.OnItemClickListener

open class TeamDataFragment : UniversalFragment() {

    private val model by fragmentViewModel(TeamReportRepository::class.java)
    private lateinit var binding: TeamDataBinding2
    private val adapter = GroupAdapter<GroupieViewHolder>()

    override fun viewModelSource(): HostScope = HostScope.NONE


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Later calls skip inflation, so the same binding and adapter are reused. binding is
        // initialised only on this first pass.
        if (reusedView == null) {
            binding = inflateBinding(inflater, R.layout.fragment_team, container)
            val manager = LinearLayoutManager(myActivity)
            binding.recycler.layoutManager = manager
            binding.recycler.addItemDecoration(
                DividerBuilder.from(myActivity)
                    .colorAndSize(R.color.driver_gray, R.dimen.size_04dp)
                    .build()
            )
            binding.recycler.adapter = adapter

            // Storing the root here is what lets the next onCreateView return it unchanged.
            reusedView = binding.root
        }
        return reusedView
    }

    companion object {
        @JvmStatic
        fun newInstance() = TeamDataFragment()
    }


    /**
     * Items are built here rather than in onCreateView, so the list stays empty until the lazy
     * load fires.
     */
    override fun actualLazyLoad() {
        super.actualLazyLoad()
        setupAdapter()
    }

    /**
     * clear() runs before addAll() so that repeated lazy loads replace the items instead of appending
     * duplicates.
     */
    private fun setupAdapter() {
        adapter.clear()
        adapter.addAll(buildMineTeamItems())
        // Setting the listener again on each lazy load replaces the previous one rather than
        // adding a second one.
        adapter.setOnItemClickListener((OnItemClickListener { item, view ->
            when (item) {
                is MineTeamItem -> {
                    val state = item.action.title
                    // Each known title maps to its own Int, sent under key "01" in the start
                    // bundle. Titles not listed here, and items that are not a MineTeamItem, do
                    // nothing when tapped.
                    when (state) {
                        R.string.mine_team_data_below -> {
                            this.startFromFragment(UniversalActivity::class.java, Bundle().apply {
                                putInt("01", 57)
                            })
                        }
                        R.string.mine_team_data_game_recording -> {
                            this.startFromFragment(UniversalActivity::class.java, Bundle().apply {
                                putInt("01", 58)
                            })
                        }
                        R.string.mine_team_data_recording -> {
                            this.startFromFragment(UniversalActivity::class.java, Bundle().apply {
                                putInt("01", 59)
                            })
                        }
                        R.string.mine_team_data_report -> {
                            this.startFromFragment(UniversalActivity::class.java, Bundle().apply {
                                putInt("01", 55)
                            })
                        }
                    }
                }
            }
        }))
    }

    /**
     * Taps on list entries are handled by the adapter listener; this override does nothing.
     */
    override fun onClick(view: View?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
