/*
 * Builds the team-season row binding from the TagCareerItemBinding layout.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.tags.feature_tag_career.databinding.TagCareerItemBinding

internal object CareerPlayHistoryDelegatesItemsTeamSeasonClosure : (LayoutInflater, ViewGroup) -> TagCareerItemBinding {

    override fun invoke(inflater: LayoutInflater, root: ViewGroup): TagCareerItemBinding {
        // Passing false gives the row the parent's layout params, and the list attaches the row
        // itself.
        return TagCareerItemBinding.inflate(inflater, root, false)
    }
}
