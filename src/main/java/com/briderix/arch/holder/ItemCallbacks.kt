/*
 * Callback contracts for filling row images. Each receives the target image view and the row's
 * ItemHolder, from which the implementer can read the bound item, the position and the stored
 * value.
 */
package com.briderix.arch.holder

import android.widget.ImageView

/** Loads the logo of a [FoliumItem] row for the group card that hosts it. */
interface GroupCallback {
    fun loadLogo(imageView: ImageView, holder: ItemHolder)
}

/** Fills the image views that items mark with [ItemHolder.bindImageView]. */
interface ItemImageBinder {
    fun onBindImage(imageView: ImageView, holder: ItemHolder)
}

/** Same job as [ItemImageBinder], for owners that load images themselves. */
interface ItemImageLoader {
    fun loadImage(imageView: ImageView, holder: ItemHolder)
}
