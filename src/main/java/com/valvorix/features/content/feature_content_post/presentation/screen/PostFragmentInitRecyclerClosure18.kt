/*
 * Packs PostViewModel.commentMakeVote into a three-argument function taking a String, a
 * VoteRatingModel and a VoteResult; invoke passes all three, in the same order and without any
 * change, through commentMakeVote2 to the view model.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult

internal class PostFragmentInitRecyclerClosure18(
    private val receiver: PostViewModel
) : (Function3<String, VoteRatingModel, VoteResult, Unit>) {
    fun commentMakeVote2(
        p0: String,
        p1: VoteRatingModel,
        p2: VoteResult
    ) {
        receiver.commentMakeVote(p0, p1, p2)
    }

    override operator fun invoke(
        p0: String,
        p1: VoteRatingModel,
        p2: VoteResult
    ) {
        commentMakeVote2(p0, p1, p2)
    }
}
