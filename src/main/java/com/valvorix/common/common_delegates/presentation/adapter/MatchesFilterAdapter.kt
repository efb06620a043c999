/*
 * Async-diffing adapter for the matches filter panel, rendered by one delegate. A selection
 * reaches onFilterSelected as a MatchesFilterItem, and ItemDiffCallback compares items when a new
 * list is submitted.
 */
package com.valvorix.common.common_delegates.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonMatchesFilterSelectorsDelegates
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterItem

class MatchesFilterAdapter(onFilterSelected: (MatchesFilterItem) -> Unit) :
    AsyncListDifferDelegationAdapter<Any>(
        ItemDiffCallback(),
        AdapterDelegatesManager(
            CommonMatchesFilterSelectorsDelegates.matchesFilterPanel(
                onFilterSelected
            )
        )
    )
