/*
 * Reads string resources from a given context, optionally filling format arguments through the
 * platform's getString.
 */
package com.briderix.pie.utils

import android.content.Context
import androidx.annotation.StringRes

/**
 * 字符串资源
 */
object ResourceUtils {

    @JvmStatic
    fun getString(@StringRes id: Int, context: Context): String = context.getString(id)

    /**
     * The arguments fill the resource's format specifiers in order.
     */
    @JvmStatic
    fun formatString(context: Context, @StringRes id: Int, vararg args: Any?): String = context.getString(id, *args)
}
