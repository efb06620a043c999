/*
 * Acts as a reducer for showing a hidden comment: from the current Orbit state it returns what
 * updateCommentFlags gives for the captured comment id.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class DiscussionViewModelOnShowHiddenCommentClickClosure1x1(
    private val viewModel: DiscussionViewModel,
    private val id: String,
) : (SimpleContext<DiscussionScreenState>) -> DiscussionScreenState {

    override fun invoke(context: SimpleContext<DiscussionScreenState>): DiscussionScreenState {
        // Only the state and id are passed, so the reducer decides which flags change.
        return viewModel.stateReducer.updateCommentFlags(context.state, id)
    }
}
