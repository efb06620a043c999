/*
 * Shows the transfer filter list as RecyclerView rows, each handled by one of five delegates
 * picked per item. AsyncListDifferDelegationAdapter diffs each submitted list against the previous
 * one using FilterItemCallback, and each delegate forwards user actions to the matching
 * constructor callback.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.filter.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_models.domain.transfers.TransfersDirection
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter.TransferFilterItem

/**
 * The team callback gets only the item's tagId and new checked state, not the whole TeamSelection;
 * the other callbacks are passed to their delegates unchanged.
 */
class FilterAdapter(
    onTeamSelectionChanges: (String, Boolean) -> Unit,
    onALlSelectionChanges: (Boolean) -> Unit,
    onDirectionChanges: (TransfersDirection) -> Unit,
    onPeriodChanges: (TransferFilterItem.PeriodSelection) -> Unit,
) :
    AsyncListDifferDelegationAdapter<TransferFilterItem>(
        FilterItemCallback(),
        AdapterDelegatesManager(
            *arrayOf<AdapterDelegate<List<TransferFilterItem>>>(
                FilterDelegate.selectTeamItemDelegate { item, selected -> onTeamSelectionChanges(item.tagId, selected) },
                FilterDelegate.selectAllResetTeamItemDelegate(onALlSelectionChanges),
                FilterDelegate.selectDirectionDelegate(onDirectionChanges),
                FilterDelegate.selectPeriodDelegate(onPeriodChanges),
                FilterDelegate.separatorDelegate()
            )
        )
    )
