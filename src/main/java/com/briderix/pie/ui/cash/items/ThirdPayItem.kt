/*
 * Binds one UserVirtualCurrencyInfoList entry into a selectable row with its logo and channel
 * name, registering R.id.erc_view as clickable, the same id UsdtLineItem registers.
 */
package com.briderix.pie.ui.cash.items

import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.data.bean.payment.UserVirtualCurrencyInfoList
import com.briderix.pie.databinding.ThirdPaySelectItemBinding
import com.briderix.pie.utils.loadGlideImage

class ThirdPayItem(val currencyInfoList: UserVirtualCurrencyInfoList) : BindableItem() {
    override fun bind(holder: ItemHolder) = with(holder.binding<ThirdPaySelectItemBinding>()) {
        ivThirdPayIcon.loadGlideImage(currencyInfoList.logoUrl)
        tvThirdPayName.text = currencyInfoList.paymentChannelName
        holder.addClickableId(R.id.erc_view)
    }

    override fun getLayout(): Int = R.layout.third_pay_select_item
}
