/*
 * Selects a tournament in the screen state by handing its tournamentSeasonId to the view model's
 * filterStateSynchronizer.selectTournament.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.season.SeasonOfTournamentShortModel
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class TournamentNameReducer(
    private val viewModel: ClubMatchesViewModel,
    private val tournamentModel: SeasonOfTournamentShortModel?
) {
    fun reduce(scope: SimpleContext<ClubMatchesScreenState>): ClubMatchesScreenState {
        return viewModel.filterStateSynchronizer.selectTournament(
            scope.state,
            tournamentModel?.tournamentSeasonId ?: ""
        )
    }
}
