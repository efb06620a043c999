/*
 * Sets up an image view holder once, when it is created: it wires the blocker buttons and image
 * taps to the supplied callbacks, hands over a shown action, and registers ImageBinder to run on
 * every bind.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.features.content.feature_content_core.databinding.ItemStructuredImageBinding

internal class ImageDelegateConfig(
    private val structuredBodyShownListener: (String) -> Unit,
    private val onContentBlockerUpdateClick: () -> Unit,
    private val imageClicked: (String) -> Unit,
    private val onContentBlockerCloseClick: (String) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<StructuredBodyItem.ImageModel, ItemStructuredImageBinding>) -> Unit {

    override fun invoke(adapter: AdapterDelegateViewBindingViewHolder<StructuredBodyItem.ImageModel, ItemStructuredImageBinding>) {
        bind(adapter)
    }

    fun bind(adapter: AdapterDelegateViewBindingViewHolder<StructuredBodyItem.ImageModel, ItemStructuredImageBinding>) {
        // ImageShownAction keeps this holder rather than an item, so it reports whichever item is
        // bound when it runs.
        adapter.o(ImageShownAction(structuredBodyShownListener, adapter))
        val binding: ItemStructuredImageBinding = adapter.binding
        // Listeners are set once per holder but read adapter.item on each click, so after
        // recycling they pass the current item's url or id.
        binding.blocker.updateButton.setOnClickListener { onContentBlockerUpdateClick() }
        binding.imageView.setOnClickListener { imageClicked(adapter.item.url) }
        binding.blocker.closeButton.setOnClickListener { onContentBlockerCloseClick(adapter.item.id) }
        adapter.bind(ImageBinder(adapter))
    }
}
