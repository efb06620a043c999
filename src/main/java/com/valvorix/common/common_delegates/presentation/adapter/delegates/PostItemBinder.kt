/*
 * Fills one post-with-vote row from the holder's current item. Each view is handed to a
 * CommonContentBindingFunctions helper. The payloads list is never read, so a partial update
 * rebinds every view exactly as a full bind does.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_delegates.databinding.ItemPostWithVoteBinding
import com.valvorix.common.common_delegates.presentation.adapter.CommonContentBindingFunctions
import com.valvorix.common.common_models.domain.posts.PostFeed
import com.valvorix.common.common_models.domain.posts.PostStatus
import com.valvorix.common.common_ui.presentation.extensions.setViewVisibility

internal class PostItemBinder(
    private val adapterDelegate: AdapterDelegateViewBindingViewHolder<PostFeed, ItemPostWithVoteBinding>,
    private val showBlog: Boolean,
    private val onPremiumClick: () -> Unit
) : (List<*>) -> Unit {
    override fun invoke(payloads: List<*>) {
        val binding = adapterDelegate.binding
        // The menu is hidden only for UNPUBLISHED posts. The time, comments counter and vote
        // rating helpers also receive postStatus, so they can render differently by status. The
        // vote rating is given selfPost as well.
        adapterDelegate.item
            .let { item ->
                binding.menu.setViewVisibility(item.postStatus != PostStatus.UNPUBLISHED)
                CommonContentBindingFunctions.bindTime(binding.tvTime, item.publicationTime, item.modifiedTime, item.postStatus)
                CommonContentBindingFunctions.bindImage(binding.ivImage, item.image)
                CommonContentBindingFunctions.bindDescription(binding.tvContent, item.structuredDescription)
                // The blog binder gets the showBlog flag and the premium callback that the
                // delegate passed to this binder.
                CommonContentBindingFunctions.bindBlog(binding.postBlog, item.blogInfo, item.author, showBlog, onPremiumClick)
                CommonContentBindingFunctions.bindTitle(binding.tvTitle, item.title)
                // The special label reuses the title binder and writes into its own text view.
                CommonContentBindingFunctions.bindTitle(binding.tvSpecialLabel, item.specialLabel)
                CommonContentBindingFunctions.bindCommentsCounter(binding.comments, item.commentsCount, item.postStatus)
                CommonContentBindingFunctions.bindVoteRating(binding.incVoteRating, item.voteRatingModel, item.selfPost, item.postStatus)
            }
    }
}
