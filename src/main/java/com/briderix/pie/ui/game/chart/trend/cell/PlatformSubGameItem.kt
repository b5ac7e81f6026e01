/*
 * Defines a Groupie list item that shows one third-party sub-game, writing its name into a text
 * view and loading its logo image through GlideImageUtils. Both views are looked up by id on every
 * bind.
 */
package com.briderix.pie.ui.game.chart.trend.cell

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.briderix.pie.R
import com.briderix.pie.data.bean.ag.QueryPlatFormThirdGameConfig
import com.briderix.pie.utils.GlideImageUtils
import com.xwray.groupie.kotlinandroidextensions.Item
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder

class PlatformSubGameItem(
    val data : QueryPlatFormThirdGameConfig.PlatformThirdSubGameInfo
) : Item(){
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {
        viewHolder.itemView.findViewById<AppCompatTextView>(R.id.txt_name).text = data.gameName
        GlideImageUtils.loadGlideImageFitCenter(viewHolder.itemView.findViewById<ImageView>(R.id.img_icon), data.gameLogoUrl)
    }

    override fun getLayout(): Int = R.layout.item_py_electron_item
}
