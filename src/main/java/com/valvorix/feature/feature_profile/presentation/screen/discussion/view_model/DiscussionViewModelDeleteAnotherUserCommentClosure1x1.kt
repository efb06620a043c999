/*
 * Runs after the other-user delete request succeeds, and reduces the state by removing the comment
 * whose id was captured at construction; the result value is ignored.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Success step of `deleteAnotherUserComment`: removes the comment from the state.
 */
internal class DiscussionViewModelDeleteAnotherUserCommentClosure1x1(
    private val context: SimpleSyntax<DiscussionScreenState, DiscussionScreenEvent>,
    private val viewModel: DiscussionViewModel,
    private val id: String,
) : suspend (Any?) -> Unit {
    /**
     * The result is typed Any? and never read, so any success payload is accepted.
     */
    override suspend fun invoke(result: Any?) {
        context.reduce { viewModel.stateReducer.removeComment(state, id) }
    }
}
