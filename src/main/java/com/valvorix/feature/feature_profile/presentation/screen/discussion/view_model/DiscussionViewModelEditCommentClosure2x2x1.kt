/*
 * Returns the current state after passing it through the reducer's clearError, as a plain function
 * matching the shape of an Orbit reduce block.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Reduce body of `editComment` that cancels editing the comment.
 */
internal class DiscussionViewModelEditCommentClosure2x2x1(
    private val viewModel: DiscussionViewModel,
) : (SimpleContext<DiscussionScreenState>) -> DiscussionScreenState {
    override fun invoke(
        scope: SimpleContext<DiscussionScreenState>,
    ): DiscussionScreenState = with(viewModel) {
        // Only scope.state is read, and no event is posted.
        stateReducer.clearError(scope.state)
    }
}
