/*
 * Every parameter is nullable, so an implementation must cope with a missing context, address or
 * view.
 */
package com.briderix.pie.mchat.emoji

import android.content.Context
import android.widget.ImageView

/**
 * Loads an emoji's picture into a view; EmojiManager is given one at start.
 */
interface EmojiImageLoader {
    fun loadImage(context: Context?, url: String?, imageView: ImageView?)
}
