/*
 * Builds the screen's error state by handing the current state to the view model's reducer.
 */
package com.valvorix.features.clubs.club_feed.presentation.news.view_model

import com.valvorix.features.clubs.club_feed.presentation.news.state.ClubFeedNewsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ClubFeedNewsViewModelLoadDataClosure1x2(
    private val viewModel: ClubFeedNewsViewModel
) : (SimpleContext<ClubFeedNewsScreenState>) -> ClubFeedNewsScreenState {

    /**
     * The reducer works from the state as it is when the reduce runs, so earlier fields stay
     * available to it.
     */
    override fun invoke(context: SimpleContext<ClubFeedNewsScreenState>): ClubFeedNewsScreenState {
        return viewModel.stateReducer.onNewsError(context.state)
    }

}
