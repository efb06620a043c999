/*
 * Wires the header row that shows a post's comment count and a share button. Through invoke,
 * setupHeader attaches a comments click that calls openCommentsListener with true. It also
 * attaches a share click that sends the bound post's url with flags true, true. Its bind block
 * then redraws the count from each PostCounterModel. The share click reads the item when it
 * happens, so a recycled holder shares the post it currently shows.
 */
package com.valvorix.features.content.feature_content_post.presentation.adapter.delegates

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.presentation.adapter.CommonContentBindingFunctions
import com.valvorix.features.content.feature_content_core.databinding.ContentHeaderBinding
import com.valvorix.features.content.feature_content_post.domain.models.PostCounterModel

internal class PostHeaderDelegate(
    val openCommentsListener: (Boolean) -> Unit,
    val shareClickListener: (String, Boolean, Boolean) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {

    override fun invoke(adapterDelegate: AdapterDelegateViewBindingViewHolder<*, *>) {
        setupHeader(adapterDelegate)
    }

    private fun onHeaderCommentsClick(openCommentsListener: (Boolean) -> Unit, view: View) {
        openCommentsListener(true)
    }

    private fun onHeaderShareClick(
        shareClickListener: (String, Boolean, Boolean) -> Unit,
        adapterDelegate: AdapterDelegateViewBindingViewHolder<*, *>,
        view: View,
    ) {
        shareClickListener((adapterDelegate.item as PostCounterModel).url, true, true)
    }

    fun setupHeader(adapterDelegate: AdapterDelegateViewBindingViewHolder<*, *>) {
        // The casts require a ContentHeaderBinding layout and PostCounterModel items, the same
        // type HeaderItemPredicate tests for. Anything else throws ClassCastException.
        val binding = adapterDelegate.binding as ContentHeaderBinding
        binding.contentHeaderComments.root.setOnClickListener { onHeaderCommentsClick(openCommentsListener, it) }
        binding.shareIcon.setOnClickListener {
            onHeaderShareClick(
                shareClickListener,
                adapterDelegate,
                it,
            )
        }
        adapterDelegate.bind {
            val binding = adapterDelegate.binding as ContentHeaderBinding
            val postCounter = adapterDelegate.item as PostCounterModel
            CommonContentBindingFunctions.bindCommentsCounter(
                contentHeaderBinding = binding.contentHeaderComments,
                commentAmount = postCounter.commentsCount,
            )
        }
    }
}
