/*
 * Gives a FragmentPagerAdapter a fixed list of AgElectronPageFragment pages, one per position,
 * with the page count equal to the list size.
 */
package com.briderix.pie.data.bean.ag

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class AgElectronPagerAdapter(
    fm: FragmentManager,
    fragments:ArrayList<AgElectronPageFragment>
) : FragmentPagerAdapter (fm) {
    /**
     * It is a copy, so later changes to the caller's list leave the pages unchanged.
     */
    private var mFragments = ArrayList<AgElectronPageFragment>()
    init {
        mFragments.addAll(fragments)
    }

    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }

    override fun getCount(): Int {
        return mFragments.size
    }


}
