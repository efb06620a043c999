/*
 * Sets up a view holder with an empty body, so no bind action is registered and the row never
 * changes with its item.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.filter.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter.TransferFilterItem

internal class FilterDelegateSeparatorClosure : Function1<AdapterDelegateViewHolder<TransferFilterItem>, Unit> {

    override fun invoke(delegate: AdapterDelegateViewHolder<TransferFilterItem>) {}
}
