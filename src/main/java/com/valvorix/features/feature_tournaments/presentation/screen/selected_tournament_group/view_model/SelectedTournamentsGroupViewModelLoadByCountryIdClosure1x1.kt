/*
 * Reduce step for the load by country id that turns the current state into the reducer's loading
 * state.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.view_model

import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.state.SelectedTournamentsGroupState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SelectedTournamentsGroupViewModelLoadByCountryIdClosure1x1(
    private val viewModel: SelectedTournamentsGroupViewModel,
) : (SimpleContext<SelectedTournamentsGroupState>) -> SelectedTournamentsGroupState {
    /**
     * Its function type matches the lambda that Orbit's reduce expects, and the only thing it
     * reads is reduce.state.
     */
    override fun invoke(reduce: SimpleContext<SelectedTournamentsGroupState>): SelectedTournamentsGroupState =
        with(viewModel.reducer) {
            showLoading(reduce.state)
        }
}
