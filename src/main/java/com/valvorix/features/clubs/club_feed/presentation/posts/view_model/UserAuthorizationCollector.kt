/*
 * Collects a flow of authorization flags for the club feed. On each flag it fetches the current
 * user's stats. Success is routed to UserAuthorizationIntent and failure to
 * UserAuthorizationErrorIntent, and both reduce state within the same Orbit intent.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.common.common_utils.result_api.onErrorSuspend
import com.valvorix.common.common_utils.result_api.onSuccessSuspend
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

internal class UserAuthorizationCollector(
    private val viewModel: ClubFeedPostsViewModel,
    private val intent: SimpleSyntax<ClubFeedPostsScreenState, *>,
) : FlowCollector<Boolean> {
    /**
     * emit suspends until the fetch and the resulting reduction finish, so values are handled one
     * at a time.
     */
    override suspend fun emit(value: Boolean) = handleAuthorization(value)

    // Every authorization change re-fetches the current user, whatever the new value is
    private suspend fun handleAuthorization(authorized: Boolean) {
        // New intent handler objects are built for every emission. Exactly one of the success or
        // error branches runs, depending on the fetch result.
        viewModel.getCurrentUserInfoInteractor.fetchStats()
            .onSuccessSuspend(UserAuthorizationIntent(intent, viewModel)::invoke)
            .onErrorSuspend(UserAuthorizationErrorIntent(intent, viewModel)::invoke)
    }
}
