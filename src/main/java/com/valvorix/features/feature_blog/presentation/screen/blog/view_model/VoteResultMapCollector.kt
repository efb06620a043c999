/*
 * Map adapter for vote requests: each VoteRequest is applied to the current blog state with
 * applyPostVoteRating, and the resulting BlogState is forwarded downstream.
 */
package com.valvorix.features.feature_blog.presentation.screen.blog.view_model

import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogScreenSideEffect
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.features.feature_blog.presentation.screen.blog.state.BlogState
import com.valvorix.features.feature_vote_core.domain.VoteRequest
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

class VoteResultMapCollector(
    private val collector: FlowCollector<BlogState>,
    private val model: BlogViewModel,
    private val intent: SimpleSyntax<BlogState, BlogScreenSideEffect>,
) : FlowCollector<VoteRequest> {
    override suspend fun emit(value: VoteRequest) {
        // The request's rating is always wrapped as Success, so this path never hands
        // applyPostVoteRating a failure; the post to update is matched by the request's contentId.
        val state =
            model.stateReducer.applyPostVoteRating(
                state = intent.state,
                voteRatingResult = OperationResult.Success(value.voteRatingModel),
                postId = value.contentId,
            )
        collector.emit(state)
    }
}
