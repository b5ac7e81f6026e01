/*
 * Both properties stay null until initialize runs, and only initialize sets them; a second call
 * replaces both.
 */
package com.briderix.pie.mchat.emoji

import android.content.Context

/**
 * Holds what the chat's emoji need, set once at start by InstallProvider: the application context
 * and the image loader that shows an emoji's picture.
 */
object EmojiManager {
    var context: Context? = null
        private set
    var imageLoader: EmojiImageLoader? = null
        private set

    @JvmStatic
    fun initialize(context: Context, imageLoader: EmojiImageLoader) {
        // Keeping the application context holds no activity alive.
        this.context = context.applicationContext
        this.imageLoader = imageLoader
    }
}
