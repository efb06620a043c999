/*
 * Rebuilds a paragraph row's text on each bind from the item's elements, and hands link handling
 * to linkListener.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.text.SpannableStringBuilder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_ui.presentation.extensions.buildParagraphText
import com.valvorix.features.content.feature_content_core.databinding.ItemParagraphBinding

internal class ParagraphBindAction(
    private val adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<StructuredBodyItem.ParagraphModel, ItemParagraphBinding>,
    private val linkListener: (String) -> Unit,
) : (List<Any>) -> Unit {
  /**
   * Payloads are not read, so every call rebuilds the full text.
   */
  override fun invoke(payloads: List<Any>) = bind(payloads)

  private fun bind(payloads: List<Any>) {
    with(adapterDelegateViewBinding) {
      with(binding) {
        // A new builder on each bind keeps spans from a previously bound item out of the text.
        // Links respond to taps only because ParagraphBindingSetup sets LinkMovementMethod.
        text.text = SpannableStringBuilder().apply {
          buildParagraphText(
            item.elements,
            linkListener
          )
        }
      }
    }
  }
}
