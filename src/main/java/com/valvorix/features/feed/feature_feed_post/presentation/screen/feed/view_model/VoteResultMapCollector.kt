/*
 * Converts one vote outcome per upstream element into a new screen state by handing the current
 * Orbit state and the vote's rating to the view model's state reducer.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.features.feature_vote_core.domain.VoteRequest
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

// Maps a vote result onto the current screen state and forwards it downstream.
class VoteResultMapCollector(
    private val downstream: FlowCollector<PostsScreenState>,
    private val model: PostsFeedViewModel,
    private val context: SimpleSyntax<PostsScreenState, *>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any element that is not a VoteRequest, null included, throws ClassCastException and ends
        // the collection.
        val voteResult = value as VoteRequest
        // context.state is read at each emission, so consecutive votes build on the latest state;
        // the rating is always passed as a Success.
        val newState = model.stateReducer.applyVoteRatingResult(
            context.state,
            OperationResult.Success(voteResult.voteRatingModel),
            voteResult.contentId,
        )
        downstream.emit(newState)
    }
}
