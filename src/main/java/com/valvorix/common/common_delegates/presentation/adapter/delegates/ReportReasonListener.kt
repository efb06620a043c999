package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.comments.ParentCommentModel
import com.valvorix.common.common_models.domain.posts.PostFeed

/**
 * Turns a chosen report reason into a report call for the comment or post bound to this holder.
 */
internal class ReportReasonListener(
    private val onReportClick: (String, String) -> Unit,
    private val adapterDelegate: AdapterDelegateViewBindingViewHolder<*, *>
) : (String) -> Unit {

    /**
     * Reads the holder's item at click time, so a rebound holder reports its current comment or
     * post; an item that is neither a PostFeed nor a ParentCommentModel throws ClassCastException.
     */
    override fun invoke(reason: String) {
        val id = when (val item = adapterDelegate.item) {
            is PostFeed -> item.id
            else -> (item as ParentCommentModel).id
        }
        onReportClick.invoke(id, reason)
    }
}
