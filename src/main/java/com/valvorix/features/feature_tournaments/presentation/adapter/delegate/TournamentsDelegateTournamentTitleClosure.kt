/*
 * Inflates the title row layout for a given parent without attaching it. The parent supplies
 * layout params, and RecyclerView attaches the view itself.
 */
package com.valvorix.features.feature_tournaments.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.feature_tournaments.databinding.ConstraintTextBinding

internal object TournamentsDelegateTournamentTitleClosure : (LayoutInflater, ViewGroup) -> ConstraintTextBinding {
    override fun invoke(
        inflater: LayoutInflater,
        root: ViewGroup,
    ): ConstraintTextBinding = ConstraintTextBinding.inflate(inflater, root, false)
}
