/*
 * Helpers for third-party games: a vendor-code check, and two ways to open PgWebViewActivity, with
 * a URL or with raw HTML.
 */
package com.briderix.pie.utils.tools

import android.content.Context
import android.content.Intent
import com.briderix.pie.data.bean.ag.PgWebViewActivity

object ThirdGameHelper {
    private val GAME_VENDOR_PGDZ = "PGDZ"
    /**
     * This is a case-sensitive, exact match; null and any other string give false.
     */
    fun isPgDz(gameVendor : String?): Boolean {
        return gameVendor == GAME_VENDOR_PGDZ
    }

    fun openHtmlPage(title: String, html: String, context: Context)
    {
        val intent = Intent(context, PgWebViewActivity::class.java)
        intent.putExtra("Title", title)
        // The HTML goes through the in-memory cache under the key Html instead of an Intent extra,
        // so each call replaces the one before; only the title travels in the intent.
        com.blankj.utilcode.util.CacheMemoryUtils.getInstance().put("Html", html)
        context.startActivity(intent)
    }

    fun openUrlPage(title: String, url: String, context: Context)
    {
        val intent = Intent(context, PgWebViewActivity::class.java)
        intent.putExtra("Title", title)
        intent.putExtra("Url", url)
        context.startActivity(intent)
    }
}
