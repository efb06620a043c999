/*
 * Suspending success callback for the load by country id. It passes the received tournament list
 * unchanged to the reducer's updateTournaments inside an Orbit reduce.
 */
package com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.view_model

import com.valvorix.common.common_models.domain.tournaments.Tournament
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.state.SelectedTournamentsGroupState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class SelectedTournamentsGroupViewModelLoadByCountryIdClosure1x2(
    private val syntax: SimpleSyntax<SelectedTournamentsGroupState, *>,
    private val viewModel: SelectedTournamentsGroupViewModel,
) : suspend (List<Tournament>) -> Unit {
    /**
     * This callback does not call callStoreTournament, unlike the recommended-tournament
     * callbacks, and an empty list is still passed on as it is.
     */
    override suspend fun invoke(tournaments: List<Tournament>) {
        syntax.reduce {
            with(viewModel.reducer) {
                updateTournaments(state, tournaments)
            }
        }
    }
}
