/*
 * Binds a native ad item inside a view-binding adapter delegate, loading its ad on demand each
 * time the item is bound. Each invoke sets up margins, a recycle action and a root click handler,
 * then registers a bind callback. That callback keeps one AdLoader per item id in a map shared by
 * all bind callbacks from the same invoke. The loader's success and failure listeners get the
 * holder and the item id.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import com.google.android.gms.ads.AdLoader
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.ads.AdNativeModel
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_ads.databinding.NativeAdBinding

/**
 * Margins go to initNativeViewEntry, and both listeners are called with a string from the bound
 * item.
 */
internal class NativeDelegateBinding(
    private val horizontalMargin: Int,
    private val verticalMargin: Int,
    private val clickListener: (String) -> Unit,
    private val shownListener: (String) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {

    override fun invoke(dsl: AdapterDelegateViewBindingViewHolder<*, *>) {
        bind(dsl = dsl)
    }

    private fun bind(dsl: AdapterDelegateViewBindingViewHolder<*, *>) {
        // One loader per ad item id, reused when the item is bound again
        val loaders = mutableMapOf<String, AdLoader>()

        AdsDelegates.initNativeViewEntry(
            binding = dsl.binding as NativeAdBinding,
            horizontalMargin = horizontalMargin,
            verticalMargin = verticalMargin,
        )
        dsl.onViewRecycled(NativeAdRecycledAction)
        (dsl.binding as NativeAdBinding).root.setOnClickListener {
            // The item is read when the click happens, so the reported ad unit is that of the item
            // bound at that moment.
            clickListener((dsl.item as AdNativeModel).adUnitId)
        }
        dsl.bind {
            val id = (dsl.item as AdNativeModel).id
            // A loader is built only the first time an id is seen, so rebinding the same id reuses
            // its loader and listeners.
            if (!loaders.containsKey(id)) {
                loaders[id] = AdsDelegates.createLoader(
                    context = dsl.context,
                    adUnitId = (dsl.item as AdNativeModel).adUnitId,
                    onLoaded = NativeAdLoadedListener(
                        shownListener = shownListener,
                        binding = dsl,
                        itemId = id,
                    ),
                    onFailed = NativeAdHeightResetAction(binding = dsl, itemId = id),
                )
            }
            // Skipping while a load is in flight avoids a second request; the running load still
            // reports through its listeners.
            if (loaders[id]?.isLoading == true) {
                Logger.logDebug("ADS native loading return from binding")
                return@bind
            }

            Logger.logDebug("startLoadAd")
            // A finished or failed loader gets a fresh request on every rebind, built from the
            // item's ad unit and request model.
            loaders[id]?.loadAd(
                AdsDelegates.createRequestBuilder(
                    adUnitId = (dsl.item as AdNativeModel).adUnitId,
                    requestModel = (dsl.item as AdNativeModel).adManagerRequestModel,
                ).build()
            )
        }


    }

}
