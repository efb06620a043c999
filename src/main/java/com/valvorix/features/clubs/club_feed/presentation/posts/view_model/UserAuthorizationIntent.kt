/*
 * Handles a successful current-user fetch by reducing the screen state with
 * ClubFeedPostsViewModelSubscribeToUserAuthorizationsClosure1x1x1x1, built from the view model and
 * the fetched user.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.common.common_models.domain.user.User
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class UserAuthorizationIntent(
    private val intent: SimpleSyntax<ClubFeedPostsScreenState, *>,
    private val viewModel: ClubFeedPostsViewModel,
) {
    /**
     * The reduction runs inside the intent that collected the authorization flow.
     */
    suspend operator fun invoke(user: User) =
        intent.reduce(ClubFeedPostsViewModelSubscribeToUserAuthorizationsClosure1x1x1x1(viewModel, user))
}
