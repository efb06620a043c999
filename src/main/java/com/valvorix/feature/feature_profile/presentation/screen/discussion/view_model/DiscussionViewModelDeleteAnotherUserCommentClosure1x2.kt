/*
 * Handles a failed other-user delete by posting a Refresh side effect through the captured Orbit
 * context; the state is not reduced.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Failure step of `deleteAnotherUserComment`: posts [DiscussionScreenEvent.Refresh].
 */
internal class DiscussionViewModelDeleteAnotherUserCommentClosure1x2(
    private val context: SimpleSyntax<DiscussionScreenState, DiscussionScreenEvent>,
) : suspend (Throwable) -> Unit {
    /**
     * The throwable is neither logged nor rethrown, so the only visible result of a failure is the
     * posted event.
     */
    override suspend fun invoke(throwable: Throwable) {
        context.postSideEffect(DiscussionScreenEvent.Refresh)
    }
}
