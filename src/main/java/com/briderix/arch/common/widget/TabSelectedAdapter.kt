/*
 * A tab listener with empty reselect and unselect handlers, so subclasses implement only
 * onTabSelected.
 */
package com.briderix.arch.common.widget

import com.google.android.material.tabs.TabLayout

abstract class TabSelectedAdapter : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab) {

    }
}
