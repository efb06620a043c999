/*
 * Maps each vote request to one screen state. It asks the view model's state reducer to apply the
 * request's rating to the matching comment, then hands the result downstream.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import com.valvorix.features.feature_vote_core.domain.VoteRequest
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

class VoteResultMappingCollector(
    private val downstream: FlowCollector<CommentsScreenState>,
    private val model: CommentsScreenViewModel,
    private val intentContext: SimpleSyntax<CommentsScreenState, *>
) : FlowCollector<VoteRequest> {
    override suspend fun emit(value: VoteRequest) {
        // intentContext.state is read at each emission, so every request is applied to the state
        // as it stands at that moment.
        val result = model.stateReducer.updateCommentRating(
            value.contentId,
            intentContext.state,
            value.voteRatingModel
        )
        return downstream.emit(result)
    }
}
