/*
 * Ends the vote result pipeline: Orbit's reduce replaces the container state with each state this
 * collector receives, so the last emitted state wins.
 */
package com.valvorix.feature.feature_profile.presentation.screen.profile.posts.view_model

import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.state.ProfilePostsState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ProfilePostsViewModelSubscribeToVoteResultNotificationsClosure1x3(
    private val intent: SimpleSyntax<ProfilePostsState, *>,
) : FlowCollector<ProfilePostsState> {
    override suspend fun emit(value: ProfilePostsState) {
        // The reducer ignores the previous state and returns the emitted value whole.
        intent.reduce {
            value
        }
    }
}
