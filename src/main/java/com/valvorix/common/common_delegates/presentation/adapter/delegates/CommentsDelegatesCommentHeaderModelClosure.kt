/*
 * Setup lambda for header view holders that hold a DefaultCommentsModel; running it leaves the
 * holder exactly as inflated.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.valvorix.common.common_models.domain.comments.DefaultCommentsModel

internal object CommentsDelegatesCommentHeaderModelClosure : (AdapterDelegateViewHolder<DefaultCommentsModel>) -> Unit {

    /**
     * configureHeader registers no bind block, so nothing is refreshed when the holder is bound.
     */
    override fun invoke(p1: AdapterDelegateViewHolder<DefaultCommentsModel>) {
        configureHeader(p1)
    }

    private fun configureHeader(adapterDelegate: AdapterDelegateViewHolder<DefaultCommentsModel>) {
        // Header does not need additional configuration
    }
}
