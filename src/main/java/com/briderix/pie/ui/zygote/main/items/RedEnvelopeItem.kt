/*
 * Two-span tile that opens the red envelope game room when tapped. Binding only attaches a shared
 * stateless listener to the container view, which passes the view's context to
 * startRedEnvelopeGameRoom.
 */
package com.briderix.pie.ui.zygote.main.items

import android.view.View
import com.briderix.pie.R
import com.briderix.pie.ui.startRedEnvelopeGameRoom
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.ViewHolder

class RedEnvelopeItem : Item() {
    override fun getLayout(): Int = R.layout.item_red_envelope

    override fun getSpanSize(spanCount: Int, position: Int): Int = 2

    override fun bind(viewHolder: ViewHolder, position: Int) {
        viewHolder.containerView.setOnClickListener(ClickListener)
    }

    private object ClickListener: View.OnClickListener {
        override fun onClick(v: View) {
            startRedEnvelopeGameRoom(v.context)
        }
    }
}
