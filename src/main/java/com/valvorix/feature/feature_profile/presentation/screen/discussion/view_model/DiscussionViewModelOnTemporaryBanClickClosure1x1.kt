/*
 * Handles a failed temporary-ban request by posting a Retry side effect through the captured
 * intent.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class DiscussionViewModelOnTemporaryBanClickClosure1x1(
    private val intent: SimpleSyntax<DiscussionScreenState, DiscussionScreenEvent>,
) : suspend (Throwable) -> Unit {

    /**
     * The error is not inspected, so every failure, of any kind, leads to the same Retry event and
     * the state is left unchanged.
     */
    override suspend fun invoke(error: Throwable) {
        intent.postSideEffect(DiscussionScreenEvent.Retry)
    }
}
