/*
 * Reducer that records which comment is being edited, by calling the view model's
 * stateReducer.setEditingCommentId with the current state and the stored id.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class EditCommentStateReducer(
    private val viewModel: DiscussionViewModel,
    private val id: String,
) : (SimpleContext<DiscussionScreenState>) -> DiscussionScreenState {

    override fun invoke(
        reduce: SimpleContext<DiscussionScreenState>,
    ): DiscussionScreenState {
        // Here the state comes first and the id second, the reverse of setCommentFlagged.
        return viewModel.stateReducer.setEditingCommentId(reduce.state, id)
    }
}
