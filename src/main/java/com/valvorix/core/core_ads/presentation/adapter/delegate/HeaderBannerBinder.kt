/*
 * Sets up a view holder so each bind loads an Ad Manager banner into the placeholder frame, hidden
 * until it loads and then shown with the item's top padding. A load state shared by the bind block
 * and the banner listener decides whether a later bind keeps or replaces the frame's banner.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_ui.presentation.extensions.setPaddings
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.core.core_ads.databinding.AdPlaceholderBinding

internal object HeaderBannerBinder : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {

    override fun invoke(binding: AdapterDelegateViewBindingViewHolder<*, *>) {
        // Captured by the bind block and the listener, so it carries the last load result from one
        // bind to the next.
        var loadingState = LoadUIStateType.LOADING

        binding.bind {
            // Keep an already added banner unless its last load failed
            if ((binding.binding as AdPlaceholderBinding).frame.childCount != 0) {
                // While the banner is loading or loaded it stays, so a rebind starts no second
                // request.
                if (loadingState != LoadUIStateType.ERROR) {
                    return@bind
                } else {
                    (binding.binding as AdPlaceholderBinding).frame.removeAllViews()
                }
            }

            val adView = AdManagerAdView(binding.context).apply {
                setAdSizes(AdSize.BANNER)
                adUnitId = (binding.item as AdsHeaderBannerUIModel).adUnitId
                // Hidden until onAdLoaded, so a pending or failed banner takes no space.
                visibility = View.GONE

                adListener = object : AdListener() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        loadingState = LoadUIStateType.ERROR
                    }

                    override fun onAdLoaded() {
                        this@apply.setPaddings(top = (binding.item as AdsHeaderBannerUIModel).topMarginDp)
                        this@apply.visibility = View.VISIBLE
                        loadingState = LoadUIStateType.NONE
                    }
                }
            }

            // Adding it makes childCount nonzero, which the next bind checks.
            adView.loadAd(AdManagerAdRequest.Builder().build())
            (binding.binding as AdPlaceholderBinding).frame.addView(adView)
        }
    }
}
