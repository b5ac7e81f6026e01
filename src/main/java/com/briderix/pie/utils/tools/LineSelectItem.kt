/*
 * Groupie list item that binds one LineSelectInfo into dialog_line_select_item, showing its number
 * and its speed with an ms suffix. The speed text is colored by band, and
 * GameHelper.isGameTemplate picks which of two palettes supplies the colors.
 */
package com.briderix.pie.utils.tools

import android.graphics.Color
import com.briderix.pie.R
import com.briderix.pie.ui.game.GameHelper
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import kotlinx.android.synthetic.main.dialog_line_select_item.*

class LineSelectItem(val data: LineSelectInfo) :
    Item() {

    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.tv_line_number.text =
            data.lineSelectNumber
        // A speed of 0 shows --ms instead of 0ms; it also falls to the else color below.
        viewHolder.tv_line_speed.text =
            if(data.lineSelectSpeed != 0L) data.lineSelectSpeed.toString() + "ms" else "--ms"

        // Both branches use the same bands and the same else color; only the three band colors
        // differ between the palettes.
        if(GameHelper.isGameTemplate()){
            // Ranges are inclusive: 50 takes the first color, 150 the second and 500 the third,
            // while 0, negative values and 1000 or more all take the else color.
            when (data.lineSelectSpeed) {
                in 1..99 -> {
                    viewHolder.tv_line_speed
                        .setTextColor(Color.parseColor("#6c7ba8"))
                }
                in 100..299 -> {
                    viewHolder.tv_line_speed
                        .setTextColor(Color.parseColor("#ffa20d"))
                }
                in 300..999 -> {
                    viewHolder.tv_line_speed
                        .setTextColor(Color.parseColor("#ff0e11"))
                }
                else -> {
                    viewHolder.tv_line_speed
                        .setTextColor(Color.parseColor("#c9c9c9"))
                }
            }
        }else{
            when (data.lineSelectSpeed) {
                in 1..99 -> {
                    viewHolder.tv_line_speed
                        .setTextColor(Color.parseColor("#6ce315"))
                }
                in 100..299 -> {
                    viewHolder.tv_line_speed
                        .setTextColor(Color.parseColor("#ff9900"))
                }
                in 300..999 -> {
                    viewHolder.tv_line_speed
                        .setTextColor(Color.parseColor("#ef2929"))
                }
                else -> {
                    viewHolder.tv_line_speed
                        .setTextColor(Color.parseColor("#c9c9c9"))
                }
            }
        }

    }

    override fun getLayout(): Int = R.layout.dialog_line_select_item

}
