/*
 * Builds the next state for Orbit's reduce by delegating to stateReducer.hideRateUsBanner. It has
 * the same body as the close and negative reducers, so all three end with the banner hidden.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ClubFeedMainViewModelRateUsPositiveClickClosure1x1(
    private val viewModel: ClubFeedMainViewModel
) : (SimpleContext<ClubFeedMainState>) -> ClubFeedMainState {
    override fun invoke(context: SimpleContext<ClubFeedMainState>): ClubFeedMainState {
        return viewModel.stateReducer.hideRateUsBanner(context.state)
    }
}
