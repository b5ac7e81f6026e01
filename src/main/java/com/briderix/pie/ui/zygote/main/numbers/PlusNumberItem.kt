/*
 * Shows one fixed image in a Groupie row, which is mark_number_plus by default, and a caller may
 * pass any other drawable resource id.
 */
package com.briderix.pie.ui.zygote.main.numbers

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.briderix.pie.R
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

class PlusNumberItem(private val resId: Int = R.drawable.mark_number_plus) : com.xwray.groupie.kotlinandroidextensions.Item() {
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        // The drawable is loaded through ContextCompat with the row's own context.
        viewHolder.itemView.findViewById<ImageView>(R.id.img_plus).setImageDrawable(ContextCompat.getDrawable(viewHolder.itemView.context, resId))
    }

    override fun getLayout(): Int = R.layout.item_plus_number
}
