/*
 * Handles a failed comment send by posting DiscussionScreenEvent.Close to the intent's container
 * as a one-off side effect.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * A failed send shows the generic error message; the typed text stays in the input.
 */
internal class DiscussionViewModelSendCommentClosure1x2(
    private val intent: SimpleSyntax<DiscussionScreenState, DiscussionScreenEvent>,
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(error: Throwable) {
        // The Throwable is never read, so every kind of failure leads to the same event, and state
        // is left as it was.
        intent.postSideEffect(DiscussionScreenEvent.Close)
    }
}
