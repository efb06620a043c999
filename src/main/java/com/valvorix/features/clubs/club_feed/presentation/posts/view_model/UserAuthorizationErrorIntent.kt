/*
 * Handles a failed current-user fetch by reducing the screen state through ReduceUserRole, so
 * roles fall back to UserRole.USER.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class UserAuthorizationErrorIntent(
    private val intent: SimpleSyntax<ClubFeedPostsScreenState, *>,
    private val viewModel: ClubFeedPostsViewModel,
) {
    /**
     * Every Throwable leads to the same fallback; the error's type and message do not change the
     * outcome.
     */
    suspend operator fun invoke(error: Throwable) =
        intent.reduce(ReduceUserRole(viewModel)::reduceUserRole)
}
