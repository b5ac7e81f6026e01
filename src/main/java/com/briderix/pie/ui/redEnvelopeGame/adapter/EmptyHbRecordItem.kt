/*
 * Shows a fixed empty-state layout in a Groupie list; bind sets nothing because the layout takes
 * no data.
 */
package com.briderix.pie.ui.redEnvelopeGame.adapter

import com.briderix.pie.R
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.ViewHolder

class EmptyHbRecordItem : Item() {

    override fun bind(viewHolder: ViewHolder, position: Int) {

    }

    override fun getLayout() = R.layout.layout_empty_hb_record
}
