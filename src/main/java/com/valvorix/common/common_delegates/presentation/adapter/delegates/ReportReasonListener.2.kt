package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.TeamCardBinding
import com.valvorix.common.common_models.domain.posts.PostFeed

internal class ReportReasonListener(
    private val reportClickListener: ((String, String) -> Unit),
    private val adapterDelegate: AdapterDelegateViewBindingViewHolder<PostFeed, TeamCardBinding>
) : (String) -> Unit {
    /**
     * Reads the item when a reason is chosen, not when the listener is built, so a rebound holder
     * reports its current post.
     */
    override fun invoke(reason: String) = reportClickListener.invoke(adapterDelegate.item.id, reason)
}
