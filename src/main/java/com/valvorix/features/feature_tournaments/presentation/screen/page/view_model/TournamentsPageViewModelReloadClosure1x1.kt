/*
 * Reducer function that returns Orbit's current page state switched to loading by the view model's
 * reducer; it reads nothing but the state it is given.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.page.view_model

import com.valvorix.features.feature_tournaments.presentation.screen.page.state.TournamentsPageState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class TournamentsPageViewModelReloadClosure1x1(private val viewModel: TournamentsPageViewModel) :
    (SimpleContext<TournamentsPageState>) -> TournamentsPageState {
    override fun invoke(reduceScope: SimpleContext<TournamentsPageState>): TournamentsPageState =
        viewModel.reducer.showLoading(reduceScope.state)
}
