/*
 * Reads a bundled asset into a string for callers that prefer an empty result to an exception.
 */
package com.briderix.pie.utils

import android.content.Context

/**
 * Assets 工具类
 */
object AssetUtils {

    /** The whole asset [fileName] as UTF-8 text; "" when there is no context or no such asset. */
    @JvmStatic
    fun readAsset(fileName: String, context: Context?): String {
        if (context == null) return ""
        return try {
            // use closes the reader and the asset stream even when reading fails; only IOException
            // is turned into an empty string.
            context.assets.open(fileName).bufferedReader(Charsets.UTF_8).use { it.readText() }
        } catch (e: java.io.IOException) {
            ""
        }
    }
}
