/*
 * Supplies pages for the trend picture screen, with the page count and titles taken from
 * ChartState's current plan code. The titles are computed at construction and recomputed only in
 * notifyDataSetChanged, so a plan change shows only after that call. Every position gets a new
 * EmpFragment.
 */
package com.briderix.pie.ui.game.chart.trend.pager

import androidx.fragment.app.Fragment
import com.briderix.arch.holder.BaseFragmentPagerAdapter
import com.briderix.pie.base.BaseFragment
import com.briderix.pie.ui.game.chart.ChartState
import com.briderix.pie.ui.game.chart.figure.EmpFragment
import com.briderix.pie.ui.game.core.TrendPictureActivity

class TrendPagerAdapter2 constructor(
    trendPictureActivity: TrendPictureActivity
) : BaseFragmentPagerAdapter(trendPictureActivity.supportFragmentManager) {

    private var titles: Array<String> = buildTitles(
        ChartState.currentPlanCode()
    )

    override fun getItem(position: Int): Fragment = createFragment(position)

    override fun getPageTitle(position: Int): CharSequence = getTitle(position)

    fun createFragment(position: Int): BaseFragment = EmpFragment.newInstance()

    /**
     * The position must be below titles.size, or the array access throws.
     */
    fun getTitle(position: Int): String = titles[position]

    override fun getCount(): Int = titles.size

    override fun notifyDataSetChanged() {
        // Rebuilding before super means getCount already reflects the new code when the pager
        // refreshes.
        titles = buildTitles(ChartState.currentPlanCode())
        super.notifyDataSetChanged()
    }

    // Codes 5 and 18 have two pages, all others three
    private fun buildTitles(code: Int): Array<String> = when (code) {
        5, 18 -> arrayOf("", "")
        else -> defaultTitles()
    }

    private fun defaultTitles(): Array<String> = arrayOf("", "", "")
}
