/*
 * Feeds a fixed list of BaseFragment pages to a ViewPager. The page at each position is the
 * fragment at that index in the list. Page titles come from the default pager implementation.
 */
package com.briderix.pie.mchat.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.briderix.pie.mchat.base.BaseFragment;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

    /**
     * This is the caller's list itself, so the page order and contents follow that list.
     */
    private final List<BaseFragment> fragments;

    public TabPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so the pager never asks getItem for a fragment from it.
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Defers to PagerAdapter, whose default gives no title.
        return super.getPageTitle(position);
    }
}
