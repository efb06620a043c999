/*
 * Sets up a view holder for the row that loads more replies, in the adapter-delegates style where
 * a function configures each newly created holder. A click on the label passes the currently bound
 * item's parentId to the listener. A ResponsesPaginationCountUpdater is registered through bind,
 * so it runs each time the holder gets an item.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.SingleLabelFrameBinding
import com.valvorix.common.common_models.domain.comments.CommentResponsesPaginationModel

/**
 * loadMoreResponsesListener receives only a parentId string; what it loads is up to the caller.
 */
internal class CommentsResponsesPagination(
    private val loadMoreResponsesListener: (String) -> Unit
) : Function1<AdapterDelegateViewBindingViewHolder<CommentResponsesPaginationModel, SingleLabelFrameBinding>, Unit> {

    /**
     * Runs once when the view holder is created, not on every bind, so the click listener is
     * attached only once per holder.
     */
    override fun invoke(adapterDelegate: AdapterDelegateViewBindingViewHolder<CommentResponsesPaginationModel, SingleLabelFrameBinding>) {
        adapterDelegate.binding.label.setOnClickListener { view ->
            onLoadMoreClick(
                loadMoreResponsesListener,
                adapterDelegate,
                view
            )
        }
        // bind only registers the updater; it runs later, once per bound item, after this setup
        // has returned.
        adapterDelegate.bind(ResponsesPaginationCountUpdater(adapterDelegate))
    }

    private fun onLoadMoreClick(
        loadMoreResponsesListener: Function1<String, Unit>,
        adapterDelegate: AdapterDelegateViewBindingViewHolder<CommentResponsesPaginationModel, SingleLabelFrameBinding>,
        view: View
    ) {
        // Reads the item at click time, so a recycled holder reports the parentId of the item
        // bound now, not the one bound when the listener was set.
        loadMoreResponsesListener(adapterDelegate.item.parentId)
    }
}
