/*
 * Sets up a content ad row once per holder. It registers the native ad view's asset views, click
 * listeners, an attach action and a bind block that starts a native ad load. A loader-state map
 * created here is shared by the bind block, the attach action and the loaded handler, keyed by
 * item id. So a row loads again only when its item has no state or its last attempt failed. The
 * companion object inflates the row's binding.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.ads.AdContentModel
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.core.core_ads.databinding.AdWrapperBinding

internal class ContentAdBinder(
    private val onContentAdClick: (String) -> Unit,
    private val onContentAdShown: (String) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {

    override fun invoke(binding: AdapterDelegateViewBindingViewHolder<*, *>) {
        // The map is created once per holder, so loader state is not shared between rows.
        val loadersState = mutableMapOf<String, LoadUIStateType>()
        (binding.binding as AdWrapperBinding).footer.apply {
            // Registering the asset views lets the native ad view find the headline, body, button,
            // icon and media views when an ad is set on it.
            adView.mediaView = mediaView
            adView.mediaView?.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
            adView.headlineView = headline
            adView.bodyView = body
            adView.callToActionView = button
            adView.iconView = image
        }

        (binding.binding as AdWrapperBinding).root.setOnClickListener {
            // A click on the row reports the native unit id, while the header's own listener
            // reports the banner unit id.
            onContentAdClick((binding.item as AdContentModel).nativeAdUnitId)
        }
        (binding.binding as AdWrapperBinding).header.root.setOnClickListener {
            onContentAdClick((binding.item as AdContentModel).bannerAdUnitId)
        }

        binding.onViewAttachedToWindow(ContentAdAttachAction(binding, loadersState))
        binding.bind {
            // Keep only the bound item's state, since the row's views show one ad at a time
            loadersState.keys.retainAll(setOf((binding.item as AdContentModel).id))
            // Load only when nothing was requested yet or the previous attempt failed
            if (loadersState[(binding.item as AdContentModel).id] == null || loadersState[(binding.item as AdContentModel).id] == LoadUIStateType.ERROR) {
                // The state is set to LOADING before the request, so another bind during the load
                // does not start a second request.
                loadersState[(binding.item as AdContentModel).id] = LoadUIStateType.LOADING
                // The callbacks keep the id this load is for, as the holder may hold another item
                // by the time they run.
                val id = (binding.item as AdContentModel).id
                val adLoader = AdsDelegates.createLoader(
                    context = binding.context,
                    adUnitId = (binding.item as AdContentModel).nativeAdUnitId,
                    onLoaded = ContentAdLoadedHandler(onContentAdShown, binding, loadersState, id),
                    onFailed = { loadersState[id] = LoadUIStateType.ERROR },
                )
                val adRequest = AdsDelegates.createRequestBuilder(
                    adUnitId = (binding.item as AdContentModel).nativeAdUnitId,
                    requestModel = (binding.item as AdContentModel).adManagerRequestModel
                ).build()
                adLoader.loadAd(adRequest)
            }
        }
    }

    /**
     * The row inflater: the class used as a function value inflates the ad wrapper row.
     */
    companion object : (LayoutInflater, ViewGroup) -> AdWrapperBinding {
        /**
         * Passing false to inflate leaves attaching the row to the RecyclerView.
         */
        override fun invoke(p1: LayoutInflater, p2: ViewGroup): AdWrapperBinding =
            inflateBinding(layoutInflater = p1, viewGroup = p2)

        private fun inflateBinding(
            layoutInflater: LayoutInflater,
            viewGroup: ViewGroup
        ): AdWrapperBinding {
            return AdWrapperBinding.inflate(layoutInflater, viewGroup, false)
        }
    }
}
