/*
 * Plain, non-suspending reducer for load more that returns the state produced by the state
 * reducer's loadMore from the current state.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ClubFeedMainViewModelLoadMoreDataClosure1x1(
    private val viewModel: ClubFeedMainViewModel,
) : (SimpleContext<ClubFeedMainState>) -> ClubFeedMainState {

    override fun invoke(context: SimpleContext<ClubFeedMainState>): ClubFeedMainState =
        viewModel.stateReducer.loadMore(state = context.state)
}
