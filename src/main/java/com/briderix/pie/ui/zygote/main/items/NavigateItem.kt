/*
 * A navigation-list row showing a LobbyNative's group name with a colored indicator and
 * background. It reports taps to the caller with the row's position. The caller owns the selection
 * state: it sets the mutable selected flag and must have the row re-bound for the colors to
 * change.
 */
package com.briderix.pie.ui.zygote.main.items

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.briderix.pie.R
import com.briderix.pie.data.bean.LobbyNative
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.ViewHolder

/**
 * 导航 item
 */
class NavigateItem(val lobby: LobbyNative, var selected: Boolean = false, val onClickListener: ((position: Int) -> Unit)) : Item() {

    override fun bind(holder: ViewHolder, position: Int) {

        holder.itemView.findViewById<TextView>(R.id.navigate_title).text = lobby.groupName

        // Selected rows get the blue indicator on a white background. Unselected rows get the grey
        // indicator on a light grey background.
        holder.itemView.findViewById<View>(R.id.indicator).setBackgroundColor(if (selected) Color.parseColor("#0099cc") else Color.parseColor("#e7e7e7"))
        holder.itemView.setBackgroundColor(if (selected) Color.WHITE else Color.parseColor("#f6f6f6"))

        holder.itemView.setOnClickListener {
            // position is the value given to this bind, so the callback receives the position from
            // the row's last bind.
            this.onClickListener.invoke(position)

        }

    }

    override fun getLayout(): Int {

        return R.layout.item_navigate
    }
}
