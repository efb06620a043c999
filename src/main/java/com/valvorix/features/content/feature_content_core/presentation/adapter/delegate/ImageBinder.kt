/*
 * Fills an image row's views from its bound item each time the holder is bound: it shows or hides
 * the content blocker, sets the blocker text, sizes the image and starts loading the picture.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter.delegate

import android.widget.FrameLayout
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.structured_body.StructuredBodyItem
import com.valvorix.common.common_resources.R as ResourcesR
import com.valvorix.common.common_strings.R as StringsR
import com.valvorix.common.common_ui.presentation.extensions.loadImageUrl
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.features.content.feature_content_core.databinding.ItemStructuredImageBinding

internal class ImageBinder(
    private val adapter: AdapterDelegateViewBindingViewHolder<StructuredBodyItem.ImageModel, ItemStructuredImageBinding>,
) : (List<Any>) -> Unit {

    /**
     * The payload list is ignored, so a partial rebind redraws everything exactly as a full bind
     * does.
     */
    override fun invoke(payload: List<Any>) {
        val binding: ItemStructuredImageBinding = adapter.binding
        val item: StructuredBodyItem.ImageModel = adapter.item
        binding.blocker.root.setViewVisibility(item.showBlocker)
        // The blocker text is rebuilt on every bind by formatting one string resource with another
        // as its argument.
        binding.blocker.textView.text =
            String.format(
                adapter.getString(StringsR.string.content_blocker_text_format),
                adapter.getString(StringsR.string.content_blocker_text_argument),
            )
        binding.imageView.apply {
            // The cast requires the image view to sit in a FrameLayout and throws
            // ClassCastException otherwise; assigning layoutParams back makes the view apply the
            // new height.
            layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
                height = StructuredBodyDelegates.calculateImageWidth(context, item.aspectRatio)
            }
        }
        binding.imageView.loadImageUrl(item.url, ResourcesR.drawable.image_placeholder)
    }
}
