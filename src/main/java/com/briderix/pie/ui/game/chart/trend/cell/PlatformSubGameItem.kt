package com.briderix.pie.ui.game.chart.trend.cell

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.briderix.pie.R
import com.briderix.pie.data.bean.ag.QueryPlatFormThirdGameConfig
import com.briderix.pie.utils.GlideImageUtils
import com.xwray.groupie.b.a_2
import com.xwray.groupie.b.b_2

class PlatformSubGameItem(
    val data : QueryPlatFormThirdGameConfig.PlatformThirdSubGameInfo
) : a_2(){
    /**
     * The view is looked up by id on every bind, since this item holds no binding.
     */
    override fun bind(viewHolder: b_2, position: Int) {
        viewHolder.itemView.findViewById<AppCompatTextView>(R.id.txt_name).text = data.gameName
        GlideImageUtils.loadGlideImageFitCenter(viewHolder.itemView.findViewById<ImageView>(R.id.img_icon), data.gameLogoUrl)
    }

    override fun getLayout(): Int = R.layout.item_py_electron_item
}
