/*
 * Chooses between the view model's two delete entry points using a flag fixed at construction, and
 * passes the captured id unchanged; the Orbit context it receives is not used.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Intent body for `deleteComment`: picks the delete path by the comment's owner.
 */
internal class DiscussionViewModelDeleteCommentClosure(
    private val currentUserComment: Boolean,
    private val viewModel: DiscussionViewModel,
    private val id: String,
) : suspend (SimpleSyntax<DiscussionScreenState, DiscussionScreenEvent>) -> Unit {
    override suspend fun invoke(context: SimpleSyntax<DiscussionScreenState, DiscussionScreenEvent>) {
        // Example: currentUserComment = true with id "c1" calls deleteCurrentUserComment("c1"),
        // and false calls deleteAnotherUserComment("c1") instead.
        if (currentUserComment) {
            viewModel.deleteCurrentUserComment(id)
        } else {
            viewModel.deleteAnotherUserComment(id)
        }
    }
}
