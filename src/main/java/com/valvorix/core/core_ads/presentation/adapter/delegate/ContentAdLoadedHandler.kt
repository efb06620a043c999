package com.valvorix.core.core_ads.presentation.adapter.delegate

import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import com.google.android.gms.ads.nativead.NativeAd
import com.hannesdorfmann.adapterdelegates4.dsl.*
import com.valvorix.common.common_models.domain.ads.AdContentModel
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_ads.databinding.AdWrapperBinding

internal class ContentAdLoadedHandler(
    private val onContentAdShown: (String) -> Unit,
    private val adapterDelegate: AdapterDelegateViewBindingViewHolder<*, *>,
    private val loadersState: MutableMap<String, LoadUIStateType>,
    private val itemId: String,
) : (NativeAd) -> Unit {

    override fun invoke(p1: NativeAd) {
        bindNativeAd(nativeAd = p1)
    }

    private fun bindNativeAd(nativeAd: NativeAd) {
        // A view that is not in a window, or that now holds another item than the one the ad was
        // loaded for, is skipped: nothing is bound or reported shown, and the loader state is left
        // unchanged.
        if ((adapterDelegate.item as AdContentModel).id == itemId &&
            (adapterDelegate.binding as AdWrapperBinding).footer.adView.isAttachedToWindow
        ) {
            // Reported with the unit id only when the ad is bound.
            onContentAdShown((adapterDelegate.item as AdContentModel).nativeAdUnitId)
            (adapterDelegate.binding as AdWrapperBinding).footer.root.updateLayoutParams<FrameLayout.LayoutParams> {
                // The root wraps its content again, so the bound ad can take its full height.
                height = FrameLayout.LayoutParams.WRAP_CONTENT
            }
            AdsDelegates.bindNativeAd(
                nativeAd = nativeAd,
                binding = (adapterDelegate.binding as AdWrapperBinding).footer
            )
            // NONE is recorded under the item id only after a successful bind.
            loadersState[(adapterDelegate.item as AdContentModel).id] = LoadUIStateType.NONE
        } else {
            Logger.logDebug("ADS content native ad return without binding ${(adapterDelegate.item as AdContentModel).nativeAdUnitId}")
        }
    }
}
