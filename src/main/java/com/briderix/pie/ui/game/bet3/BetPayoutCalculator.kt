package com.briderix.pie.ui.game.bet3

import android.graphics.Color
import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.ui.game.GameHelper
import com.briderix.pie.ui.game.bet.LotteryItems
import com.briderix.pie.ui.game.bet3.InstantA.SquareDigit
import com.briderix.pie.ui.game.bet3.InstantA.SquareDigit2
import com.briderix.pie.ui.game.bet3.InstantA.SquareDigit3
import com.briderix.pie.ui.game.core.GameActivity
import com.briderix.pie.ui.game.core.GameItemHelper
import com.briderix.pie.ui.game.core.GameModel
import com.briderix.pie.ui.game.core.NumberGroupItem
import com.briderix.pie.ui.game.core.NumberItem
import com.briderix.pie.ui.game.core.PlayListLayout

/**
 * Routes taps on number cells and number groups to the shared game model, applying per-game
 * selection limits before the base class decides whether the holder is enabled.
 */
open class BetPayoutCalculator(activity: GameActivity) : PlayListLayout(activity) {

    override fun isHolderEnabled(holder: ItemHolder): Boolean {
        when (val item = holder.getItem<BindableItem>()) {
            is NumberItem -> {

                if (item.visible) {
                    // The position is saved on the data before select so later code can find the
                    // cell again.
                    item.data.position = (holder.getItem<BindableItem>() as NumberGroupItem).holder!!.adapterPosition
                    host.model.select(item.data)
                    refreshHighlight(holder)
                } else {
                    host.model.deselect(item.data)
                }
                return true

            }

            is NumberGroupItem -> {
                // The text colour is refreshed first so the digit cell shows its new state
                // whatever game code follows: white when visible and grey when not.
                if (item.holder!= null){
                    if (item.holder!!.getItem<BindableItem>() is SquareDigit) {
                        val squareDigit = item.holder!!.getItem<SquareDigit>()
                        if(squareDigit.visible) {
                            squareDigit.textView().setTextColor(Color.parseColor("#ffffff"))
                        } else {
                            squareDigit.textView().setTextColor(Color.parseColor("#757575"))

                        }
                    }else if (item.holder!!.getItem<BindableItem>() is SquareDigit2) {
                        val squareDigit = item.holder!!.getItem<SquareDigit2>()
                        if(squareDigit.visible) {
                            squareDigit.textView().setTextColor(Color.parseColor("#ffffff"))

                        }else{
                            squareDigit.textView().setTextColor(Color.parseColor("#757575"))

                        }

                    }else if (item.holder!!.getItem<BindableItem>() is SquareDigit3) {
                        val squareDigit = item.holder!!.getItem<SquareDigit3>()
                        if(squareDigit.visible) {
                            squareDigit.textView().setTextColor(Color.parseColor("#ffffff"))

                        }else{
                            squareDigit.textView().setTextColor(Color.parseColor("#757575"))

                        }

                    }



                when (GameModel.GameConfigHolder.code) {
                    56, 60, 70, 82, 94, 147, 149, 153, 157, 161, 6027, 6035, 6044, 6064, 6527, 6535, 6544 -> {
                        val list =   host.model.getNumbersByType(GameModel.GameConfigHolder.code)
                        val maxHitsItem = item.holder!!.getItem<NumberItem>()
                        val singleSubjectTask = (host.tableFragment.binder.getArchResult())
                        var isZero = false
                        // Any held number whose minHits is 0 is dropped from the model, so these
                        // codes never keep picks from group 0 alongside the tapped cell.
                        for (i in list){
                            if (i.minHits == 0){
                                host.model.deselect(i)
                                isZero = true
                            }
                        }

                        // After a group-0 number is dropped, the tapped cell is written into the
                        // first table group's adapter, so the table and the model hold the same
                        // pick.
                        if (isZero && maxHitsItem.visible){
                            GameItemHelper.updateSelection((singleSubjectTask[0] as NumberGroupItem).adapter, maxHitsItem.data)
                            host.model.select(maxHitsItem.data)
                        }else{
                            if (item.holder!!.getItem<NumberItem>().visible) {
                                item.holder!!.getItem<NumberItem>().data.position = item.holder!!.adapterPosition
                                host.model.select(item.holder!!.getItem<NumberItem>().data)
                                refreshHighlight(holder)
                            } else {
                                host.model.deselect(item.holder!!.getItem<NumberItem>().data)
                            }
                        }
                    }
                    7001 -> {
                        if (canSelectNumber(item, GameModel.GameConfigHolder.code)){
                            val numberItem = item.holder!!.getItem<NumberItem>()
                            if (item.holder!!.getItem<NumberItem>().visible){
                                host.model.select(numberItem.data)
                            }else{
                                host.model.deselect(numberItem.data)
                            }
                        }else{
                            // When the limit is exceeded the tap is undone: the item is hidden and
                            // its checkbox is unticked, so the screen shows the pick as not taken.
                            val numberItem = item.holder!!.getItem<NumberItem>()
                            numberItem.visible = false
                            if (numberItem is LotteryItems.RedUnitItem) {
                                numberItem.checkBox.isChecked = false
                            }
                            if (numberItem is LotteryItems.InstantUnitItem) {
                                numberItem.checkBox.isChecked = false
                            }
                        }
                    }
                    7003 -> {
                        val numberItem = item.holder!!.getItem<NumberItem>()
                        val list =   host.model.getNumbersByType(GameModel.GameConfigHolder.code)
                        // With nothing held yet there is no clash to resolve, so the tap is
                        // applied directly without checking limits.
                        if (list.isEmpty()){
                            if (item.holder!!.getItem<NumberItem>().visible){
                                host.model.select(numberItem.data)
                            }else{
                                host.model.deselect(numberItem.data)
                            }
                        }else{
                            if (canSelectNumber(item, GameModel.GameConfigHolder.code)){
                                val position = item.holder!!.adapterPosition
                                for (j in list) {
                                    // This matches a number with the same code in the other group,
                                    // the one with a different minHits; that counterpart is
                                    // cleared so one code is never held in both groups at once.
                                    if (item.visible &&  j.code == numberItem.data.code && j.minHits != numberItem.data.minHits) {
                                        if (numberItem.visible) {
                                            // A pick from group 0 clears the counterpart at table
                                            // index 1, and any other pick clears index 0.
                                            val groupPosition: Int = if (numberItem.data.minHits == 0) {
                                                1
                                            } else if (numberItem.data.minHits != 0) {
                                                0
                                            } else {
                                                0
                                            }

                                            val singleSubjectTask = (host.tableFragment.binder.getArchResult())
                                            // The counterpart is found at the same adapter
                                            // position as the tapped cell, so both groups must
                                            // list their numbers in the same order.
                                            val maxHitsItem = (singleSubjectTask[groupPosition] as NumberGroupItem).adapter.get<NumberItem>(position)

                                            maxHitsItem.visible = false
                                            (singleSubjectTask[groupPosition] as NumberGroupItem).adapter.notifyItemChanged(position,false)

                                            host.model.deselect(maxHitsItem.data)
                                            host.model.select(numberItem.data)
                                        }
                                        // Returns early and skips the base class check after the
                                        // swap, as the model has already been updated.
                                        return true
                                    }
                                }

                                if (item.holder!!.getItem<NumberItem>().visible){
                                    host.model.select(numberItem.data)
                                }else{
                                    host.model.deselect(numberItem.data)
                                }
                            }else{
                                numberItem.visible = false
                                if (numberItem is LotteryItems.RedUnitItem) {
                                    numberItem.checkBox.isChecked = false
                                }
                                if (numberItem is LotteryItems.InstantUnitItem) {
                                    numberItem.checkBox.isChecked = false
                                }
                            }

                        }

                    }
                    else -> {
                        if (item.holder!!.getItem<NumberItem>().visible) {
                            item.holder!!.getItem<NumberItem>().data.position = item.holder!!.adapterPosition
                            host.model.select(item.holder!!.getItem<NumberItem>().data)
                            refreshHighlight(holder)
                        } else {
                            host.model.deselect(item.holder!!.getItem<NumberItem>().data)
                        }
                    }
                }
            }
            return super.isHolderEnabled(holder)
            }

            else -> return super.isHolderEnabled(holder)
        }
    }

