/*
 * Sets up a paragraph view holder a single time. It makes links in the text view tappable,
 * registers a shown action that reports the item id, and registers ParagraphBindAction to refill
 * the text on every bind.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.text.method.LinkMovementMethod
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.features.content.feature_content_core.databinding.ItemParagraphBinding

internal class ParagraphBindingSetup(
    private val structuredBodyShownListener: (String) -> Unit,
    private val linkListener: (String) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<StructuredBodyItem.ParagraphModel, ItemParagraphBinding>) -> Unit {

  override fun invoke(adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<StructuredBodyItem.ParagraphModel, ItemParagraphBinding>) =
    bind(adapterDelegateViewBinding)

  private fun bind(adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<StructuredBodyItem.ParagraphModel, ItemParagraphBinding>) =
    with(adapterDelegateViewBinding) {
      with(binding) {
        // Clickable spans in the text react to taps only when LinkMovementMethod is set. Setting
        // it once here covers every later bind of this reused view.
        text.movementMethod = LinkMovementMethod.getInstance()
        // Reports the item's id to the shown listener
        o(ParagraphShownAction(structuredBodyShownListener, adapterDelegateViewBinding))
        bind(ParagraphBindAction(adapterDelegateViewBinding, linkListener))
      }
    }
}
