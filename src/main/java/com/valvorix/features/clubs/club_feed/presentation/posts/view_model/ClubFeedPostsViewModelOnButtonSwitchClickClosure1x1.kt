/*
 * Synchronous Orbit reducer that returns the next screen state from
 * stateReducer.applySwitchButton.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ClubFeedPostsViewModelOnButtonSwitchClickClosure1x1(
    private val viewModel: ClubFeedPostsViewModel,
) : (SimpleContext<ClubFeedPostsScreenState>) -> ClubFeedPostsScreenState {
    override fun invoke(
        subIntent: SimpleContext<ClubFeedPostsScreenState>,
    ): ClubFeedPostsScreenState {
        // Nothing else is captured, so the result depends only on the current state.
        return this.viewModel.stateReducer.applySwitchButton(subIntent.state)
    }
}
