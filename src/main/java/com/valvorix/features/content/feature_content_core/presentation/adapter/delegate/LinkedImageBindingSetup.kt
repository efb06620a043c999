/*
 * Wires one linked-image view holder a single time: click handlers on the image and on the
 * blocker's buttons, a shown action, and the per-bind action. Each handler reads item when it is
 * clicked, so it acts on whichever item the holder shows at that moment, not the first one bound.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.features.content.feature_content_core.databinding.ItemLinkedImageBinding
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem

internal class LinkedImageBindingSetup(
    private val linkListener: (String) -> Unit,
    private val onContentBlockerUpdateClick: () -> Unit,
    private val onContentBlockerCloseClick: (String) -> Unit,
    private val structuredBodyShownListener: (String) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<StructuredBodyItem.LinkedImageModel, ItemLinkedImageBinding>) -> Unit {

  override fun invoke(adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<StructuredBodyItem.LinkedImageModel, ItemLinkedImageBinding>) =
    bind(adapterDelegateViewBinding)

  private fun bind(adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<StructuredBodyItem.LinkedImageModel, ItemLinkedImageBinding>) =
    with(adapterDelegateViewBinding) {
      with(binding) {
        imageView.setOnClickListener {
          linkListener(item.link)
        }
        contentBlocker.updateButton.setOnClickListener {
          onContentBlockerUpdateClick()
        }
        // Closing the blocker passes the item id, while the update button's callback takes no
        // argument.
        contentBlocker.closeButton.setOnClickListener {
          onContentBlockerCloseClick(item.id)
        }
        // Reports the item's id to the shown listener
        o(LinkedImageShownAction(structuredBodyShownListener, adapterDelegateViewBinding))
        // Registers LinkedImageBindAction as the bind callback, which runs on every bind of this
        // holder.
        bind(LinkedImageBindAction(adapterDelegateViewBinding))
      }
    }
}
