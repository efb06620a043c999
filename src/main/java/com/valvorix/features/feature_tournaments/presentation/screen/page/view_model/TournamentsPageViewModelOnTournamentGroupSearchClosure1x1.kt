/*
 * Reducer function that writes the captured search text into the page state, passing Orbit's
 * current state to the view model's reducer.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.page.view_model

import com.valvorix.features.feature_tournaments.presentation.screen.page.state.TournamentsPageState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class TournamentsPageViewModelOnTournamentGroupSearchClosure1x1(
    private val viewModel: TournamentsPageViewModel,
    private val inputText: String,
) : (SimpleContext<TournamentsPageState>) -> TournamentsPageState {
    /**
     * The text is fixed at construction, so one instance always applies the same input.
     */
    override fun invoke(reduceScope: SimpleContext<TournamentsPageState>): TournamentsPageState =
        viewModel.reducer.updateInput(inputText, reduceScope.state)
}
