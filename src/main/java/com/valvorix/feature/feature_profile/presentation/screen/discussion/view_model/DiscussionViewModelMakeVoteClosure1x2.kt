package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Runs when a vote request fails for commentId; it passes false as the second argument to
 * setCommentLoadingState and hands the built state to DiscussionViewModelMakeVoteClosure1x3, which
 * reacts to the error and commits the state.
 */
internal class DiscussionViewModelMakeVoteClosure1x2(
    private val model: DiscussionViewModel,
    private val intent: SimpleSyntax<DiscussionScreenState, DiscussionScreenEvent>,
    private val commentId: String,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        DiscussionViewModelMakeVoteClosure1x3(model, intent).invoke(
            model.stateReducer.setCommentLoadingState(
                intent.state,
                false,
                error,
                commentId,
            ),
        )
    }
}
