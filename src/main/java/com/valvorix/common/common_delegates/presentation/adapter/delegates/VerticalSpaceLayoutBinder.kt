/*
 * Sizes an OffsetItem spacer row to full parent width and a height converted from the item's
 * sizeDp to pixels.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.valvorix.common.common_ui.presentation.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.ui_model.OffsetItem

internal class VerticalSpaceLayoutBinder(private val adapterDelegate: AdapterDelegateViewHolder<OffsetItem>) {

    /**
     * The payload list is ignored, and itemView must already have layout params, as it does when
     * inflated against a parent.
     */
    fun bindLayoutParams(it: List<Any>) {
        adapterDelegate.itemView.layoutParams.apply {
            height = adapterDelegate.context.dpToPx(adapterDelegate.item.sizeDp)
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }
}
