/*
 * Runs after the current user's delete request succeeds, and reduces the state by removing the
 * comment with the id captured at construction.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Success step of `deleteCurrentUserComment`: removes the comment from the state.
 */
internal class DiscussionViewModelDeleteCurrentUserCommentClosure1x1(
    private val context: SimpleSyntax<DiscussionScreenState, DiscussionScreenEvent>,
    private val viewModel: DiscussionViewModel,
    private val id: String,
) : suspend (Unit) -> Unit {
    /**
     * Unlike the other-user variant, the success value must be Unit, so this step only fits a call
     * that returns nothing.
     */
    override suspend fun invoke(result: Unit) {
        context.reduce { viewModel.stateReducer.removeComment(state, id) }
    }
}
