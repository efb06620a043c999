/*
 * Synchronous Orbit reducer that builds the next screen state from the current one plus the
 * captured button's category, delegating to stateReducer.applyButtonCategory.
 */
package com.valvorix.features.clubs.club_feed.presentation.posts.view_model

import com.valvorix.common.common_models.domain.tags.ButtonModel
import com.valvorix.features.clubs.club_feed.presentation.posts.state.ClubFeedPostsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ClubFeedPostsViewModelOnButtonSwitchClickClosure1x2(
    private val viewModel: ClubFeedPostsViewModel,
    private val button: ButtonModel,
) : (SimpleContext<ClubFeedPostsScreenState>) -> ClubFeedPostsScreenState {
    override fun invoke(
        subIntent: SimpleContext<ClubFeedPostsScreenState>,
    ): ClubFeedPostsScreenState {
        // Only button.category is read, so other ButtonModel fields do not affect the result.
        return this.viewModel.stateReducer.applyButtonCategory(
            subIntent.state,
            button.category,
        )
    }
}
