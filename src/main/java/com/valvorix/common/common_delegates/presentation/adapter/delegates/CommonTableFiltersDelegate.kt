/*
 * Builds an adapter delegate that shows a TableFiltersUIModel as one text view holding the
 * selected filter's text and, when tapped, opens a string dropdown of every filter name. The
 * chosen position indexes straight back into item.items, and the callback fires only when the
 * picked name differs from the current selection.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.TextViewBinding
import com.valvorix.common.common_ui.presentation.dropdown.DefaultStringDropdown
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterItemUIModel
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersUIModel

object CommonTableFiltersDelegate {
    fun filterSelector(itemSelected: (TableFilterItemUIModel) -> Unit) =
        adapterDelegateViewBinding<TableFiltersUIModel, Any, TextViewBinding>(
            { inflater, root -> TextViewBinding.inflate(inflater, root, false) }
        ) {
            bind {
                // Bound again on each rebind, so a recycled view always shows the current model's
                // selection.
                binding.root.text = item.selectedItem
                binding.root.setOnClickListener {
                    // The names list is mapped from item.items in the same order, so dropdown
                    // position 2 is item.items[2]; item is read when tapped, giving the currently
                    // bound model.
                    DefaultStringDropdown().show(
                        it,
                        120,
                        item.items.map { filter -> filter.name }
                    ) { position ->
                        val newItem = item.items[position]
                        // Only report a change when a different filter was picked
                        if (newItem.name != item.selectedItem) itemSelected(newItem)
                    }
                }
            }
        }
}
