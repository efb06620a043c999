/*
 * Suspending success callback for a recommended-tournaments load. It first hands the whole
 * RecommendedTournaments result to the view model's callStoreTournament, then runs an Orbit reduce
 * that applies only the nationalTeam() part of that result.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.view_model

import com.valvorix.common.common_models.domain.tournaments.RecommendedTournaments
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.state.SelectedTournamentsGroupState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SelectedTournamentsGroupViewModelGetNationalTeamClosure1x2(
    private val viewModel: SelectedTournamentsGroupViewModel,
    private val syntax: SimpleSyntax<SelectedTournamentsGroupState, *>,
) : suspend (RecommendedTournaments) -> Unit {
    override suspend fun invoke(recommended: RecommendedTournaments) {
        // This runs before reduce, so whatever callStoreTournament records happens before the
        // state shows these tournaments.
        viewModel.callStoreTournament(recommended)
        syntax.reduce {
            with(viewModel.reducer) {
                // Here state is the state at the moment the reduce block runs, not at the moment
                // the load started.
                updateTournaments(state, recommended.nationalTeam())
            }
        }
    }
}
