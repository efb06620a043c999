/*
 * Sends the id of the Instagram item currently bound to the holder to the supplied listener.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.features.content.feature_content_core.databinding.ItemStructuredInstagramBinding

internal class InstagramShownAction(
    private val structuredBodyShownListener: (String) -> Unit,
    private val adapter: AdapterDelegateViewBindingViewHolder<StructuredBodyItem.InstagramModel, ItemStructuredInstagramBinding>,
) : () -> Unit {

    override fun invoke() {
        // The item is read at call time, so after the holder is recycled the new item's id is
        // reported.
        structuredBodyShownListener(adapter.item.id)
    }
}
