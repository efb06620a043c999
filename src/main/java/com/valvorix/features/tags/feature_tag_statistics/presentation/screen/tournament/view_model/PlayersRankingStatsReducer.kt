/*
 * Orbit reducer that merges a loaded PlayerRankingStats, together with the season it was requested
 * for, into the current screen state. The merge itself is done by the view model's stateReducer.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.season.SeasonOption
import com.valvorix.common.common_models.domain.statistics.PlayerRankingStats
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class PlayersRankingStatsReducer(
    private val viewModel: TournamentStatisticsViewModel,
    private val data: PlayerRankingStats,
    private val selectedSeason: SeasonOption?,
) : (SimpleContext<TournamentStatisticsScreenState>) -> TournamentStatisticsScreenState {

    override fun invoke(
        scope: SimpleContext<TournamentStatisticsScreenState>,
    ): TournamentStatisticsScreenState = with(viewModel.stateReducer) {
        // Unlike the error reducers, this one hands scope.state in, so updatePlayersStatistics
        // works from the existing state. A null selectedSeason is forwarded unchanged.
        updatePlayersStatistics(scope.state, data, selectedSeason)
    }
}
