/*
 * Blank divider row for the Groupie list; it binds nothing and always asks for two spans of its
 * grid row.
 */
package com.briderix.pie.ui.zygote.main.items

import com.briderix.pie.R
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.ViewHolder

class DividerItem : Item() {
    override fun getLayout(): Int = R.layout.item_divider

    override fun getSpanSize(spanCount: Int, position: Int): Int = 2

    override fun bind(viewHolder: ViewHolder, position: Int) {}
}
