/*
 * Shows one guide image per pager page and binds its start button, which is visible only on the
 * page at position 2. Image loading and clicks are handled by the adapter's image binder and click
 * listener.
 */
package com.briderix.pie.ui.zygote.boot

import android.view.View
import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.databinding.GuidePageBinding

class GuidePage(val imgUrl: String) : BindableItem() {

    override fun bind(holder: ItemHolder) {
        with(holder.binding<GuidePageBinding>()) {
            // Position 2 is the third and last guide page. INVISIBLE hides the button on earlier
            // pages but keeps its layout space.
            btnStart.visibility = if (holder.position() == 2) View.VISIBLE else View.INVISIBLE
        }
        holder.bindImageView(R.id.img_guide)
        holder.bindClick(R.id.btn_start)
    }

    override fun getLayout() = R.layout.item_guide_page
}
