/*
 * Shows the names of all promotions on one row and routes a tap to the promotion list.
 */
package com.briderix.pie.ui.zygote.main.items

import android.app.Activity
import android.widget.TextView
import com.briderix.pie.R
import com.briderix.pie.data.bean.HomeApi
import com.briderix.pie.ui.startPromoteView
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.ViewHolder

/**
 * 首页：优惠活动入口，列出活动名称，点击打开优惠活动列表（UniversalActivity id 1）。
 */
class HomePromoteItem(private val promotes: List<HomeApi.Promote>) : Item() {

    override fun getLayout() = R.layout.item_home_promote

    override fun bind(holder: ViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.txt_names).text =
            promotes.sortedBy { it.sortOrder }.joinToString("  ") { it.name }
        holder.itemView.setOnClickListener { (it.context as Activity).startPromoteView() }
    }
}
