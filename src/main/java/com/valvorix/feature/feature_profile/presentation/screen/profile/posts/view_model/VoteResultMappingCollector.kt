/*
 * Turns each VoteRequest into a new ProfilePostsState using the view model's voteReducer, then
 * forwards that state to the downstream collector.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsState
import com.valvorix.features.feature_vote_core.domain.VoteRequest
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class VoteResultMappingCollector(
    private val downstream: FlowCollector<ProfilePostsState>,
    private val viewModel: ProfilePostsViewModel,
    private val intent: SimpleSyntax<ProfilePostsState, *>,
) : FlowCollector<VoteRequest> {
    override suspend fun emit(value: VoteRequest) {
        // intent.state is read again for each request, and the request's rating is always wrapped
        // as OperationResult.Success, so no failure branch runs here.
        val newState = viewModel.voteReducer.applyVoteResult(
            currentState = intent.state,
            operationResult = OperationResult.Success(value.voteRatingModel),
            id = value.contentId,
        )
        downstream.emit(newState)
    }
}
