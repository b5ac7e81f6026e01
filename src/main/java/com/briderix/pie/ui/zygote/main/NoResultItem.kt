package com.briderix.pie.ui.zygote.main

import com.briderix.pie.R

/**
 * Has no views to bind; it only shows the item_no_result layout.
 */
class NoResultItem : com.xwray.groupie.b.a_2() {
    override fun bind(
        viewHolder: com.xwray.groupie.b.b_2,
        position: Int
    ) {
        viewHolder.bindNoResult(position)
    }

    private fun com.xwray.groupie.b.b_2.bindNoResult(position: Int) {
    }

    override fun getLayout(): Int = R.layout.item_no_result
}
