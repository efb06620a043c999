/*
 * Reducer function for Orbit's reduce. It returns stateReducer.hideRateUsBanner applied to the
 * current state, so hiding the banner is its only result.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ClubFeedMainViewModelRateUsCloseClickClosure1x1(
    private val viewModel: ClubFeedMainViewModel
) : (SimpleContext<ClubFeedMainState>) -> ClubFeedMainState {
    override fun invoke(context: SimpleContext<ClubFeedMainState>): ClubFeedMainState {
        return viewModel.stateReducer.hideRateUsBanner(context.state)
    }
}
