/*
 * Hands the current state to the reducer's selected-comment setter with null and returns the state
 * that setter builds, in the shape of an Orbit reduce block.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reduce body for `closeReplyComment`: clears the comment being replied to.
 */
internal class DiscussionViewModelCloseReplyCommentClosure1x2(
    private val viewModel: DiscussionViewModel,
) : (SimpleContext<DiscussionScreenState>) -> DiscussionScreenState {
    override fun invoke(
        scope: SimpleContext<DiscussionScreenState>,
    ): DiscussionScreenState = with(viewModel) {
        // The setter takes the value first and the state second, the reverse of removeComment's
        // argument order.
        stateReducer.setSelectedComment(null, scope.state)
    }
}
