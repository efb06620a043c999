/*
 * Sets up an Instagram view holder once, when it is created: it wires the blocker's update and
 * close buttons, hands over a shown action, and registers InstagramBinder for every bind; unlike
 * images, the embed has no tap callback.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.features.content.feature_content_core.databinding.ItemStructuredInstagramBinding

internal class InstagramDelegateConfig(
    private val structuredBodyShownListener: (String) -> Unit,
    private val onContentBlockerUpdateClick: () -> Unit,
    private val onContentBlockerCloseClick: (String) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<StructuredBodyItem.InstagramModel, ItemStructuredInstagramBinding>) -> Unit {

    override fun invoke(adapter: AdapterDelegateViewBindingViewHolder<StructuredBodyItem.InstagramModel, ItemStructuredInstagramBinding>) {
        bind(adapter)
    }

    fun bind(adapter: AdapterDelegateViewBindingViewHolder<StructuredBodyItem.InstagramModel, ItemStructuredInstagramBinding>) {
        // InstagramShownAction holds this holder rather than an item.
        adapter.o(InstagramShownAction(structuredBodyShownListener, adapter))
        val binding: ItemStructuredInstagramBinding = adapter.binding
        binding.blocker.updateButton.setOnClickListener { onContentBlockerUpdateClick() }
        // The close callback reads adapter.item when clicked, so it passes the id of the item
        // bound at that time, not at setup.
        binding.blocker.closeButton.setOnClickListener { onContentBlockerCloseClick(adapter.item.id) }
        adapter.bind(InstagramBinder(adapter))
    }
}
