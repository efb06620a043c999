/*
 * Sets up a WebView holder for an embedded frame block and loads the item's content in a way
 * chosen by its iframe type. Setup runs once per holder: it hands a destroy observer to the
 * lifecycle, configures the WebView and wires click listeners that read the item at click time.
 * The bind block shares lastBoundUrl with that observer and does no work when the same URL is
 * bound again.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.webkit.WebChromeClient
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.structured_body.IframeType
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.features.content.feature_content_core.databinding.IframeItemBinding

class IframeBinder(
    private val lifecycle: Lifecycle,
    private val linkListener: (String) -> Unit,
    private val structuredBodyShownListener: (String) -> Unit,
    private val onContentBlockerUpdateClick: () -> Unit,
    private val onContentBlockerCloseClick: (String) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<StructuredBodyItem.IframeModel, IframeItemBinding>) -> Unit {
    override fun invoke(
        root: AdapterDelegateViewBindingViewHolder<StructuredBodyItem.IframeModel, IframeItemBinding>,
    ) {
        // Shared by the bind block and the destroy observer of this holder only.
        var lastBoundUrl: String? = ""

        val lifecycleObserver = object : DefaultLifecycleObserver {
            // Destroys the WebView along with the lifecycle and clears the remembered URL.
            override fun onDestroy(owner: LifecycleOwner) {
                lifecycle.d(this)
                root.binding.wvIFrame.destroy()
                lastBoundUrl = ""
            }
        }
        lifecycle.a(lifecycleObserver)

        with(root.binding.wvIFrame) {
            settings.javaScriptEnabled = true
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            isScrollContainer = false
            webViewClient = StructuredBodyDelegates.blockingWebViewClient()
            webChromeClient = WebChromeClient()
            // Reads root.item at click time, so a recycled holder reports the url of its current
            // item.
            setOnClickListener { linkListener(root.item.url) }
        }
        root.o {
            structuredBodyShownListener(root.item.id)
        }
        
        // The update button's callback takes no arguments, while the close button's callback below
        // receives the block id.
        root.binding.contentBlocker.updateButton.setOnClickListener { onContentBlockerUpdateClick() }
        root.binding.contentBlocker.closeButton.setOnClickListener { onContentBlockerCloseClick(root.item.id) }

        root.bind {
            // Skip reloading the WebView when the same URL is bound again
            if (lastBoundUrl == root.item.url) return@bind

            // Because the early return comes first, blocker visibility and text are also refreshed
            // only when the URL changes.
            lastBoundUrl = root.item.url

            with(root.binding) {
                contentBlocker.root.setViewVisibility(root.item.showBlocker2)
                contentBlocker.blockerText.text =
                    String.format(
                        root.context.getString(R.string.content_blocker_text_format),
                        root.context.getString(R.string.content_blocker_text_argument),
                    )

                when (root.item.iframeType) {
                    // Loads the embed HTML against the type's base URL, so relative references in
                    // it resolve; no history URL is passed.
                    IframeType.TIKTOK -> wvIFrame.loadDataWithBaseURL(
                        root.item.iframeType.baseUrl,
                        root.item.embed,
                        "text/html",
                        "utf-8",
                        null,
                    )

                    IframeType.STREAMABLE,
                    IframeType.TELEGRAM,
                    -> {
                        // For these types, the url field itself is handed to the WebView as HTML
                        // data.
                        wvIFrame.loadData(root.item.url, "text/html", "utf-8")
                    }
                    IframeType.FACEBOOK -> {
                        // Loading is left to configureWebView, which also receives the progress
                        // loader view.
                        StructuredBodyDelegates.configureWebView(wvIFrame, pbLoader, root.item)
                    }

                    else -> {
                        // Any other type is loaded as a normal URL.
                        wvIFrame.loadUrl(root.item.url)
                    }
                }
            }
        }
    }
}
