/*
 * Binds nothing and only supplies the home divider layout, so each instance shows that layout as
 * it is.
 */
package com.briderix.pie.ui.zygote.main.items

import com.briderix.pie.R
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.ViewHolder

class DividerItem2 : Item() {
    override fun bind(holder: ViewHolder, position: Int) {
    }

    override fun getLayout(): Int {
        return R.layout.item_home_divider
    }
}
