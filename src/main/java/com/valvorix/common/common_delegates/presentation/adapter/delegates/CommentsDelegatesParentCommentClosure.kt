/*
 * Inflates ConstraintGroupsBinding with the supplied inflater, using the parent only for layout
 * params and leaving the root unattached so the list can add it.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.common.common_delegates.databinding.ConstraintGroupsBinding

internal object CommentsDelegatesParentCommentClosure : (LayoutInflater, ViewGroup) -> ConstraintGroupsBinding {

    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): ConstraintGroupsBinding {
        return ConstraintGroupsBinding.inflate(layoutInflater, parent, false)
    }
}
