/*
 * Inflates the tournament row layout for a given parent without attaching it. The parent supplies
 * layout params, and RecyclerView attaches the view itself.
 */
package com.valvorix.features.feature_tournaments.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.feature_tournaments.databinding.LinearRowBinding

internal object TournamentsDelegateTournamentItemClosure : (LayoutInflater, ViewGroup) -> LinearRowBinding {
    override fun invoke(
        inflater: LayoutInflater,
        root: ViewGroup,
    ): LinearRowBinding = LinearRowBinding.inflate(inflater, root, false)
}
