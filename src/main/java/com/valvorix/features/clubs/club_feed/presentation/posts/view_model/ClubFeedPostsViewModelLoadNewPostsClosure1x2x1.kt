/*
 * Orbit reducer for the end of a new-posts load: it passes the current state to the model's state
 * reducer's finishNewPostsLoad and returns the result as the new state.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ClubFeedPostsViewModelLoadNewPostsClosure1x2x1(
    private val model: ClubFeedPostsViewModel,
) : (SimpleContext<ClubFeedPostsScreenState>) -> ClubFeedPostsScreenState {

    override fun invoke(scope: SimpleContext<ClubFeedPostsScreenState>): ClubFeedPostsScreenState = model.stateReducer.finishNewPostsLoad(scope.state)
}
