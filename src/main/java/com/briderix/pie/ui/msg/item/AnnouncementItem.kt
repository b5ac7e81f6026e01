/*
 * Binds one announcement record into the shared item_notice row: title, update time, description
 * and a fixed icon, with the flag shown for pinned records.
 */
package com.briderix.pie.ui.msg.item

import android.view.View
import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.data.bean.announcement.Page
import com.briderix.pie.databinding.ItemNoticeBinding

class AnnouncementItem(val data: Page.Record) : BindableItem() {
    override fun getLayout() = R.layout.item_notice
    override fun bind(holder: ItemHolder) {
        with(holder.binding<ItemNoticeBinding>()) {
            title1.text = data.title
            time2.text = data.updateTime
            tvContent.text = data.description
            ivIcon.setImageResource(R.drawable.img_proclamation)
            // Only an isTop of 1 shows the flag; 0 or any other value hides it, which also resets
            // a recycled row.
            if (data.isTop == 1) {
                flagNew.visibility = View.VISIBLE
            } else {
                flagNew.visibility = View.GONE
            }
            holder.addClickId(R.id.item_msg_notic)
        }
    }

}
