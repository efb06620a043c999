/*
 * Handles a successful vote on one comment: it returns the state that
 * stateReducer.updateCommentRating builds from commentId, the current container state and the
 * returned rating, and commits nothing itself.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.common.common_models.domain.vote.VoteRatingModel
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class DiscussionViewModelMakeVoteClosure1x1(
    private val model: DiscussionViewModel,
    private val commentId: String,
    private val intent: SimpleSyntax<DiscussionScreenState, DiscussionScreenEvent>,
) : suspend (VoteRatingModel) -> DiscussionScreenState {
    override suspend fun invoke(vote: VoteRatingModel): DiscussionScreenState {
        // intent.state is read when invoke runs, so the rating is applied to the state current at
        // that moment, not to one captured at construction.
        return model.stateReducer.updateCommentRating(
            commentId,
            intent.state,
            vote,
        )
    }
}
