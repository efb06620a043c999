/*
 * Orbit reducer that turns a failed news load into new state by calling stateReducer.onNewsError
 * with the current state.
 */
package com.valvorix.features.clubs.club_feed.presentation.news.view_model

import com.valvorix.features.clubs.club_feed.presentation.news.state.ClubFeedNewsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class LoadNewsErrorReducer(private val viewModel: ClubFeedNewsViewModel) :
    (SimpleContext<ClubFeedNewsScreenState>) -> ClubFeedNewsScreenState {
    override fun invoke(it: SimpleContext<ClubFeedNewsScreenState>): ClubFeedNewsScreenState {
        return viewModel.stateReducer.onNewsError(it.state)
    }
}
