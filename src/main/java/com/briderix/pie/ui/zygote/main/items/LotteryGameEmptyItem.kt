/*
 * Shows an empty lottery-game slot whose look comes entirely from its layout, as bind sets
 * nothing.
 */
package com.briderix.pie.ui.zygote.main.items

import com.briderix.pie.R
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item

class LotteryGameEmptyItem : Item() {
    override fun getLayout(): Int = R.layout.item_lottery_game_empty

    override fun bind(viewHolder: GroupieViewHolder, position: Int) = Unit
}
