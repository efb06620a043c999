/*
 * Sets up the search row so that clicking it calls the no-argument callback given at construction.
 * setupUi runs directly in invoke rather than through bind. The listeners never read the holder's
 * item and are set once per invoke call.
 */
package com.valvorix.features.feature_tournaments.presentation.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.features.feature_tournaments.databinding.ConstraintRowBinding
import com.valvorix.features.feature_tournaments.presentation.model.TournamentSearchUIModel

internal class TournamentsDelegateTournamentSearchClosure2(
    private val onTournamentSearchClick: () -> Unit,
) : (AdapterDelegateViewBindingViewHolder<TournamentSearchUIModel, ConstraintRowBinding>) -> Unit {
    override fun invoke(
        adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<TournamentSearchUIModel, ConstraintRowBinding>,
    ) {
        adapterDelegateViewBinding.binding.setupUi(
            onTournamentSearchClick = onTournamentSearchClick,
        )
    }

    /**
     * The row model is not needed here, so only the callback is passed in.
     */
    private fun ConstraintRowBinding.setupUi(onTournamentSearchClick: () -> Unit) {
        // The whole row takes the click, the divider included.
        root.setOnClickListener { onClick(onTournamentSearchClick) }
        divider.setOnClickListener { onClick(onTournamentSearchClick) }
    }

    /**
     * Calls the callback once per click, with no arguments.
     */
    private fun onClick(onTournamentSearchClick: () -> Unit) {
        onTournamentSearchClick.invoke()
    }
}
