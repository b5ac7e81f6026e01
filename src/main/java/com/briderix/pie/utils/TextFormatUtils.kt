/*
 * Builds HTML in which a search keyword is wrapped in a coloured font tag so it stands out in the
 * result text.
 */
package com.briderix.pie.utils

import android.text.TextUtils

/**
 * 搜索结果的关键字高亮
 */
object TextFormatUtils {

    private const val HIGHLIGHT = "#FF3B30"

    /**
     * The text as HTML (for Html.fromHtml), every occurrence of [keyword] in a highlight colour.
     */
    @JvmStatic
    fun highlightKeyword(text: String?, keyword: String?): String {
        // Escaping first keeps characters such as < and & from being read as markup; null text
        // gives an empty string.
        val source = TextUtils.htmlEncode(text ?: "")
        if (keyword.isNullOrEmpty()) return source
        // The keyword is escaped the same way so it matches the escaped text; matching is exact
        // and case-sensitive.
        val key = TextUtils.htmlEncode(keyword)
        return source.replace(key, "<font color=\"$HIGHLIGHT\">$key</font>")
    }
}
