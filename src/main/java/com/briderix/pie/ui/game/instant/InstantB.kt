/*
 * Supplies two list rows for the B-style instant pages. Group is a plan header that shows the plan
 * name and is marked selected while its visible flag is set, and it holds that plan's items beside
 * it. PlayItem is a title row whose text starts as the play name and can be replaced with setTitle
 * before binding.
 */
package com.briderix.pie.ui.game.instant

import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.data.bean.lottery.QueryPlayByLotteryId
import com.briderix.pie.databinding.ItemGameNavHeaderBinding
import com.briderix.pie.databinding.ItemInstantbHeaderBinding
import com.briderix.pie.ui.common.CommonBase

/** 即开类（B 版）投注页的玩法分组与玩法标题 */
class InstantB {

    /** 一个玩法方案：标题为方案名，items 为该方案下的玩法标题与号码项；visible 即当前选中的方案 */
    class Group(val plan: QueryPlayByLotteryId.PlayPlan, val items: List<BindableItem>) : CommonBase() {
        override fun getLayout(): Int = R.layout.item_game_nav_header

        override fun bind(holder: ItemHolder) {
            with(holder.binding<ItemGameNavHeaderBinding>()) {
                txtName.text = plan.planName
                txtName.isSelected = visible
                holder.setItemId(R.id.txt_name)
            }
        }
    }

    /** 玩法标题，默认显示玩法名，setTitle 可改为别的文字（空串即只留一条分隔） */
    open class PlayItem(val play: QueryPlayByLotteryId.Play) : CommonBase() {
        /**
         * Falls back to fullName only when playName is the empty string.
         */
        private var title: String = play.playName.ifEmpty { play.fullName }

        fun setTitle(title: String) {
            this.title = title
        }

        override fun getLayout(): Int = R.layout.item_instantb_header

        override fun bind(holder: ItemHolder) {
            holder.binding<ItemInstantbHeaderBinding>().txtTitle.text = title
        }
    }
}
