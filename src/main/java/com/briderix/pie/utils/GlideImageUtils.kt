/*
 * Static forwards to the Glide extensions, callable from Java, that choose the loading path by the
 * model's type.
 */
package com.briderix.pie.utils

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.briderix.pie.di.ImageLoader

/**
 * Static entry to the image extensions in GlideImageExt for screens and Java callers. Urls go
 * through [ImageView.loadGlideImage]; other models (resource ids, bitmaps) load as they are.
 */
object GlideImageUtils {

    /**
     * JvmOverloads gives Java callers versions without the placeholder and without the strategy.
     */
    @JvmStatic
    @JvmOverloads
    fun loadGlideImage(
        imageView: ImageView,
        model: Any?,
        @DrawableRes placeholder: Int? = null,
        lod: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC
    ) {
        // Non-string models skip the placeholder entirely but still use the disk cache strategy.
        when (model) {
            // Null counts as a url, so it takes the placeholder path; a null placeholder becomes
            // 0, which means none.
            null, is String -> imageView.loadGlideImage(model as String?, placeholder ?: 0, lod)
            else -> ImageLoader.with(imageView.context).load(model).diskCacheStrategy(lod).into(imageView)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun loadGlideImageFitCenter(imageView: ImageView, url: String?, @DrawableRes placeholder: Int = 0) =
        imageView.loadGlideImageFitCenter(url, placeholder)
}
