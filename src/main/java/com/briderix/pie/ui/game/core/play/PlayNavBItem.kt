/*
 * Nav item for a play type. It binds the type name and copies the inherited visible flag into the
 * selected state of the name, root and icon views. A positive flagIndex shows a flag image whose
 * drawable comes from BallBackgrounds. Zero or a negative index hides the image but keeps its
 * space.
 */
package com.briderix.pie.ui.game.core.play

import android.view.View
import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.data.bean.lottery.QueryPlayByLotteryId
import com.briderix.pie.databinding.ItemGamePlayNavBBinding
import com.briderix.pie.ui.common.CommonBase
import com.briderix.pie.ui.game.bet3.BallBackgrounds

class PlayNavBItem(val data: QueryPlayByLotteryId, val items: List<BindableItem>, val ids: IntArray) : CommonBase() {

    /**
     * Starts at zero, so no flag shows until a caller sets a positive index and the item is
     * rebound.
     */
    var flagIndex = 0

    override fun bind(holder: ItemHolder) = with(holder.binding<ItemGamePlayNavBBinding>()) {
        txtName.text = data.typeName
        txtName.isSelected = visible
        itemGamePlayNavB.isSelected = visible
        imgIcon.isSelected = visible

        if (flagIndex > 0) {
            imgFlag.visibility = View.VISIBLE
            imgFlag.setImageResource(BallBackgrounds.resourceFor(flagIndex))
        } else {
            imgFlag.visibility = View.INVISIBLE
        }

        holder.setItemId(R.id.item_game_play_nav_b)
    }

    override fun bindPayloads(holder: ItemHolder, payloads: MutableList<Any>) = with(holder.binding<ItemGamePlayNavBBinding>()) {
        txtName.isSelected = visible
        itemGamePlayNavB.isSelected = visible
        imgIcon.isSelected = visible

        if (flagIndex > 0) {
            imgFlag.visibility = View.VISIBLE
            imgFlag.setImageResource(BallBackgrounds.resourceFor(flagIndex))
        } else {
            imgFlag.visibility = View.INVISIBLE
        }
        // Explicit Unit makes the with block return Unit, as bindPayloads requires.
        Unit
    }

    override fun getLayout(): Int = R.layout.item_game_play_nav_b
}
