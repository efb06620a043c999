/*
 * Orbit reducer that stores player ranking stats: it hands the current state and the captured
 * stats to screenStateReducer.setTournamentPlayersStats and returns that result as the new state.
 */
package com.valvorix.features.match.feature_match_table.presentation.screen.view_model

import com.valvorix.common.common_models.domain.statistics.PlayerRankingStats
import com.valvorix.features.match.feature_match_table.presentation.screen.state.MatchTableScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class TopPlayersReducer(
    private val viewModel: MatchTableViewModel,
    private val stats: PlayerRankingStats,
) : (SimpleContext<MatchTableScreenState>) -> MatchTableScreenState {

    override fun invoke(reduceScope: SimpleContext<MatchTableScreenState>): MatchTableScreenState =
        viewModel.screenStateReducer.setTournamentPlayersStats(reduceScope.state, stats)
}
