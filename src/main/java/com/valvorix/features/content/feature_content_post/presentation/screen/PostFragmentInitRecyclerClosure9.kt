/*
 * A two-argument callback that passes a post footer and a vote result to the view model.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.vote.VoteResult
import com.valvorix.features.content.feature_content_post.domain.models.PostFooterModel

// Forwards to PostViewModel.vote
internal class PostFragmentInitRecyclerClosure9(private val viewModel: PostViewModel) :
    (PostFooterModel, VoteResult) -> Unit {
    /**
     * Both arguments keep their order; the block body makes invoke return Unit.
     */
    override fun invoke(post: PostFooterModel, result: VoteResult) { viewModel.vote(post, result) }
}
