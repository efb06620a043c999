/*
 * Identical to the close and positive reducers. It returns hideRateUsBanner applied to
 * context.state and posts no side effect, so the state change is its only result.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ClubFeedMainViewModelRateUsNegativeClickClosure1x1(
    private val viewModel: ClubFeedMainViewModel
) : (SimpleContext<ClubFeedMainState>) -> ClubFeedMainState {
    override fun invoke(context: SimpleContext<ClubFeedMainState>): ClubFeedMainState {
        return viewModel.stateReducer.hideRateUsBanner(context.state)
    }
}
