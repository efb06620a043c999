/*
 * Builds the list-adapter delegates that render each kind of TransferFilterItem in one filter
 * list. Each delegate picks its rows by item subtype and inflates its own view binding. User input
 * leaves only through the callbacks passed to each factory, so the caller holds the filter state
 * and must supply a new item list for the rows to change. Direction and period rows share the
 * radio layout and report only clicks that differ from the item's selected flag.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.filter.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.features.tags.feature_tag_transfers.R
import com.valvorix.features.tags.feature_tag_transfers.databinding.TransfersHeaderBinding
import com.valvorix.features.tags.feature_tag_transfers.databinding.TransfersRadioItemBinding
import com.valvorix.features.tags.feature_tag_transfers.databinding.TransfersCheckBoxItemBinding
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter.TransferFilterItem
import com.valvorix.common.common_models.domain.transfers.TransfersDirection

internal object FilterDelegate {

    /**
     * Team rows use the checkbox layout and pass the bound item with the new checked state to the
     * callback.
     */
    fun selectTeamItemDelegate(
        onTeamSelectionChanges: (TransferFilterItem.TeamSelection, Boolean) -> Unit,
    ): AdapterDelegate<List<TransferFilterItem>> {
        return adapterDelegateViewBinding<TransferFilterItem.TeamSelection, TransferFilterItem, TransfersCheckBoxItemBinding>(
            { inflater, parent ->
                TransfersCheckBoxItemBinding.inflate(inflater, parent, false)
            },
        ) {
            // The lambda reads item only when the change fires, so a recycled row reports the item
            // it is bound to at that moment.
            bind(TeamItemBinding(this) { _, isChecked -> onTeamSelectionChanges(item, isChecked) })
        }
    }

    /**
     * Only ClearFilterItem rows match, and they use the header layout. One callback serves two
     * actions told apart by its Boolean.
     */
    fun selectAllResetTeamItemDelegate(
        onALlSelectionChanges: (Boolean) -> Unit,
    ): AdapterDelegate<List<TransferFilterItem>> {
        return adapterDelegateViewBinding<TransferFilterItem.ClearFilterItem, TransferFilterItem, TransfersHeaderBinding>(
            { inflater, parent ->
                TransfersHeaderBinding.inflate(inflater, parent, false)
            },
        ) {
            // Listeners are set once per view holder rather than on each bind, since they read no
            // item data. A title click sends true.
            binding.titleText.setOnClickListener {
                onALlSelectionChanges.invoke(true)
            }
            // A description click sends false through the same callback.
            binding.descriptionText.setOnClickListener {
                onALlSelectionChanges.invoke(false)
            }
        }
    }

    fun selectDirectionDelegate(
        onDirectionChanges: (TransfersDirection) -> Unit,
    ): AdapterDelegate<List<TransferFilterItem>> {
        return adapterDelegateViewBinding<
                TransferFilterItem.DirectionSelection,
                TransferFilterItem,
                TransfersRadioItemBinding
                >(
            { inflater, parent ->
                TransfersRadioItemBinding.inflate(inflater, parent, false)
            },
        ) {
            // Title, checked state and listener are reset on every bind, because radio views are
            // reused across direction rows.
            bind {
                binding.radioButton.setText(item.title)
                binding.radioButton.isChecked = item.selected
                // The guard drops events whose state already matches the model. For example, a row
                // with selected=false that the user checks gives isChecked=true, which differs, so
                // the change is sent.
                binding.radioButton.setOnCheckedChangeListener { _, isChecked ->
                    // Notify only when the checked state differs from the model
                    if (isChecked != item.selected) {
                        // Only the direction value is passed on, not the row.
                        onDirectionChanges.invoke(item.type)
                    }
                }
            }
        }
    }

    fun selectPeriodDelegate(
        onPeriodChanges: (TransferFilterItem.PeriodSelection) -> Unit,
    ): AdapterDelegate<List<TransferFilterItem>> {
        return adapterDelegateViewBinding<
                TransferFilterItem.PeriodSelection,
                TransferFilterItem,
                TransfersRadioItemBinding
                >(
            { inflater, parent ->
                TransfersRadioItemBinding.inflate(inflater, parent, false)
            },
        ) {
            bind {
                binding.radioButton.setText(item.title)
                binding.radioButton.isChecked = item.selected
                // This uses the same mismatch guard as the direction rows.
                binding.radioButton.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked != item.selected) {
                        // Unlike the direction rows, the whole period item is passed on.
                        onPeriodChanges.invoke(item)
                    }
                }
            }
        }
    }

    fun separatorDelegate(): AdapterDelegate<List<TransferFilterItem>> {
        // ToggleFilterItem rows inflate an empty layout and bind nothing.
        return adapterDelegate<TransferFilterItem.ToggleFilterItem, TransferFilterItem>(
            R.layout.layoutEmpty,
            FilterDelegateSeparatorInlinedAdapterDelegateDefaultClosure(),
        ) {}
    }
}
