package com.valvorix.feature_post_editor.presentation.web_view_control

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.valvorix.common.common_utils.logger.Logger
import org.json.JSONException

/**
 * Wires a WebView to the editor page and turns bridge calls and client callbacks into WebEvents.
 * It holds the view only until the lifecycle owner is destroyed.
 */
internal class WebViewController(
    private val jsLoader: WebViewScripts,
    private val webModelParser: WebModelParser,
) {

    private var webView: WebView? = null
    private var onWebEvent: ((WebEvent) -> Unit)? = null
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Sent with every loadUrl. It stays empty until setAuthToken runs, so set the token before
     * loading.
     */
    private var headers: Map<String, String> = emptyMap()

    fun setAuthToken(token: String) {
        headers = mapOf(MOBILE_AUTH_KEY to token)
    }

    /**
     * Exposed to page JavaScript as `Android`. Its methods are called on a WebView background
     * thread, not the main thread.
     */
    private fun createJavascriptBridge() = object {

        /**
         * Called by JavaScript code with the publish status of the post.
         *
         * @param {string} status Stringify JSON with `isOK`, `postStatus` and `articleID` fields.
         * @throws {JSONException} if passed `status` is incorrect
         */
        @JavascriptInterface
        @Throws(JSONException::class)
        fun postPublishStatus(status: String) {
            Logger.logDebug("postPublishStatus$status")
            val event = webModelParser.parsePublishStatus(status)
            // Null results from the parser are dropped. After onDestroy clears onWebEvent, nothing
            // is forwarded.
            event?.let { onWebEvent?.invoke(it) }
        }

        /**
         * Called by JavaScript code with the page status.
         *
         * An `error` field with id `WAITING` is ignored. Otherwise `isOK` and `type` fields match each case:
         * - `isOK && type === 'REMOVE_POST'` - post has been removed, return to previous screen.
         * - `!isOK && type === 'GET_POST'` - editor failed to load, show error page.
         * - `isOK && type === 'GET_POST'` - editor page has successfully loaded. Loader should be hidden.
         *
         * @param {string} status Stringify JSON with `isOK`, `type` and `error` fields
         * @throws {JSONException} if passed status is incorrect
         */
        @JavascriptInterface
        @Throws(JSONException::class)
        fun webPageStatus(status: String) {
            Logger.logDebug("webPageStatus$status")
            val event = webModelParser.parseWebPageStatus(status)
            event?.let { onWebEvent?.invoke(it) }
        }

        /**
         * Called when user wants to return from editor screen to previous screen.
         */
        @JavascriptInterface
        fun exitFromPost() {
            onWebEvent?.invoke(WebEvent.Exit)
        }
    }

    private fun createChromeClient(
        onPickFile: (Intent) -> Unit,
    ) = object : WebChromeClient() {
        /**
         * Called when web content wants to show a file picker.
         *
         * The picker intent is passed to [onPickFile]; the result comes back
         * through [onFileChooserResult].
         */
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?,
        ): Boolean {
            // If no intent can be made, onPickFile is not called, but the callback below is still
            // kept.
            fileChooserParams
                ?.createIntent()
                ?.let(onPickFile)
            // Kept until onFileChooserResult. A new chooser request replaces any callback still
            // pending.
            this@WebViewController.filePathCallback = filePathCallback
            // Returning true tells the WebView that this callback will be answered.
            return true
        }
    }

    private fun createViewClient() = object : WebViewClient() {

        /**
         * Reports that the page is ready once its content becomes visible.
         */
        override fun onPageCommitVisible(view: WebView?, url: String?) {
            onWebEvent?.invoke(WebEvent.PageReady)
        }
    }

    /**
     * No-op callback for [CookieManager.removeAllCookies].
     */
    private fun onCookiesRemoved(b: Boolean?) = Unit

    /**
     * No-op callback for [CookieManager.removeSessionCookies].
     */
    private fun onSessionCookiesRemoved(b: Boolean?) = Unit

    private fun subscribeOnDestroy(lifecycleOwner: LifecycleOwner) {
        val observer = object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // Dropping the view and the event callback stops this controller from holding the
                // destroyed screen.
                lifecycleOwner.lifecycle.removeObserver(this)
                webView = null
                onWebEvent = null
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
    }

    fun attach(
        lifecycleOwner: LifecycleOwner,
        webView: WebView,
        onWebEvent: (WebEvent) -> Unit,
        onPickFile: (Intent) -> Unit,
    ) {
        this.webView = webView
        this.onWebEvent = onWebEvent

        subscribeOnDestroy(lifecycleOwner)

        webView.apply {
            // Start with clean web storage and cookies
            WebStorage.getInstance().deleteAllData()
            // Cookie removal runs asynchronously. The no-op callbacks mean loading does not wait
            // for it.
            CookieManager.getInstance().removeAllCookies(this@WebViewController::onCookiesRemoved)
            CookieManager.getInstance().removeSessionCookies(this@WebViewController::onSessionCookiesRemoved)

            // Always load the editor from the network
            settings.apply {
                domStorageEnabled = true
                javaScriptEnabled = true
                cacheMode = WebSettings.LOAD_NO_CACHE
            }

            // This setting is static and applies to every WebView in the process.
            WebView.setWebContentsDebuggingEnabled(false)

            // setRendererPriorityPolicy needs API 26.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // With the second argument true, the renderer priority is lowered while the view
                // is not visible.
                setRendererPriorityPolicy(WebView.RENDERER_PRIORITY_BOUND, true)
            }

            webViewClient = createViewClient()
            webChromeClient = createChromeClient(onPickFile)
            // The name must match what the page calls, for example Android.exitFromPost().
            addJavascriptInterface(createJavascriptBridge(), "Android")
        }
    }

    fun loadUrl(url: String) {
        // Does nothing before attach or after the owner is destroyed.
        webView?.loadUrl(url, headers)
    }

    fun onFileChooserResult(resultCode: Int, intent: Intent?) {
        // parseResult gives null when the picker is cancelled. The callback is answered once and
        // then cleared, so it cannot be answered twice.
        filePathCallback?.onReceiveValue(
            WebChromeClient.FileChooserParams.parseResult(resultCode, intent),
        )
        filePathCallback = null
    }

    fun loadDefaultPage() {
        // The string from saveDraftScript is loaded as a URL.
        loadUrl(jsLoader.saveDraftScript())
    }

    private companion object {
        const val MOBILE_AUTH_KEY = "x-auth-token-mobile"
    }
}
