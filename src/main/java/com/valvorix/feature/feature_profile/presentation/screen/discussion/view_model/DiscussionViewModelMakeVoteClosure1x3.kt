/*
 * Last step of the vote flow: it takes a state already built by the state reducer, acts on its
 * error, then commits that state. A NotAuthException opens the auth screen, any other non-null
 * error posts DiscussionScreenEvent.Clear, and a null error does neither.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.common.common_models.domain.NotAuthException
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

internal class DiscussionViewModelMakeVoteClosure1x3(
    private val model: DiscussionViewModel,
    private val intent: SimpleSyntax<DiscussionScreenState, DiscussionScreenEvent>,
) : suspend (DiscussionScreenState) -> Unit {
    override suspend fun invoke(state: DiscussionScreenState) {
        if (state.error is NotAuthException) {
            model.navigator.showAuthScreen(true)
        } else if (state.error != null) {
            intent.postSideEffect(DiscussionScreenEvent.Clear)
        }
        // This runs in every branch, after the navigation or side effect; ReduceWithNewState
        // clears the error, so the committed state never keeps it.
        intent.reduce(ReduceWithNewState(state))
    }
}
