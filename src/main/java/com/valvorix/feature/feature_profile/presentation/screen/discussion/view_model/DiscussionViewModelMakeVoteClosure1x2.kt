package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Runs when a vote request fails for commentId; it passes false as the second argument to
 * applyVoteError.
 */
internal class DiscussionViewModelMakeVoteClosure1x2(
    private val model: DiscussionViewModel,
    private val intent: SimpleSyntax<DiscussionScreenState, DiscussionScreenEvent>,
    private val commentId: String,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        model.stateReducer.setCommentLoadingState(
            intent.state,
            false,
            error,
            commentId,
        )
    }
}
