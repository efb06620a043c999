/*
 * Builds the aggregated-seasons row binding from TagCareerLinearBinding without attaching it to
 * the parent, so the list attaches the view itself.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.tags.feature_tag_career.databinding.TagCareerLinearBinding

internal object CareerPlayHistoryDelegatesItemsTeamSeasonsAggregatedClosure : (LayoutInflater, ViewGroup) -> TagCareerLinearBinding {

    override fun invoke(inflater: LayoutInflater, root: ViewGroup): TagCareerLinearBinding {
        return TagCareerLinearBinding.inflate(inflater, root, false)
    }
}
