/*
 * A blank spacer row whose root view is given at least the requested height.
 */
package com.briderix.pie.ui.zygote.main.items

import com.briderix.pie.R
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.ViewHolder

class PlaceholderItem(private val height: Int) : Item() {

    override fun bind(holder: ViewHolder, position: Int) {
        //先设置RecyclerView内部各item的大小
        holder.root.minimumHeight = height
    }

    override fun getLayout(): Int = R.layout.placeholder
}
