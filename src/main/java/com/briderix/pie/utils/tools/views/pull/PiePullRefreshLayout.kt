/*
 * Supplies its own header as the refresh view of the base pull-to-refresh layout; the header gets
 * the pull, refresh and stop calls only if it implements IRefreshView.
 */
package com.briderix.pie.utils.tools.views.pull

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The app's pull to refresh, with [PieRefreshHeaderView] above the content.
 */
class PiePullRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : QMUIPullRefreshLayout(context, attrs) {

    /**
     * Runs during the base class's construction, before this class's own properties exist, so it
     * may rely only on context.
     */
    override fun createRefreshView(): View = PieRefreshHeaderView(context)
}
