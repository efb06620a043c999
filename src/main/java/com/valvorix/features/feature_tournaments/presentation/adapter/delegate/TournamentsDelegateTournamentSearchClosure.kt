/*
 * Inflates the search row layout for a given parent without attaching it. The parent supplies
 * layout params, and RecyclerView attaches the view itself.
 */
package com.valvorix.features.feature_tournaments.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.feature_tournaments.databinding.ConstraintRowBinding

internal object TournamentsDelegateTournamentSearchClosure : (LayoutInflater, ViewGroup) -> ConstraintRowBinding {
    override fun invoke(
        inflater: LayoutInflater,
        root: ViewGroup,
    ): ConstraintRowBinding = ConstraintRowBinding.inflate(inflater, root, false)
}
