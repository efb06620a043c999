/*
 * Handles a failed delete of the current user's comment by posting a Refresh side effect through
 * the captured context, with no state change.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Failure step of `deleteCurrentUserComment`: posts [DiscussionScreenEvent.Refresh].
 */
internal class DiscussionViewModelDeleteCurrentUserCommentClosure1x2(
    private val context: SimpleSyntax<DiscussionScreenState, DiscussionScreenEvent>,
) : suspend (Throwable) -> Unit {
    /**
     * The throwable is ignored, and every failure yields the same Refresh event.
     */
    override suspend fun invoke(throwable: Throwable) {
        context.postSideEffect(DiscussionScreenEvent.Refresh)
    }
}
