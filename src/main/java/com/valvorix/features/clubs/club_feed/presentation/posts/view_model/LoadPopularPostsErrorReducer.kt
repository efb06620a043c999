/*
 * Synchronous Orbit reducer that maps the current screen state through the view model's
 * stateReducer.applyPopularPostsError.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class LoadPopularPostsErrorReducer(
    private val viewModel: ClubFeedPostsViewModel,
) : (SimpleContext<ClubFeedPostsScreenState>) -> ClubFeedPostsScreenState {
    /**
     * No error details are passed, only the current state.
     */
    override fun invoke(
        subIntent: SimpleContext<ClubFeedPostsScreenState>,
    ): ClubFeedPostsScreenState = viewModel.stateReducer.applyPopularPostsError(
        subIntent.state,
    )
}
