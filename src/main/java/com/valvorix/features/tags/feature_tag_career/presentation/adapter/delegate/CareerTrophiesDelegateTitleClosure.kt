/*
 * Builds a ConstraintRowBinding for each trophies title row from the given inflater and parent.
 */
package com.valvorix.features.tags.feature_tag_career.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.tags.feature_tag_career.databinding.ConstraintRowBinding

internal object CareerTrophiesDelegateTitleClosure : (LayoutInflater, ViewGroup) -> ConstraintRowBinding {
    /**
     * The row must not be attached here, since the RecyclerView adds item views itself.
     */
    override fun invoke(inflater: LayoutInflater, root: ViewGroup): ConstraintRowBinding =
        ConstraintRowBinding.inflate(inflater, root, false)
}
