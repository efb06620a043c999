/*
 * Success callback for the team ranking load: for each TeamStatEntry it receives, it applies a
 * TeamsRankingStatsReducer to the intent's Orbit state. The season is captured at construction, so
 * the data is recorded for the season chosen when the callback was built, even if the selection
 * changes before it arrives.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.season.SeasonOption
import com.valvorix.common.common_models.domain.statistics.TeamStatEntry
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/** Puts loaded team ranking stats for the selected season into the state. */
internal class TournamentStatisticsViewModelLoadTeamsRankingStatsClosure1x2(
    private val intent: SimpleSyntax<TournamentStatisticsScreenState, *>,
    private val viewModel: TournamentStatisticsViewModel,
    private val selectedSeason: SeasonOption?,
) : suspend (TeamStatEntry) -> Unit {

    override suspend fun invoke(data: TeamStatEntry) {
        // reduce runs the reducer against the state current when the data arrives, so changes made
        // while the load was in flight are what updateTeamsStatistics builds on.
        intent.reduce(
            reducer = TeamsRankingStatsReducer(
                viewModel = viewModel,
                data = data,
                selectedSeason = selectedSeason,
            ),
        )
    }
}
