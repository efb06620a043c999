package com.valvorix.core.core_ads.presentation.adapter.delegate

import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.ads.AdNativeModel
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_ads.databinding.NativeAdBinding

internal class NativeAdLoadedListener(
    private val shownListener: (String) -> Unit,
    private val binding: AdapterDelegateViewBindingViewHolder<*, *>,
    private val itemId: String,
) : (NativeAd) -> Unit {

    override fun invoke(nativeAd: NativeAd) {
        val logger = Logger
        logger.logDebug("ADS native ad loaded ${(binding.item as AdNativeModel).adUnitId}")
        // A holder that now holds another item than the one the ad was loaded for is left as it is.
        if ((binding.item as AdNativeModel).id != itemId ||
            !(binding.binding as NativeAdBinding).adView.isAttachedToWindow
        ) {
            logger.logDebug("ADS native return without binding ${(binding.item as AdNativeModel).adUnitId}")
            return
        }
        // Reported after the attachment check, so a shown event fires only for an ad that is bound.
        shownListener((binding.item as AdNativeModel).adUnitId)
        (binding.binding as NativeAdBinding).root.updateLayoutParams<RecyclerView.LayoutParams> {
            this.height = RecyclerView.LayoutParams.WRAP_CONTENT
        }
        AdsDelegates.bindNativeAd(nativeAd, binding.binding as NativeAdBinding)
    }
}
