/*
 * Groups the Glide loading helpers: url loads with an optional placeholder and disk cache
 * strategy, resource loads, and wrappers that Java can call.
 */
package com.briderix.pie.utils

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.briderix.pie.di.ImageLoader

/**
 * Image loading into views through Glide. A non-zero placeholder shows while the image loads and
 * stays when the url is null or the load fails.
 */
fun ImageView.loadGlideImage(
    url: String?,
    @DrawableRes placeholder: Int = 0,
    lod: DiskCacheStrategy = DiskCacheStrategy.AUTOMATIC
) {
    var request = ImageLoader.with(context).load(url).diskCacheStrategy(lod)
    // Zero means no placeholder, so neither a placeholder nor an error drawable is set and Glide's
    // defaults apply.
    if (placeholder != 0) request = request.placeholder(placeholder).error(placeholder)
    request.into(this)
}

fun ImageView.loadGlideImage(@DrawableRes resId: Int) {
    // Resource loads get no placeholder and the default disk cache strategy.
    ImageLoader.with(context).load(resId).into(this)
}

/** Like loadGlideImage, scaled to fit inside the view. */
fun ImageView.loadGlideImageFitCenter(url: String?, @DrawableRes placeholder: Int = 0) {
    var request = ImageLoader.with(context).load(url).fitCenter()
    if (placeholder != 0) request = request.placeholder(placeholder).error(placeholder)
    request.into(this)
}

/**
 * The two wrappers share one JVM name; their second parameters differ in type, so Java sees them
 * as overloads.
 */
@JvmName("loadGlideImageInto")
fun loadGlideImage(imageView: ImageView, url: String?) = imageView.loadGlideImage(url)

/**
 * Without its own name, this wrapper would compile to loadGlideImage(ImageView, int), the same JVM
 * signature as the resource-id extension above.
 */
@JvmName("loadGlideImageInto")
fun loadGlideImage(imageView: ImageView, @DrawableRes resId: Int) = imageView.loadGlideImage(resId)
