/*
 * Builds a TextRowBinding for each trophies-by-tournament row from the given inflater and parent.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.tags.feature_tag_career.databinding.TextRowBinding

internal object CareerTrophiesDelegateItemByTournamentClosure : (LayoutInflater, ViewGroup) -> TextRowBinding {
    /**
     * Passing false leaves attaching the row to the caller; the parent only supplies layout
     * params.
     */
    override fun invoke(inflater: LayoutInflater, root: ViewGroup): TextRowBinding =
        TextRowBinding.inflate(inflater, root, false)
}