    /*判断所能选的数量是否超出*/
    private fun canSelectNumber(groupItem: NumberGroupItem,gameCode:Int) : Boolean{
        val minh =  groupItem.group.minHits
        val currentSelectNum =  groupItem.numbers.filter { it.visible}.size
        // Counts picks already held in the model for the other group, taken as the one whose
        // minHits equals 1 - minh; for minh 0 that is group 1 and for minh 1 it is group 0.
        val allSelectNum =  host.model.getNumbersByType(GameModel.GameConfigHolder.code).filter { it.minHits == 1 - minh}.size
        // Example: 7 visible in this group plus 6 held in the other gives 13, which the check
        // below rejects because it is over 12.
        val canSelectNum =  currentSelectNum + allSelectNum
        when (gameCode) {
            7003 -> {
                // Game 7003 allows at most 5 visible picks in the minHits 0 group; any other game
                // allows 12 before rejecting.
                if (minh == 0 && currentSelectNum > 5){
                    return false
                }
            }

            else -> {
                if (minh == 0 && currentSelectNum > 12){
                    return false
                }

            }
        }
        // This cap applies to every game code and also sees the visible items in the group being
        // tapped.
        if (minh == 2 && currentSelectNum > 8){
           return false
        }
        if (canSelectNum >12){
            return false
        }
        return true
    }

    // 特殊棋牌 玩法 高亮所选号码
    private fun refreshHighlight(itemHolder: ItemHolder) {
        // Only special card-style codes use highlighting; for every other code this does nothing.
        if (!GameHelper.isSpecialCode(GameModel.GameConfigHolder.code)) {
            return
        }
        val codes = host.model.getNumbersByType(GameModel.GameConfigHolder.code)

        var count = 0
        // Counts the held numbers that belong to this holder's group, using the holder value as
        // the group's minHits.
        for (i in 0..(codes.size - 1)) {
            if (codes[i].minHits == itemHolder.value) {
                count++
            }
        }

        // A count of exactly 1 means this is the first pick in the group, so the header row at
        // position 0 is redrawn with the group value as payload.
        if (count == 1) {
            //消除高亮
            host.tableFragment.adapter.notifyItemChanged(0, itemHolder.value)
        }

    }

}
