/*
 * Wraps a linked-image view holder and a listener, so that invoking the action passes the id of
 * the holder's item to the listener.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.features.content.feature_content_core.databinding.ItemLinkedImageBinding

internal class LinkedImageShownAction(
    private val structuredBodyShownListener: (String) -> Unit,
    private val adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<StructuredBodyItem.LinkedImageModel, ItemLinkedImageBinding>,
) : () -> Unit {
  override fun invoke() = reportShown()

  /**
   * item is read at call time, so a reused holder reports its current item's id.
   */
  private fun reportShown() = structuredBodyShownListener(adapterDelegateViewBinding.item.id)
}
