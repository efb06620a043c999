/*
 * Reduce step that rebuilds the screen state from the nationalTeam() tournaments already held by
 * the view model's tournamentsDataHolder, without suspending or loading anything.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.view_model

import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.state.SelectedTournamentsGroupState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class SelectedTournamentsGroupViewModelGetNationalTeamClosure1x1(
    private val viewModel: SelectedTournamentsGroupViewModel,
) : (SimpleContext<SelectedTournamentsGroupState>) -> SelectedTournamentsGroupState {
    override fun invoke(reduce: SimpleContext<SelectedTournamentsGroupState>): SelectedTournamentsGroupState =
        with(viewModel.reducer) {
            // The current state and the holder's nationalTeam() list go into the reducer's
            // updateTournaments, and the state it returns replaces the old one.
            updateTournaments(reduce.state, viewModel.tournamentsDataHolder.nationalTeam())
        }
}
