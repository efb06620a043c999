/*
 * Keeps a single WebView with JavaScript enabled across binds and moves it into the frame of
 * whichever binding was bound last. loadHtml binds first, then replaces the page client and loads
 * the HTML. destroy detaches and frees the view, so the next bind builds a fresh one.
 */
package com.valvorix.core.core_ads.presentation.control

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.valvorix.core.core_ads.databinding.AdGuidelineBinding

/**
 * Shows the Dugout video player's HTML in a WebView placed in the binding's frame. One WebView is
 * kept and moved to the frame last bound; pause, resume and destroy forward to it.
 */
class AdsWebControllerImpl : AdsWebController {

    private var webView: WebView? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun bind(adGuidelineBinding: AdGuidelineBinding) {
        val view = webView ?: WebView(adGuidelineBinding.root.context).also {
            it.settings.javaScriptEnabled = true
            webView = it
        }
        (view.parent as? ViewGroup)?.removeView(view)
        // The view was removed from any earlier parent just above, because adding a view that
        // still has a parent throws IllegalStateException.
        adGuidelineBinding.frame.addView(
            view,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    override fun destroy() {
        webView?.let { (it.parent as? ViewGroup)?.removeView(it); it.destroy() }
        webView = null
    }

    override fun getWebView(): WebView? = webView

    /**
     * An empty HTML string hides the frame. Otherwise the page is loaded and the callback runs once
     * it has finished.
     */
    override fun loadHtml(adGuidelineBinding: AdGuidelineBinding, str: String, aVar: () -> Unit) {
        // An empty string returns before bind and load, so the WebView keeps whatever page it had
        // and aVar is never called.
        if (str.isEmpty()) {
            adGuidelineBinding.frame.visibility = View.GONE
            return
        }
        bind(adGuidelineBinding)
        adGuidelineBinding.frame.visibility = View.VISIBLE
        // Each load sets a new client that replaces the old one, so on page finish only the latest
        // call's aVar runs.
        webView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                aVar()
            }
        }
        webView?.loadDataWithBaseURL(null, str, "text/html", "utf-8", null)
    }

    override fun onPause() {
        webView?.onPause()
    }

    override fun onResume() {
        webView?.onResume()
    }
}
