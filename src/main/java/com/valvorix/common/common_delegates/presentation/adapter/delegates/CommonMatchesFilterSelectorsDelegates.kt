/*
 * Builds an adapter delegate that shows a matches filter selector as one text label and opens a
 * dropdown of its available filters when the label is tapped. The bind block sets the title and
 * click listener. The listener passes the holder to showFilterDropdown, which lists each filter's
 * text and reports the picked filter through the caller's callback.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.TextViewBinding2
import com.valvorix.common.common_ui.presentation.dropdown.DefaultStringDropdown
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterItem
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterSelectorUIModel

// Delegate for MatchesFilterPanel

object CommonMatchesFilterSelectorsDelegates {

    fun matchesFilterPanel(
        onFilterSelected: (MatchesFilterItem) -> Unit
    ): AdapterDelegate<List<Any>> =
        adapterDelegateViewBinding<MatchesFilterSelectorUIModel<MatchesFilterItem>, Any, TextViewBinding2>(
            { layoutInflater, parent ->
                TextViewBinding2.inflate(layoutInflater, parent, false)
            }
        ) {
            bind {
                binding.textView.text = item.title
                // The listener is set again on every bind, so a recycled view always replaces the
                // listener from its previous item.
                binding.textView.setOnClickListener { view ->
                    showFilterDropdown(this, onFilterSelected, view)
                }
            }
        }

    private fun showFilterDropdown(
        delegate: AdapterDelegateViewBindingViewHolder<MatchesFilterSelectorUIModel<MatchesFilterItem>, TextViewBinding2>,
        onFilterSelected: (MatchesFilterItem) -> Unit,
        view: View
    ) {
        val filter = delegate.item
        // Entries keep the order of availableFilters, so a picked position maps straight back:
        // position 2 selects availableFilters[2].
        val dropdownItems = filter.availableFilters.map { it.text }

        // A new dropdown is created on each tap.
        DefaultStringDropdown().show(
            anchorView = view,
            minWidthDp = 120,
            items = dropdownItems,
            onPositionClick = { position ->
                // The current item is read again when an entry is picked
                val selectedFilter = delegate.item.availableFilters[position]
                onFilterSelected(selectedFilter)
            }
        )
    }
}
