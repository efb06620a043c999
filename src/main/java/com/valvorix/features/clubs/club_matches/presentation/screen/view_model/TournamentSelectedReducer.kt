/*
 * Delegates the state change after a tournament is picked to the view model's
 * screenStateReducer.onTournamentSelected, with no extra inputs.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class TournamentSelectedReducer(
    private val viewModel: ClubMatchesViewModel
) {
    fun reduce(scope: SimpleContext<ClubMatchesScreenState>): ClubMatchesScreenState {
        return viewModel.screenStateReducer.onTournamentSelected(scope.state)
    }
}
