/*
 * Creates the ProfileHeaderBinding used by comment-response rows from an inflater and a parent.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.common.common_delegates.databinding.ProfileHeaderBinding

internal object CommentsDelegatesCommentResponseClosure2 : (LayoutInflater, ViewGroup) -> ProfileHeaderBinding {

    override fun invoke(p1: LayoutInflater, p2: ViewGroup) = inflateBinding(p1, p2)

    private fun inflateBinding(inflater: LayoutInflater, root: ViewGroup): ProfileHeaderBinding {
        // Passing false leaves attaching the view to RecyclerView while the parent still sets
        // layout params.
        return ProfileHeaderBinding.inflate(inflater, root, false)
    }
}
