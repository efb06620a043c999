/*
 * Runs each time a content ad row is attached to the window. It first collapses the native ad view
 * to zero height. It adds a new banner to the header only when the header is empty or the last
 * banner load for this item failed. The banner's callbacks write NONE or ERROR for the item id
 * into the shared loader-state map, and the next attach reads that map.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import android.widget.FrameLayout
import androidx.core.view.updateLayoutParams
import com.hannesdorfmann.adapterdelegates4.dsl.*
import com.valvorix.common.common_models.domain.ads.AdContentModel
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.core.core_ads.databinding.AdWrapperBinding

internal class ContentAdAttachAction(
    private val adapterDelegate: AdapterDelegateViewBindingViewHolder<*, *>,
    private val loadersState: MutableMap<String, LoadUIStateType>
) : () -> Unit {
    override fun invoke() {
        attach()
    }

    private fun attach() {
        (adapterDelegate.binding as AdWrapperBinding).footer.adView.updateLayoutParams<FrameLayout.LayoutParams> {
            height = 0
        }
        // A banner already in place is only replaced after a failed load
        if ((adapterDelegate.binding as AdWrapperBinding).header.root.childCount == 0 ||
            loadersState[(adapterDelegate.item as AdContentModel).id] == LoadUIStateType.ERROR
        ) {
            // At this point a view in the header can only be a failed banner, so it is removed
            // before the new one goes in. The load callbacks read the holder's item when they run,
            // so they key the state by the item bound at that moment.
            if ((adapterDelegate.binding as AdWrapperBinding).header.root.childCount != 0) {
                (adapterDelegate.binding as AdWrapperBinding).header.root.removeAllViews()
            }
            (adapterDelegate.binding as AdWrapperBinding).header.root.addView(
                AdsDelegates.createBannerView(
                    adUnit = (adapterDelegate.item as AdContentModel),
                    context = adapterDelegate.context,
                    onAdLoaded = {
                        loadersState[(adapterDelegate.item as AdContentModel).id] = LoadUIStateType.NONE
                    },
                    onAdFailedToLoad = {
                        loadersState[(adapterDelegate.item as AdContentModel).id] = LoadUIStateType.ERROR
                    }
                ),
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
