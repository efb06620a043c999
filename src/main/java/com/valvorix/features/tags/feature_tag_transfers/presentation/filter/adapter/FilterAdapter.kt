package com.valvorix.features.tags.feature_tag_transfers.presentation.filter.adapter

import com.hannesdorfmann.adapterdelegates4.c
import com.hannesdorfmann.adapterdelegates4.d
import com.hannesdorfmann.adapterdelegates4.e
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter.TransferFilterItem

/**
 * Each callback goes only to the delegate that owns its row type. Every item type must be matched
 * by one of these delegates, or that item has no view to bind.
 */
class FilterAdapter(
    onTeamSelectionChanges: (String, Boolean) -> Unit,
    onALlSelectionChanges: (Boolean) -> Unit,
    onDirectionChanges: (TransferDirection) -> Unit,
    onPeriodChanges: (DateRange) -> Unit,
) :
    e<TransferFilterItem>(
        FilterItemCallback(),
        d(
            *arrayOf<c<List<TransferFilterItem>>>(
                FilterDelegate.selectTeamItem(onTeamSelectionChanges),
                FilterDelegate.selectAllResetTeamItemDelegate(onALlSelectionChanges),
                FilterDelegate.selectDirectionDelegate(onDirectionChanges),
                FilterDelegate.selectPeriodDelegate(onPeriodChanges),
                FilterDelegate.separator()
            )
        )
    )
