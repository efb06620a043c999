/*
 * Creates the view binding for a team checkbox row from an inflater and the parent it will live
 * in.
 */
package com.valvorix.features.tags.feature_tag_transfers.presentation.filter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.tags.feature_tag_transfers.databinding.TransfersCheckBoxItemBinding

internal class FilterDelegateSelectTeamItemClosure :
    Function2<LayoutInflater, ViewGroup, TransfersCheckBoxItemBinding> {
    /**
     * Passes false for attachToRoot because RecyclerView adds the row view to the parent itself.
     */
    override fun invoke(
        inflater: LayoutInflater,
        root: ViewGroup,
    ): TransfersCheckBoxItemBinding = TransfersCheckBoxItemBinding.inflate(
        inflater,
        root,
        false
    )

}
