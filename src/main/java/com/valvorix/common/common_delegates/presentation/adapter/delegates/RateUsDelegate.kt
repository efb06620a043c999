/*
 * Builds an adapter delegate that shows each rate-us banner item as an action card and sends taps
 * on its button, title and icon to three callbacks from the caller.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.ActionCardBinding
import com.valvorix.common.common_ui.presentation.ui_model.rate_us.RateUsBannerItem

internal object RateUsDelegate {

    fun createBannerDelegate(
        onPositiveClick: () -> Unit,
        onNegativeClick: () -> Unit,
        onCloseClick: () -> Unit,
    ): AdapterDelegate<List<Any>> {
        // The item type is RateUsBannerItem within a list of Any, and the card is inflated without
        // attaching it to the parent.
        return adapterDelegateViewBinding<RateUsBannerItem, Any, ActionCardBinding>(
            viewBinding = { inflater, root ->
                ActionCardBinding.inflate(
                    inflater,
                    root,
                    false,
                )
            },
            on = { item, _, _ -> item is RateUsBannerItem },
            block = {
                bind {
                    // Listeners are set again on every bind and never read the item, so every
                    // banner uses the same three callbacks.
                    binding.actionButton.setOnClickListener { onPositiveClick() }
                    binding.title.setOnClickListener { onNegativeClick() }
                    binding.icon.setOnClickListener { onCloseClick() }
                }
            },
            layoutInflater = { parent -> LayoutInflater.from(parent.context) },
        )
    }
}
