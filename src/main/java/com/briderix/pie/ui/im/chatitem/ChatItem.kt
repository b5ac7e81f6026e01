/*
 * Gives chat rows two shared helpers: bindMessage fills whichever common views a layout has, and
 * playOnTap opens BigVideoActivity with the url extra. Every row kind binds through these.
 */
package com.briderix.pie.ui.im.chatitem

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.briderix.arch.holder.BindableItem
import com.briderix.arch.holder.ItemHolder
import com.briderix.pie.R
import com.briderix.pie.mchat.ui.activity.BigVideoActivity
import com.briderix.pie.utils.GlideImageUtils

/**
 * A row of the chat room: the sender's avatar and name, and the message's text or picture, in the
 * row views im_avatar, im_name, im_content and im_image where the layout has them.
 */
abstract class ChatItem : BindableItem() {

    protected fun bindMessage(holder: ItemHolder, name: String?, headUrl: String?, text: CharSequence?, image: String? = null) {
        // Views are looked up as nullable, so a layout without one of them is skipped instead of
        // failing. A null name shows as empty.
        holder.itemView.findViewById<TextView?>(R.id.im_name)?.text = name ?: ""
        holder.itemView.findViewById<ImageView?>(R.id.im_avatar)?.let {
            // A null or empty avatar URL shows the default header; otherwise Glide loads it with
            // that header as the fallback.
            if (headUrl.isNullOrEmpty()) it.setImageResource(R.drawable.profile_header_default)
            else GlideImageUtils.loadGlideImage(it, headUrl, R.drawable.profile_header_default)
        }
        holder.itemView.findViewById<TextView?>(R.id.im_content)?.text = text ?: ""
        // The picture is loaded only when an address is given; otherwise im_image is not touched.
        if (image != null) {
            holder.itemView.findViewById<ImageView?>(R.id.im_image)?.let {
                GlideImageUtils.loadGlideImage(it, image)
            }
        }
    }

    /** A video row: a tap plays the video at [url] full screen. */
    protected fun playOnTap(holder: ItemHolder, url: String?) {
        holder.itemView.setOnClickListener {
            // Replaces any click listener on the whole row. A null url is still passed as the
            // extra.
            it.context.startActivity(Intent(it.context, BigVideoActivity::class.java).putExtra("url", url))
        }
    }
}
