/*
 * Gives Orbit a plain reduce lambda that hands the whole current state to the view model's
 * stateReducer.applyFeedState and returns whatever it builds.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ClubFeedMainViewModelLoadDataClosure1x2(
    private val viewModel: ClubFeedMainViewModel,
) : (SimpleContext<ClubFeedMainState>) -> ClubFeedMainState {
    override fun invoke(scope: SimpleContext<ClubFeedMainState>): ClubFeedMainState {
        // The returned state replaces the old one, so any field applyFeedState does not copy over
        // is lost.
        return viewModel.stateReducer.applyFeedState(state = scope.state)
    }
}
