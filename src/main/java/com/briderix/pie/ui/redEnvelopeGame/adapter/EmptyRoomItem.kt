/*
 * Adds a row with no data using the item_empty_room layout; bind is empty, so the row shows only
 * the layout's own content.
 */
package com.briderix.pie.ui.redEnvelopeGame.adapter

import com.briderix.pie.R
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.ViewHolder

class EmptyRoomItem() : Item() {
    override fun bind(viewHolder: ViewHolder, position: Int) {

    }

    override fun getLayout(): Int = R.layout.item_empty_room
}
