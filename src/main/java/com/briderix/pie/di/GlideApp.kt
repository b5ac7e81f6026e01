package com.briderix.pie.di

/** Glide's default name for the generated API; the app calls it ImageLoader. */
typealias GlideApp = ImageLoader
