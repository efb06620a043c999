/*
 * Sets up one team checkbox view holder by registering a TeamItemBinding as its bind action. That
 * binding then runs on each bind of the holder, applies the title and checked state, and reports
 * checkbox changes through onTeamSelectionChanges.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.filter.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.features.tags.feature_tag_transfers.databinding.TransfersCheckBoxItemBinding
import com.valvorix.features.tags.feature_tag_transfers.presentation.ui_model.filter.TransferFilterItem

internal class FilterDelegateSelectTeamItemClosure2(private val onTeamSelectionChanges: (String, Boolean) -> Unit) :
    Function1<AdapterDelegateViewBindingViewHolder<TransferFilterItem.TeamSelection, TransfersCheckBoxItemBinding>, Unit> {

    override fun invoke(delegate: AdapterDelegateViewBindingViewHolder<TransferFilterItem.TeamSelection, TransfersCheckBoxItemBinding>) {
        delegate.bind(TeamItemBinding(delegate, onTeamSelectionChanges))
    }
}
