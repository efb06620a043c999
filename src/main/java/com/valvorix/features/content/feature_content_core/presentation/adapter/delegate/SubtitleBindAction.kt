/*
 * Binds a subtitle row on every bind. It picks the text appearance from the item's level, then
 * rebuilds the text from the item's elements and passes onSubtitleLinkClick for links.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.text.SpannableStringBuilder
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_ui.presentation.extensions.buildParagraphText
import com.valvorix.features.content.feature_content_core.databinding.ItemSubtitleBinding

internal class SubtitleBindAction(
    private val adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<StructuredBodyItem.SubtitleModel, ItemSubtitleBinding>,
    private val onSubtitleLinkClick: (String) -> Unit,
) : (List<Any>) -> Unit {
  override fun invoke(payloads: List<Any>) = bind(payloads)

  private fun bind(payloads: List<Any>) {
    with(adapterDelegateViewBinding) {
      with(binding) {
        with(item) {
          text.apply {
            // The style is set on every bind because holders are reused. Without this, a row that
            // showed a level 2 subtitle would keep that look for a later level 1 item.
            setTextAppearance(
              when (level) {
                // Only level 2 gets its own style. Any other level, such as 1 or 3, falls to
                // SubtitleTextAppearance.
                2 -> R.style.SubtitleLevel2TextAppearance
                else -> R.style.SubtitleTextAppearance
              }
            )
            text = SpannableStringBuilder().apply {
              buildParagraphText(
                elements,
                onSubtitleLinkClick
              )
            }
          }
        }
      }
    }
  }
}
