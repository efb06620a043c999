/*
 * Sets up a holder whose binding is an AdListBinding so that it shows a nested list of bookmakers.
 * A nested adapter is installed on the inner RecyclerView once, and each bind replaces its items
 * with the current item's bookmakers.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsBookmakersListWidgetUIModel
import com.valvorix.core.core_ads.databinding.AdListBinding

object AdBookmakersListSetup : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {

    override fun invoke(adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<*, *>) {
        // Created once per holder during setup, not during bind, so rebinding a recycled holder
        // only swaps the item list.
        val adapter = AdsAdapterDelegate()
        (adapterDelegateViewBinding.binding as AdListBinding).recyclerView.adapter = adapter
        // Runs on every bind; the cast throws ClassCastException if the bound item is not an
        // AdsBookmakersListWidgetUIModel.
        adapterDelegateViewBinding.bind {
            adapter.items = ((adapterDelegateViewBinding.item as AdsBookmakersListWidgetUIModel).bookmakers)
        }
    }
}
