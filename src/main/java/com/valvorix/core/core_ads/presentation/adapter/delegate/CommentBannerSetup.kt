/*
 * Fills a comment banner row on every bind by putting an ad view into its frame. The view comes
 * from ScreenViewProvider, keyed by the screen key and the item id. The provider is also given a
 * factory lambda that builds an AdManagerAdView and starts its load. The ad view stays hidden
 * until its ad loads; then the frame gets its paddings and the view is shown.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.hannesdorfmann.adapterdelegates4.dsl.*
import com.valvorix.common.common_ui.presentation.compose.android_view.ScreenViewProvider
import com.valvorix.common.common_ui.presentation.extensions.setPaddings
import com.valvorix.common.common_ui.presentation.ui_model.comment.CommentAdBannerUIModel
import com.valvorix.core.core_ads.databinding.AdContainerFrameBinding

internal class CommentBannerSetup(
    private val lifecycleOwner: LifecycleOwner,
    private val screenKey: String,
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(p1: AdapterDelegateViewBindingViewHolder<*, *>) = setupDelegate(p1)

    private fun setupDelegate(
        adapterDelegate: AdapterDelegateViewBindingViewHolder<*, *>,
    ) {
        // Each bind clears the frame first, so a recycled row never keeps the previous item's view
        // next to the new one.
        adapterDelegate.bind {
            (adapterDelegate.binding as AdContainerFrameBinding).frame.removeAllViews()
            (adapterDelegate.binding as AdContainerFrameBinding).frame.addView(
                ScreenViewProvider.getViewForScreen(
                    lifecycleOwner = lifecycleOwner,
                    screenKey = screenKey,
                    viewKey = (adapterDelegate.item as CommentAdBannerUIModel).id,
                ) {
                    val view = AdManagerAdView(adapterDelegate.context)
                    view.setAdSizes(AdSize.BANNER)
                    view.adUnitId = (adapterDelegate.item as CommentAdBannerUIModel).adUnitId
                    // The view is hidden at first, so a banner that never loads takes no space in
                    // the row.
                    view.visibility = View.GONE
                    view.adListener = object : AdListener() {
                        // On load the frame gets 8 of top padding. Bottom padding is 8 when the
                        // item asks for offsets and 0 otherwise. The item is read when the
                        // callback runs, so the values come from whatever item the holder has
                        // then.
                        override fun onAdLoaded() {
                            super.onAdLoaded()
                            (adapterDelegate.binding as AdContainerFrameBinding).frame.setPaddings(
                                bottom = if ((adapterDelegate.item as CommentAdBannerUIModel).offsets) 8 else 0,
                                top = 8
                            )

                            view.isVisible = true
                        }
                    }
                    val adRequest = AdManagerAdRequest.Builder().build()
                    view.loadAd(adRequest)

                    view
                }, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
