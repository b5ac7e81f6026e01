/*
 * Binds a TeamAction to a team grid cell: the title resource id goes into the text view, and the
 * icon id is passed to GlideImageUtils.loadGlideImage for the image view.
 */
package com.briderix.pie.ui.zygote.main.mine

import com.briderix.pie.R
import com.briderix.pie.databinding.ItemTeamDataBinding
import com.briderix.pie.utils.GlideImageUtils
import com.xwray.groupie.databinding.BindableItem

class MineTeamItem(val action: TeamAction) : BindableItem<ItemTeamDataBinding>() {
    override fun getLayout(): Int = R.layout.item_team_data

    override fun bind(viewBinding: ItemTeamDataBinding, position: Int) {
        viewBinding.txtActionTitle.setText(action.title)
        GlideImageUtils.loadGlideImage(viewBinding.itemTeamDataIcon,action.icon)
    }
}
