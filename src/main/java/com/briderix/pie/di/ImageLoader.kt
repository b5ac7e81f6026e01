/*
 * Every call forwards unchanged to Glide.with, so ImageLoader adds no state or configuration of
 * its own.
 */
package com.briderix.pie.di

import android.content.Context
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Glide's generated API, under the name the app gives it: image requests tied to the lifecycle
 * of a context or fragment. MyOkHttpLibraryGlideModule is the app's Glide module.
 */
object ImageLoader {

    /**
     * JvmStatic lets Java callers write ImageLoader.with without going through INSTANCE.
     */
    @JvmStatic
    fun with(context: Context): RequestManager = Glide.with(context)

    @JvmStatic
    fun with(fragment: Fragment): RequestManager = Glide.with(fragment)
}
