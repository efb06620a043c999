/*
 * Handles a successful reaction on content: it commits, through ReduceWithReaction, the state that
 * stateReducer.applyVote builds from the current state and the returned VoteData.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.common.common_models.domain.vote.VoteData
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class DiscussionViewModelOnAddReactionsToContentClickClosure1x1(
    private val intent: SimpleSyntax<DiscussionScreenState, DiscussionScreenEvent>,
    private val model: DiscussionViewModel,
) : suspend (VoteData) -> Unit {
    override suspend fun invoke(data: VoteData) {
        // The vote data is applied to the state current when the reduce runs, not to one captured
        // earlier.
        intent.reduce(ReduceWithReaction(model, data))
    }
}
