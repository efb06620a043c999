/*
 * Orbit reducer for loading another page: it passes the current state to the model's state reducer
 * for its load-more update and returns that as the new state.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ClubFeedPostsViewModelLoadMoreDataClosure1x1(
    private val model: ClubFeedPostsViewModel,
) : (SimpleContext<ClubFeedPostsScreenState>) -> ClubFeedPostsScreenState {

    override fun invoke(scope: SimpleContext<ClubFeedPostsScreenState>): ClubFeedPostsScreenState = model.stateReducer.startLoadingMore(scope.state)
}
