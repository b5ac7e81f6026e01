/*
 * Binds a QueryQbCurrencyListRecord into a Groupie item, showing the currency type name, currency
 * name, description and logo through Kotlin synthetic view access. bind delegates to populate,
 * which ignores the position.
 */
package com.briderix.pie.ui.cash.items

import com.briderix.pie.R
import com.briderix.pie.data.bean.lottery.QueryQbCurrencyListRecord
import com.briderix.pie.utils.loadGlideImage
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.ViewHolder
import kotlinx.android.synthetic.main.usdt_wallet_list_item.*

class WalletListItem(val record: QueryQbCurrencyListRecord) : Item() {

    override fun bind(viewHolder: ViewHolder, position: Int) {
        populate(viewHolder, position)
    }

    // Wrapping the body in with(viewHolder) lets synthetic ids such as txt_name resolve against
    // the holder's container view.
    fun populate(viewHolder: ViewHolder, position: Int) = with(viewHolder) {
        txt_name.text = record.currencyTypeName
        txt_name1.text = record.currencyName
        txt_name2.text = record.description
        // A null iconUrl is passed as an empty string; R.drawable.usdt_cz is passed as the
        // fallback image.
        img_logo.loadGlideImage(record.iconUrl.orEmpty(), R.drawable.usdt_cz)
    }

    override fun getLayout(): Int = R.layout.usdt_wallet_list_item
}
