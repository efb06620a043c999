/*
 * Success callback for the player ranking load: for each PlayerRankingStats it receives, it
 * applies a PlayersRankingStatsReducer to the intent's Orbit state. The intent, view model and
 * season are fixed at construction, so the season recorded is the one captured when the callback
 * was built, even if the selection changes while loading.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.season.SeasonOption
import com.valvorix.common.common_models.domain.statistics.PlayerRankingStats
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/** Puts loaded player ranking stats for the selected season into the state. */
internal class TournamentStatisticsViewModelLoadPlayersRankingStatsClosure1x2(
    private val intent: SimpleSyntax<TournamentStatisticsScreenState, *>,
    private val viewModel: TournamentStatisticsViewModel,
    private val selectedSeason: SeasonOption?,
) : suspend (PlayerRankingStats) -> Unit {

    override suspend fun invoke(data: PlayerRankingStats) {
        // reduce applies the reducer to the state current when the data arrives, not the state
        // from when loading began, so changes made in between are what updatePlayersStatistics
        // sees.
        intent.reduce(
            reducer = PlayersRankingStatsReducer(
                viewModel = viewModel,
                data = data,
                selectedSeason = selectedSeason,
            ),
        )
    }
}
