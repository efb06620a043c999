/*
 * Applies a successfully sent comment to screen state by passing it, with the current state, to
 * the view model's stateReducer.addComment inside an Orbit reduce.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * The sent comment joins the end of the list and the reply target is cleared.
 */
internal class DiscussionViewModelSendCommentClosure1x1(
    private val intent: SimpleSyntax<DiscussionScreenState, DiscussionScreenEvent>,
    private val viewModel: DiscussionViewModel,
) : suspend (CommentModel) -> Unit {

    override suspend fun invoke(comment: CommentModel) {
        // state is read inside the reduce block, so the reducer works on the state current at that
        // moment, not on one captured earlier.
        intent.reduce { viewModel.stateReducer.addComment(comment, state) }
    }
}
