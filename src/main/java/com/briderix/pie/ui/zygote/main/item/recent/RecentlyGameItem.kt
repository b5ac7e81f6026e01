/*
 * Binds one recently played game: its logo, with a default drawable while it loads or if it fails,
 * its name, and a click that starts the game with the record's category, id, plate type and name.
 */
package com.briderix.pie.ui.zygote.main.item.recent

import androidx.fragment.app.FragmentActivity
import com.briderix.pie.R
import com.briderix.pie.data.bean.HomeApi
import com.briderix.pie.databinding.ItemHomeRecentlyGameBinding
import com.briderix.pie.ui.startGameActivity
import com.briderix.pie.utils.loadGlideImage
import com.xwray.groupie.databinding.BindableItem

/**
 * One recently played game on the home page; a tap opens that game.
 */
class RecentlyGameItem(val data: HomeApi.Recently) : BindableItem<ItemHomeRecentlyGameBinding>() {
    override fun getLayout(): Int = R.layout.item_home_recently_game

    override fun bind(viewBinding: ItemHomeRecentlyGameBinding, position: Int) {
        viewBinding.imgIcon.loadGlideImage(data.logoUrl, R.drawable.home_game_default)
        viewBinding.txtName.text = data.name
        viewBinding.root.setOnClickListener {
            (it.context as FragmentActivity).startGameActivity(data.categoryId, data.id, data.plateType, data.name)
        }
    }
}
