/*
 * Binds a positions title row and is passed straight to the title delegate's bind. Implementing
 * the (List<Any>) -> Unit function type lets an instance be used as the bind lambda. The payloads
 * are ignored, so every call re-applies background, margins, text and color from the holder's
 * current item.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.adapter.delegate

import androidx.core.content.ContextCompat
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_ui.presentation.extensions.*
import com.valvorix.features.tags.feature_tag_career.databinding.TextItemBinding
import com.valvorix.features.tags.feature_tag_career.presentation.screen.state.model.PositionsTitleUIModel

internal class PlayerPositionsDelegateTitleClosure2x1(
    private val viewHolder: AdapterDelegateViewBindingViewHolder<PositionsTitleUIModel, TextItemBinding>,
) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        val binding = viewHolder.binding
        binding.root.setBackgroundType(
            type = viewHolder.item.background,
        )
        // Only the middle value varies per item, taken from topMargin; the two 8 values are the
        // same for every title.
        binding.root.setMargins(8, viewHolder.item.topMargin, 8)
        binding.text.text = viewHolder.item.text
        // The item's color is a resource id, resolved through the holder's context before it is
        // applied.
        binding.text.setTextColor(ContextCompat.getColor(viewHolder.context, viewHolder.item.color))
    }
}
