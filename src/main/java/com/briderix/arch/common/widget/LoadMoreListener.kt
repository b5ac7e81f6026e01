/*
 * A scroll listener that calls loadMore once the last visible item comes within visibleThreshold
 * of the end. previousTotal and loading form a latch: after loadMore fires, loading stays true
 * until the item count grows past previousTotal, so one request is made per page. The value passed
 * to loadMore is the current item count.
 */
package com.briderix.arch.common.widget

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class LoadMoreListener(private val layoutManager: RecyclerView.LayoutManager,
                       private val loadMore: (currentPage: Int, recyclerView: RecyclerView) -> Unit) : RecyclerView.OnScrollListener() {
    private var previousTotal = 0
    private var loading = true // True if we are still waiting for the last set of data to load.
    private var visibleThreshold = 3 // The minimum amount of items to have below your current scroll position before loading more.

    /**
     * Scaled by the span count so the threshold counts rows; with span 2 it becomes 6 items.
     */
    init {
        if (layoutManager is GridLayoutManager) {
            visibleThreshold *= layoutManager.getSpanCount()
        } else if (layoutManager is StaggeredGridLayoutManager) {
            visibleThreshold *= layoutManager.getSpanCount()
        }
    }

    /**
     * Returns the largest of the per-span positions; an empty array gives 0.
     */
    private fun findMax(lastPositions: IntArray): Int {
        var max = 0
        for ((i, position) in lastPositions.withIndex()) {
            if (i == 0) {
                max = position
            } else if (position > max) {
                max = position
            }
        }
        return max
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount = layoutManager.itemCount

        val lastVisibleItemPosition: Int
        if (layoutManager is StaggeredGridLayoutManager) {
            val lastVisibleItemPositions = (layoutManager as StaggeredGridLayoutManager).findLastVisibleItemPositions(null)
            lastVisibleItemPosition = findMax(lastVisibleItemPositions)
        } else if (layoutManager is GridLayoutManager) {
            lastVisibleItemPosition = (layoutManager as GridLayoutManager).findLastVisibleItemPosition()
        } else if (layoutManager is LinearLayoutManager) {
            lastVisibleItemPosition = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        } else {
            lastVisibleItemPosition = 0
        }

        // A shrinking list, such as one cleared for a refresh, lowers previousTotal; an empty list
        // sets loading, so the first data to arrive clears it instead of starting a load.
        if (totalItemCount < previousTotal) {
            previousTotal = totalItemCount
            if (totalItemCount == 0) {
                loading = true
            }
        }

        if (loading && totalItemCount > previousTotal) {
            loading = false
            previousTotal = totalItemCount
        }

        // End has been reached
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            loadMore(totalItemCount, recyclerView)
            loading = true
        }
    }

    /**
     * Opens the latch, so the next scroll near the end asks for a page even if no new items have
     * arrived.
     */
    fun reset() {
        previousTotal = 0
        loading = false
    }
}
