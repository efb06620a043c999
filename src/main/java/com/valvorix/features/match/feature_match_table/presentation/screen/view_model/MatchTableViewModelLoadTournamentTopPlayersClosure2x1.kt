/*
 * Receives tournament player ranking stats and stores them in screen state by issuing an Orbit
 * reduce with TopPlayersReducer, which passes them to the view model's setTournamentPlayersStats.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.statistics.PlayerRankingStats
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class MatchTableViewModelLoadTournamentTopPlayersClosure2x1(
    private val context: SimpleSyntax<MatchTableScreenState, Any>,
    private val viewModel: MatchTableViewModel,
) : suspend (PlayerRankingStats) -> Unit {
    /**
     * Each call hands the reducer only these stats; earlier results are not combined here.
     */
    override suspend fun invoke(stats: PlayerRankingStats) {
        context.reduce(
            TopPlayersReducer(viewModel = viewModel, stats = stats)
        )
    }
}
