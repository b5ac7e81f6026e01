/*
 * Shows a third-party game page in a WebView with JavaScript and DOM storage turned on. onCreate
 * wires up a singleton bridge that the page's script can reach. The bridge's callback finishes
 * this screen on the UI thread, and onDestroy clears that callback.
 */
package com.briderix.pie.data.bean.ag

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.blankj.utilcode.util.CacheMemoryUtils
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity
import gamesdk.core.WebViewClickBridge

/**
 * A third-party game's page (ThirdGameHelper): extra "Title" names it; extra "Url" is the page to
 * load, and without it the login markup that openHtmlPage left in the memory cache under "Html"
 * is shown. The page's back button reaches [WebViewClickBridge].
 */
class PgWebViewActivity : BaseActivity() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pg_webview)
        findViewById<TextView>(R.id.txt_toolbar_title).text = intent.getStringExtra("Title") ?: ""
        findViewById<View>(R.id.iv_back).setOnClickListener(this)
        with(findViewById<WebView>(R.id.web_view)) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // A plain client keeps links opening inside this view rather than in an outside
            // browser.
            webViewClient = WebViewClient()
            // The game page's own back button posts a message here; it closes the page.
            WebViewClickBridge.getInstance().setCallback { runOnUiThread { finish() } }
            addJavascriptInterface(WebViewClickBridge.getInstance(), "GameWebViewButtonListener")
            val url = intent.getStringExtra("Url")
            if (url != null) {
                loadUrl(url)
            } else {
                // If nothing was cached, the view loads an empty page.
                val html: String = CacheMemoryUtils.getInstance().get("Html") ?: ""
                loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
            }
        }
    }

    override fun onDestroy() {
        // Cleared so the shared bridge no longer reaches this finished activity.
        WebViewClickBridge.getInstance().setCallback(null)
        super.onDestroy()
    }

    override fun onClick(v: View) {
        if (v.id == R.id.iv_back) finish()
    }
}
