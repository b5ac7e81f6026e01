/*
 * Binds a user letter into the item_notice row with a delete checkbox for multi-select. showDelete
 * controls whether the checkbox shows. The inherited visible property holds the checked state:
 * bind copies it into the checkbox and onClick copies the box's state back, so the choice survives
 * rebinding.
 */
package com.briderix.pie.ui.msg.item

import android.view.View
import android.widget.CheckBox
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.data.bean.userLetter.Page
import com.briderix.pie.databinding.ItemNoticeBinding
import com.briderix.pie.ui.common.CommonBase

class SelectableLetterItem(val data: Page.Record) : CommonBase(), View.OnClickListener {
    var showDelete: Boolean = false

    override fun getLayout() = R.layout.item_notice

    override fun bind(holder: ItemHolder) {
        with(holder.binding<ItemNoticeBinding>()) {
            title1.text = data.title
            time2.text = data.createTime
            tvContent.text = data.content

            if (showDelete) {
                ckDelete.visibility = View.VISIBLE
            } else {
                ckDelete.visibility = View.GONE
            }
            ckDelete.isChecked = visible
            ckDelete.setOnClickListener(this@SelectableLetterItem)
            flagNew.visibility = View.VISIBLE
            ivIcon.setImageResource(R.drawable.img_station)

            // An isReaded of 0 shows the unread image; any other value shows the read one.
            if (data.isReaded == 0) {
                //未读
                flagNew.setImageResource(R.drawable.img_unread)
            } else {
                flagNew.setImageResource(R.drawable.img_read)
            }

            holder.addClickId(R.id.item_msg_notic)
        }
    }

    override fun onClick(v: View?) {
        visible = (v!! as CheckBox).isChecked
    }

    /**
     * Payload rebinds only refresh checkbox visibility, so toggling delete mode leaves text, icons
     * and checked state untouched.
     */
    override fun bind(holder: ItemHolder, payloads: MutableList<Any>) {
        with(holder.binding<ItemNoticeBinding>()) {
            if (showDelete) {
                ckDelete.visibility = View.VISIBLE
            } else {
                ckDelete.visibility = View.GONE
            }
        }
    }

}
