/*
 * Reducer that hands the comment id and the current screen state to the view model's
 * stateReducer.setCommentFlagged. It returns the state that call produces.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class DiscussionViewModelExpandParentCommentClosure1x1(
    private val viewModel: DiscussionViewModel,
    private val id: String,
) : (SimpleContext<DiscussionScreenState>) -> DiscussionScreenState {

    override fun invoke(
        reduce: SimpleContext<DiscussionScreenState>,
    ): DiscussionScreenState {
        // Here the id comes first and the state second; other reducers in this package pass the
        // state first.
        return viewModel.stateReducer.setCommentFlagged(id, reduce.state)
    }
}
