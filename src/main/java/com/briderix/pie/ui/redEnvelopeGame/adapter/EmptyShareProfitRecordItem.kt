/*
 * Shows a fixed empty-state layout for share-profit records; bind is empty because the layout
 * shows no data.
 */
package com.briderix.pie.ui.redEnvelopeGame.adapter

import com.briderix.pie.R
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.ViewHolder

class EmptyShareProfitRecordItem : Item() {

    override fun bind(viewHolder: ViewHolder, position: Int) {

    }

    override fun getLayout() = R.layout.layout_empty_share_profit_record
}
