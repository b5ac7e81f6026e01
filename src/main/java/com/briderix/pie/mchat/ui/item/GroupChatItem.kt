/*
 * Base of the group chat rows. bind fills whichever of the name, avatar and text views the row's
 * layout has. Subclasses choose the layout, and the picture rows call bindMedia after bind.
 */
package com.briderix.pie.mchat.ui.item

import android.widget.ImageView
import android.widget.TextView
import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.data.bean.wchat.ImMessageGroup
import com.briderix.pie.utils.GlideImageUtils

/**
 * A row of a group chat: the sender's avatar and name and the message's text, or its pictures.
 */
abstract class GroupChatItem(val message: ImMessageGroup) : BindableItem() {

    /**
     * The lookups are nullable-typed, so a layout that lacks one of these views is skipped instead
     * of failing.
     */
    override fun bind(holder: ItemHolder) {
        holder.itemView.findViewById<TextView?>(R.id.im_name)?.text = message.getNickName()
        holder.itemView.findViewById<ImageView?>(R.id.im_avatar)?.let {
            // An empty headUrl shows the default avatar directly; otherwise Glide loads the
            // address, with the same default drawable passed along.
            if (message.headUrl.isEmpty()) it.setImageResource(R.drawable.profile_header_default)
            else GlideImageUtils.loadGlideImage(it, message.headUrl, R.drawable.profile_header_default)
        }
        // A null content is shown as an empty string, which also clears text left over from a
        // recycled row.
        holder.itemView.findViewById<TextView?>(R.id.im_content)?.text = message.content ?: ""
    }

    /** Binds the first picture of a media message (its image list, else its content as an address). */
    protected fun bindMedia(holder: ItemHolder) {
        // A null or empty imageMessages list falls back to content as the address; if both are
        // null, the loader gets null.
        val url = message.imageMessages?.firstOrNull() ?: message.content
        holder.itemView.findViewById<ImageView?>(R.id.im_image)?.let {
            GlideImageUtils.loadGlideImage(it, url)
        }
    }
}
