package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.comments.ParentCommentModel

/**
 * Turns a chosen report reason into a report call for the comment bound to this holder.
 */
internal class ReportReasonListener(
    private val onReportClick: (String, String) -> Unit,
    private val adapterDelegate: AdapterDelegateViewBindingViewHolder<*, *>
) : (String) -> Unit {

    /**
     * Reads the holder's item at click time, so a rebound holder reports its current comment; a
     * non-ParentCommentModel item throws ClassCastException.
     */
    override fun invoke(reason: String) {
        onReportClick.invoke((adapterDelegate.item as ParentCommentModel).id, reason)
    }
}
