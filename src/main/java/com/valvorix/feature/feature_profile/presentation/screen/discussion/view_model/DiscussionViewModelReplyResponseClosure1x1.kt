/*
 * Acts as a reducer for replying: it returns the current state with the captured comment set as
 * selected by setSelectedComment.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class DiscussionViewModelReplyResponseClosure1x1(
    private val viewModel: DiscussionViewModel,
    private val comment: CommentModel,
) : (SimpleContext<DiscussionScreenState>) -> DiscussionScreenState {

    override fun invoke(context: SimpleContext<DiscussionScreenState>): DiscussionScreenState {
        // The comment comes before the state in this call, which is the reverse of the order
        // updateCommentFlags takes, so keep this in mind when editing.
        return viewModel.stateReducer.setSelectedComment(comment, context.state)
    }
}
