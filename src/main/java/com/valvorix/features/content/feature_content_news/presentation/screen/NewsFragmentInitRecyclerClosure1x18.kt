/*
 * Three-argument callback that hands a String, a VoteRatingModel and a VoteResult to
 * NewsViewModel.commentMakeVote in the same order.
 */
package com.valvorix.features.content.feature_content_news.presentation.screen

import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.common.common_models.domain.vote.VoteResult

internal class NewsFragmentInitRecyclerClosure1x18(p0: NewsViewModel) : Function3<String, VoteRatingModel, VoteResult, Unit> {
    private val receiver: NewsViewModel = p0

    override fun invoke(p0: String, p1: VoteRatingModel, p2: VoteResult) {
        invokeCommentMakeVote(p0, p1, p2)
    }

    /**
     * Arguments keep the order they arrive in; swapping p1 and p2 would not compile, because their
     * types differ.
     */
    fun invokeCommentMakeVote(p0: String, p1: VoteRatingModel, p2: VoteResult) {
        receiver.commentMakeVote(p0, p1, p2)
    }
}
