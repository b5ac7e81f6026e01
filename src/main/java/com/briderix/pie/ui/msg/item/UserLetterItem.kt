/*
 * Shows a user letter as a collapsible row like the popup notice item, but the HTML text comes in
 * as a Lazy from the caller. Expansion is read from holder.isExpanded on bind and then tracked in
 * llContent's tag. The detail click flips that tag together with the body visibility and the arrow
 * rotation (90 degrees open, 0 closed).
 */
package com.briderix.pie.ui.msg.item

import android.view.View
import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.data.bean.userLetter.Page
import com.briderix.pie.databinding.NoticeRegistContentBinding

class UserLetterItem(val data: Page.Record, private val html: Lazy<String>) : BindableItem() {
    override fun getLayout() = R.layout.notice_regist_content
    override fun bind(holder: ItemHolder) {
        with(holder.binding<NoticeRegistContentBinding>()) {
            tvTitle.text = data.title
            tvTime.text = data.createTime
            llContent.tag = false
            if (holder.isExpanded) {
                llContent.tag = true
                llContent.visibility = View.VISIBLE
                ivExpand.rotation = 90f
            } else {
                llContent.visibility = View.GONE
                ivExpand.rotation = 0f
            }
            // Content with both '<' and '>' goes to the WebView, and html.value is forced only
            // here. For example, 'x<br>y' loads as HTML while '3 > 2' stays plain text.
            if (data.content.contains("<") && data.content.contains(">")) {
                //说明是html文本
                textView22.visibility = View.GONE
                web.visibility = View.VISIBLE
                web.loadDataWithBaseURL(null, html.value, "text/html", "utf-8", null)
            } else {
                textView22.visibility = View.VISIBLE
                web.visibility = View.GONE
                textView22.text = data.content
            }

            holder.addClickId(R.id.tv_detail)
            tvDetail.setOnClickListener {
                val visible = !(llContent.tag as Boolean)
                llContent.tag = visible
                llContent.visibility = if (visible) View.VISIBLE else View.GONE
                ivExpand.rotation = if (visible) 90f else 0f
            }
        }
    }
}
