/*
 * Static header row for the keno result list; the layout carries all of its content, so bind sets
 * nothing.
 */
package com.briderix.pie.ui.game.keno.item

import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R

/** 快乐8 选号玩法开奖列表的表头 */
class KenoTitleItem : BindableItem() {

    override fun getLayout(): Int = R.layout.item_keno_b_result_header

    override fun bind(holder: ItemHolder) {
    }
}
