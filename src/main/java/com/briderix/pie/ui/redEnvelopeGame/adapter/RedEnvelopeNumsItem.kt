/*
 * Provides one selectable count option, shown as "N个", in a single-choice group run by a
 * SelectionManager. The manager must be attached through attachTo before bind. bind then asks the
 * manager whether this item is checked and sends clicks back to it.
 */
package com.briderix.pie.ui.redEnvelopeGame.adapter

import com.briderix.pie.R
import com.briderix.pie.ui.setting.sound.SoundPlayer
import com.briderix.pie.ui.setting.sound.SoundResources
import com.briderix.pie.utils.tools.c.Selectable
import com.briderix.pie.utils.tools.c.SelectionManager
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.ViewHolder
import kotlinx.android.synthetic.main.item_red_envelope_nums.*

class RedEnvelopeNumsItem(
    val data: Int,
    private val inialValue: Boolean = false
) : Item(), Selectable {

    // bind reads this property, so binding before attachTo throws
    // UninitializedPropertyAccessException.
    private lateinit var onToggleListener: SelectionManager

    override fun bind(viewHolder: ViewHolder, position: Int) {
        // The checked state comes from the manager on every bind, not from inialValue.
        viewHolder.tv.isChecked = onToggleListener.isSelected(this)
        viewHolder.tv.text = "${data}个"

        viewHolder.itemView.setOnClickListener {
            SoundPlayer.play(SoundResources.SoundEffect.REDINBTN)
            // The click sound plays first, and then the manager decides the new selection.
            onToggleListener.onItemClicked(this)
        }
    }

    override fun attachTo(onToggleListener: SelectionManager) {
        this.onToggleListener = onToggleListener
    }

    // Returns only the constructor value, which is fixed for the item's life no matter what the
    // user clicks later.
    override fun isSelected() = inialValue

    override fun getLayout() = R.layout.item_red_envelope_nums

}
