/*
 * Binds one pager page for a VIP level. bind fills the remark and bonus text from its LevelList
 * and shows the imgHasend marker unless isPaid is "0", and getLayout supplies the adapter_vip
 * layout that the holder's binding is cast from.
 */
package com.briderix.pie.ui.auth

import android.annotation.SuppressLint
import android.view.View
import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder
import com.briderix.arch.common.AmountFormatter
import com.briderix.pie.R
import com.briderix.pie.data.bean.userVip.LevelList
import com.briderix.pie.databinding.VipAdapterBinding

class VipItem(val data: LevelList) : BindableItem() {

    @SuppressLint("SetTextI18n")
    override fun bind(holder: ItemHolder) {
        with(holder.binding() as VipAdapterBinding) {
            tvVipcontent.text = data.remark
            tvVipmoney.text = AmountFormatter.format(data.bonus) + "彩金"
            // Only the exact string "0" hides the marker; every other value shows it.
            if (data.isPaid == "0") {
                imgHasend.visibility = View.GONE
            } else {
                imgHasend.visibility = View.VISIBLE
            }

        }
    }

    override fun getLayout(): Int = R.layout.adapter_vip
}
