/*
 * Uses a content provider's onCreate as a startup hook to set up the LitePal database,
 * LiveEventBus and EmojiManager with a Glide-backed image loader. The provider serves no data:
 * every insert, query, update, delete and getType call returns null or 0.
 */
package com.briderix.pie.mchat.app

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.jeremyliao.liveeventbus.LiveEventBus
import com.briderix.pie.mchat.emoji.EmojiImageLoader
import com.briderix.pie.mchat.emoji.EmojiManager
import com.briderix.pie.utils.loadGlideImage
import org.litepal.LitePal

/**
 * 自动初始化，安装Provider即可
 */
class InstallProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        // When context is null nothing is initialized, yet onCreate still returns true and reports
        // the provider as loaded.
        context?.let {
            //数据库
            LitePal.initialize(it)
            //LiveEventBus
            LiveEventBus
                .config()
                .setContext(it)
                .lifecycleObserverAlwaysActive(true)
            //表情初始化
            EmojiManager.initialize(it, GlideImageLoader)
        }
        return true
    }

    private object GlideImageLoader : EmojiImageLoader {
        override fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
            // Throws at once when there is no target view, while a null url is passed on to
            // loadGlideImage as it is.
            if (imageView == null) {
                throw NullPointerException()
            }
            // With DiskCacheStrategy.RESOURCE, Glide caches only the decoded and transformed image
            // on disk, not the original download.
            imageView.loadGlideImage(url, lod = DiskCacheStrategy.RESOURCE)
        }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun query(
        uri: Uri,
        projection: Array<String>?, selection: String?,
        selectionArgs: Array<String>?, sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun update(
        uri: Uri, values: ContentValues?,
        selection: String?, selectionArgs: Array<String>?
    ): Int {
        return 0
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }

    override fun getType(uri: Uri): String? {
        //此处以null的形式返回值
        return null
    }
}
