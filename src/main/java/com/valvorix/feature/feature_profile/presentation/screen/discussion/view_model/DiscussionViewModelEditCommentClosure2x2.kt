/*
 * Failure handler for a comment edit, called with the Throwable. It applies a reducer built from
 * the view model to the screen state, then posts a Scroll event. Both go through the same stored
 * intent.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * The intent is kept as a field because this object runs later as an error callback, outside the
 * intent block that created it.
 */
internal class DiscussionViewModelEditCommentClosure2x2(
    private val intent: SimpleSyntax<DiscussionScreenState, DiscussionScreenEvent>,
    private val viewModel: DiscussionViewModel,
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(error: Throwable) {
        intent.reduce(DiscussionViewModelEditCommentClosure2x2x1(viewModel))
        // Posted only after the reduce call returns, so the screen gets Scroll once the new state
        // has been set.
        intent.postSideEffect(DiscussionScreenEvent.Scroll)
    }
}
