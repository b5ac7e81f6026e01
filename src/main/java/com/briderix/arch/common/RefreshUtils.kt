/*
 * Static helper for the swipe-refresh spinner.
 */
package com.briderix.arch.common

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

object RefreshUtils {

    /** Stops the refresh spinner after [delay] ms, so a quick load still shows it briefly. */
    @JvmStatic
    @JvmOverloads
    fun hideRefresh(refresh: SwipeRefreshLayout, delay: Long = 0L) {
        // The stop is posted to the view's queue, so even a delay of 0 runs later, on the UI
        // thread.
        refresh.postDelayed({ refresh.isRefreshing = false }, delay)
    }
}
