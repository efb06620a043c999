/*
 * Async-diffing list adapter with a single delegate, the table filter selector. Each tap hands the
 * chosen TableFilterItemUIModel to itemSelected, and ItemDiffCallback decides which rows changed
 * when a new list is set.
 */
package com.valvorix.common.common_delegates.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonTableFiltersDelegate
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterItemUIModel

class FiltersAdapter(itemSelected: (TableFilterItemUIModel) -> Unit) :
    AsyncListDifferDelegationAdapter<Any>(
        ItemDiffCallback(),
        AdapterDelegatesManager(
            CommonTableFiltersDelegate.filterSelector(
                itemSelected
            )
        )
    )
