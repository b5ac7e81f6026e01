/*
 * Shows the road maps of the chosen ball or sum. It observes the road groups that RoadViewModel
 * builds and draws one RoadChartView per road, while two horizontal lists pick the followed value
 * and the display state. A play click stores ChartState.variant and asks the model to rebuild. A
 * state click only changes the shared display mode and redraws the existing charts. The display
 * mode lives in the companion, so every RoadChartView reads the same value.
 */
package com.briderix.pie.ui.game.chart.road

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.holder.ArchResult
import com.briderix.arch.presentation.fragmentViewModel
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.ui.common.CommonBase
import com.briderix.pie.ui.game.chart.ChartState
import com.briderix.pie.ui.game.chart.road.view.RoadChartView

/**
 * The road maps of the lottery shown: a row of plays (which ball or sum the roads follow), a row
 * of display states, and one road chart per road that RoadViewModel builds from the draws.
 */
class RoadPictureFragment : BaseFragment() {

    private val model by fragmentViewModel(RoadViewModel::class.java)

    private val playAdapter = ArchResult()
    private val stateAdapter = ArchResult()
    private lateinit var playRecycler: RecyclerView
    private lateinit var stateRecycler: RecyclerView
    private lateinit var roadsLayout: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_road_picture, container, false)
        playRecycler = view.findViewById(R.id.recycler_play)
        playRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        playRecycler.adapter = playAdapter
        stateRecycler = view.findViewById(R.id.recycler_state)
        stateRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        stateRecycler.adapter = stateAdapter
        roadsLayout = view.findViewById(R.id.layout_roads)
        // The adapters report clicks with the item view, and the handlers look up its position
        // from the recycler.
        playAdapter.setOnClickListener(View.OnClickListener { v -> onPlayClick(v) })
        stateAdapter.setOnClickListener(View.OnClickListener { v -> onStateClick(v) })
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opening the page always starts on the first play and the first display state, so both
        // statics are reset before any roads are requested.
        ChartState.variant = 0
        displayMode = 1
        model.roads.observe(viewLifecycleOwner, androidx.lifecycle.Observer { showRoads(it) })
        loadPlays()
        // The subscriber ignores the result and only prints errors; the subscription ends with
        // onDestroyComposite.
        model.fetchGameResults().subscribe({ }, { it.printStackTrace() }).addTo(onDestroyComposite)
    }

    private fun loadPlays() {
        // Plays and states arrive as one pair and fill both lists together.
        model.observePlays().subscribe({ (plays, states) ->
            playAdapter.setItems(plays)
            stateAdapter.setItems(states)
        }, { it.printStackTrace() }).addTo(onDestroyComposite)
    }

    private fun showRoads(roads: Array<ArrayList<com.briderix.pie.ui.game.chart.road.item.RoadStats>>?) {
        // Old charts are removed first, so a null group list leaves the area empty.
        roadsLayout.removeAllViews()
        roads ?: return
        for (list in roads) {
            for (stats in list) {
                // Seven groups of five roads give 35 charts; while only bead roads are built,
                // seven.
                val chart = RoadChartView(requireContext())
                roadsLayout.addView(chart, LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
                chart.setData(stats)
            }
        }
    }

    /** Marks the item at [position] as the selected one of [adapter]. */
    private fun select(adapter: ArchResult, position: Int) {
        // The CommonBase visible flag serves as the selection mark: only the clicked item has it
        // set, and items of other types are left alone.
        for (i in 0 until adapter.itemCount) (adapter.getItem(i) as? CommonBase)?.visible = i == position
        adapter.notifyDataSetChanged()
    }

    private fun onPlayClick(v: View) {
        val position = playRecycler.findContainingViewHolder(v)?.adapterPosition ?: return
        // A holder that isn't bound or is being removed reports -1 (RecyclerView.NO_POSITION).
        if (position < 0) return
        select(playAdapter, position)
        // Stored before refresh so that the rebuild that follows sees the new play.
        ChartState.variant = position
        displayMode = 1
        loadPlays()
        model.refresh()
    }

    private fun onStateClick(v: View) {
        val position = stateRecycler.findContainingViewHolder(v)?.adapterPosition ?: return
        if (position < 0) return
        select(stateAdapter, position)
        // Positions start at 0 and modes at 1, so the first state is mode 1. The charts are only
        // redrawn, not rebuilt, because only their colouring depends on the mode.
        displayMode = position + 1
        for (i in 0 until roadsLayout.childCount) roadsLayout.getChildAt(i).invalidate()
    }

    override fun onClick(v: View?) {}

    companion object {
        /** The display state picked (1 for the first): RoadChartView colours the cells by it. */
        private var displayMode = 1

        @JvmStatic
        fun currentDisplayMode(): Int = displayMode

        @JvmStatic
        fun newInstance() = RoadPictureFragment()
    }
}
