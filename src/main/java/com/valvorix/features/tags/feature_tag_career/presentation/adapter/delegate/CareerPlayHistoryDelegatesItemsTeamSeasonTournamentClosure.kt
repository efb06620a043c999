/*
 * Builds the tournament row binding from the TagCareerRowBinding layout.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.tags.feature_tag_career.databinding.TagCareerRowBinding

internal object CareerPlayHistoryDelegatesItemsTeamSeasonTournamentClosure : (LayoutInflater, ViewGroup) -> TagCareerRowBinding {

    override fun invoke(inflater: LayoutInflater, root: ViewGroup): TagCareerRowBinding {
        // Passing false gives the row the parent's layout params without attaching it, and the
        // list attaches it later.
        return TagCareerRowBinding.inflate(inflater, root, false)
    }
}
