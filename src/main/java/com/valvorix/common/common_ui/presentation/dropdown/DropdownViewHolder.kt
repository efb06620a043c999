/*
 * Fills one dropdown row with its text, background shape and divider visibility, and reports
 * clicks by position.
 */
package com.valvorix.common.common_ui.presentation.dropdown

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.valvorix.common.common_ui.databinding.ViewTextBinding
import com.valvorix.common.common_ui.presentation.extensions.setBackgroundType
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType

/**
 * ViewHolder for dropdown items
 */
internal class DropdownViewHolder(
    private val binding: ViewTextBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        text: String,
        position: Int,
        backgroundType: BackgroundMainType,
        showDivider: Boolean,
        onPositionClick: (Int) -> Unit
    ) {
        binding.textView.text = text

        binding.root.setBackgroundType(backgroundType)

        // The position is captured at bind time, so the callback gets the index this row had when
        // it was last bound.
        binding.root.setOnClickListener {
            onPositionClick(position)
        }
        binding.divider.isVisible = showDivider
    }
}
