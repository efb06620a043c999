/*
 * Sets up each title holder by registering a TournamentTitleBinder as its bind callback. It takes
 * no callbacks and keeps no state, so one shared object serves every holder.
 */
package com.valvorix.features.feature_tournaments.presentation.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.features.feature_tournaments.databinding.ConstraintTextBinding
import com.valvorix.features.feature_tournaments.presentation.model.TournamentsTitleUIModel

internal object TournamentsDelegateTournamentTitleClosure2 :
    (AdapterDelegateViewBindingViewHolder<TournamentsTitleUIModel, ConstraintTextBinding>) -> Unit {
    override fun invoke(
        adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<TournamentsTitleUIModel, ConstraintTextBinding>,
    ) {
        // The binder is created per holder because it keeps that holder.
        adapterDelegateViewBinding.bind(TournamentTitleBinder(adapterDelegateViewBinding))
    }
}
