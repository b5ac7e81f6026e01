/*
 * Shows the markup held in the companion's htmlContent in a WebView, wrapped in an html tag, with
 * a progress bar that stays visible until loading reaches 100. Link navigation goes to
 * openDeepLinkIfNotWeb, whose Boolean result decides whether the WebView skips loading that URL.
 * SSL certificate errors cancel the load. The toolbar's navigation button and RxBus event 124 both
 * return to MainActivity. htmlContent must be set before the view is created, because it is read
 * only in onCreateView.
 */
package com.briderix.pie.ui.universal

import android.content.Intent
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.briderix.arch.presentation.inflateBinding
import com.briderix.arch.rx.RxBus
import com.briderix.pie.R
import com.briderix.pie.databinding.FragmentWebviewPaymentBinding
import com.briderix.pie.ui.cash.CashFragment
import com.briderix.pie.ui.openDeepLinkIfNotWeb
import com.briderix.pie.ui.zygote.main.MainActivity
import kotlin.jvm.JvmStatic

class WebViewFragment2 : CashFragment() {
    /**
     * Assigned in onCreateView; the web clients below read it, so it must not be used before that.
     */
    private lateinit var binding: FragmentWebviewPaymentBinding


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = inflateBinding(inflater, R.layout.fragment_webview_payment, container)

        //允许JavaScript执行
        with(binding.web) {
            // JavaScript and DOM storage are turned on, zoom is turned off, and wide viewport is
            // used.
            val mWebSettings=settings
            mWebSettings.setBuiltInZoomControls(false)
            mWebSettings.setSupportZoom(false)
            mWebSettings.setDomStorageEnabled(true)
            mWebSettings.setDisplayZoomControls(false)
            mWebSettings.setUseWideViewPort(true)
            mWebSettings.setJavaScriptEnabled(true)
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);



            // The flag goes on the host activity's window, so it applies to the whole window and
            // not only this WebView.
            activity?.apply {
                window?.apply { setFlags(
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
                ) }

            }
        }


        // Built once; later changes to htmlContent do not reload the page.
        val html =
            "<html>$htmlContent</html>"

        binding.web.webViewClient = object : WebViewClient() {

            // Both overloads call the same helper; returning true stops the WebView from loading
            // the URL itself.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return openDeepLinkIfNotWeb(baseActivity(), url)

            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A null request turns into the string "null" here, because toString on a null Uri
                // gives "null".
                return openDeepLinkIfNotWeb(baseActivity(), request?.url.toString())

            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                // Cancelling stops the page load instead of continuing past the certificate error.
                handler?.cancel()
            }
        }
        binding.web.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // For example, progress 60 keeps the bar visible, and 100 hides it.
                binding.pb.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
                binding.pb.progress = newProgress
            }

        }

        binding.web.loadDataWithBaseURL(html, html, "text/html", "UTF-8", null);



        return binding.root
    }
    override fun onResume() {
        super.onResume()
        // Set in onResume, so the title and navigation listener are applied again each time this
        // fragment comes back, replacing whatever an earlier screen set.
        baseActivity().setToolbarTitle("SDK支付", false)
        baseActivity().binding.toolbarBinding.toolbar.setNavigationOnClickListener {
            navigateToMain()
        }
    }
    private fun navigateToMain() {
        val intent = Intent(context, MainActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP closes the activities above an existing MainActivity and
        // reuses that instance instead of creating a new one.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        baseActivity().startActivity(intent)
    }
    override fun onRxBus(event: RxBus.Event) {
        super.onRxBus(event)
        when (event.id) {
            124 -> {
                navigateToMain()
            }
        }
    }

    override fun onClick(v: View?) {


    }



    companion object {
        @JvmStatic
        fun newInstance() = WebViewFragment2()

        // Markup placed inside <html> when the view is created
        var htmlContent : String=""
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }
}
