/*
 * Handles a failed reaction: whatever the Throwable, it posts DiscussionScreenEvent.Retry as a
 * side effect.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class DiscussionViewModelOnAddReactionsToContentClickClosure1x2(
    private val intent: SimpleSyntax<DiscussionScreenState, DiscussionScreenEvent>,
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        // The error value is not used, and no reduce runs, so the screen state is left unchanged
        // here.
        intent.postSideEffect(DiscussionScreenEvent.Retry)
    }
}
