/*
 * Sets up each tournament row holder by registering a TournamentItemBinder as its bind callback.
 * This carries the click callback given at construction into every row.
 */
package com.valvorix.features.feature_tournaments.presentation.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.features.feature_tournaments.databinding.LinearRowBinding
import com.valvorix.features.feature_tournaments.presentation.model.TournamentUIModel

internal class TournamentsDelegateTournamentItemClosure2(
    private val onItemClick: (String) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<TournamentUIModel, LinearRowBinding>) -> Unit {
    override fun invoke(
        adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<TournamentUIModel, LinearRowBinding>,
    ) {
        // A new binder is made for each holder, since it keeps a reference to that holder.
        adapterDelegateViewBinding.bind(TournamentItemBinder(adapterDelegateViewBinding, onItemClick))
    }
}
