/*
 * Handles a failed load of more thread comments: it commits, through ReduceWithError, the state
 * that stateReducer.setLoadError builds from the current state and the error.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class DiscussionViewModelLoadMoreThreadCommentsClosure1x1x3(
    private val intent: SimpleSyntax<DiscussionScreenState, DiscussionScreenEvent>,
    private val model: DiscussionViewModel,
) : suspend (Throwable) -> Unit {
    /**
     * The error is not rethrown here; it reaches the screen through the reduced state.
     */
    override suspend fun invoke(error: Throwable) {
        intent.reduce(ReduceWithError(model, error))
    }
}
