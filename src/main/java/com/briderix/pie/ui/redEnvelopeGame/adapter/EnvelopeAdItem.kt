/*
 * Shows one line of text in a Groupie list row and forwards taps on that text to a caller-supplied
 * listener.
 */
package com.briderix.pie.ui.redEnvelopeGame.adapter

import android.view.View

import com.briderix.pie.R
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.ViewHolder
import kotlinx.android.synthetic.main.item_envelope_ad.*

class EnvelopeAdItem(
    private val data: String,
    private val listener: View.OnClickListener?
) : Item() {

    override fun bind(viewHolder: ViewHolder, position: Int) {
        viewHolder.txt_msg_envelop.text = data
        // The listener may be null, and passing null replaces any listener a recycled holder kept
        // from an earlier bind.
        viewHolder.txt_msg_envelop.setOnClickListener(listener)
    }

    override fun getLayout() = R.layout.item_envelope_ad
}
