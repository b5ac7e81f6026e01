/*
 * Inflates its own picker layout, wires the close button and hands the play_list RecyclerView to
 * PlayFragment's setupRecyclerView, which fills it. initPlay runs once the view exists; called
 * without a view, it does nothing.
 */
package com.briderix.pie.ui.game.core.play

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.briderix.pie.R

/** The play picker shown over the table: the lottery's plays in a grid; a tap picks one. */
class PlayCFragment : PlayFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_play_c, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.play_close)?.setOnClickListener { onBackPressed() }
        initPlay()
    }

    override fun initPlay() {
        // view is null before onCreateView and after the view is destroyed, so no list is set up
        // at those times.
        view?.findViewById<RecyclerView>(R.id.play_list)?.let { setupRecyclerView(it) }
    }

    companion object {
        @JvmStatic
        fun create(): PlayFragment = PlayCFragment()
    }
}
