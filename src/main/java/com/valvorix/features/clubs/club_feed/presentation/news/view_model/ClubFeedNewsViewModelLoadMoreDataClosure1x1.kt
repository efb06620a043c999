/*
 * Orbit reducer that passes the current screen state to the view model's
 * stateReducer.onLoadMoreAvailable and returns whatever that call produces as the new state.
 */
package com.valvorix.features.clubs.club_feed.presentation.news.view_model

import com.valvorix.features.clubs.club_feed.presentation.news.state.ClubFeedNewsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ClubFeedNewsViewModelLoadMoreDataClosure1x1(private val viewModel: ClubFeedNewsViewModel) :
    (SimpleContext<ClubFeedNewsScreenState>) -> ClubFeedNewsScreenState {
    override fun invoke(it: SimpleContext<ClubFeedNewsScreenState>): ClubFeedNewsScreenState {
        return viewModel.stateReducer.onLoadMoreAvailable(it.state)
    }
}
