/*
 * Groupie row that only inflates the no-result layout. Binding changes nothing, so the layout's
 * own content is what appears.
 */
package com.briderix.pie.ui.zygote.main

import com.briderix.pie.R

class NoResultItem : com.xwray.groupie.kotlinandroidextensions.Item() {
    override fun bind(
        viewHolder: com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder,
        position: Int
    ) {
        viewHolder.bindNoResult(position)
    }

    /**
     * Left empty: the row has no data to show.
     */
    private fun com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder.bindNoResult(position: Int) {
    }

    override fun getLayout(): Int = R.layout.item_no_result
}
