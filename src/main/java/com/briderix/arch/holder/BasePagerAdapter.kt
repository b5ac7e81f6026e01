/*
 * A plain PagerAdapter that does all its work through a private FragmentStatePagerAdapter: every
 * pager call is forwarded to it, and it takes its count and pages from this class. Because
 * getItemPosition returns POSITION_NONE, the pager drops every page on notifyDataSetChanged.
 * dataChanged then makes the next instantiateItem wipe the inner adapter's saved states first.
 */
package com.briderix.arch.holder

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

/**
 * Fragment pager whose pages may change kind when the data behind them changes: after
 * notifyDataSetChanged every page is made again by [getItem]. A page that [getItem] leaves null
 * shows an empty fragment.
 */
abstract class BasePagerAdapter(fm: FragmentManager) : PagerAdapter() {

    abstract fun getItem(position: Int): Fragment?

    @Suppress("DEPRECATION")
    private val pages = object : FragmentStatePagerAdapter(fm) {
        // A null page becomes a plain Fragment, because the inner adapter must return a fragment.
        override fun getItem(position: Int): Fragment = this@BasePagerAdapter.getItem(position) ?: Fragment()

        override fun getCount(): Int = this@BasePagerAdapter.count
    }

    /** Set when the data changes, so the pages' saved states are dropped before pages are made again. */
    private var dataChanged = false

    override fun notifyDataSetChanged() {
        dataChanged = true
        super.notifyDataSetChanged()
    }

    override fun getItemPosition(`object`: Any): Int = POSITION_NONE

    override fun startUpdate(container: ViewGroup) = pages.startUpdate(container)

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The reset happens here rather than in notifyDataSetChanged, because the pager destroys
        // the dropped pages after that call, and destroying a page saves its state. Clearing when
        // the first new page is made removes those saved states too.
        if (dataChanged) {
            dataChanged = false
            pages.restoreState(Bundle(), null)
        }
        return pages.instantiateItem(container, position)
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) = pages.destroyItem(container, position, `object`)

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) = pages.setPrimaryItem(container, position, `object`)

    override fun finishUpdate(container: ViewGroup) = pages.finishUpdate(container)

    override fun isViewFromObject(view: View, `object`: Any): Boolean = pages.isViewFromObject(view, `object`)

    override fun saveState(): Parcelable? = pages.saveState()

    override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
        // A real restored state must not be wiped by a flag left over from before.
        dataChanged = false
        pages.restoreState(state, loader)
    }
}
