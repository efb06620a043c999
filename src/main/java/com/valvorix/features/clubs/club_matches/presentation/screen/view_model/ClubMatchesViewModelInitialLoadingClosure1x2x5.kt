/*
 * Applies a loaded filters-and-seasons pair to the Orbit screen state through the view model's
 * reducers, as three separate reduce steps inside the captured intent.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.match.MatchTeamFilters
import com.valvorix.common.common_models.domain.season.TeamSeasonsAndTournaments
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import kotlin.Pair
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ClubMatchesViewModelInitialLoadingClosure1x2x5(
    private val intent: SimpleSyntax<ClubMatchesScreenState, *>,
    private val viewModel: ClubMatchesViewModel,
) : suspend (
    Pair<MatchTeamFilters, TeamSeasonsAndTournaments>,
) -> Unit {
    override suspend fun invoke(dataPair: Pair<MatchTeamFilters, TeamSeasonsAndTournaments>) {
        // Destructuring takes first as the filters and second as the seasons and tournaments.
        val (filtersData, seasonsAndTournaments) = dataPair
        // Each reduce reads the state left by the one before, so seasons go on top of the filters
        // and initial-load-done runs last, after both are in state.
        intent.reduce { viewModel.filtersReducer.applyFiltersData(state, filtersData) }
        intent.reduce { viewModel.seasonsReducer.applySeasonsAndTournaments(state, seasonsAndTournaments) }
        intent.reduce { viewModel.stateReducer.applyInitialLoadDone(state) }
    }
}
