/*
 * A single-method callback that PagerItemAdapter calls once per marked view, after the item's
 * bind.
 */
package com.briderix.arch.adapter

import android.widget.ImageView
import com.briderix.arch.holder.ItemHolder

/** Fills the image views that pager items mark with [ItemHolder.bindImageView]. */
interface ImageBinder {
    fun bindImage(imageView: ImageView, holder: ItemHolder)
}
