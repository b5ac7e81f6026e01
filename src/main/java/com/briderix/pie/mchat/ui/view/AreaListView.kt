/*
 * A one-method contract: the screen hands over its list for the presenter to fill.
 */
package com.briderix.pie.mchat.ui.view

import com.briderix.pie.mchat.widget.recyclerview.MRecyclerView

/**
 * A screen that shows one level of the area picker (AreaPresenter fills its list).
 */
interface AreaListView {
    fun getRecyclerView(): MRecyclerView
}
