/*
 * Orbit reducer that writes a loaded TeamStatEntry into the screen state for the season the
 * request was made with. The work is delegated to the view model's stateReducer.
 */
package com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.view_model

import com.valvorix.common.common_models.domain.season.SeasonOption
import com.valvorix.common.common_models.domain.statistics.TeamStatEntry
import com.valvorix.features.tags.feature_tag_statistics.presentation.screen.tournament.state.TournamentStatisticsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class TeamsRankingStatsReducer(
    private val viewModel: TournamentStatisticsViewModel,
    private val data: TeamStatEntry,
    private val selectedSeason: SeasonOption?,
) : (SimpleContext<TournamentStatisticsScreenState>) -> TournamentStatisticsScreenState {

    override fun invoke(
        scope: SimpleContext<TournamentStatisticsScreenState>,
    ): TournamentStatisticsScreenState = with(viewModel.stateReducer) {
        // The current state is passed in, so updateTeamsStatistics works from the existing screen
        // state. selectedSeason may be null and is forwarded as is.
        updateTeamsStatistics(scope.state, data, selectedSeason)
    }
}
