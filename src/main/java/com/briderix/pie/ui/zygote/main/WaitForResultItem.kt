/*
 * Groupie row that only inflates the wait-for-result layout. Binding touches no views, so the
 * layout is shown unchanged.
 */
package com.briderix.pie.ui.zygote.main

import com.briderix.pie.R

class WaitForResultItem : com.xwray.groupie.kotlinandroidextensions.Item() {
    override fun bind(
        viewHolder: com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder,
        position: Int
    ) {
        viewHolder.bindWaitForResult(position)
    }

    /**
     * Left empty: the row has no data to show.
     */
    private fun com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder.bindWaitForResult(position: Int) {
    }

    override fun getLayout(): Int = R.layout.item_wait_for_result
}
