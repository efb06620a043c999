/*
 * Reducer function for a tournament search click: it hands Orbit's current state to the view
 * model's reducer to reset the search input and returns the result.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.page.view_model

import com.valvorix.features.feature_tournaments.presentation.screen.page.state.TournamentsPageState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class TournamentsPageViewModelOnTournamentSearchClickClosure1x1(private val viewModel: TournamentsPageViewModel) :
    (SimpleContext<TournamentsPageState>) -> TournamentsPageState {
    override fun invoke(reduceScope: SimpleContext<TournamentsPageState>): TournamentsPageState =
        viewModel.reducer.resetInput(reduceScope.state)
}
