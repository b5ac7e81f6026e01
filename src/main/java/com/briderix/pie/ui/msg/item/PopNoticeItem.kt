/*
 * Renders a popup notice as a collapsible row whose body is either plain text or HTML in a
 * WebView. Expansion starts from holder.isExpanded at bind time and is then kept in llContent's
 * tag. The detail click listener flips that tag along with the body visibility and the arrow
 * rotation.
 */
package com.briderix.pie.ui.msg.item

import android.view.View
import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.announcement.PopNotice
import com.briderix.pie.databinding.NoticeRegistContentBinding

class PopNoticeItem(val data: PopNotice.Data) : BindableItem() {
    override fun getLayout() = R.layout.notice_regist_content
    /**
     * Computed at most once per item, and only when the HTML branch reads it, so plain-text
     * notices never call splitByString.
     */
    private val html by lazy { AppGlobals.splitByString(data.content, data.title) }
    override fun bind(holder: ItemHolder) {
        with(holder.binding<NoticeRegistContentBinding>()) {
            // Reset to false first so the tag is always a Boolean before the click listener casts
            // it.
            llContent.tag = false
            if (holder.isExpanded) {
                llContent.tag = true
                llContent.visibility = View.VISIBLE
                ivExpand.rotation = 90f
            } else {
                llContent.visibility = View.GONE
                ivExpand.rotation = 0f
            }

            tvTitle.text = data.title
            tvTime.text = data.createTime

            // Content counts as HTML when it has both a '<' and a '>' anywhere: 'a<b>' goes to the
            // WebView, while 'a < b' stays as text.
            if (data.content.contains("<") && data.content.contains(">")) {
                //说明是html文本
                textView22.visibility = View.GONE
                web.visibility = View.VISIBLE
                web.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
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
