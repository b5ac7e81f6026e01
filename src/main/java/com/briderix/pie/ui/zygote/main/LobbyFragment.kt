/*
 * Builds a two-column grid with two Groupie sections, the native section always above the
 * third-party one, and fills each from its own view model stream once the page's lazy load runs.
 * create stores the back-arrow flag in the arguments, and onViewCreated reads it back under the
 * same key. Both subscriptions live until the fragment's destroy composite is cleared.
 */
package com.briderix.pie.ui.zygote.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.databinding.LobbyBinding
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Section

/**
 * The game lobby: expandable cards of native lottery groups, then cards of third-party games, in a
 * two-column grid. With showBack the page has a back arrow that closes its activity.
 */
class LobbyFragment : MainFragment() {
    companion object {
        @JvmStatic
        fun create(showBack: Boolean) = LobbyFragment().apply {
            arguments = Bundle().apply { putBoolean("01", showBack) }
        }
    }

    private lateinit var binding: LobbyBinding
    private val adapter = GroupAdapter<GroupieViewHolder>()
    private val nativeSection = Section()
    private val part3Section = Section()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lobby, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments, as with a fragment made without create, the arrow stays hidden.
        binding.imgBack.isVisible = arguments?.getBoolean("01") ?: false
        binding.imgBack.setOnClickListener(this)
        // The span count is set on the adapter first, so its spanSizeLookup lets each Groupie item
        // take one or both of the two columns.
        adapter.spanCount = 2
        binding.recycler.layoutManager = GridLayoutManager(requireContext(), adapter.spanCount).apply {
            spanSizeLookup = adapter.spanSizeLookup
        }
        binding.recycler.adapter = adapter
        // The order of adding fixes the display order: native cards first, then third-party cards.
        adapter.add(nativeSection)
        adapter.add(part3Section)
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        // Cached lists arrive as irrelevant sources, so any source with data is shown.
        viewModel.fetchLobbyApi1()
            .subscribe { source -> source.data?.let { nativeSection.update(it) } }
            .addTo(onDestroyComposite)
        viewModel.fetchLobbyApi2()
            .subscribe { source -> source.data?.let { part3Section.update(it) } }
            .addTo(onDestroyComposite)
    }

    override fun onClick(v: View?) {
        if (v === binding.imgBack) requireActivity().finish()
    }
}
