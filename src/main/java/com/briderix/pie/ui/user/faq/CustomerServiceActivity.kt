/*
 * Opens the customer-service page in the layout's web view. onCreate sets up the toolbar, then
 * MainViewModel.fetchCustomerConfigs returns a list of configs. The first config with a non-empty
 * customerServiceUrl is loaded. If there is none, a toast says the service is unavailable and the
 * view stays blank. Request errors go to ErrorReporter, and the back arrow closes the screen.
 */
package com.briderix.pie.ui.user.faq

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.presentation.activityViewModel
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.ui.zygote.main.MainViewModel
import com.briderix.pie.utils.tools.ErrorReporter

/**
 * The online customer service: the platform's first customer-service line
 * (queryNewCustomerInfo) in a web view.
 */
class CustomerServiceActivity : BaseActivity() {

    private val model by activityViewModel<CustomerServiceActivity, MainViewModel>(MainViewModel::class.java)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pg_webview)
        findViewById<TextView>(R.id.txt_toolbar_title).setText(R.string.customer_service_title)
        findViewById<View>(R.id.iv_back).setOnClickListener(this)
        model.fetchCustomerConfigs().subscribe({ configs ->
            val url = configs.firstOrNull { !it.customerServiceUrl.isNullOrEmpty() }?.customerServiceUrl
            if (url == null) {
                showDefault(R.string.customer_service_unavailable)
                return@subscribe
            }
            // The web view is set up only once an address has been found, so a failed lookup
            // leaves it untouched.
            with(findViewById<WebView>(R.id.web_view)) {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                webViewClient = WebViewClient()
                loadUrl(url)
            }
        }, ErrorReporter::report).addTo(onDestroyComposite)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.iv_back) finish()
    }
}
