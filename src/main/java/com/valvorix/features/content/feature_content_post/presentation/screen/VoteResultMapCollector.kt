/*
 * Forwards each vote request downstream as a screen state, built by applying the post state
 * reducer's setVoteRating to the container's current state and the request's vote rating model.
 */
package com.valvorix.features.content.feature_content_post.presentation.screen

import com.valvorix.features.content.feature_content_core.presentation.screen.ContentScreenState
import com.valvorix.features.feature_vote_core.domain.VoteRequest
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class VoteResultMapCollector(
    private val collector: FlowCollector<ContentScreenState>,
    private val viewModel: PostViewModel,
    private val intent: SimpleSyntax<ContentScreenState, PostSideEffect>,
) : FlowCollector<VoteRequest> {
    override suspend fun emit(value: VoteRequest) {
        // Only voteRatingModel is taken from the request.
        collector.emit(viewModel.postStateReducer.setVoteRating(intent.state, value.voteRatingModel))
    }
}
