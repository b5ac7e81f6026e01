/*
 * Registers a Glide app module that routes GlideUrl loads through the OkHttpClient held by
 * MyApp.appComponent, so image requests share its interceptors, TLS setup and timeout. Excluding
 * OkHttpLibraryGlideModule stops that library's own registration, and turning manifest parsing off
 * means modules declared in the manifest are ignored.
 */
package com.briderix.pie.di

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.Excludes
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.briderix.pie.MyApp
import java.io.InputStream

/**
 * 让 Glide 使用应用自己的 OkHttpClient 加载图片
 */
@GlideModule
@Excludes(com.bumptech.glide.integration.okhttp3.OkHttpLibraryGlideModule::class)
class MyOkHttpLibraryGlideModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        super.registerComponents(context, glide, registry)
        registry.replace(
            GlideUrl::class.java, InputStream::class.java,
            OkHttpUrlLoader.Factory(MyApp.appComponent.okHttpClient)
        )
    }

    override fun isManifestParsingEnabled() = false
}
