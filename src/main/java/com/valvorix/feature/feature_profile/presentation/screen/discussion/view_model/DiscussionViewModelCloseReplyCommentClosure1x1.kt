/*
 * Turns the current screen state into the reducer's reset version of it, as a plain function
 * matching the shape of an Orbit reduce block.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reduce body for `closeReplyComment`: closes the reply comment in the current state.
 */
internal class DiscussionViewModelCloseReplyCommentClosure1x1(
    private val viewModel: DiscussionViewModel,
) : (SimpleContext<DiscussionScreenState>) -> DiscussionScreenState {
    override fun invoke(
        scope: SimpleContext<DiscussionScreenState>,
    ): DiscussionScreenState = with(viewModel) {
        // Only scope.state is read; nothing is posted or fetched here.
        stateReducer.resetState(scope.state)
    }
}
