/*
 * Binds a Twitter embed row. At holder setup it passes o a shown report and wires the content
 * blocker's update and close buttons to the constructor callbacks. In the bind block it toggles
 * the blocker, fills its message and loads the item's embed HTML into wvTwitter. Each access casts
 * g() to StructuredBodyItem.TwitterModel, so this binder must be paired with a matcher such as
 * TwitterMatcher; any other item type throws ClassCastException.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.webkit.WebChromeClient
import android.webkit.WebSettings
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.content.feature_content_core.databinding.TwitterBinding

class TwitterContentBlockerBinder(
    private val structuredBodyShownListener: (String) -> Unit,
    private val onContentBlockerUpdateClick: () -> Unit,
    private val onContentBlockerCloseClick: (String) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<StructuredBodyItem, TwitterBinding>) -> Unit {
    fun bindContentBlocker(scope: AdapterDelegateViewBindingViewHolder<StructuredBodyItem, TwitterBinding>) {
        with(scope) {
            // Reports the block as shown
            o { structuredBodyShownListener.invoke((scope.g() as StructuredBodyItem.TwitterModel).id) }

            c().contentBlocker.btnUpdate.setOnClickListener {
                onContentBlockerUpdateClick.invoke()
            }

            c().contentBlocker.btnClose.setOnClickListener {
                // The id is read from g() at click time, so a recycled holder reports the item it
                // currently shows.
                onContentBlockerCloseClick.invoke((g() as StructuredBodyItem.TwitterModel).id)
            }

            // The blocker's visibility follows showBlocker on every bind, so a recycled holder
            // never keeps the previous item's state.
            bind { payloads ->
                c().contentBlocker.root.setViewVisibility((g() as StructuredBodyItem.TwitterModel).showBlocker)
                // String.format fills the message pattern's placeholder with the Twitter name
                // string; if the pattern has no placeholder, the extra argument is ignored.
                c().contentBlocker.tvMessage.text =
                    String.format(h(R.string.content_blocker_message), h(R.string.content_blocker_twitter))

                with(c().wvTwitter) {
                    Logger.logDebug("TWITTER bind")

                    // The WebView is hidden at the start of every bind and is not made visible
                    // again in this method; the WebView and pbLoader are both handed to the client
                    // built below.
                    setViewVisibility(false)
                    webChromeClient = WebChromeClient()
                    isHorizontalScrollBarEnabled = false
                    isVerticalScrollBarEnabled = false
                    isScrollContainer = false
                    webViewClient =
                        StructuredBodyDelegates.twitterWebViewClient(
                            scope.c().wvTwitter,
                            scope.c().pbLoader,
                        )

                    try {
                        // The embed is loaded as HTML with twitter.com as the base URL, so
                        // relative references resolve against that origin; if an exception is
                        // thrown, it is logged and the settings below are still applied.
                        loadDataWithBaseURL(
                            "https://twitter.com",
                            (scope.g() as StructuredBodyItem.TwitterModel).embed,
                            "text/html",
                            "utf-8",
                            null,
                        )
                    } catch (ex: Exception) {
                        Logger.logError(ex)
                    }

                    with(settings) {
                        javaScriptEnabled = true
                        domStorageEnabled = true
                        loadsImagesAutomatically = true
                        defaultTextEncodingName = "UTF-8"
                        layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                        useWideViewPort = false
                    }
                }
            }
        }
    }

    override operator fun invoke(scope: AdapterDelegateViewBindingViewHolder<StructuredBodyItem, TwitterBinding>) {
        bindContentBlocker(scope)
    }
}
