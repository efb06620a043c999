/*
 * Reducer lambda that copies the captured user's authorizations into screen state: given the Orbit
 * SimpleContext, it takes the current state and returns the stateReducer's withUserAuthorizations
 * result for user.authorizations(), which becomes the new state.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.common.common_models.domain.user.User
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ClubFeedPostsViewModelSubscribeToUserAuthorizationsClosure1x1x1x1(
    private val viewModel: ClubFeedPostsViewModel,
    private val user: User,
) : (SimpleContext<ClubFeedPostsScreenState>) -> ClubFeedPostsScreenState {
    override fun invoke(context: SimpleContext<ClubFeedPostsScreenState>): ClubFeedPostsScreenState {
        return with(viewModel.stateReducer) { withUserAuthorizations(context.state, user.authorizations()) }
    }
}
