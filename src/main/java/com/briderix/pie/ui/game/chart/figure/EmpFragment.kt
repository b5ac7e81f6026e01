/*
 * Shows the rows from TrendFigureViewModel in a plain vertical list. The view is a RecyclerView
 * created in code and given the fragment's single adapter, and onViewCreated observes the model's
 * rows and replaces the adapter's items on each update.
 */
package com.briderix.pie.ui.game.chart.figure

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.holder.ArchResult
import com.briderix.arch.presentation.fragmentViewModel
import com.briderix.pie.base.BaseFragment

/**
 * A figure page: the tables and streaks that TrendFigureViewModel builds from the draws, one
 * under the other.
 */
class EmpFragment : BaseFragment() {

    private val model by fragmentViewModel(TrendFigureViewModel::class.java)

    /**
     * Created together with the fragment and reused by every view the fragment creates.
     */
    private val adapter = ArchResult()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val recycler = RecyclerView(inflater.context)
        recycler.layoutManager = LinearLayoutManager(inflater.context)
        recycler.adapter = adapter
        return recycler
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view's lifecycle, so updates stop when the view is destroyed; a null
        // value is ignored and the previous rows stay.
        model.rowsLiveData.observe(viewLifecycleOwner, Observer { rows -> rows?.let { adapter.setItems(it) } })
    }

    override fun onClick(v: View?) {}

    companion object {
        @JvmStatic
        fun newInstance() = EmpFragment()
    }
}
