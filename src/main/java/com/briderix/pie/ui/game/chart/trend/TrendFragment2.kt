/*
 * Shows one trend table. It observes the view model's list of TrendGrid, takes the grid at this
 * page's variant, rebuilds the column header row from it and hands the grid's cells to the
 * adapter. The inflated view is kept in reusedView and returned on later onCreateView calls, so
 * the header layout and the recycler are set up only once. Every column gets an equal share of the
 * row.
 */
package com.briderix.pie.ui.game.chart.trend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briderix.pie.R
import com.briderix.pie.ui.game.chart.trend.cell.TrendGrid

/**
 * A trend page without chart lines (the draws, the hot and cold counts): the column headers over
 * the page's rows, one table of [TrendGrid] at the page's variant.
 */
class TrendFragment2 : BaseTrendFragment() {

    private lateinit var columnHeaderLayout: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only the first call inflates and wires the view; later calls return the same view with
        // its header layout and adapter already in place.
        if (reusedView == null) {
            val view = inflater.inflate(R.layout.fragment_trend2, container, false)
            columnHeaderLayout = view.findViewById(R.id.layout_column_header)
            // The header background is applied only when a colour resource is set.
            headerColorRes?.let(columnHeaderLayout::setBackgroundResource)
            val recycler = view.findViewById<RecyclerView>(R.id.recycler)
            recycler.layoutManager = LinearLayoutManager(myTrendPictureActivity)
            recycler.adapter = archResult
            reusedView = view
        }
        return reusedView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment itself is the Observer, so onChanged runs with each new list of grids.
        model.trendItems.observe(viewLifecycleOwner, this)
    }

    override fun onChanged(grids: List<TrendGrid>?) {
        // A null list, or one with no grid at this page's index, is ignored and the current table
        // stays as it is.
        if (grids == null || grids.size <= getVariant()) return
        val grid = grids[getVariant()]
        columnHeaderLayout.removeAllViews()
        addColumnHeaders(grid.columnHeaders, columnHeaderLayout)
        archResult.setItems(grid.cells)
        // Loading is dismissed only after a grid was shown, never for an ignored update.
        myTrendPictureActivity.dismissLoading()
    }

    /** Every column takes an equal share of the row. */
    override fun computeColumnLayout(columnCount: Int): Pair<FloatArray, IntArray>? =
        Pair(floatArrayOf(1f), intArrayOf())

    override fun onClick(v: View?) {}

    companion object {
        @JvmStatic
        fun newInstance(variant: Int) = TrendFragment2().also {
            it.arguments = Bundle().also { args ->
                args.putInt("01", variant)
            }
        }
    }
}
