/*
 * Reducer function run on bottom dialog dismissal: given Orbit's reduce context, it returns the
 * current page state with its bottom sheet cleared by the view model's reducer.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.page.view_model

import com.valvorix.features.feature_tournaments.presentation.screen.page.state.TournamentsPageState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class TournamentsPageViewModelOnTournamentBottomDialogDismissClosure1x1(private val viewModel: TournamentsPageViewModel) :
    (SimpleContext<TournamentsPageState>) -> TournamentsPageState {
    override fun invoke(reduceScope: SimpleContext<TournamentsPageState>): TournamentsPageState =
        viewModel.reducer.clearBottomSheet(reduceScope.state)
}
