/*
 * Wires the top bar row of the tag transfers list. invoke attaches click listeners to the title,
 * subtitle and icon, and registers a bind block that copies the sort title, the window title and
 * the period visibility from the holder's TagTransfersTopBarUIModel. A title or subtitle click
 * opens a string dropdown built from availableSorts or availableWindowPeriods, and the picked
 * index is mapped back into that same list and passed to onSortClick or onWindowClick. The holder
 * item must be a TagTransfersTopBarUIModel, or the casts throw ClassCastException.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.adapter.delegate

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_ui.presentation.dropdown.DefaultStringDropdown
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility
import com.valvorix.features.tags.feature_tag_transfers.databinding.TagTransfersItemBinding
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TagTransfersSortUIModel
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TagTransfersTopBarUIModel
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.TagTransfersWindowPeriodUIModel

internal class TagTransfersTopBarBinder(
    private val onSortClick: (TagTransfersSortUIModel) -> Unit,
    private val onWindowClick: (TagTransfersWindowPeriodUIModel) -> Unit,
    private val onFilterClick: () -> Unit
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    /**
     * Listeners are set here, outside bind, so each holder gets them once. Each one reads
     * holder.item only when tapped, so it always sees the item bound last.
     */
    override fun invoke(binding: AdapterDelegateViewBindingViewHolder<*, *>) {
        val itemBinding = binding.binding as TagTransfersItemBinding

        itemBinding.title.setOnClickListener {
            showSortDropdown(binding, onSortClick, it)
        }
        itemBinding.subtitle.setOnClickListener {
            showWindowDropdown(binding, onWindowClick, it)
        }
        itemBinding.icon.setOnClickListener { onFilterClick(onFilterClick, it) }

        binding.bind {
            val modeModel = binding.item
            val data = modeModel as TagTransfersTopBarUIModel
            // The subtitle is the window-period trigger, so hiding it also removes any way to open
            // that dropdown.
            itemBinding.subtitle.setViewVisibility(data.showPeriodSelection)
            itemBinding.title.setText(data.sortTitle)
            itemBinding.subtitle.setText(data.windowTitle)
        }
    }

    private fun showSortDropdown(
        holder: AdapterDelegateViewBindingViewHolder<*, *>,
        onSortClick: (TagTransfersSortUIModel) -> Unit,
        view: View
    ) {
        // Labels are mapped in list order, so a dropdown index matches availableSorts. For
        // example, three sorts give indices 0 to 2.
        val title = (holder.item as TagTransfersTopBarUIModel).availableSorts
        val onSortTitleClick = DefaultStringDropdown()
        onSortTitleClick.show(
            view,
            items = title.map { it.title }
        ) { index ->
            // The holder's current item is read again when an entry is picked
            onSortClick((holder.item as TagTransfersTopBarUIModel).availableSorts[index])
        }
    }

    private fun showWindowDropdown(
        holder: AdapterDelegateViewBindingViewHolder<*, *>,
        onWindowClick: (TagTransfersWindowPeriodUIModel) -> Unit,
        view: View
    ) {
        val title = (holder.item as TagTransfersTopBarUIModel).availableWindowPeriods
        val onWindowSubTitleClick = DefaultStringDropdown()
        onWindowSubTitleClick.show(
            view,
            items = title.map { it.title }
        ) { index ->
            onWindowClick((holder.item as TagTransfersTopBarUIModel).availableWindowPeriods[index])
        }
    }

    private fun onFilterClick(onFilterClick: () -> Unit, view: View) {
        onFilterClick()
    }
}
