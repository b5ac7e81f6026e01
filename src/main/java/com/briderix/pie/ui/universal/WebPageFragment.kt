/*
 * Shows a page in a ProgressWebView created in code. newInstance stores the title and address in
 * the arguments. onCreateView writes the title into the host's toolbar, then loads the address
 * with JavaScript and DOM storage turned on.
 */
package com.briderix.pie.ui.universal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import com.briderix.pie.mchat.widget.ProgressWebView

/**
 * A web page under the host's toolbar: a third-party game's login page (UniversalActivity id 19)
 * or a game's agent description (id 43).
 */
class WebPageFragment : UniversalFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This takes effect only under a UniversalActivity. Elsewhere myActivity is null and the
        // title is not set.
        myActivity?.binding?.layoutToolbar?.txtToolbarTitle?.text = arguments?.getString("title") ?: ""
        return ProgressWebView(requireContext(), null).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // A plain WebViewClient keeps links opening inside this view instead of passing them
            // to another app.
            webViewClient = WebViewClient()
            loadUrl(arguments?.getString("url") ?: "")
        }
    }

    override fun onClick(v: View?) {}

    companion object {
        @JvmStatic
        fun newInstance(title: String, url: String) = WebPageFragment().apply {
            arguments = Bundle().apply {
                putString("title", title)
                putString("url", url)
            }
        }
    }
}
