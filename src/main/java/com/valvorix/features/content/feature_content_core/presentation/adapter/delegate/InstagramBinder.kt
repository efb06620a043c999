/*
 * On every bind, shows or hides the content blocker, sets its text, then configures the WebView
 * and loads the item's Instagram embed HTML into it.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.webkit.WebChromeClient
import android.webkit.WebSettings
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.content.feature_content_core.databinding.ItemStructuredInstagramBinding

internal class InstagramBinder(
    private val adapter: AdapterDelegateViewBindingViewHolder<StructuredBodyItem.InstagramModel, ItemStructuredInstagramBinding>,
) : (List<Any>) -> Unit {

    /**
     * The payload list is ignored, so each bind reconfigures the WebView and reloads the embed.
     */
    override fun invoke(payload: List<Any>) {
        val binding: ItemStructuredInstagramBinding = adapter.binding
        val item: StructuredBodyItem.InstagramModel = adapter.item
        binding.blocker.root.setViewVisibility(item.showBlocker)
        binding.blocker.textView.text =
            String.format(
                adapter.getString(StringsR.string.content_blocker_text_format),
                adapter.getString(StringsR.string.content_blocker_text_argument),
            )
        binding.wvInstagram.apply {
            settings.javaScriptEnabled = true
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
            isScrollContainer = false
            webViewClient = StructuredBodyDelegates.blockingWebViewClient
            webChromeClient = WebChromeClient()
            webViewClient = StructuredBodyDelegates.twitterWebViewClient(binding.wvInstagram, binding.pbLoader)
            try {
                // The base URL lets relative links and scripts in the embed HTML resolve against
                // Instagram's origin; the data is passed as UTF-8 HTML text with no history URL.
                loadDataWithBaseURL("https://instagram.com", item.embed, "text/html", "utf-8", null)
            } catch (e: Exception) {
                // A load failure is logged and swallowed, so binding still goes on to apply the
                // settings below.
                Logger.logError(e)
            }
            // DOM storage and automatic image loading are turned on, and useWideViewPort set to
            // false keeps the page layout width at the view's width.
            settings.apply {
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
