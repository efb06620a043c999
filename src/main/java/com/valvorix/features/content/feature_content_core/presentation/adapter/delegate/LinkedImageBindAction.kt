/*
 * Binds a linked-image item into its reused row on every bind. It shows or hides the content
 * blocker from the item's flag, fills the blocker message from two string resources, resizes the
 * image view and loads the image URL with a placeholder.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.widget.FrameLayout
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.extensions.loadImageUrl
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.features.content.feature_content_core.databinding.ItemLinkedImageBinding

internal class LinkedImageBindAction(
    private val adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<StructuredBodyItem.LinkedImageModel, ItemLinkedImageBinding>,
) : (List<Any>) -> Unit {
  /**
   * Serves as the bind callback. The payloads list is not read, so every call redraws the whole
   * row.
   */
  override fun invoke(payloads: List<Any>) = bind(payloads)

  private fun bind(payloads: List<Any>) {
    with(adapterDelegateViewBinding) {
      with(binding) {
        with(item) {
          contentBlocker.root.setViewVisibility(showContentBlocker)
          contentBlocker.blockerMessage.text = String.format(
            getString(StringsR.string.content_blocker_message_template),
            getString(StringsR.string.content_blocker_message_value)
          )
          with(imageView) {
            // The cast throws if the image view's parent does not supply FrameLayout params.
            // Reassigning layoutParams makes the view lay out again with the new height.
            layoutParams =
              (layoutParams as FrameLayout.LayoutParams).apply {
                height = StructuredBodyDelegates.calculateImageWidth(
                  context,
                  image.width
                )
              }
            loadImageUrl(image.url, R.drawable.image_placeholder)
          }
        }
      }
    }
  }
}
