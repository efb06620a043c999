package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import com.valvorix.features.feature_vote_core.domain.VoteRequest
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Maps [VoteRequest] to [MainFeedState] by marking vote as successful.
 *
 * @param downstream The collector that receives mapped states
 * @param viewModel Reference to MainFeedViewModel for stateReducer access
 * @param context Orbit SimpleSyntax for accessing current state
 */
class VoteResultMappingCollector(
    private val downstream: FlowCollector<MainFeedState>,
    private val viewModel: MainFeedViewModel,
    private val context: SimpleSyntax<MainFeedState, SideEffect>,
) : FlowCollector<VoteRequest> {
    override suspend fun emit(value: VoteRequest) {
        // Every request that arrives here is wrapped as a success with its voteRatingModel. This
        // mapper never produces a failure result.
        val newState = viewModel.stateReducer.withVoteResult(
            state = context.state,
            result = OperationResult.Success(value.voteRatingModel),
            postId = value.contentId,
        )
        // The full state built from context.state at mapping time goes downstream. emit suspends
        // until it is handled, so requests are mapped one at a time.
        downstream.emit(newState)
    }
}
